/*
 * Shows a mixed list of footprint entries in a RecyclerView, each entry either a goods item or a
 * notification. The entry's type value drives every step: getItemViewType returns it, getLayoutId
 * and getViewHolder use it to pick a layout and holder, and refreshView uses it again to cast the
 * holder and fill it. Type 0 means goods and type 1 means notification, so the list items must be
 * BeanFootprint objects with one of these two types.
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
import com.zenvizo.data.account.BeanFootprint;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterFootprint extends BaseRecyclerViewAdapter {

    public AdapterFootprint(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        BeanFootprint footprint = (BeanFootprint) getList().get(position);
        // The cast below holds because getItemViewType gave the same type for this position, so
        // the holder was built as a GoodsHolder.
        if(footprint.getType() == 0){
            GoodsHolder goodsHolder = (GoodsHolder) holder;
            goodsHolder.icon.setImageResource(footprint.getResource());
            goodsHolder.goodsName.setText(footprint.getGoodsName());
            goodsHolder.description.setText(footprint.getDescription());
            // Prices are shown as the currency mark string followed by the raw price value, with
            // no further formatting.
            goodsHolder.currentPrice.setText(getContext().getString(R.string.dollarmark) + footprint.getCurrentPrice());
            goodsHolder.originalPrice.setText(getContext().getString(R.string.dollarmark) + footprint.getOrignalPrice());
            // setFlags replaces the paint's flags, so anti-aliasing is set again along with
            // strike-through to mark the old price.
            goodsHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else if(footprint.getType() == 1){
            NotificationHolder notificationHolder = (NotificationHolder) holder;
            notificationHolder.icon.setImageResource(footprint.getResource());
            notificationHolder.title.setText(footprint.getTitle());
            notificationHolder.time.setText(footprint.getTime());
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        if(viewType == 0){
            return new GoodsHolder(view);
        }else if(viewType == 1){
            return new NotificationHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return ((BeanFootprint) getList().get(position)).getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than 0 gets the notification layout.
        if(viewType == 0){
            return R.layout.items_footprint_goods;
        }
        return R.layout.items_footprint_notification;
    }

    /**
     * Holder for type 0 rows; the matching binding class fills its fields from the row's views.
     */
    static class GoodsHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.currentPrice)
        TextView currentPrice;
        @BindView(R.id.originalPrice)
        TextView originalPrice;
        public GoodsHolder(View itemView) {
            super(itemView);
        }
    }

    static class NotificationHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        public NotificationHolder(View itemView) {
            super(itemView);
        }
    }
}
