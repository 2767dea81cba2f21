/*
 * Draws a delivery timeline, one items_viewtransport row per BeanViewTransport, showing the time,
 * the delivery text and an icon. refreshView hides the connector line above the first row and the
 * one below the last row. The lines thus join consecutive rows without running past either end.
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
import com.zenvizo.data.account.BeanViewTransport;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterViewTransport extends BaseRecyclerViewAdapter {
    public AdapterViewTransport(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder ViewHolder = (ViewHolder) holder;
        BeanViewTransport beanViewTransport = (BeanViewTransport) getList().get(position);


        ViewHolder.time.setText(beanViewTransport.getTime());
        ViewHolder.deliveryInfo.setText(beanViewTransport.getDeliveryInfo());

        // The icon is always the launcher mipmap, regardless of the bean.
        ViewHolder.icon.setImageResource(R.mipmap.ic_launcher);

        // Both branches set visibility because a recycled holder may previously have been bound as
        // the first row; INVISIBLE keeps the line's space in the layout, unlike GONE.
        if(position==0){
            ViewHolder.lineTop.setVisibility(View.INVISIBLE);
        }else {
            ViewHolder.lineTop.setVisibility(View.VISIBLE);
        }

        // For a list of 3, position 0 hides lineTop, position 1 shows both lines, and position 2
        // hides lineBottom; a single-item list hides both lines.
        if(position==getList().size()-1){
            ViewHolder.lineBottom.setVisibility(View.INVISIBLE);
        }else {
            ViewHolder.lineBottom.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view,int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.items_viewtransport;
    }

     static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.lineTop)
        View lineTop;
        @BindView(R.id.lineBottom)
        View lineBottom;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.deliveryInfo)
        TextView deliveryInfo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
