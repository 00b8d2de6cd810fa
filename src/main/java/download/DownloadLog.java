/*
 * Level-gated logging that formats with String.format and writes through DownloadEnv.logger under
 * the tag "okhttp", printing the stack trace of any formatting exception instead of throwing it.
 */
package download;

public class DownloadLog {

    public static int level = 1;

    public static void debug(String message, Object... args) {
        // Level 1 lets debug through; at level 2 debug is muted while warn, which also uses the d
        // channel, still logs; error ignores level.
        if (level <= 1) {
            try {
                DownloadEnv.logger.d("okhttp", String.format(message, args));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void warn(String message, Object... args) {
        if (level <= 2) {
            try {
                DownloadEnv.logger.d("okhttp", String.format(message, args));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void error(String message, Object... args) {
        try {
            DownloadEnv.logger.e("okhttp", String.format(message, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
