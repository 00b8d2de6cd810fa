package com.tencent.karaoke.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the pages show them.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** A time in seconds since the epoch as the locale's medium date ("Dec 16, 2026"). */
    public static String formatTime(long seconds, Locale locale) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale == null ? Locale.getDefault() : locale);
        return format.format(new Date(seconds * 1000L));
    }
}
