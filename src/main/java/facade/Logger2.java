/*
 * A static logging facade that forwards debug, info, warn and error calls to the assigned
 * AppLogger and drops them while logger is null. Each two-argument overload passes a null
 * throwable to its three-argument form.
 */
package facade;

import app.log2.AppLogger;

public class Logger2 {
    public static AppLogger logger;

    public Logger2() {
    }

    /**
     * Returns 1 when no logger is set, which makes all three isXEnabled checks true.
     */
    public static int getLevel() {
        return logger != null ? logger.getLevel() : 1;
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, (Throwable)null);
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        if (logger != null) {
            logger.d(tag, msg, throwable);
        }

    }

    /**
     * True when the level is 2 or below. For example, level 3 gives false here but true for
     * verbose and info. These checks do not gate the forwarding methods.
     */
    public static boolean isDebugEnabled() {
        return 2 >= getLevel();
    }

    public static boolean isVerboseEnabled() {
        return 3 >= getLevel();
    }

    public static boolean isInfoEnabled() {
        return 4 >= getLevel();
    }

    public static void info(String tag, String msg) {
        info(tag, msg, (Throwable)null);
    }

    public static void info(String tag, String msg, Throwable throwable) {
        if (logger != null) {
            logger.i(tag, msg, throwable);
        }

    }

    public static void error(String tag, String msg) {
        error(tag, msg, (Throwable)null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (logger != null) {
            logger.e(tag, msg, throwable);
        }

    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, (Throwable)null);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        if (logger != null) {
            logger.w(tag, msg, throwable);
        }

    }
}
