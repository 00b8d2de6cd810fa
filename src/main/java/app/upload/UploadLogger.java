/*
 * Logging contract the upload code writes through: one method per level, warning and error
 * variants taking a throwable, and a fatal entry.
 */
package app.upload;

public interface UploadLogger {

    int d(String tag, String msg);
    int i(String tag, String msg);
    int w(String tag, String msg);
    int w(String tag, String msg, Throwable throwable);
    int e(String tag, String msg);
    int e(String tag, String msg, Throwable throwable);
    int v(String tag, String msg);
    int fatal(String tag, Throwable throwable);
}
