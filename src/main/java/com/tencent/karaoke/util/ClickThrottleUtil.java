/*
 * Static throttle that reports whether a call arrives within a given interval of the last accepted
 * call; all methods share one timestamp under the class lock.
 */
package com.tencent.karaoke.util;

public class ClickThrottleUtil {
    public static long lastTimeMillis = 0;

    public static synchronized void reset() {
        lastTimeMillis = 0L;
    }

    public static synchronized boolean isDoubleClick() {
        return isWithinInterval(1000);
    }

    public static synchronized boolean isWithinInterval(int millis) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis - lastTimeMillis) < millis) {
            return true;
        } else {
            // Only accepted calls move the baseline, so with millis 1000, calls at 0, 600 and 1100
            // ms return false, true and false.
            lastTimeMillis = currentTimeMillis;
            return false;
        }
    }
}
