package com.tencent.karaoke.recordsdk.media.audio;

/**
 * 音频数据处理接口
 */
public interface PcmDataProcessor {

    /**
     * 处理数据
     *
     * @param buffer 传入数据
     * @param length 数据长度
     * @return 处理返回的长度
     */
    int process(byte[] buffer, int length);

}
