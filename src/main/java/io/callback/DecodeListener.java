package io.callback;

/*
 * 获取播放解码数据回调
 */
public interface DecodeListener {
    /**
     * @param data    解码数据
     * @param dataLen 解码数据长度
     */
    void onDecode(byte[] data, int dataLen);

    /**
     * @param timeMs Seek到的时间戳
     * @param pos    位置
     */
    void onSeek(int timeMs, int pos);

    /**
     * 停止
     */
    void onStop();
}
