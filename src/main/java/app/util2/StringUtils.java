/*
 * String helpers for signing and editing request URLs, formatting counts, minutes and decimals,
 * and cleaning or checking text. Signing reads the current AppUser's getTopStr, IP and idx. Count
 * formatting asks BaseApp whether a specific language is active, and that picks K/M/B suffixes
 * over the localized wan/yi units. The cleaners removeLineBreaks, trimText, removeSpecialSpace and
 * bytesToString map null to an empty string.
 */
package app.util2;

import android.net.Uri;
import android.text.TextUtils;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppUser;

import java.text.DecimalFormat;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StringUtils {

    /**
     * Appends the user idx, starIdx, a timestamp, a sign over timestamp plus getTopStr plus IP,
     * that IP as realip and, when given, the token as tick. Without a getTopStr value, the url is
     * returned unchanged.
     */
    public static String buildSignedUrl(String url, long starIdx, String accessToken) {
        // Unix seconds; one reading is both sent as t and signed, so the two always agree.
        long t = System.currentTimeMillis() / 1000;
        if (AppUtils.isCharSequenceNotEmpty(AppUser.get().getTopStr())) {
            // The fallback IP feeds both the signed string and realip, which keeps the sign and
            // that parameter consistent.
            String ipAddress = "0.0.0.0";
            if (AppUtils.isCharSequenceNotEmpty(AppUser.get().getIpAddress())) {
                ipAddress = AppUser.get().getIpAddress();
            }
            String signString = t + AppUser.get().getTopStr() + ipAddress;
            Uri.Builder builder = Uri.parse(url).buildUpon()
                    .appendQueryParameter("useridx", String.valueOf(AppUser.get().getIdx()))
                    .appendQueryParameter("staridx", String.valueOf(starIdx))
                    .appendQueryParameter("t", String.valueOf(t))
                    .appendQueryParameter("sign", AppSocketHelper.getInstance().getStarString(signString))
                    .appendQueryParameter("realip",ipAddress);
            if (AppUtils.isCharSequenceNotEmpty(accessToken)) {
                builder.appendQueryParameter("tick", accessToken);
            }
            return builder.build().toString();
        }
        return url;
    }

    /**
     * 将输入值除以60后格式化为"xx分钟"
     */
    public static String formatMinutes(int minutes) {
        // Integer division truncates: 125 gives 2 followed by the minute unit.
        int hours = minutes / 60;
        return hours + "\u5206\u949f";
    }

    /**
     * 格式化小数到小数点后一位
     */
    public static String formatDecimal(double value) {
        // DecimalFormat rounds HALF_EVEN, so 0.25 gives 0.2 and 0.75 gives 0.8, using the default
        // locale's decimal separator.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }

    // 去换行和停顿空扩
    public static String removeLineBreaks(String str) {
        if (str == null) return "";
        // U+3000 is the full-width ideographic space; it is turned into an ASCII space rather than
        // removed.
        return str.replace("\n", "")
                .replace(Character.toChars(0x3000)[0], ' ');
    }

    //去掉 换行和停顿空扩 --去掉空格
    public static String trimText(String str) {
        if (str == null) return "";
        // Makes the same replacements as removeLineBreaks, then trim also strips the spaces just
        // converted from U+3000 at either end.
        return str.replace("\n", "").replace(Character.toChars(0x3000)[0], ' ').trim();
    }

    public static String removeSpecialSpace(String info) {
        if(info == null) return "";
        // Deletes every occurrence of U+FDFD and keeps all other characters.
        return info.replace("\ufdfd", "");
    }

    //字节转字符串
    public static String bytesToString(byte[] bArr) {
        if (bArr == null || bArr.length <= 0) return "";
        // Uses the platform default charset, then trims control and space characters at both ends.
        return new String(bArr).trim();
    }

    // 判断是否为数字（不能是负数）
    public static boolean isAllDigits(String str) {
        // An empty string returns true. A minus sign fails the digit test, which is why negatives
        // are rejected. Character.isDigit also accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            System.out.println(str.charAt(i));
            if (Character.isDigit(str.charAt(i))) {

            } else {
                return false;
            }
        }
        return true;
    }

    // 判断是否全为字母或全为数字
    public static boolean isAlphaOrDigits(String str) {
        // The letters pattern needs at least one letter, but the digits pattern uses *, so an
        // empty string also returns true. Mixed input such as a1 returns false.
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher isLetter = pattern.matcher(str);
        if (isLetter.find()) {
            return true;
        }
        pattern = Pattern.compile("^[0-9]*$");
        Matcher isNum = pattern.matcher(str);
        return isNum.find();
    }

    public static String formatCount(long input) {
        // The ## pattern rounds to a whole number, for example 15500 gives 16K in the K/M/B mode.
        return formatCountWithPattern(input, "##");
    }

    public static String formatCountWithPattern(long input, String pattern) {
         // Values from 0 to 9999 print as they are. Negative values miss every range below and
         // also print as they are.
         if (input <= 9999 && input >= 0) {
        return String.valueOf(input);
    } else {
        if (BaseApp.getInstance2().isSpecificLanguage()) {
        // Example with ##.0: 12345 / 1000 = 12.345, which prints as 12.3K.
        if (input > 9999 && input <= 99999999) {
        DecimalFormat df = new DecimalFormat(pattern);
        float formattedNumber = (float) input / 1000;
        String formattedString = df.format(formattedNumber);
        return formattedString + "K";
        } else if (input > 99999999 && input <= 999999999) {
        DecimalFormat df = new DecimalFormat(pattern);
        float formattedNumber = (float) input / 1000000;
        String formattedString = df.format(formattedNumber);
        return formattedString + "M";
        } else if (input > 999999999) {
        DecimalFormat df = new DecimalFormat(pattern);
        float formattedNumber = (float) input / 1000000000;
        String formattedString = df.format(formattedNumber);
        return formattedString + "B";
        } else {
        return String.valueOf(input);
        }
        } else {
        // Base-10,000 units: 123456 with ## gives 12 plus the R.string.wan text. From 100,000,000
        // up, the value is divided by 10^8 and uses R.string.yi.
        if (input > 9999 && input <= 99999999) {
        DecimalFormat df = new DecimalFormat(pattern);
        float formattedNumber = (float) input / 10000;
        String formattedString = df.format(formattedNumber);
        return formattedString + BaseApp.getInstance2().getString(R.string.wan);
        } else if (input > 99999999) {
        DecimalFormat df = new DecimalFormat(pattern);
        float formattedNumber = (float) input / 100000000;
        String formattedString = df.format(formattedNumber);
        return formattedString + BaseApp.getInstance2().getString(R.string.yi);
        } else {
        return String.valueOf(input);
        }
        }
        }
    }

    public static String formatCountOneDecimal(long input) {
        // One decimal place, for example 12345 gives 12.3K or 1.2 plus wan.
        return formatCountWithPattern(input, "##.0");
    }

    public static String formatCountTwoDecimals(long input) {
        // Two decimal places, for example 12345 gives 1.23 plus wan.
        return formatCountWithPattern(input, "##.00");
    }

    /**
     * When key exists, the query is rebuilt in getQueryParameterNames order with key's value
     * swapped; otherwise key=value is appended. A rebuild keeps only the first value of a repeated
     * parameter and drops parameters with empty names.
     */
    public static String replaceQueryParameter(String url, String key, String value) {
        Uri uri = Uri.parse(url);
        Set<String> queryParams = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon();
        if (queryParams.contains(key)) {
            // Clearing first lets the loop re-add every parameter, so key ends up with one entry
            // instead of a duplicate.
            builder.clearQuery();
            for (String it : queryParams) {
                if (!TextUtils.isEmpty(it)) {
                    builder.appendQueryParameter(it, it.equals(key) ? value : uri.getQueryParameter(it));
                }
            }
        } else {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }

    public static String trimWhitespace(String input) {
        int len = input.length();
        char[] chars = input.toCharArray();

        int start = 0;
        // Like String.trim, this strips each char at or below space from both ends and returns the
        // same instance when nothing changed. input must not be null.
        while (start < len && chars[start] <= ' ') {
            start++;
        }

        // The start < len guard means an all-whitespace string such as three spaces ends with
        // start == len == 3 and yields an empty substring.
        while (start < len && chars[len - 1] <= ' ') {
            len--;
        }

        return (start > 0 || len < input.length()) ? input.substring(start, len) : input;
    }
}
