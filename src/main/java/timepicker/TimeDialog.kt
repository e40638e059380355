/*
 * Wraps TimePickerHelper's picker: the chosen time is stored in timeText, and then the callback
 * gets this dialog so it can read that time.
 */
package timepicker

import android.content.Context
import com.zaldalor.message.utils.general.TimePickerHelper
import java.util.Date
import time.DateUtils

/** The send-time picker; "now" is given as the current minute. */
class TimeDialog(private val context: Context, private val onPick: (TimeDialog) -> Unit) {
    var timeText = ""

    fun show() {
        TimePickerHelper.showTimePicker(context, object : TimePickerHelper.TimeSelectListener {
            override fun onTimeChosen(time: String) {
                // An empty choice becomes the current time as yyyy-MM-dd HH:mm, without seconds.
                timeText = time.ifEmpty { DateUtils.formatDate(Date(), "yyyy-MM-dd HH:mm") }
                onPick(this@TimeDialog)
            }
        }).show()
    }
}
