/*
 * Fills RecyclerView rows with refund item details from a list of BeanRefundInformation. The base
 * adapter supplies the list and context. getLayoutId and getViewHolder return one layout and one
 * holder kind for every position. refreshView copies one bean's name, description, attribute, two
 * prices and quantity into the holder's views, which
 * AdapterRefundInformation$ViewHolder_ViewBinding has filled from the same ids.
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
import com.zenvizo.data.account.BeanRefundInformation;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterRefundInformation extends BaseRecyclerViewAdapter {
    public AdapterRefundInformation(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder ViewHolder = (ViewHolder) holder;
        // The list is typed List<?>, so every element must be a BeanRefundInformation or this cast
        // throws ClassCastException.
        BeanRefundInformation beanRefundInformation = (BeanRefundInformation) getList().get(position);


        // Every row shows the launcher mipmap, whatever the bean holds.
        ViewHolder.icon.setImageResource(R.mipmap.ic_launcher);
        ViewHolder.goodsname.setText(beanRefundInformation.getGoodsName());
        ViewHolder.description.setText(beanRefundInformation.getDescription());
        ViewHolder.attr.setText(beanRefundInformation.getAttr());
        // Price text is the dollarmark string resource with the bean's price value appended by
        // string concatenation; the original price below is built the same way.
        ViewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark)+beanRefundInformation.getCurrentPrice());
        ViewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark)+beanRefundInformation.getOrignalPrice());
        // setFlags replaces the whole flag set, so the original price is drawn struck through and
        // anti-aliased and any other paint flags are cleared; it runs on each bind, so recycled
        // rows keep the strike-through.
        ViewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ViewHolder.goodsnum.setText(getContext().getResources().getString(R.string.x)+beanRefundInformation.getGoodsNum());

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view,int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.items_checkout;
    }

     static class ViewHolder extends BaseRecyclerViewHolder {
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
