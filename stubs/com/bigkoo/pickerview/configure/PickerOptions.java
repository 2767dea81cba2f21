// Stand-in for PickerOptions of com.bigkoo.pickerview (Android-PickerView; no registry serves it):
// what a TimePickerBuilder collects for the TimePickerView it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /** Which wheels show: year, month, day (hour, minute and second wheels are not built). */
    public boolean[] type = {true, true, true};
    public String textContentTitle = "";
    public String textContentCancel;
    public String textContentConfirm;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeContent = 18;
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient;
    public boolean cancelable = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
        textContentCancel = context.getString(android.R.string.cancel);
        textContentConfirm = context.getString(android.R.string.ok);
    }
}
