/*
 * Named thread base that allocates three PCM buffers of equal size, two for input and one for
 * output, from the size given to its constructor.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public abstract class BufferedAudioThread extends Thread {
    final int bufferSize;   // 音频数据最小单元
    // 左右声道临时缓存
    PcmBuffer primaryBuffer;
    PcmBuffer secondaryBuffer;
    PcmBuffer outputBuffer;

    BufferedAudioThread(String name, int bufferSize) {
        super(name);

        this.bufferSize = bufferSize;
        primaryBuffer = new PcmBuffer(bufferSize);
        secondaryBuffer = new PcmBuffer(bufferSize);
        outputBuffer = new PcmBuffer(bufferSize);
    }
}
