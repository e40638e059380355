// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): the caller's
// layout, whose WheelViews are in order year, month, day, hour, minute, second, shown over the
// bottom of the activity; returnData hands the picked date to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date, startDate, endDate;
    private final FrameLayout outmost;
    private final List<WheelView> wheels = new ArrayList<>();

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, boolean cyclic, int textSize, Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        outmost = new FrameLayout(context);
        outmost.setBackgroundColor(0x60000000);
        outmost.setOnClickListener(v -> dismiss());
        View content = LayoutInflater.from(context).inflate(layoutRes, outmost, false);
        content.setClickable(true);
        outmost.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (customListener != null) customListener.customLayout(content);
        // Wheels are taken in layout order, the first as year, unlike the library, which finds
        // each wheel by its own view id.
        findWheels(content);
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            wheel.setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(cyclic);
            wheel.setTextSize(textSize);
            wheel.setOnItemSelectedListener(index -> showDate(selected()));
        }
        showDate(selected(date));
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) wheels.add((WheelView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i));
    }

    /**
     * Only the year wheel is narrowed to the range from setRangDate, and selected(Calendar) clamps
     * an out-of-range pick; the library also trims the month, day and time wheels at the range's
     * ends.
     */
    private int min(int i, Calendar c) {
        return i == 0 ? (startDate != null ? startDate.get(Calendar.YEAR) : 1900) : c.getActualMinimum(FIELDS[i]);
    }

    private int max(int i, Calendar c) {
        return i == 0 ? (endDate != null ? endDate.get(Calendar.YEAR) : 2100) : c.getActualMaximum(FIELDS[i]);
    }

    private void showDate(Calendar c) {
        for (int i = 0; i < wheels.size() && i < FIELDS.length; i++) {
            List<Integer> values = new ArrayList<>();
            for (int v = min(i, c); v <= max(i, c); v++) values.add(i == 1 ? v + 1 : v);
            wheels.get(i).setAdapter(new ArrayWheelAdapter<>(values));
            wheels.get(i).setCurrentItem(c.get(FIELDS[i]) - min(i, c));
        }
    }

    private Calendar selected() {
        int[] v = new int[FIELDS.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = i < wheels.size() ? (Integer) wheels.get(i).getAdapter().getItem(wheels.get(i).getCurrentItem()) : date.get(FIELDS[i]);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - (wheels.size() > 1 ? 1 : 0), 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return selected(c);
    }

    private Calendar selected(Calendar c) {
        if (startDate != null && c.before(startDate)) return (Calendar) startDate.clone();
        if (endDate != null && c.after(endDate)) return (Calendar) endDate.clone();
        return c;
    }

    public void returnData() {
        if (listener != null) listener.onTimeSelect(selected().getTime(), null);
    }

    public void show() {
        if (outmost.getParent() != null) return;
        // Added to the activity's content view; the library's default parent is the window's decor
        // view.
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(outmost);
    }

    public void dismiss() {
        if (outmost.getParent() != null) ((ViewGroup) outmost.getParent()).removeView(outmost);
    }
}
