/*
 * Builds a date-time picker dialog with a "now" versus "scheduled" toggle and reports the choice
 * as a string. showTimePicker configures a TimePickerBuilder with a custom layout, allowing dates
 * from the current moment to DateUtils.getEndDate(). A mode flag in a Ref.IntRef is shared by the
 * selection callback and the button handlers. The built view is also stored in picker, which the
 * cancel and close handlers act on, so they always target the most recently built picker.
 * showTimePicker only builds the view, and showing it is left to the caller.
 */
package com.zaldalor.message.utils.general

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.garrotix.mylibrary.shapeview.ShapeTextView
import com.zaldalor.message.R

import time.DateUtils
import util.setTextColorRes

import kotlin.jvm.internal.Ref

import java.util.Calendar
import java.util.Date

/**
 * 时间选择器工具
 */
object TimePickerHelper {

    /* 最近一次创建的 TimePickerView */
    @SuppressLint("StaticFieldLeak")
    private var picker: TimePickerView? = null

    /**
     * 显示时间选择器
     */
    fun showTimePicker(
        context: Context,
        listener: TimeSelectListener
    ): TimePickerView {

        val now = Calendar.getInstance()
        // IntRef lets the lambdas change the shared mode after creation; starting at 1 means an
        // untouched picker reports immediate sending.
        val type = Ref.IntRef().apply { element = 1 } // 1-现在，2-定时

        // setType enables year, month, day, hour and minute but hides seconds; setRangDate keeps
        // choices between now and DateUtils.getEndDate().
        val pickerView = TimePickerBuilder(context) { date, view ->
            onTimeSelected(type, listener, date, view)
        }.setDate(now)
            .setLayoutRes(R.layout.pickerview_layoutl) { v ->
                setupButtons(type, v)
            }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCyclic(false)
            .setContentTextSize(18)
            .setRangDate(
                Calendar.getInstance(),      // 开始日期：今天
                DateUtils.getEndDate()       // 结束日期
            )
            .build()

        picker = pickerView
        return pickerView
    }

    /* ====================== 内部方法 ======================= */

    /**
     * 时间选中回调
     */
    private fun onTimeSelected(
        type: Ref.IntRef,
        listener: TimeSelectListener,
        date: Date,
        v: View?
    ) {
        // Mode 1 sends an empty string to the listener, while mode 2 sends the date formatted as
        // yyyy-MM-dd HH:mm.
        val time = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm")
        if (type.element == 1) {//现在发送
            listener.onTimeChosen("")
        } else {//定时
            listener.onTimeChosen(time)
        }
    }

    /**
     * 绑定弹窗按钮事件
     */
    private fun setupButtons(type: Ref.IntRef, v: View) {

        val tvCancel = v.findViewById<TextView>(R.id.btnCancel)
        val ivClose = v.findViewById<ShapeTextView>(R.id.ivClose)
        val tvNow = v.findViewById<ShapeTextView>(R.id.tvNow)
        val tvTiming = v.findViewById<ShapeTextView>(R.id.tvTiming)
        val ll = v.findViewById<LinearLayout>(R.id.ll)

        tvCancel.setOnClickListener { onCancelClick(it) }
        ivClose.setOnClickListener { onCloseClick(it) }
        tvNow.setOnClickListener { selectNowMode(type, tvNow, tvTiming, ll, it) }
        tvTiming.setOnClickListener { selectTimingMode(type, tvNow, tvTiming, ll, it) }
    }

    /**
     * 回传选中时间并关闭
     */
    private fun onCancelClick(v: View?) {
        // returnData passes the wheel's current date to the builder callback, so onTimeSelected
        // runs before dismissal; onCloseClick only dismisses, so the listener is not called there.
        picker?.returnData()
        picker?.dismiss()
    }

    /**
     * 点击关闭
     */
    private fun onCloseClick(v: View?) {
        picker?.dismiss()
    }

    /**
     * 切换定时
     */
    private fun selectTimingMode(
        type: Ref.IntRef,
        tvNow: ShapeTextView,
        tvTiming: ShapeTextView,
        ll: LinearLayout,
        v: View?
    ) {
        // Mode 2 highlights the timing button, turns the now button white and shows ll;
        // selectNowMode reverses all three steps.
        type.element = 2

        tvNow.setStrokeColor(R.color.white)
        tvNow.setTextColorRes(R.color.white)

        tvTiming.setStrokeColor(R.color.color_main)
        tvTiming.setTextColorRes(R.color.color_main)

        ll.visibility = View.VISIBLE
    }

    /**
     * 切换现在
     */
    private fun selectNowMode(
        type: Ref.IntRef,
        tvNow: ShapeTextView,
        tvTiming: ShapeTextView,
        ll: LinearLayout,
        v: View?
    ) {
        type.element = 1

        tvNow.setStrokeColor(R.color.color_main)
        tvNow.setTextColorRes(R.color.color_main)

        tvTiming.setStrokeColor(R.color.white)
        tvTiming.setTextColorRes(R.color.white)

        ll.visibility = View.GONE
    }

    /* ====================== 回调接口 ======================= */
    interface TimeSelectListener {
        fun onTimeChosen(time: String)
    }
}
