/*
 * Feeds a banner carousel where each page is a full-size, center-cropped ImageView created in
 * onCreateHolder. onBindView casts the page's data to BeanResponseAdvertising2.DataBean and loads
 * its image address through ImgLoadHelp. Every list item must be of that type, or binding throws
 * ClassCastException.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.data2.home.BeanResponseAdvertising2;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.SizeConversion;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdapterAdvertidingBanner extends BannerAdapter{
    private Context context;
    //圆角大小
    private int roundSize=5;
    public AdapterAdvertidingBanner(List datas, Context ctx) {
        super(datas);
        this.context=ctx;
        roundSize= SizeConversion.dip2px(context,5.0f);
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
        BeanResponseAdvertising2.DataBean oj= (BeanResponseAdvertising2.DataBean) data;
        // The application context, not the context passed in, goes to the loader, so the load does
        // not hold the hosting screen's context.
        ImgLoadHelp.getInstance().loadNetImg(context.getApplicationContext(), ((BannerViewHolder)holder).imageView,oj.getImage());
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
