/*
 * Starts a third-party login by requesting user info from Facebook or WeChat through ShareSDK,
 * with the outcome delivered to the caller's PlatformActionListener. Both methods clear any stored
 * account first. Only the WeChat path checks that the client app is installed; when it is not, the
 * method shows a toast and returns false.
 */
package com.zenvizo.mobtechsdk;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ToastUtils;

public class ThirdLoginUtils {


    public static boolean LoginByFacebook(PlatformActionListener listener,Context context){

        Platform platform = ShareSDK.getPlatform(Facebook.NAME);
        // Facebook has no installed-client check here, so this method returns true whenever it
        // runs without throwing.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(listener);
        // Passing null to showUser asks for the current account's own user info.
        platform.showUser(null);
        return true;
    }


    public static boolean LoginByWeChat(PlatformActionListener listener,Context context){

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // The account is removed even when the check below then fails and no login starts.
        platform.removeAccount(true);
        if (check(platform,context)){
            platform.setPlatformActionListener(listener);
            platform.showUser(null);
            return true;
        }else {
            return false;
        }
    }




    public static boolean check(Platform platform, Context context){
        if (!platform.isClientValid()) {
            // 判断是否安装了对应的客户端
            ToastUtils.getInstance().makeText(context.getString(R.string.noApp)).show();
            return false;
        }else {
            return true;
        }

    }
}
