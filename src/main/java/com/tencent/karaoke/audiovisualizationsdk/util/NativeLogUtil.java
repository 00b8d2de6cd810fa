/*
 * Forwards each log level, and flush, to the static LogUtil method of the same name, passing the
 * tag and message through unchanged.
 */
package com.tencent.karaoke.audiovisualizationsdk.util;

import com.tencent.component.utils.LogUtil;

class NativeLogUtil {

    /**
     * Every member is static, so instances hold no state.
     */
    public NativeLogUtil() {
    }

    public static void v(String tag, String msg) {
        LogUtil.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogUtil.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtil.e(tag, msg);
    }

    public static void flush() {
        LogUtil.flush();
    }
}
