/*
 * Wraps Glide calls that load bitmaps, files, resources, remote URLs and video frames into
 * ImageViews. Each call builds a RequestOptions with a light placeholder and error image, a crop
 * or a cache rule. The remote loaders first turn a value that is null or has neither "http:" nor
 * "https:" into a path under a fixed upload base. Most loaders go through the application context,
 * so those requests are not tied to an Activity's lifecycle. One shared instance is handed out by
 * getInstance, and it holds no state.
 */
package com.zenvizo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.zenvizo.teayitea.R;

import java.io.File;
import java.security.MessageDigest;

public class ImgLoadHelp {
    private ImgLoadHelp(){

    }

    /**
     * The JVM creates instance only when getInstance first touches this holder, and class
     * initialisation makes that creation happen once, even across threads.
     */
    private static class SingleFactory{
        private static  ImgLoadHelp instance = new ImgLoadHelp();
    }

    public static ImgLoadHelp getInstance(){
        return SingleFactory.instance;
    }

    public void loadBitmap(Context context, ImageView iv, Bitmap url) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .into(iv);
    }

    /**
     * 加载本地文件图片
     */
    public void loadFileImg(Context context, ImageView iv, String url) {
        // The string is treated as a local file path, and the light color shows while loading and
        // on failure.
        Glide.with(context.getApplicationContext())
                .load(new File(url))
                .apply(getOptions(R.color.white_F8F8F8))
                .into(iv);
    }

    /**
     * 根据资源图片id加载对应的图片
     */
    public void loadResourceImg(Context context, ImageView iv, int resId) {
        Glide.with(context.getApplicationContext())
                .load(resId)
                .into(iv);
    }

    /**
     * 加载url图片
     */
    public void loadNetImg(Context context, ImageView iv, String url) {
        // A value such as "img/a.png" has no scheme, so it becomes the upload base, then a
        // File.separator, then "img/a.png". A full URL with either scheme passes through
        // untouched. The same check repeats in every remote loader below.
        if (url==null || !url.contains("http:") && !url.contains("https:")) {
            url = "https://www.shop.example/uploads/"+ File.separator+url;
        }

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(getOptions(R.color.white_F8F8F8))
                .into(iv);
    }

    /**
     * 加载圆角图片
     */
    public void loadNetRoundImg(Context context, ImageView iv, String url,final int radius) {
        if (url==null || !url.contains("http:") && !url.contains("https:")) {
            url = "https://www.shop.example/uploads/"+ File.separator+url;
        }
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(getRoundOptions(radius))
                .into(iv);
    }

    /**
     * This works like loadNetImg, but the options carry a signature that changes on every call, so
     * Glide fetches the image again instead of serving a cached copy.
     */
    public void loadNetImgNoCache(Context context, ImageView iv, String url) {
        if (url==null || !url.contains("http:") && !url.contains("https:")) {
            url = "https://www.shop.example/uploads/"+ File.separator+url;
        }


        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(getOptionsNoCache(R.color.white_F8F8F8, url))
                .into(iv);
    }

        /**
         * 加载url图片
         */
    public void loadNetImg(Context context, ImageView iv, String url, int defaultImg) {
        if (url==null || !url.contains("http:") && !url.contains("https:")) {
            url = "https://www.shop.example/uploads/"+ File.separator+url;
        }

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(getOptions(defaultImg))
                .into(iv);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImg(Context context, ImageView iv, String url, int defaultImg) {
        // circleCrop clips the image to a circle, and defaultImg serves as both the placeholder
        // and the error image.
        if (url==null || !url.contains("http:") && !url.contains("https:")) {
            url = "https://www.shop.example/uploads/"+ File.separator+url;
        }

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(getCircleOptions(defaultImg))
                .into(iv);
    }

    /**
     * A fixed gray circle drawable shows while loading and on error.
     */
    public void loadCircleAvatarImg(Context context, ImageView iv, String url) {
        if (url==null || !url.contains("http:") && !url.contains("https:")) {
            url = "https://www.shop.example/uploads/"+ File.separator+url;
        }

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(getCircleOptions(R.drawable.shape_graycc_circle))
                .into(iv);
    }

    /**
     * resId is the placeholder during loading and also the image shown when loading fails.
     */
    private RequestOptions getOptions(int resId) {
        return new RequestOptions().placeholder(resId).error(resId);
    }

    private RequestOptions getOptionsNoCache(int resId, String url) {
        RequestOptions options = getOptions(resId);
        // A URL without a dot gets no signature and uses the normal cache.
        if (!TextUtils.isEmpty(url) && url.contains(".")) {
            try {
                // The text after the last dot is taken as the extension, e.g. "photo.JPG" gives
                // "JPG", which is lowered to "jpg" for the MIME lookup.
                String tem = url.substring(url.lastIndexOf(".") + 1);
                tem = tem.toLowerCase();

                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(tem);
                // System.currentTimeMillis differs between calls, so the cache key is new each
                // time and an earlier cached result is not reused.
                options.signature(new MediaStoreSignature(mimeType, System.currentTimeMillis(), 0));
            } catch (Exception e) {
            }
        }

        // If building the signature throws, the exception is swallowed and the options come back
        // without a signature.
        return options;
    }

    private RequestOptions getCircleOptions(int resId) {
        return new RequestOptions().circleCrop().placeholder(resId).error(resId);
    }

    private RequestOptions getRoundOptions(final int radius) {
        RequestOptions options=new RequestOptions();

        // RoundedCorners takes the radius in pixels, and placeholder and error are fixed to the
        // light color.
        return options.bitmapTransform(new RoundedCorners(radius))
                    .placeholder(R.color.white_F8F8F8)
                    .error(R.color.white_F8F8F8);
    }

    public void loadVideoScreenshot(final Context context, ImageView imageView, String uri, long frameTimeMicros) {
        // frameOf picks the frame at frameTimeMicros, given in microseconds, so 2000000 means two
        // seconds. OPTION_CLOSEST asks for the nearest frame rather than the nearest key frame.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.error(R.color.white_F8F8F8);
        requestOptions.placeholder(R.color.white_F8F8F8);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // This transformation returns the bitmap unchanged and only adds a fixed text to the disk
        // cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The package name plus a fixed suffix feeds the cache key.
                    // STRING_CHARSET_NAME is inherited from Glide's Key interface.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes(STRING_CHARSET_NAME));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Unlike the other loaders, this one uses the given context, so the request follows that
        // context's lifecycle.
        Glide.with(context).load(uri)
                .apply(requestOptions)
                .into(imageView);

    }
}
