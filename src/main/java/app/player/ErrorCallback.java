package app.player;

/**
 * Receives exceptions thrown while the player thread handles messages.
 */
public interface ErrorCallback {

    /**
     * Invoked on the player thread by SafeHandler; the failed message is not retried.
     */
    void onError(Exception any);
}
