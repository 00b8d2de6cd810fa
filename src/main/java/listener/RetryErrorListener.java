package listener;

import player.analytics.DatingMessageCallback;

/**
 * 错误事件，当播放器准备资源及播放中出现错误，通过回调
 */
public interface RetryErrorListener {
    /**
     * @param what 错误类型
     * @param msg  错误原因
     */
    void onError(DatingMessageCallback.ActionRegistry what, Exception msg);
}
