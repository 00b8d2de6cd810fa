package io.callback;

/*
 * 播放状态回调
 */
public interface PlayListener {
    /**
     * @param data    数据
     * @param dataLen 数据长度
     */
    void onPlay(byte[] data, int dataLen);

    /**
     * 停止回调
     */
    void onStop();

    /**
     * @param timeMs Seek到的时间戳
     * @param pos    位置
     */
    void onSeek(int timeMs, int pos);

    /**
     * 引伴状态变化回调
     * @param isRSStage  引唱状态
     * @param playOrSeek 通知来源
     * @param pos        时间戳
     */
    void onRefStageChange(boolean isRSStage, int playOrSeek, int pos);
}
