/*
 * Shows a list of BeanHomeImgShow items as images taken from local resource ids. Taps are
 * forwarded with the tapped position to an optional OnItemClickListener.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanHomeImgShow;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterHomeImgShow extends BaseRecyclerViewAdapter {
    /**
     * Stays null until setOnItemClickListener is called, and taps are dropped while it is unset.
     */
    private OnItemClickListener listener;

    public AdapterHomeImgShow(List<?> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeImgShow bean = (BeanHomeImgShow) getList().get(position);
        // getResource is used as a drawable resource id, so the image comes from the app's
        // resources, not the network.
        viewHolder.icon.setImageResource(bean.getResource());
        // The handler is reattached on every bind so that a recycled row reports its current
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemClick(position);
                }
            }
        });
    }

    /**
     * The click handler reads this field when a tap happens, so the listener can be set at any
     * time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_homeimgshow;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void ItemClick(int position);
    }
}
