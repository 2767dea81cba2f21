/*
 * Fills each new-arrival goods row from a BeanHomeHotSale: an image resource, the title, the
 * current price and a struck-through original price. The original price is hidden when it is
 * absent or zero. getLayoutId names the shared items_homehotsale row layout, and getViewHolder
 * wraps the inflated view in ViewHolder, whose fields the matching binding class fills.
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
import com.zenvizo.data.home.BeanHomeHotSale;
import com.zenvizo.teayitea.R;

import java.util.List;

/**
 * 新品推荐
 */
public class AdapterNewArrivalGoods extends BaseRecyclerViewAdapter {

    public AdapterNewArrivalGoods(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The list is untyped, so each element must be a BeanHomeHotSale or the cast throws
        // ClassCastException.
        BeanHomeHotSale bean = (BeanHomeHotSale) getList().get(position);
        viewHolder.icon.setImageResource(bean.getResource());
        viewHolder.title.setText(bean.getTitle());

        // Both prices are the dollarmark string followed by the bean's price text exactly as
        // returned, with no formatting.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + bean.getCurrentPrice());
        viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark) + bean.getOriginalPrice());

        // setFlags replaces the paint's flags rather than adding to them, so only strike-through
        // and anti-aliasing stay set.
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // hide the original price when it is missing or zero
        double p = 0;
        // Null or empty leaves p at 0, so the field is hidden. "0.00" also parses to 0 and is
        // hidden. Text that is not a number makes parseDouble throw NumberFormatException.
        if (bean.getOriginalPrice() != null && !bean.getOriginalPrice().equals("")) {
            p = Double.parseDouble(bean.getOriginalPrice());
        }
        if (p == 0) {
            viewHolder.originalprice.setVisibility(View.GONE);
        } else {
            viewHolder.originalprice.setVisibility(View.VISIBLE);
        }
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
