/*
 * These are Intent extra keys. TITLE and ERBVIEW_TITLE are both "title", so either one reads the
 * same extra.
 */
package com.zenvizo.utils;

public class IntentParamsUtils {
    public static final String TITLE = "title";

    //编辑内容
    public static final String EDIT_TEXT="editText";
    //按钮文案
    public static final String BTN_TEXT="btnText";

    public static final String WEBVIEW_URL="url";
    public static final String ERBVIEW_TITLE="title";
}
