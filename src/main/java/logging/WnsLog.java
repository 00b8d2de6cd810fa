/*
 * Offers static level-named shortcuts over one lazily created logger for wns.log. Its constructor
 * passes isWnsLog true, so building it also sets LogWriter's static instance. The levels passed
 * are verbose 1, info 2, debug 4, warn 8 and error 16.
 */
package logging;

public final class WnsLog extends LogWriter {
    public static volatile WnsLog wnsLogInstance;

    public WnsLog() {
        super(true, "wns.log");
    }

    public static void verbose(String tag, String msg) {
        getInstance().writeLog(1, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        getInstance().writeLog(4, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        getInstance().writeLog(2, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        getInstance().writeLog(8, tag, msg, null);
    }

    /**
     * On the native path the throwable's stack trace is appended to the message.
     */
    public static void warnWithThrowable(String tag, String msg, Throwable e) {
        getInstance().writeLog(8, tag, msg, e);
    }

    public static void error(String tag, String msg) {
        getInstance().writeLog(16, tag, msg, null);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable e) {
        getInstance().writeLog(16, tag, msg, e);
    }

    // The short names that the service calls, at the same levels.
    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void w(String tag, String msg, Throwable e) {
        warnWithThrowable(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        errorWithThrowable(tag, msg, e);
    }



    /**
     * Double-checked locking on a volatile field; the first call of any shortcut builds the native
     * logger.
     */
    public static WnsLog getInstance() {
        if (wnsLogInstance == null) {
            synchronized (WnsLog.class) {
                if (wnsLogInstance == null) {
                    wnsLogInstance = new WnsLog();
                }
            }
        }
        return wnsLogInstance;
    }

}
