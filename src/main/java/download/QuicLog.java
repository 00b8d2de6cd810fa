/*
 * Formats messages with String.format and forwards them to DownloadEnv.logger under the tag quic,
 * filtered by level. debug prints at level 1 or lower, verbose only at level 0, and error always
 * prints.
 */
package download;

public class QuicLog {

    // 日志级别，数值越小输出越多
    public static int level = 1;

    public static void debug(String format, Object... args) {
        if (level > 1) {
            return;
        }
        try {
            // Formatting errors are printed rather than thrown.
            DownloadEnv.logger.d("quic", String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void verbose(String format, Object... args) {
        if (level > 0) {
            return;
        }
        try {
            DownloadEnv.logger.v("quic", String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void error(String format, Object... args) {
        try {
            DownloadEnv.logger.e("quic", String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
