// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): collects a
// TimePickerView's options and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance(), startDate, endDate;
    private int layoutRes, textSize = 18;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * Without setLayoutRes, layoutRes stays 0 and this stub inflates it anyway; the library
     * instead falls back to its own time layout when no custom listener is given.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener, layoutRes, customListener, type, cyclic, textSize, date, startDate, endDate);
    }
}
