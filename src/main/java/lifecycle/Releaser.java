/*
 * Releases the crash-handling configuration singleton when one exists, reporting any exception to
 * the error log instead of letting it escape from shutdown.
 */
package lifecycle;

import android.content.Context;

import errorlog.ErrorLog;

import crash.java.handler.CrashConfig;

public class Releaser {

    public static void shutdown(Context context) {
        try {
            CrashConfig config = CrashConfig.getInstance();
            if (config != null) {
                config.release();
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }
}
