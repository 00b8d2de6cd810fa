package listener;

/**
 * 准备错误事件，当播放器准备资源中出现错误，通过回调
 */
public interface PrepareErrorListener {
    /**
     * @param what  错误类型
     * @param ex    具体错误
     */
    void onError(player.analytics.DatingMessageCallback.ActionRegistry what, Exception ex);
}
