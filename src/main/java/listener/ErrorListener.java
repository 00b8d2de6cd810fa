package listener;

/**
 * 错误事件，当播放器播放中出现错误，通过回调
 */
public interface ErrorListener {

    /**
     * @param what  错误类型
     * @param ex    具体错误
     */
    void onError(player.analytics.DatingMessageCallback.ActionRegistry what, Exception ex);
}
