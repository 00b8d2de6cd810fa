/*
 * Resolves the app's private data directory as a path string, using whichever API the running
 * Android version provides, and flags paths longer than 40 characters. isDataDirPathLong builds on
 * getAppDataDir, which on newer versions goes through getAbsolutePathOrEmpty. Each method first
 * checks a Sword switch bit and returns the proxy's result when the call is supported.
 */
package com.lordaren.base.util;

import android.os.Build;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public final class StorageUtil {

    /**
     * Same value as File.separatorChar, which is '/' on Android.
     */
    public static final char separatorChar = File.separatorChar;

    public StorageUtil() {
    }

    /**
     * 获取app的数据存放dir
     *
     * @return The data dir.
     */
    @NonNull
    public static String getAppDataDir() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[0] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57608);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Context.getDataDir exists only from Android N (API 24), so older versions read
        // ApplicationInfo.dataDir instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ActivityCallbacks.getContext().getApplicationInfo().dataDir;
        } else {
            // A null from getDataDir becomes "" rather than null, which keeps the @NonNull promise
            // on this method.
            return getAbsolutePathOrEmpty(ActivityCallbacks.getContext().getDataDir());
        }
    }

    /**
     * Get whether the data dir path is long
     *
     * @return Whether the data dir path is longer than 40 characters.
     */
    public static boolean isDataDirPathLong() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[58] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 58072);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Example: a 41-character path returns true, while a path of exactly 40 characters returns
        // false.
        return getAppDataDir().length() > 40;
    }

    /**
     * 返回绝对路径，dir为空时返回空字符串
     */
    public static String getAbsolutePathOrEmpty(File dir) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[57] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(dir, null, 58060);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Null gives the empty string, never null, so callers can call length() or concatenate
        // without a check.
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
