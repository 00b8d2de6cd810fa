/*
 * Tracks whether a keep-alive feature is on, using the private "sp_keep_alive" preferences, and
 * decides when a user's switch-off expires. disableKeepAlive clears the flag, counts the
 * switch-off in a per-day counter and records the time. shouldKeepAlive later compares the time
 * since that record with a wait that depends on the counter, and turns the flag back on once the
 * wait has passed. Each public method except isSameDay first checks a bit in
 * SwordSwitches.switches16; when the bit is set and the SwordProxy call reports isSupported, the
 * method returns the proxy's result or returns early instead of running its own body.
 */
package app.keepalive;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class KeepAliveHelper {
    /**
     * Counts switch-offs per calendar day. A call within an hour of the previous disable time is
     * ignored, a later call on the same day adds one, and a call on a new day restarts the count
     * at 1. Example: last disable at 09:00 and now 09:40 gives 2,400,000 ms, under 3,600,000, so
     * the count is unchanged; at 11:00 the same day it goes from 1 to 2. With no stored time, last
     * is 0, so the count is set to 1.
     */
    public static void recordKeepAliveTouch(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[11] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 36093).isSupported) {
            return;
        }
        long last = getLastDisableTime(context);
        long now = System.currentTimeMillis();
        if (now - last < 3600000L) {
            return;
        }
        if (isSameDay(now, last)) {
            setUserTouchCount(context, getUserTouchCount(context) + 1);
        } else {
            setUserTouchCount(context, 1);
        }
    }

    /**
     * apply() queues the disk write asynchronously, while the new value is already visible to
     * later reads in this process; a null editor is ignored.
     */
    public static void commitEditor(final SharedPreferences.Editor edit) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[15] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(edit, null, 36121).isSupported) {
            return;
        }
        if (edit != null) {
            edit.apply();
        }
    }

    /**
     * Returns 0 when nothing is stored or the preferences can't be read, which both callers treat
     * as a switch-off long ago.
     */
    public static long getLastDisableTime(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[7] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 36064);
            if (result.isSupported) {
                return (long) result.result;
            }
        }
        long time = 0;
        try {
            time = context.getSharedPreferences("sp_keep_alive", Context.MODE_PRIVATE).getLong("disable_keep_alive_activity_time", 0);
        } catch (Exception ignore) {
        }
        return time;
    }

    // get diff time between last and next keep alive
    public static long getKeepAliveInterval(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[10] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 36082);
            if (result.isSupported) {
                return (long) result.result;
            }
        }
        // Maps the day's switch-off count to a wait: 0 gives 0, 1 gives two hours (7,200,000 ms),
        // 2 gives four hours (14,400,000 ms), and 3 or more, or any negative count, gives two
        // hours.
        int count = getUserTouchCount(context);
        if (count == 0) {
            return 0;
        } else if (count == 1) {
            return 7200000L;
        } else if (count == 2) {
            return 14400000L;
        } else {
            return 7200000L;
        }
    }

    /**
     * Defaults to true, so keep-alive stays on until false is stored, and a read failure also
     * counts as enabled.
     */
    public static boolean isKeepAliveEnabled(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[5] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 36041);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        try {
            return context.getSharedPreferences("sp_keep_alive", Context.MODE_PRIVATE)
                    .getBoolean("enable_keep_alive_activity", true);
        } catch (Exception e) {
            return true;
        }
    }

    public static int getUserTouchCount(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[12] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 36097);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        try {
            return context.getSharedPreferences("sp_keep_alive", Context.MODE_PRIVATE)
                    .getInt("user_touch_keep_alive_activity_count", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isVivoDevice() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[1] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 36015);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // Both a Vivo brand or manufacturer and API 26 or later are needed, so an older Vivo
        // device returns false.
        return ("VIVO".equals(Build.BRAND.toUpperCase()) || "VIVO".equals(Build.MANUFACTURER.toUpperCase())) && Build.VERSION.SDK_INT >= 26;
    }


    /**
     * Decides in this order: Vivo devices on API 26+ never keep alive, and an enabled flag keeps
     * alive. Otherwise, once the time since the last disable exceeds getKeepAliveInterval, the
     * flag is written back to true and the result is true. Example: a count of 2 and a disable
     * three hours ago gives 10,800,000 ms, not above 14,400,000, so the result is false; at five
     * hours the flag is re-enabled.
     */
    public static boolean shouldKeepAlive(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[0] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 36002);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (isVivoDevice()) {
            return false;
        }
        boolean ret = false;
        if (isKeepAliveEnabled(context)) {
            ret = true;
        } else {
            if (System.currentTimeMillis() - getLastDisableTime(context) > getKeepAliveInterval(context)) {
                enableKeepAlive(context);
                ret = true;
            }
        }
        return ret;
    }

    public static boolean isSameDay(long a, long b) {
        // Compares whole days since the epoch, so the day changes at UTC midnight, not at local
        // midnight. Example: 86,399,999 and 86,400,000 fall on days 0 and 1.
        return a / 86400000L == b / 86400000L;
    }

    public static void enableKeepAlive(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[4] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 36038).isSupported) {
            return;
        }
        setKeepAliveEnabled(context, true);
    }

    public static void setKeepAliveEnabled(Context context, boolean enable) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[6] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, enable}, null, 36052).isSupported) {
            return;
        }
        // Write errors are swallowed, so a failed save leaves the old value and the caller gets no
        // signal.
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("sp_keep_alive", Context.MODE_PRIVATE).edit();
            editor.putBoolean("enable_keep_alive_activity", enable);
            commitEditor(editor);
        } catch (Exception ignore) {
        }
    }

    public static void setDisableTime(Context context, long time) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[8] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, Long.valueOf(time)}, null, 36071).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("sp_keep_alive", Context.MODE_PRIVATE).edit();
            editor.putLong("disable_keep_alive_activity_time", time);
            commitEditor(editor);
        } catch (Exception ignore) {
        }
    }

    public static void setUserTouchCount(Context context, int count) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[13] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, Integer.valueOf(count)}, null, 36108).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("sp_keep_alive", Context.MODE_PRIVATE).edit();
            editor.putInt("user_touch_keep_alive_activity_count", count);
            commitEditor(editor);
        } catch (Exception ignore) {
        }
    }

    public static void disableKeepAlive(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[3] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 36027).isSupported) {
            return;
        }
        // Order matters here: recordKeepAliveTouch reads the previous disable time, so it must run
        // before setDisableTime overwrites it. If reversed, now minus last would be near 0, under
        // the one-hour gap, and the count would never change.
        setKeepAliveEnabled(context, false);
        recordKeepAliveTouch(context);
        setDisableTime(context, System.currentTimeMillis());
    }
}
