/*
 * Parses date-time strings to epoch milliseconds and formats second counts as clock-style
 * durations, in the default locale and time zone.
 */
package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateTimeUtils {
    // 默认使用 yyyy-MM-dd HH:mm:ss 的格式进行转化
    public static long parseDateTime(String dateTime) {
        return DateTimeUtils.parseDate("yyyy-MM-dd HH:mm:ss", dateTime);
    }

    public static long parseDate(String format, String dateTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns 0, which cannot be told apart from the epoch itself.
        return 0;
    }

    public static String formatDuration(long durationInSeconds, boolean forceHour) {
        long h = durationInSeconds / 3600;
        long m = (durationInSeconds / 60) % 60;
        long s = durationInSeconds % 60;

        StringBuilder formatBuilder = new StringBuilder();
        // The hour part appears only if forced or non-zero, e.g. 65 seconds gives "01:05" unforced
        // and "00:01:05" forced, and 3725 gives "01:02:05".
        if (forceHour || h > 0) {
            if (h < 10) formatBuilder.append("0");
            formatBuilder.append(h).append(":");
        }
        if (m < 10) formatBuilder.append("0");
        formatBuilder.append(m).append(":");
        if (s < 10) formatBuilder.append("0");
        formatBuilder.append(s);
        return formatBuilder.toString();
    }
}
