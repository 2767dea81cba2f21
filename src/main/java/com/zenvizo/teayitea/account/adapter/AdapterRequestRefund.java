/*
 * Shows goods for a refund request, one items_requestrefund row per BeanRequestRefund in the base
 * adapter's list. refreshView fills the product icon, name, description, attribute, current and
 * original price, and quantity. The same layout and holder serve every view type.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.account.BeanRequestRefund;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterRequestRefund extends BaseRecyclerViewAdapter {
    public AdapterRequestRefund(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder ViewHolder = (ViewHolder) holder;
        // getList() is untyped, so every element must be a BeanRequestRefund; any other element
        // makes this cast throw.
        BeanRequestRefund beanRequestRefund = (BeanRequestRefund) getList().get(position);

        beanRequestRefund.isSelected();

        // Each row shows the launcher mipmap as its icon, whatever the bean holds.
        ViewHolder.icon.setImageResource(R.mipmap.ic_launcher);
        ViewHolder.goodsname.setText(beanRequestRefund.getGoodsName());
        ViewHolder.description.setText(beanRequestRefund.getDescription());
        ViewHolder.attr.setText(beanRequestRefund.getAttr());
        // Both prices are the dollarmark string resource followed by the bean value, joined by
        // string concatenation.
        ViewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark)+beanRequestRefund.getCurrentPrice());
        ViewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark)+beanRequestRefund.getOrignalPrice());
        // setFlags overwrites every paint flag with strike-through plus anti-alias on each bind,
        // so a recycled row always shows the original price struck through.
        ViewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Quantity reads as the x string resource with getGoodsNum appended; a count of 2 gives
        // that resource text followed by 2.
        ViewHolder.goodsnum.setText(getContext().getResources().getString(R.string.x)+beanRequestRefund.getGoodsNum());



    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view,int type) {
        return new ViewHolder(view);
    }


    @Override
    public int getLayoutId(int type) {
        // A single layout for all positions; the type argument is not consulted.
        return R.layout.items_requestrefund;
    }

     static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.selectIcon)
        ImageView selectIcon;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.goodsname)
        TextView goodsname;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.attr)
        TextView attr;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;
        @BindView(R.id.goodsnum)
        TextView goodsnum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
