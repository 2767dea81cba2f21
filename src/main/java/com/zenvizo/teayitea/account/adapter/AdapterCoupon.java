/*
 * Shows a list of coupons, filling each row from a BeanResponseCouponList2 DataBean with its name,
 * formatted sale price and end date. Every row is styled by one status that all rows share. The
 * caller sets that status with setStatus and registers a UseCouponListener. refreshView picks
 * text, colours and background from the status, and only for status 0 does it wire the use button
 * to report the row position. Rows are inflated from items_coupon and held by the nested
 * ViewHolder.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseCouponList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterCoupon extends BaseRecyclerViewAdapter {

    /**
     * Receives the row position when a usable coupon's button is tapped; while null, taps do
     * nothing.
     */
    private UseCouponListener listener;
    /**
     * Shared by all rows; the cases below handle 0 with the use text, 1 with the used text and 3
     * with the expired text.
     */
    private int currentStatus;

    /**
     * Returns this so it can be chained after the constructor. It only stores the value, so rows
     * already on screen change only when they are bound again.
     */
    public AdapterCoupon setStatus(int status){
        this.currentStatus = status;
        return this;
    }

    public AdapterCoupon(List<?> data, Context context) {
        super(data, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The list must hold DataBean items; any other type throws ClassCastException here.
        BeanResponseCouponList2.DataBeanX.DataBean bean = (BeanResponseCouponList2.DataBeanX.DataBean) getList().get(position);

        viewHolder.text1.setText(bean.getName());
        viewHolder.price.setText(PriceFormatUtil.getPrice(bean.getSale_price()));
        // Joins the localized prefix directly to the raw end time text, with no separator added.
        viewHolder.text3.setText(getContext().getString(R.string.vaildFor)+bean.getEnd_time());
        // Statuses with no case, such as 2, change nothing here, so a recycled row keeps its
        // previous button text, colours and background.
        switch (currentStatus){
            case 0:
                viewHolder.useBtn.setText(getContext().getString(R.string.use));
                // Resource id 0 removes any background from the button.
                viewHolder.useBtn.setBackgroundResource(0);
                viewHolder.moneyTag.setTextColor(getContext().getResources().getColor(R.color.red_FE4F20));
                viewHolder.price.setTextColor(getContext().getResources().getColor(R.color.red_FE4F20));
                viewHolder.couponLay.setBackgroundResource(R.mipmap.coupons_pic01);
                // The listener field is read at tap time, so a listener set after binding still
                // receives the event; the position is the one captured at bind time.
                viewHolder.useBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null)
                            listener.UseCouponEvent(position);
                    }
                });
                break;
            case 1:
                viewHolder.useBtn.setText(getContext().getString(R.string.used));
                // The button is hidden for used and expired coupons, and no click listener is set
                // in these cases.
                viewHolder.useBtn.setVisibility(View.GONE);
                viewHolder.moneyTag.setTextColor(getContext().getResources().getColor(R.color.gray_AFAFAF));
                viewHolder.price.setTextColor(getContext().getResources().getColor(R.color.gray_AFAFAF));
                viewHolder.couponLay.setBackgroundResource(R.mipmap.coupons_pic02);
                break;
            case 3:
                viewHolder.useBtn.setText(getContext().getString(R.string.expired));
                viewHolder.useBtn.setVisibility(View.GONE);
                viewHolder.moneyTag.setTextColor(getContext().getResources().getColor(R.color.gray_AFAFAF));
                viewHolder.price.setTextColor(getContext().getResources().getColor(R.color.gray_AFAFAF));
                viewHolder.couponLay.setBackgroundResource(R.mipmap.coupons_pic03);
                break;
        }
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.items_coupon;
    }

    public void setUseCouponListener(UseCouponListener useCouponListener) {
        this.listener = useCouponListener;
    }

    public interface UseCouponListener{
        void UseCouponEvent(int position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    /**
     * The matching view binding fills these fields from the ids in the annotations.
     */
    static class ViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.useBtn)
        TextView useBtn;
        @BindView(R.id.couponLay)
        LinearLayout couponLay;
        @BindView(R.id.moneyTag)
        TextView moneyTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
