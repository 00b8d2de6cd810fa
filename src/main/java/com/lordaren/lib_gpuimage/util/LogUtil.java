package com.lordaren.lib_gpuimage.util;

/**
 * The GL helpers' log calls, written to the app's log at the matching level.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String msg) {
        com.tencent.component.utils.LogUtil.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        com.tencent.component.utils.LogUtil.w(tag, msg);
    }
}
