/*
 * Shares a web page link to WhatsApp, Facebook or WeChat through the ShareSDK Platform API, or
 * opens the OnekeyShare picker UI. The direct methods each fetch a Platform by name, fill a
 * ShareParams, attach the caller's PlatformActionListener and call share, so results reach the
 * caller only through that listener. The WhatsApp and WeChat paths first call check, which shows a
 * toast and stops the share when that platform's client app is not installed; the Facebook path
 * does not call check.
 */
package com.zenvizo.mobtechsdk;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.LogUtils;

public class ShareUtils {

    /***********分享到whatsapp*************/
    public static void ShareToWhatsapp(Context context,String text,String title,String url,String imgUrl, PlatformActionListener listener){
        Platform platform = ShareSDK.getPlatform("WhatsApp");

        if (!check(platform,context)){
            //没有安装应用
            return;
        }

        // Any stored WhatsApp account is dropped before every share, after the installed-client
        // check has passed.
        platform.removeAccount(true);
        Platform.ShareParams sp = new Platform.ShareParams();
        // The title argument fills both the quote and the text fields of the share.
        sp.setQuote(title);
        sp.setUrl(url);
        sp.setText(title);
        sp.setImageUrl(imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
        platform.share(sp);
    }


    /***********分享到Facebook*************/
    public static void ShareToFaceBook(Context context,String text,String title,String url,String imgUrl, PlatformActionListener listener){
        Platform platform = ShareSDK.getPlatform(Facebook.NAME);
        platform.removeAccount(true);

        LogUtils.d("title = "+text);
        LogUtils.d("description = "+title);
        LogUtils.d("url = "+url);
        LogUtils.d("imageUrl = "+imgUrl);
        Platform.ShareParams sp = new Platform.ShareParams();
        // Here text goes to the hashtag and title to the quote, unlike the WhatsApp path, where
        // title fills both quote and text.
        sp.setHashtag(text);
        sp.setQuote(title);
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
        platform.share(sp);
    }

    /***********分享到WeChat*************/
    public static void ShareToWeChat(Context context,String text,String title,String imgUrl,String url,PlatformActionListener listener){
        // The argument order here is imgUrl then url, the reverse of the other two share methods,
        // so callers must pass them in that order.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);

        if (!check(platform,context)){
            //没有安装应用
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(text);
        sp.setText(title);
        sp.setImageUrl(imgUrl);
        sp.setUrl(url);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
        // The stored account is removed only when its authorization is no longer valid; a valid
        // one is kept for this share.
        if (!platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);
        platform.share(sp);    // 执行图文分享
    }

    /***********分享*************/
    public static void showShare(String platform, Context context, String title, String titleUrl, String imageUrl, String url) {
        /***********在这里设置分享图片地址，分享标题和文字**************/
        final OnekeyShare oks = new OnekeyShare();
        // A platform name is passed on only when it is non-null; with null, no platform is set on
        // the OnekeyShare.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // title标题
        oks.setTitle(title);
        // text是分享文本

        oks.setText(titleUrl);
        // 没有图片地址时使用应用自带的图片
        if (imageUrl != null) {
            // Both a null and an empty imageUrl fall back to the bundled brand bitmap decoded from
            // resources; only a non-empty string is sent as a remote image URL.
            if (!imageUrl.equals("")) {
                oks.setImageUrl(imageUrl);
            } else {
                oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.brand));
            }
        } else {
            oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.brand));
        }

        LogUtils.d(url);

        oks.setUrl(url);// 分享链接

        // 启动分享GUI

        oks.show(context);

    }

    /**
     * Returns whether the platform's client app is installed. When it is not, the noApp toast is
     * shown here first, so callers only need to return on false.
     */
    public static boolean check(Platform platform,Context context){
        if (!platform.isClientValid()) {
            // 判断是否安装了对应的客户端
            ToastUtils.getInstance().makeText(context.getString(R.string.noApp)).show();
            return false;
        }else {
            return true;
        }

    }
}
