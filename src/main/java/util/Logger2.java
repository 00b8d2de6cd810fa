/*
 * Each method forwards a tag and a message unchanged to the LogUtil level it names.
 */
package util;

import com.tencent.component.utils.LogUtil;

/** Static log front of the lyric views, written to LogUtil. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LogUtil.w(tag, msg);
    }

    public static void error(String tag, Throwable tr) {
        // The message is the throwable's string form, which is "null" for a null throwable.
        LogUtil.e(tag, String.valueOf(tr), tr);
    }
}
