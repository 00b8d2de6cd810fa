/*
 * Static pass-through methods to StringUtils with matching names and arguments, so each result,
 * including on null or empty input, is whatever StringUtils returns; the private constructor keeps
 * the class from being instantiated.
 */
package com.tencent.karaoke.util;

/** The name many callers give StringUtils; each member hands on to it. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    public static boolean contentEquals(CharSequence a, CharSequence b) {
        return StringUtils.contentEquals(a, b);
    }

    public static boolean equalsNullable(String a, String b) {
        return StringUtils.equalsNullable(a, b);
    }

    /**
     * An alias of equalsNullable: both call the same StringUtils method.
     */
    public static boolean isEqual(String a, String b) {
        return StringUtils.equalsNullable(a, b);
    }

    public static boolean isNumeric(String s) {
        return StringUtils.isNumeric(s);
    }

    public static String formatDuration(int durationMs) {
        return StringUtils.formatDuration(durationMs);
    }
}
