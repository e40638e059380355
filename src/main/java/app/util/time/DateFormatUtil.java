/*
 * Formats epoch milliseconds as a fourteen-digit local-time string, year through second without
 * separators, using a new SimpleDateFormat per call.
 */
package app.util.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    /**
     * 格式化日期
     */
    public static String formatTimestamp(long timestamp) {
        String pattern = "yyyyMMddHHmmss";
        DateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(timestamp));
    }
}
