package com.tencent.karaoke.recordsdk.media.audio;

/**
 * Callbacks a player uses to report preparation, to read and mix PCM buffers, and to signal stop
 * or state changes.
 */
public interface KaraPlayerListener {
    /**
     * player 准备完成
     */
    void onPrepared(PcmBuffer pcmBuffer);

    /**
     * 读取数据的回调
     *
     * @return 实际写入字节数，以写入字节数为准
     */
    int onDataRead(PcmBuffer pcmBuffer, int pos);

    /**
     * 对音频数据处理的回调
     *
     * @param accData      伴奏数据
     * @param recordedData 人声数据
     * @param dst          合成数据
     * @return 实际写入字节数，以写入字节数为准
     */
    int onProcess(PcmBuffer accData, PcmBuffer recordedData, PcmBuffer dst);

    /**
     * 播放结束的回调
     */
    void onStop();

    /**
     * 播放状态变化的回调
     *
     * @param state 新的状态
     */
    void onStateChanged(int state);
}
