// Stand-in for OnTimeSelectListener of com.bigkoo.pickerview (Android-PickerView; no registry
// serves it): told the date the user confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
