package io.callback;

/*
 * 获取录制数据回调
 */
public interface RecordListener {

    /**
     * @param data    数据
     * @param dataLen 数据长度
     * @param pos     位置
     */
    void onRecord(byte[] data, int dataLen, int pos);

    /**
     * @param timeMs  Seek到的时间戳
     * @param pos     位置
     * @param channel 声道
     */
    void onSeek(int timeMs, int pos, int channel);

    /**
     * 停止
     * @param state 停止状态
     */
    void onStop(int state);
}
