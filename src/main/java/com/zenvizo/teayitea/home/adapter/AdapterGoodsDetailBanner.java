/*
 * Feeds a banner carousel with product-detail images. Each page is a full-size, center-cropped
 * ImageView, and onBindView loads the page's data through ImgLoadHelp as an image address. Every
 * list item must be a String.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.utils.ImgLoadHelp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdapterGoodsDetailBanner extends BannerAdapter {
    private Context context;
    public AdapterGoodsDetailBanner(List datas,Context context) {
        super(datas);
        // Kept so binding can pass the application context to the image loader.
        this.context=context;
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // A non-String data item throws ClassCastException here.
        ImgLoadHelp.getInstance().loadNetImg(context.getApplicationContext(), ((BannerViewHolder)holder).imageView,(String)data);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
