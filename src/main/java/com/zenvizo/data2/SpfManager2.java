/*
 * Stores user profile, login, language and app-state values in one private SharedPreferences file
 * named userInfo, reached through a lazily created singleton. initSpf must run with a Context
 * before any read, write or clearCache, because every other instance method goes through spf. Each
 * insertValue opens its own editor and commits synchronously, so keys are written one at a time.
 * clearCache empties the file but carries a fixed set of keys across the wipe.
 */
package com.zenvizo.data2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SpfManager2 {


    public static final String TAG_FIRST_SEE_GUIDE = "isFirstSeeGuide";
    /**
     * Same key string as TAG_USER_ID, so both constants read and write one entry.
     */
    public static final String TAG_ID = "id";

    public static final String TAG_LANGUAGE = "language";
    public static final String TAG_MSG_ORDER_POINT = "msgOrderPoint";
    public static final String TAG_MSG_NEWS_POINT = "msgNewsPoint";
    public static final String TAG_VERSION_POINT = "versionPoint";
    public static final String TAG_CART_POINT = "cartPoint";
    public static final String TAG_LOGIN_MODE = "tag_login_mode";

    public static final String TAG_LOGIN_MODE_EMAIL = "EMAIL";//登录方式是邮箱
    public static final String TAG_LOGIN_MODE_PHONE = "PHONE";//登录方式是手机号
    public static final String TAG_LOGIN_MODE_THIRD = "THIRD";//登录方式是第三方账号

    public static final String TAG_USER_ID = "id";
    public static final String TAG_NAME = "name";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_BIRTHDAY = "birthday";
    public static final String TAG_PHONE = "phone";
    public static final String TAG_GENDER = "gender";
    public static final String TAG_AVATAR = "avatar";
    public static final String TAG_INTEGRAL = "integral";
    public static final String TAG_UPDATE_TIME = "updateTime";
    public static final String TAG_FIRSTNAME = "firstname";
    public static final String TAG_LASTNAME = "lastname";

    public static final String TAG_APP_BANNER = "appBanner";//首页的banner,清除缓存后不删除该TAG_APP_BANNER
    public static final String TAG_SERVER_VERSION_NAME = "serverVersionName";//服务器版本号

    /**
     * clearCache drops this entry while keeping TAG_TOKEN_TYPE.
     */
    public static final String TAG_TOKEN = "access_token";
    public static final String TAG_TOKEN_TYPE = "token_type";
    public static final String TAG_LANGUAGE_ID = "language_id";
    public static final String TAG_AREA_CODE = "area_code";
    public static final String TAG_AGREE_LICENSE = "agreeLicense";//是否同意了用户协议和隐私权政策,默认为false;

    /**
     * Null until initSpf runs; any getter, insertValue or clearCache before that throws
     * NullPointerException.
     */
    private SharedPreferences spf;
    private static SpfManager2 spfManager;

    private SpfManager2() {
    }

    /**
     * Calling it again just rebinds spf to the same named file, so stored values are unaffected.
     */
    public void initSpf(Context context) {
        spf = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

    }

    /**
     * The instance is created once, inside a class lock that is re-checked after entry; the
     * returned manager has no file bound until initSpf is called on it.
     */
    public static SpfManager2 getInstance() {
        if (spfManager == null) {
            synchronized (SpfManager2.class) {
                if (spfManager == null) {
                    spfManager = new SpfManager2();
                }
            }
        }
        return spfManager;
    }


    public void clearCache() {
        //第一步:将某些键值对取出来:
        boolean isFirstSeeGuide = spf.getBoolean(TAG_FIRST_SEE_GUIDE, true);//是否第一次打开引导页面
        String appBanner = spf.getString(TAG_APP_BANNER, "");//首页的banner
        boolean agreeLicense = spf.getBoolean(TAG_AGREE_LICENSE, false);//是否同意了用户协议和隐私权政策


        // Example: with no language stored, this reads "2", and after clearCache the file contains
        // language = "2".
        String language = spf.getString(TAG_LANGUAGE, "2");
        String tokenType = spf.getString(TAG_TOKEN_TYPE, "");//token_type
        String languageId = spf.getString(TAG_LANGUAGE_ID, "");//language_id

        //第二步:把spf文件清空:
        spf.edit().clear().commit();

        //第三步:把之前取出来的键值对再加入到spf中:
        spf.edit().putBoolean(TAG_FIRST_SEE_GUIDE, isFirstSeeGuide).commit();
        spf.edit().putString(TAG_APP_BANNER, appBanner).commit();
        spf.edit().putString(TAG_LANGUAGE, language).commit();

        // These three restores go through insertValue, so each is its own synchronous commit like
        // the ones above; keys not named here, such as access_token and the user profile fields,
        // stay removed.
        insertValue(TAG_AGREE_LICENSE, agreeLicense);
        insertValue(TAG_TOKEN_TYPE, tokenType);
        insertValue(TAG_LANGUAGE_ID, languageId);


    }

    /**
     * Missing keys read as an empty string, not null.
     */
    public String getStringValue(String tag) {
        return getStringValue(tag, "");
    }

    /**
     * A missing key reads as 0; a key holding a different type makes SharedPreferences throw
     * ClassCastException.
     */
    public int getIntegerValue(String tag) {
        int value = spf.getInt(tag, 0);
        return value;
    }

    public String getStringValue(String tag, String defaultValue) {
        String value = spf.getString(tag, defaultValue);
        return value;
    }

    /**
     * A missing key reads as true here; for example TAG_AGREE_LICENSE, never stored, reads true
     * through this overload but false in clearCache, which passes false explicitly.
     */
    public boolean getBooleanValue(String tag) {
        return getBooleanValue(tag, true);
    }

    public boolean getBooleanValue(String tag, boolean defaultValue) {
        boolean value = spf.getBoolean(tag, defaultValue);
        return value;
    }

    public long getLongValue(String tag) {
        return spf.getLong(tag, 0);
    }

    /**
     * Every overload builds a fresh editor and commits synchronously on the calling thread.
     */
    public void insertValue(String tag, String value) {
        spf.edit().putString(tag, value).commit();
    }

    public void insertValue(String tag, int value) {
        spf.edit().putInt(tag, value).commit();
    }

    public void insertValue(String tag, boolean value) {
        spf.edit().putBoolean(tag, value).commit();

    }

    public void insertValue(String tag, float value) {
        spf.edit().putFloat(tag, value).commit();
    }

    public void insertValue(String tag, long value) {
        spf.edit().putLong(tag, value).commit();
    }

    public void insertValue(String tag, Set<String> value) {
        spf.edit().putStringSet(tag, value).commit();
    }

}
