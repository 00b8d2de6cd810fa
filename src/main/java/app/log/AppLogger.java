/*
 * Static logging front that forwards each call to the shared logger, a DefaultLogger from the
 * static block unless it is replaced through the public field.
 */
package app.log;

import tech.sud.mgp.core.ISudLogger;

public class AppLogger {
    /**
     * Public and mutable, so assigning it redirects every later call.
     */
    public static ISudLogger logger = null;

    static {
        logger = new DefaultLogger();
    }

    public static void debug(String tag, String content) {
        logger.log(3, tag, content);
    }

    public static void info(String tag, String content) {
        logger.log(4, tag, content);
    }

    public static void verbose(String tag, String content) {
        logger.log(2, tag, content);
    }

    public static void error(String tag, String content) {
        logger.log(6, tag, content);
    }

    public static void errorWithCause(String tag, String content, Throwable throwable) {
        logger.log(6, tag, content, throwable);
    }
}
