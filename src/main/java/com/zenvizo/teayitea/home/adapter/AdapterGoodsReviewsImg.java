/*
 * Shows one network image per cell, taking the list elements as image path strings. It is used as
 * the nested grid inside each review row.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterGoodsReviewsImg extends BaseRecyclerViewAdapter {

    public AdapterGoodsReviewsImg(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder=(ViewHolder) holder;
        // Elements must be Strings; any other type fails this cast.
        String url=(String)getList().get(position);
        String lasturl;
        // Either branch prefixes the base image URL, so every path is loaded as baseImgUrl
        // followed by the path.
        if (url.contains("storage")) {
            lasturl=HttpUrl2.baseImgUrl+ url;
        } else {
            lasturl=HttpUrl2.baseImgUrl+url;
        }

        // The application context is used for loading rather than the adapter's own context.
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(),viewHolder.icon,lasturl);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_evaluated_img;
    }


    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon)
        ImageView icon;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
