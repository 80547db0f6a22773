/*
 * Small helpers for strings, lists and RxJava disposables; each one accepts null or empty input
 * without failing.
 */
package app.util2;

import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public abstract class StringUtils2 {

    /**
     * 去掉末尾的换行符
     */
    public static String trimTrailingNewlines(String text) {
        // Removes one final newline per pass, so "a\n\n" becomes "a", while "a\r\n" stops at
        // "a\r". Null and empty input come back unchanged.
        while (!TextUtils.isEmpty(text) && text.substring(text.length() - 1, text.length()).contains("\n")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * 销毁全部
     */
    public static void disposeAll(Disposable... disposables) {
        if (disposables == null || disposables.length == 0) {
            return;
        }
        // Null entries and entries that are already disposed are skipped.
        for (Disposable disposable : disposables) {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * 脱敏手机号
     *
     * @param oldMobile 原手机号
     * @return changedMobile 脱敏后的手机号
     */
    public static String maskPhone(String oldMobile) {
        if (TextUtils.isEmpty(oldMobile)) {
            return null;
        }
        // Matches any run of 11 consecutive digits and keeps the first three and last four, so
        // "12345678901" becomes "123****8901". A string without such a run comes back unchanged.
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return oldMobile.replaceAll(regex, "$1****$2");
    }

    public static boolean isEmpty(final CharSequence chars) {
        return chars == null || chars.length() == 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isNotEmpty(final CharSequence chars) {
        return !isEmpty(chars);
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static void addAllUnique(List target, List source) {
        if (target == null || source == null) {
            return;
        }
        for (Object obj : source) {
            // contains compares with equals, and target grows as items are added, so duplicates
            // inside source are also added only once. The cost grows with the size of both lists.
            if (!target.contains(obj)) {
                target.add(obj);
            }
        }
    }

    public static void addAllMaybeUnique(List target, List source, int unique) {
        if (target == null || source == null) {
            return;
        }
        for (Object obj : source) {
            // Only unique equal to 0 skips items already present; any other value appends every
            // item.
            if (unique == 0 && target.contains(obj)) {
                continue;
            }
            target.add(obj);
        }
    }
}
