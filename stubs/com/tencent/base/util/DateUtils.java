// Stand-in for the base SDK's DateUtils: calendar-day comparison of two instants.
package com.tencent.base.util;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateUtils {

    private DateUtils() {
    }

    /** True when both millisecond instants fall on the same calendar day in the given zone. */
    public static boolean isSameDay(long first, long second, TimeZone zone) {
        Calendar a = Calendar.getInstance(zone);
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance(zone);
        b.setTimeInMillis(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** isSameDay in the device's own time zone. */
    public static boolean isSameDay(long first, long second) {
        return isSameDay(first, second, TimeZone.getDefault());
    }
}
