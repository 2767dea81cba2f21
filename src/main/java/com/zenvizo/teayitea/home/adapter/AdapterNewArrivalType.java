/*
 * Shows new-arrival categories as text rows and reports taps through its own listener. refreshView
 * sets each row's label from a BeanNewArrivalType and attaches a click handler to the text view.
 * setOnItemClickListener stores the single listener, and the handler calls it with the row's
 * position.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanNewArrivalType;
import com.zenvizo.teayitea.R;

import java.util.List;

/**
 * 新品分类
 */
public class AdapterNewArrivalType extends BaseRecyclerViewAdapter {

    public AdapterNewArrivalType(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        BeanNewArrivalType bean = (BeanNewArrivalType) getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.text.setText(bean.getText());


        // The handler captures the position of this bind and is replaced each time the row is
        // rebound, so a recycled view reports the position it was last bound to.
        viewHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set, or after it is set to null, are ignored.
                if (listener != null) {
                    listener.ItemClick(position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_newarrival_type;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void ItemClick(int position);
    }

    /**
     * Only one listener is held; each call to setOnItemClickListener replaces the previous one.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
