/*
 * Shows store goods in the hot-sale row layout: a fixed icon, plus the title, the current price
 * and a struck-through original price taken from a BeanStoreGoods. Unlike the new-arrival goods
 * adapter, this one shows the original price whatever its value, including empty or zero.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanStoreGoods;
import com.zenvizo.teayitea.R;

import java.util.List;

/**
 * 商店-商品
 */
public class AdapterStoreGoods extends BaseRecyclerViewAdapter {

    public AdapterStoreGoods(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast requires every list element to be a BeanStoreGoods.
        BeanStoreGoods bean = (BeanStoreGoods) getList().get(position);
        // The image does not depend on the bean, so every row shows R.mipmap.ic_launcher.
        viewHolder.icon.setImageResource(R.mipmap.ic_launcher);
        viewHolder.title.setText(bean.getTitle());
        // Prices are appended to the dollarmark string exactly as the bean returns them, with no
        // formatting.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + bean.getCurrentPrice());
        viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark) + bean.getOriginalPrice());
        // setFlags overwrites the paint's flags, leaving only strike-through and anti-aliasing set
        // on this view.
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_homehotsale;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;

        public ViewHolder(View view) {
            super(view);
        }
    }


}
