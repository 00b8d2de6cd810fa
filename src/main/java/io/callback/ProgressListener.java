package io.callback;

/**
 * Deprecated. Time arrives here as a long, while PlayProgressListener passes int milliseconds.
 */
@Deprecated
public interface ProgressListener {
    /**
     * 回调指定时间点
     *
     * @param time 时间戳
     */
    void onProgressUpdate(long time);
}
