/*
 * Static helpers that turn timestamps, parsed strings and second or minute counts into display
 * text. They use SimpleDateFormat in the default locale and time zone, and string resources
 * fetched through BaseApp.getInstance2(). formatSmartDate and formatSmartDateTime both decide
 * "same day" through localDay, so they agree on where local midnight falls. Each call builds its
 * own SimpleDateFormat, so no formatter state is shared between threads.
 */
package app.util2;

import android.content.Context;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormatUtils {

    /**
     * 将一个时间字符串转化为自1970年1月1日00:00起的毫秒数
     *
     * @param dateTime      原始时间字符串
     * @param dateFormatter 时间格式
     * @return 自1970年1月1日00:00起的毫秒数, 或者null
     */
    public static String parseTimeToMillis(String dateTime, String dateFormatter) {
        // Only ParseException becomes a null result; an invalid pattern throws
        // IllegalArgumentException from this constructor to the caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatter, Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateTime);
            return String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long dateToMillis(Date date) {
        return date.getTime();
    }

    public static String formatRemainingTime(long hours) {
        // Under 24 hours the hour count itself goes into the guard_remain_num_min resource.
        if (hours < 24) {
            return BaseApp.getInstance2().getString(R.string.guard_remain_num_min, hours);
        } else {
            long days = hours / 24;
            // Partial days round up, e.g. 25 hours gives 1 day plus a remainder of 1, so 2;
            // exactly 48 hours gives 2.
            if (hours % 24 > 0) {
                days += 1;
            }
            return BaseApp.getInstance2().getString(R.string.guard_remain_num_day, days);
        }
    }

    public static String formatLiveDuration(float min) {
        // Only an exact 0 gives end_live_now; other values are truncated, e.g. 59.9 gives 59
        // minutes, 90 gives 1 hour and 1440 gives 1 day.
        if (min == 0) {
            return BaseApp.getInstance2().getString(R.string.end_live_now);
        } else if (min < 60) {
            return BaseApp.getInstance2().getString(R.string.minute_format_limit, (int) min);
        } else if (min < 1440) {
            return BaseApp.getInstance2().getString(R.string.hour_format_limit, (int) (min / 60));
        } else {
            return BaseApp.getInstance2().getString(R.string.day_format_limit, (int) (min / 1440));
        }
    }

    public static String formatMinuteSecond(long sec) {
        int second = (int) (sec % 60);
        // Minutes wrap at 60 and hours are dropped, e.g. 3725 seconds gives 62 % 60 = 2, so
        // "02:05".
        int minute = (int) ((sec / 60) % 60);
        return String.format("%02d:%02d", minute, second);
    }

    public static String formatHourMinuteSecond(long sec) {
        int second = (int) (sec % 60);
        int minute = (int) ((sec / 60) % 60);
        // Hours are not wrapped at 24, e.g. 90061 seconds gives "25:01:01".
        int hour = (int) (sec / 60 / 60);
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    public static String formatHourMinuteDuration(long sec) {
        // Seconds are dropped and not rounded, e.g. 3725 seconds gives "01:02".
        int minute = (int) ((sec / 60) % 60);
        int hour = (int) (sec / 60 / 60);
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * @return 当天显示 HH:mm，前一天显示 yesterday + HH:mm，前两天显示 before_yesterday + HH:mm，其余显示 MM-dd
     */
    public static String formatSmartDate(Context context, long timeInMillis) {
        // Compares local day indexes in the default time zone. Only differences of 0,
        // 1 and 2 get relative labels; everything else shows MM-dd.
        switch ((int) (localDay(System.currentTimeMillis()) - localDay(timeInMillis))) {
            case 0:
                return formatHourMinute(timeInMillis);
            case 1:
                return context.getString(R.string.yesterday) + " " +
                        formatHourMinute(timeInMillis);
            case 2:
                return context.getString(R.string.before_yesterday) + " " +
                        formatHourMinute(timeInMillis);
            // Also reached for future times, whose day difference is negative.
            default:
                return formatMonthDay(timeInMillis);
        }
    }

    public static String formatHourMinute(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String formatMonthDay(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    /**
     * The local day index of a time: the time shifted by the default time zone's offset at it
     * (daylight saving included), divided by 86,400,000 ms. For example, with +8 h (28,800,000 ms)
     * added, two times count as the same day when their indexes match.
     */
    private static long localDay(long timeInMillis) {
        return (timeInMillis + TimeZone.getDefault().getOffset(timeInMillis)) / (24 * 60 * 60 * 1000L);
    }

    /**
     * 根据当前时间显示不同的格式 <br>
     * 今天(时:分)、其他日期(月-日 时:分)
     */
    public static String formatSmartDateTime(long timeInMillis) {
        // The sign is the reverse of formatSmartDate's, but only zero is tested here, so it has no
        // effect.
        long dur = localDay(timeInMillis) - localDay(System.currentTimeMillis());
        if (dur == 0) {
            // No locale is passed, so the default locale is used; DateFormat.format(Object)
            // accepts the boxed Long as a millisecond count.
            return new SimpleDateFormat("HH:mm").format(timeInMillis);
        } else {
            return new SimpleDateFormat("MM-dd HH:mm").format(timeInMillis);
        }
    }

    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * 判断该时间是否是今天
     *
     * @param timeInMillis 时间(毫秒)
     * @return true:今天; false:非今天
     */
    public static boolean isToday(long timeInMillis) {
        Date date = new Date(timeInMillis);
        Calendar calendar = Calendar.getInstance();
        // Sets the calendar back to local midnight today; any time from then on counts as today,
        // including times on later days.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return !date.before(calendar.getTime());
    }

    public static String formatMinuteSecondLocale(long sec) {
        long second = sec % 60;
        // Minutes are not wrapped into hours, e.g. 3725 seconds gives "62:05".
        long minute = sec / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 将毫秒数字符串按指定格式转化为时间字符串
     *
     * @param dateTimeMillis 毫秒数字符串
     * @param dateFormatter  时间格式
     * @return 格式化后的时间
     */
    public static String formatMillis(String dateTimeMillis, String dateFormatter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatter, Locale.getDefault());
        // A non-numeric string throws NumberFormatException to the caller; it is not caught here.
        long millis = Long.valueOf(dateTimeMillis);
        return dateFormat.format(new Date(millis));
    }
}
