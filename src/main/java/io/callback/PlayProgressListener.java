package io.callback;

/*
 * 播放进度回调
 */
public interface PlayProgressListener {
    /**
     * @param timeMs 当前播放时间戳
     */
    void onPlayProgress(int timeMs);

}
