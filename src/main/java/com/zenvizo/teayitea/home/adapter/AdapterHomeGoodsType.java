/*
 * Shows a list of BeanResponseHomeCategory2.DataBean items, each with its name and a square image
 * loaded from the network, and reports taps through one optional OnItemClickListener. refreshView
 * binds one item and attaches a click handler that passes the bound position to whichever listener
 * is set when the tap happens.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanResponseHomeCategory2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterHomeGoodsType extends BaseRecyclerViewAdapter {
    /**
     * Stays null until setOnGoodsTypeItemClickListener is called, and taps are ignored while it is
     * null.
     */
    private OnItemClickListener listener;

    public AdapterHomeGoodsType(List<?> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanResponseHomeCategory2.DataBean bean = (BeanResponseHomeCategory2.DataBean) getList().get(position);
        viewHolder.text.setText(bean.getName());
        // Loads the image with the adapter's own context rather than the application context.
        ImgLoadHelp.getInstance().loadNetImg(getContext(), viewHolder.icon, bean.getSquare_image());
        // A new handler replaces the old one on every bind, so a recycled row reports the position
        // it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.GoodsTypeItemClickListener(position);
                }
            }
        });
    }

    /**
     * Can be called before or after items are bound, because the click handler reads this field at
     * tap time.
     */
    public void setOnGoodsTypeItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_homegoodstype;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the list position of the tapped item.
     */
    public interface OnItemClickListener {
        void GoodsTypeItemClickListener(int position);
    }
}
