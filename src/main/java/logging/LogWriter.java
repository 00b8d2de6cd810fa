/*
 * Wraps a native logger: the constructor picks a log directory and a cache directory, resolves the
 * file name, and keeps the native handle that writeLog, flush and setLogLevel pass back to
 * WnsNative. An optional LogSink, when set, takes writes and flushes in place of the native calls.
 * The static helpers find the same log directory to clear, read or bundle app.log and wns.log over
 * a time window. Only a logger built with isWnsLog true is stored in the static instance that
 * log() writes through.
 */
package logging;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.tencent.base.Global;
import com.tencent.wns.service.WnsNative;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

import app.support.ActionRegistry;
import app.ralroza.switches.StorageInfo;
import app.ralroza.switches.StorageUtil;

public class LogWriter {
    public static LogWriter instance;
    /**
     * Zero means the native logger was never set up; every native call checks it, so such a logger
     * drops output unless a sink is set.
     */
    public volatile long handle = 0L;
    /**
     * When non-null, writes and flushes go here instead of the native logger.
     */
    public volatile LogWriter.LogSink sink;


    public LogWriter(boolean isWnsLog, String logFileName) {
        String logFilePath = getLogDir();
        String logCacheDir = getCacheDir();



        File logDirFile = new File(logFilePath);
        // If the directory can neither be found nor created, handle stays 0 and instance is not
        // set.
        if (logDirFile.exists() || logDirFile.mkdirs()) {

            synchronized (LogWriter.class) {
                this.handle = WnsNative.initLogger(isWnsLog, logFilePath, resolveLogFileName(logFileName), logCacheDir);
            }
            if (isWnsLog) {
                instance = this;
            }
        }
    }

    /**
     * A logger of the given process's own file, never the static instance (AppLog's base).
     */
    public LogWriter(String processName, String logFileName) {
        this(false, logFileName);
    }

    /**
     * Null from Global.o() keeps defaultName, "service" gives wns.log, and any other non-empty
     * value is used as is. An empty value keeps defaultName only for app.log, wns.log or flow.log,
     * so "" with "x.log" gives app.log.
     */
    public final String resolveLogFileName(String defaultName) {
        String logName = Global.o();
        if (logName == null) {
            return defaultName;
        } else if ("".equals(logName)) {
            if ("app.log".equals(defaultName) || "wns.log".equals(defaultName) || "flow.log".equals(defaultName)) {
                return defaultName;
            }
            return "app.log";
        } else if ("service".equals(logName)) {
            return "wns.log";
        } else {
            return logName;
        }
    }

    /**
     * Does nothing when there is no native handle; a set sink is not told.
     */
    public void setLogLevel(int logLevel) {
        if (this.handle != 0) {
            WnsNative.nativeSetLogLevel(this.handle, logLevel);
        }
    }



    /**
     * Keeps only entries of the given level and above from now on.
     */
    public void purge(int level) {
        setLogLevel(level);
    }

    public void flush() {
        if (this.sink != null) {
            this.sink.flush();
        } else if (this.handle != 0) {
            WnsNative.nativeFlushLog(this.handle);
        }
    }

    /**
     * The throwable is dropped on the sink path. On the native path a null message with a
     * throwable becomes ", Exception:" followed by the stack trace.
     */
    public void writeLog(int i, String str, String str2, Throwable th) {
        if (this.sink != null) {
            this.sink.write(i, str, str2);
        } else if (this.handle != 0) {
            if (th != null) {
                if (str2 == null) {
                    str2 = "";
                }
                str2 = str2 + ", Exception:" + Log.getStackTraceString(th);
            }
            WnsNative.nativeLog(this.handle, i, str, str2);
        }
    }


    public void write(int level, String tag, String msg, Throwable th) {
        writeLog(level, tag, msg, th);
    }

    /**
     * Builds a path ending in root/Global.n(), where Global.u() picks the ActionRegistry root.
     * With free space above 8388608, SDK above 28 uses Global.j(null), and lower SDKs use external
     * storage when Global.B reports the write permission, else Global.j(null). If no usable
     * directory results, it falls back under Global.k(), whose mkdirs result is ignored, so the
     * returned path may not exist.
     */
    public static String getLogDir() {
        String wnsRootDir = (Global.u() ? ActionRegistry.logRootAlt: ActionRegistry.logRootDefault) + File.separator + Global.n();
        String logPath = null;
        StorageInfo info = StorageUtil.getStorageInfo();
        // A null StorageInfo counts as too little space and goes straight to the fallback.
        boolean canDir = info != null && info.getFreeSpace() > 8388608;
        if (canDir) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt > 28) {

                try {
                    logPath = Global.j(null).getAbsolutePath() + File.separator + wnsRootDir;
                } catch (NullPointerException e) {
                    // no external files dir: internal storage is used below
                }
            }

            else if (Global.B(Global.h(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                logPath = Environment.getExternalStorageDirectory() + File.separator + wnsRootDir;
            }

            else{
                try {
                    logPath = Global.j(null).getAbsolutePath() + File.separator + wnsRootDir;
                } catch (NullPointerException e) {
                    // no external files dir: internal storage is used below
                }

            }

            if (logPath != null) {
                File logDir = new File(logPath);
                if (logDir.exists() || logDir.mkdirs()) {
                    return logPath;
                }
            }
        }
        logPath = Global.k() + File.separator + wnsRootDir;
        File f = new File(logPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        return logPath;
    }

    public static String getHomePath() {
        return getLogDir();
    }

    /**
     * Always under Global.k(), with "_Cache" added to the root name: root "logs" and Global.n()
     * "main" give Global.k()/logs_Cache/main.
     */
    public static String getCacheDir() {
        String logCacheDir = (Global.u() ? ActionRegistry.logRootAlt : ActionRegistry.logRootDefault) + "_Cache" + File.separator + Global.n();

        logCacheDir = Global.k() + File.separator + logCacheDir;
        File logDir = new File(logCacheDir);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logCacheDir;
    }


    /**
     * Reaches only the logger built with isWnsLog true and drops the call before one exists;
     * reading the field once keeps the check and the call on the same object.
     */
    public static void log(int type, String tag, String msg, Throwable throwable) {
        LogWriter log = instance;
        if (log != null) {
            log.writeLog(type, tag, msg, throwable);
        }
    }

    public static void clearAppLog() {
        WnsNative.nativeClearLogsFile(LogWriter.getLogDir(), "app.log");
    }

    public static void clearWnsLog() {
        WnsNative.nativeClearLogsFile(LogWriter.getLogDir(), "wns.log");
    }

    public static BufferedReader readAppLog(int limit) {
        return LogWriter._readLogFile("app.log", limit);
    }

    public static BufferedReader readWnsLog(int limit) {
        return LogWriter._readLogFile("wns.log", limit);
    }

    /**
     * Non-positive endTime means now and non-positive timeRange means 86400000 ms, one day, so (0,
     * 0) bundles the last 24 hours of app.log and wns.log into report.log. A null native result
     * gives null.
     */
    public static File getReportLogs(long endTime, long timeRange) {
        if (endTime < 1) {
            endTime = System.currentTimeMillis();
        }
        if (timeRange < 1) {
            timeRange = 86400000;
        }
        String zipFile = WnsNative.nativeShowLogsFile(endTime - timeRange, endTime, "app.log", "wns.log", LogWriter.getLogDir(), "report.log");
        if (zipFile == null) {
            return null;
        }
        return new File(zipFile);
    }

    public static File getReportWnsLog(long endTime, long timeRange) {
        return LogWriter._showLogFile(endTime, timeRange, "wns.log", "reportWns.log");
    }

    public static File getReportClientLog(long endTime, long timeRange) {
        return LogWriter._showLogFile(endTime, timeRange, "app.log", "reportClient.log");
    }

    /**
     * Same defaults and window as getReportLogs, but for one source file written under the logType
     * name.
     */
    public static File _showLogFile(long endTime, long timeRange, String logSource, String logType) {
        if (endTime < 1) {
            endTime = System.currentTimeMillis();
        }
        if (timeRange < 1) {
            timeRange = 86400000L;
        }
        long startTime = endTime - timeRange;
        String logFile = WnsNative.nativeShowLogFile(startTime, endTime, logSource, LogWriter.getLogDir(), logType);
        if (logFile == null) {
            return null;
        }
        return new File(logFile);
    }

    /**
     * Both app.log and wns.log between the two times in one file, named after the two dates; a
     * null path gives null.
     */
    public static File showLogFile(long startTime, long endTime, String dateStart, String dateEnd) {
        String logFile = WnsNative.nativeShowLogsFile(startTime, endTime, "app.log", "wns.log", LogWriter.getLogDir(), "report_" + dateStart + "_" + dateEnd + ".log");
        return logFile == null ? null : new File(logFile);
    }

    /**
     * Returns null when the native call gives no path or the file can't be opened; the caller must
     * close the reader.
     */
    public static BufferedReader _readLogFile(String logFileName, int lineCount) {
        String txtFile = WnsNative.nativeGetLogsFile(LogWriter.getLogDir(), logFileName, lineCount);
        if (txtFile != null) {
            try {
                return new BufferedReader(new FileReader(new File(txtFile)));
            } catch (FileNotFoundException ignore) {
            }
        }

        return null;
    }

    /**
     * Alternative output for LogWriter; it gets level, tag and message but never the throwable.
     */
    public interface LogSink {
        void write(int type, String tag, String msg);

        void flush();
    }
}
