package io.callback;

/*
 * 播放结束回调
 */
public interface CompletionListener {
    /**
     * 播放结束
     */
    void onComplete();
}
