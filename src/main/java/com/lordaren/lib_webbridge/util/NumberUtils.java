package com.lordaren.lib_webbridge.util;

/**
 * Number parsing for page parameters.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The number in value, or fallback when value is empty or not a number. */
    public static long parseLong(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
