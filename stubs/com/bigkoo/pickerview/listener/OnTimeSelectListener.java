// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener): told the
// date and time a TimePickerView returns.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
