/*
 * Displays store banner images, one per BeanStoreImgBanner, in rows inflated from
 * items_storeimgbanner. refreshView only sets the icon from the bean's resource, and the holder
 * binds that single view.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanStoreImgBanner;
import com.zenvizo.teayitea.R;

import java.util.List;

/**
 * 商店banner图
 */
public class AdapterStoreImgBanner extends BaseRecyclerViewAdapter {


    public AdapterStoreImgBanner(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The element at position must be a BeanStoreImgBanner, or the cast fails.
        BeanStoreImgBanner bean = (BeanStoreImgBanner) getList().get(position);
        // getResource is passed straight to setImageResource, so it must return a drawable
        // resource id.
        viewHolder.icon.setImageResource(bean.getResource());
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_storeimgbanner;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;

        public ViewHolder(View view) {
            super(view);
        }
    }


}
