/*
 * Formats timestamps as relative or chat-style Chinese text. formatRelativeTime takes seconds and
 * uses string resources from BaseApp.getInstance2(). formatChatTime takes milliseconds and uses
 * fixed Chinese patterns. Both end in formatDate, which uses the default locale and time zone.
 */
package app.util2;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class TimeFormatUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, where Sunday is 1, so index 0 is Sunday.
     */
    private static final String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatRelativeTime(long timestamp) {
        // timestamp is in seconds; a future timestamp gives a negative dur and shows time_now.
        long dur = System.currentTimeMillis() / 1000 - timestamp;
        if (dur < 60L) {
            return BaseApp.getInstance2().getString(R.string.time_now);
        } else if (dur >= 60L && dur < 3600L) {
            // e.g. dur 7200 gives 2 hours, 100000 gives yesterday, 259200 gives 3 days, and
            // 2592000 (30 days) or more gives a yyyy-MM-dd date.
            long minutes = (dur / 60L);
            return BaseApp.getInstance2().getString(R.string.time_minute, (int) minutes);
        } else if (dur >= 3600L && dur < 86400L) {
            long hours = (dur / 3600L);
            return BaseApp.getInstance2().getString(R.string.time_hour, (int) hours);
        } else if (dur >= 86400L && dur < 172800L) {
            return BaseApp.getInstance2().getString(R.string.yesterday);
        } else if (dur >= 172800L && dur < 2592000L) {
            long days = (dur / 86400L);
            return BaseApp.getInstance2().getString(R.string.time_day, (int) days);
        } else {
            return formatDate(timestamp * 1000, "yyyy-MM-dd");
        }
    }

    public static String formatChatTime(long timestamp) {
        String result = "";
        Calendar now = Calendar.getInstance();
        Calendar created = Calendar.getInstance();
        created.setTimeInMillis(timestamp);
        if (now.get(Calendar.YEAR) == created.get(Calendar.YEAR)) {
            boolean isSameMonth = now.get(Calendar.MONTH) == created.get(Calendar.MONTH);
            if (isSameMonth) {
                // Only a plain day-of-month difference within the same month and year; a time on
                // the last day of the previous month drops to the M月d日 format.
                int intervalDay = now.get(Calendar.DAY_OF_MONTH) - created.get(Calendar.DAY_OF_MONTH);
                boolean beforeNoon = created.get(Calendar.HOUR_OF_DAY) < 12;
                // Morning or afternoon only picks the 上午/下午 prefix; the hour stays in 24-hour HH.
                String format = beforeNoon ? "上午HH:mm" : "下午HH:mm";
                switch (intervalDay) {
                    case 0:
                        result = formatDate(timestamp, format);
                        break;
                    case 1:
                        result = "昨天 " + formatDate(timestamp, "HH:mm");
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // WEEK_OF_MONTH depends on the default locale's first day of the week, so
                        // the same pair of dates can fall in different weeks under different
                        // locales.
                        boolean isSameWeek = created.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH);
                        if (isSameWeek) {
                            // A Sunday in the same week shows the month-day format and not 周日.
                            if (created.get(Calendar.DAY_OF_WEEK) != 1) {
                                result = weekNames[created.get(Calendar.DAY_OF_WEEK) - 1] + formatDate(timestamp, "HH:mm");
                            } else {
                                result = formatDate(timestamp, "M月d日 HH:mm");
                            }
                        } else {
                            result = formatDate(timestamp, "M月d日 HH:mm");
                        }
                        break;
                    default:
                        result = formatDate(timestamp, "M月d日 HH:mm");
                        break;
                }
            } else {
                result = formatDate(timestamp, "M月d日 HH:mm");
            }
        } else {
            result = formatDate(timestamp, "M月d日 HH:mm");
        }
        return result;
    }

    public static String formatDate(long timestamp, String simpleDateFormat) {
        // No locale is passed, so the default locale and time zone apply.
        SimpleDateFormat dateFormat = new SimpleDateFormat(simpleDateFormat);
        return dateFormat.format(new Date(timestamp));
    }
}
