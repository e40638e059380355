package time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun now(): String = formatDate(Date(), "yyyy-MM-dd HH:mm:ss")

    /** The last day a message may be scheduled for: one year from today. */
    fun getEndDate(): Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
}
