/*
 * Process-wide singleton wrapping the private SharedPreferences file "userInfo", with keys for the
 * logged-in user and app flags. initSpf must run with a Context before any getter, setter or
 * clearCache. Until then spf is null and every call throws NullPointerException. Each write
 * commits synchronously on the calling thread.
 */
package com.zenvizo.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 缓存类，存储登录用户信息，app信息
 */
public class SharedpreferenceManager {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static SharedpreferenceManager spfManager;
    /**
     * Stays null until initSpf assigns it.
     */
    private SharedPreferences spf;

    private SharedpreferenceManager() {
    }

    /**
     * Calling this again simply replaces the handle with the same named file.
     */
    public void initSpf(Context context) {
        spf = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static SharedpreferenceManager getInstance() {
        if (spfManager == null) {
            synchronized (SharedpreferenceManager.class  ) {
                if (spfManager == null) {
                    spfManager = new SharedpreferenceManager();
                }
            }
        }
        return spfManager;
    }

    public static final String TAG_USER_ID = "user_id";
    public static final String TAG_TOKEN = "token";
    public static final String TAG_AVATAR = "avatar";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_AREA_CODE = "areacode";
    public static final String TAG_PHONE = "phone";
    public static final String TAG_FIRSTNAME = "firstname";
    public static final String TAG_LASTNAME = "lastname";
    public static final String TAG_VERSION_POINT = "versionPoint";
    public static final String TAG_UPDATE_TIME = "updateTime";
    public static final String TAG_APP_BANNER = "appBanner";
    public static final String TAG_MSG_NEWS_POINT = "msgNewsPoint";
    public static final String TAG_MSG_ORDER_POINT = "msgOrderPoint";
    public static final String TAG_AGREE_LICENSE = "agreeLicense";
    public static final String TAG_FIRST_SEE_GUIDE = "isFirstSeeGuide";
    public static final String TAG_LANGUAGE = "language";
    public static final String TAG_SERVER_VERSION_NAME = "serverVersionName";
    public static final String TAG_CART_POINT = "cartPoint";
    public static final String TAG_PLATFORM = "platform";

    /**
     * 清空私有信息用户信息，不清除其他信息
     */
    public void clearCache() {
        // These four values are read before the wipe so they survive logout. When absent, the
        // defaults are guide true, banner "", license false and language null.
        boolean firstInstall = spf.getBoolean(TAG_FIRST_SEE_GUIDE, true);
        String appBanner = spf.getString(TAG_APP_BANNER, "");
        boolean agreeLicense = spf.getBoolean(TAG_AGREE_LICENSE, false);
        /****________________切换语种需要用到的信息st_______________***/
        String language = spf.getString(TAG_LANGUAGE, null);
        /****________________切换语种需要用到的信息end______________***/

        spf.edit().clear().commit();

        // Each restore commits separately. Putting a null language removes that key, so an unset
        // language stays unset.
        spf.edit().putBoolean(TAG_FIRST_SEE_GUIDE, firstInstall).commit();
        spf.edit().putString(TAG_APP_BANNER, appBanner).commit();
        spf.edit().putString(TAG_LANGUAGE, language).commit();

        insertValue(TAG_AGREE_LICENSE, agreeLicense);
    }

    public String getStringValue(String key) {
        // A missing key reads as the empty string.
        return getStringValue(key, "");
    }

    public int getIntegerValue(String key) {
        return spf.getInt(key, 0);
    }

    public String getStringValue(String key, String def) {
        return spf.getString(key, def);
    }

    /**
     * An absent boolean reads as true here, unlike a missing int or long, which reads as 0.
     */
    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, true);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return spf.getBoolean(key, defValue);
    }

    public long getLongValue(String key) {
        return spf.getLong(key, 0);
    }

    /**
     * commit blocks until written and returns success, which every insertValue overload discards.
     */
    public void insertValue(String key, String value) {
        spf.edit().putString(key, value).commit();
    }

    public void insertValue(String key, int value) {
        spf.edit().putInt(key, value).commit();
    }

    public void insertValue(String key, boolean value) {
        spf.edit().putBoolean(key, value).commit();
    }

    public void insertValue(String key, float value) {
        spf.edit().putFloat(key, value).commit();
    }

    public void insertValue(String key, long value) {
        spf.edit().putLong(key, value).commit();
    }

    public void insertValue(String key, Set<String> value) {
        spf.edit().putStringSet(key, value).commit();
    }

}
