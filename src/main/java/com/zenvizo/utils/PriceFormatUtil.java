/*
 * Formats prices to two decimals with HALF_UP rounding.
 */
package com.zenvizo.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceFormatUtil {

    public static DecimalFormat getPriceFormat() {
        // For example, a BigDecimal 2.345 gives "2.35", with no grouping.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化设置
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat;
    }

    public static DecimalFormat format() {
        // This adds grouping, so 1234.5 gives "1,234.50", using the default locale's separators.
        DecimalFormat decimalFormat = new DecimalFormat(",##0.00");//格式化设置
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat;
    }

    public static String getPrice(String price) {
        if (TextUtils.isEmpty(price))
            price = "0";

        // Empty input prints as "0.00", and text with other characters, such as "free", comes back
        // unchanged.
        if (InputFormatVerify.isNumber(price))
            return format().format(new BigDecimal(price));
        else
            return price;
    }

    public static String emptyToZero(String text){
        if(TextUtils.isEmpty(text)){
            text="0";
        }

        return text;
    }
}
