package app.report.callback;

/**
 * Told how a report ended: result 0 on success, another value on failure.
 */
public interface DatingMessageCallback {
    void onResult(int result, Object report);
}
