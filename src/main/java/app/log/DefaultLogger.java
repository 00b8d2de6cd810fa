/*
 * ISudLogger implementation behind AppLogger. It holds a level that starts at 3, the number
 * AppLogger.debug passes, and setLogLevel overwrites it with any int.
 */
package app.log;

import app.game.GamePackage;

import tech.sud.mgp.core.ISudLogger;

public class DefaultLogger implements ISudLogger {
    public int logLevel = 3;

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
    }

    @Override
    public void log(int level, String tag, String content) {
        GamePackage.Threads.isMainThread();
    }

    @Override
    public void log(int level, String tag, String content, Throwable throwable) {
    }
}
