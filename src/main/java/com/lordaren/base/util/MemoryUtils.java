/*
 * Reports memory figures: the current Java heap through Runtime, and the device through
 * ActivityManager's getMemoryInfo or getMemoryClass. Each method can be answered by SwordProxy
 * instead when its bit in switches24 is set. The proxy result is then unboxed, so it must be a
 * non-null Long or Boolean to match.
 */
package com.lordaren.base.util;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class MemoryUtils {

    /**
     * Free bytes within the heap currently allocated to this VM, not on the device. Compare
     * getTotalMemory.
     */
    public static long getFreeMemory() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[268] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57349);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        return Runtime.getRuntime().freeMemory();
    }

    /**
     * Bytes currently allocated to this VM's heap, which can grow up to Runtime.maxMemory.
     */
    public static long getTotalMemory() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[266] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57335);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        return Runtime.getRuntime().totalMemory();
    }

    /**
     * Device-wide available RAM in bytes, from MemoryInfo.availMem. context must be non-null and
     * must supply the activity service.
     */
    public static long getAvailableMemory(Context context) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[270] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57362);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(memoryInfo);

        return memoryInfo.availMem;
    }

    /**
     * getMemoryClass reports megabytes as an int, widened here to long, unlike the byte counts in
     * the other methods.
     */
    public static long getMemoryClass2(Context context) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[274] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57396);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getMemoryClass();
    }

    /**
     * Only this method checks the manager for null, and in that case it returns 0 rather than
     * total RAM in bytes.
     */
    public static long getTotalRam(Context context) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[275] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57407);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        long mTotalRam = 0;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null != activityManager) {
            activityManager.getMemoryInfo(memoryInfo);
            mTotalRam = memoryInfo.totalMem;
        }

        return mTotalRam;
    }

    /**
     * MemoryInfo.lowMemory is the system's own judgement that available memory has fallen below
     * its threshold.
     */
    public static boolean isLowMemory(Context context) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[272] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57383);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(memoryInfo);

        return memoryInfo.lowMemory;
    }
}
