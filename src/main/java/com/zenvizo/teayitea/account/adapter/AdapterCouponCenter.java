/*
 * Lists BeanCouponCenter entries in rows built from items_coupon_center, copying each bean's
 * price, points count and three texts into its row. Taps on a row's icon go to an optional
 * ItemClickListener along with the row position.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.account.BeanCouponCenter;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterCouponCenter extends BaseRecyclerViewAdapter {

    private ItemClickListener listener;


    public AdapterCouponCenter(List<?> data, Context context) {
        super(data, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items must be BeanCouponCenter. The price text is shown as given, with no formatting.
        BeanCouponCenter bean = (BeanCouponCenter) getList().get(position);

        viewHolder.price.setText(bean.getPrice());
        // Joins the points count directly to the localized suffix, so a count of 50 shows as 50
        // followed by that text.
        viewHolder.pointNum.setText(bean.getPointNum()+getContext().getResources().getString(R.string.points));
        viewHolder.text1.setText(bean.getText1());
        viewHolder.text2.setText(bean.getText2());
        viewHolder.text3.setText(bean.getText3());
        // A new listener replaces the old one on every bind, so a recycled icon reports its
        // current position. The listener field is checked at tap time, so while it is null, taps
        // are ignored.
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                    listener.ItemClickEvent(position);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public interface ItemClickListener{
        void ItemClickEvent(int position);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.items_coupon_center;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.pointNum)
        TextView pointNum;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.icon)
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
