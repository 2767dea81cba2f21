/*
 * Shows a comment's uploaded images read-only, one row per image-name string, each loaded from the
 * network at HttpUrl2.baseImgUrl followed by the name. It reuses the upload row layout but hides
 * the add slot and the delete button. A tap passes the row position to the listener's ShowImg.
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
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterEvaluatedIocnUploadDetail extends BaseRecyclerViewAdapter {

    public AdapterEvaluatedIocnUploadDetail(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewholder, final int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        // The list must hold String image names, because any other element type fails this cast.
        final String imageName = (String) getList().get(position);
        //详情页面添加图片不可见
        holder.addIconLay.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.GONE);
        ImgLoadHelp.getInstance().loadNetImg(getContext(), holder.icon, HttpUrl2.baseImgUrl + imageName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position passed on is the one captured when this row was bound.
                    listener.ShowImg(position);
                }
            }
        });
    }

    /**
     * Set by the parent adapter; while it is null, taps are ignored. AddIcon belongs to the
     * interface but is never called by this adapter.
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
