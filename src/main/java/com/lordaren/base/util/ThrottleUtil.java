/*
 * Decides whether a call arrives too soon after the previous one, using a single timestamp shared
 * by all callers. isThrottled records the current call and returns true if it falls within 500 ms,
 * or within the given threshold, of the last recorded call. Each method first tests a bit of
 * SwordSwitches.switches24 and returns the SwordProxy result when it reports isSupported.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;

public class ThrottleUtil {
    /**
     * Holds the wall-clock millis of the last recorded call, and 0 means none yet. The first check
     * therefore sees a huge gap and returns false. This one field is shared by every caller of
     * every method.
     */
    public static long lastCallTime = 0L;

    public static final HashMap<String, Long> lastTimeMap = new HashMap<>();

    public static boolean isThrottled() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[169] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56555);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Uses a 500 ms window and records this call.
        return isWithinInterval(false, 500L);
    }

    public static boolean isThrottled(long thresholdMs) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[171] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(thresholdMs, null, 56571);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return isWithinInterval(false, thresholdMs);
    }

    /**
     * When onlyCheck is true, the timestamp is left unchanged, so the check can be repeated
     * without moving the window.
     */
    public static boolean isWithinInterval(boolean onlyCheck, long intervalMs) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[172] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{onlyCheck, intervalMs}, null, 56582);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastCallTime;

        if (!onlyCheck) {
            // The timestamp is updated even when this call is throttled. With a 500 ms window,
            // calls every 300 ms all stay throttled after the first one.
            lastCallTime = currentTime;
        }
        // The gap must fall strictly between 0 and intervalMs. With the last call at 1000, a call
        // at 1400 and interval 500 gives 400, so true; a call at 1500 gives 500, so false. A clock
        // set backwards gives a negative gap, so false.
        return 0 < timeDiff && timeDiff < intervalMs;
    }
}
