/*
 * Static regex checks for form input. Each returns false for null or empty text and otherwise
 * requires the whole string to match.
 */
package com.zenvizo.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFormatVerify {
    //判断是否是邮箱
    public static boolean isEmail(String email) {
        if (null == email || "".equals(email)) return false;
        Pattern r = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = r.matcher(email);
        return m.matches();
    }

    /**
     * 验证密码格式
     */
    public static boolean isPssdMatch(String pssd) {
        if (TextUtils.isEmpty(pssd))
            return false;
        // 至少一个数字，至少一个大写字母，6个及以上任意字母、数字组合
        String regex = "(?=.*?[0-9])(?=.*?[A-Z])[a-zA-Z0-9]{6,}";
        // "Abc123" passes. "abc123" lacks a capital and "Ab1!xx" has a symbol, so both fail.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(pssd);
        return m.matches();
    }

    /**
     * 是否只含数字和小数点
     */
    public static boolean isNumber(String s) {
        if (TextUtils.isEmpty(s))
            return false;
        // Only the characters are checked: "12.50" passes, while "-3" and "1,000" fail.
        Pattern r = Pattern.compile("[0-9.]+");
        Matcher m = r.matcher(s);
        return m.matches();
    }
}
