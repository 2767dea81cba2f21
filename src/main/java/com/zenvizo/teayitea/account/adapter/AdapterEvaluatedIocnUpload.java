/*
 * Shows the image list of an evaluation being written, where each BeanEvaluatedIconUpload2 is
 * either an add slot (type 0) or a picked local image (type 1). refreshView sets which views are
 * visible based on the type. It wires a delete button that edits the shared list in place and then
 * refreshes the whole adapter. It also forwards row taps to the registered listener: AddIcon for
 * the add slot, ShowImg with the tapped position for an image.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.account.BeanEvaluatedIconUpload2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterEvaluatedIocnUpload extends BaseRecyclerViewAdapter {

    public AdapterEvaluatedIocnUpload(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewholder, final int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        final BeanEvaluatedIconUpload2 bean = (BeanEvaluatedIconUpload2) getList().get(position);
        // Type 0 shows only the add layout. Any other type shows the local image file together
        // with its delete button.
        if (bean.getType() == 0) {
            holder.addIconLay.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.addIconLay.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            ImgLoadHelp.getInstance().loadFileImg(getContext(), holder.icon, bean.getPathLocal());
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the item at the position captured at bind time, then checks the new last
                // item. For example, with five images and no add slot, deleting one leaves four
                // items ending in type 1, so an add slot is appended to make five.
                getList().remove(position);
                //当图片库中去掉一个，补上一个
                BeanEvaluatedIconUpload2 iconBean = (BeanEvaluatedIconUpload2) getList().get(getList().size() - 1);
                if (getList().size() < 5 && iconBean.getType() == 1) {
                    BeanEvaluatedIconUpload2 addBean = new BeanEvaluatedIconUpload2();
                    addBean.setType(0);
                    ((List) getList()).add(addBean);
                }
                // The full refresh rebinds every row, which also updates the positions captured by
                // their click listeners.
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (bean.getType() == 0) {
                        // A tap on the add slot reaches the listener only while the list holds at
                        // most five items.
                        if (getList().size() <= 5) {
                            listener.AddIcon();
                        }
                    } else if (bean.getType() == 1) {
                        listener.ShowImg(position);
                    }
                }
            }
        });
    }

    /**
     * Receives add and show requests from row taps; while it is null, taps do nothing.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void AddIcon();

        void ShowImg(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewtype) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_evaluated_icon_upload;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.addIconLay)
        LinearLayout addIconLay;
        @BindView(R.id.delete)
        ImageView delete;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
