/*
 * Immutable record of code, message and retryable flag; the two-argument constructor leaves
 * retryable false.
 */
package app.songdialog;

public class ResultInfo {
    public final int code;
    public final String message;
    public final boolean retryable;

    public ResultInfo(int code, String message) {
        this(code, message, false);
    }

    public ResultInfo(int code, String message, boolean retryable) {
        this.code = code;
        this.message = message;
        this.retryable = retryable;
    }
}
