package listener;

/**
 * 播放完成事件
 */
public interface CompletionListener {
    /**
     * 播放完成
     */
    void onComplete();
}
