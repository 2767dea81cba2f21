/*
 * Feeds the home banner carousel. It creates one full-size center-cropped ImageView per page and
 * loads each banner bean's image into it. The holder simply keeps a typed reference to that
 * ImageView.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.data2.home.BeanResponseHomeBanner2;
import com.zenvizo.utils.ImgLoadHelp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdapterHomeBanner extends BannerAdapter {

    /**
     * This context is used for image loading instead of the parent view's context.
     */
    private Context context;

    public AdapterHomeBanner(List<?> datas, Context context) {
        super(datas);
        this.context=context;
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Each data item must be a home-banner DataBean.
        BeanResponseHomeBanner2.DataBean dataBean=(BeanResponseHomeBanner2.DataBean)data;

        BannerViewHolder viewHolder=(BannerViewHolder)holder;
        // The bean's image value is loaded as-is, with no base URL added.
        ImgLoadHelp.getInstance().loadNetImg(context,viewHolder.imageView,dataBean.getImage());
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
