package app.callback5;

/**
 * 通用 ValueCallback 回调，带传递值和 message
 */
public interface ValueCallback2<UD> {
    /**
     * The result value and any text message arrive through separate calls.
     */
    void onResult(UD value);
    void onMessage(String message);
}
