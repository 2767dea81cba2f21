/*
 * Shows limited-time offers in a RecyclerView using the items_goodslimittime row layout.
 * refreshView reads each BeanGoodsLimitTime and fills the icon, title, description, current price,
 * crossed-out original price and percentage. getLayoutId and getViewHolder give the base adapter
 * the row layout and a holder whose @BindView fields come from that layout.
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
import com.zenvizo.data.home.BeanGoodsLimitTime;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterGoodsLimitTime extends BaseRecyclerViewAdapter {
    public AdapterGoodsLimitTime(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        // The list must hold BeanGoodsLimitTime objects, or this cast throws when the row is
        // bound.
        BeanGoodsLimitTime object=(BeanGoodsLimitTime)getList().get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.icon.setImageResource(object.getResource());
        viewHolder.title.setText(object.getTitle());
        viewHolder.description.setText(object.getDescription());
        // The currency mark from R.string.dollarmark is joined to the price with no space, so a
        // price of 12 shows as the mark followed directly by 12.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark)+object.getCurrentPrice());
        viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark)+object.getOrignalPrice());
        viewHolder.percentage.setText(object.getPercentage());
        // setFlags sets the paint to strike-through plus anti-aliasing, drawing the original price
        // crossed out on every bind, including for recycled rows.
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;
        @BindView(R.id.percentage)
        TextView percentage;
        /**
         * Bound from the layout but given no text or listener in this adapter.
         */
        @BindView(R.id.buynowbtn)
        TextView buynowbtn;

        public ViewHolder(View v){
            super(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new AdapterGoodsLimitTime.ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_goodslimittime;
    }
}
