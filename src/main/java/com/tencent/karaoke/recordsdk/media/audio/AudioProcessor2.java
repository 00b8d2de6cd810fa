package com.tencent.karaoke.recordsdk.media.audio;

import io.callback.AudioBufferInfo;

/**
 * Processes each block of played PCM before it reaches the speaker (KaraPlayerBase.guidePrelude).
 * The player calls process and setRatio; implementations write processPlayData and setPlayVolume.
 */
public interface AudioProcessor2 {
    byte[] processPlayData(byte[] data, AudioBufferInfo info);

    void setPlayVolume(float volume);

    void release();

    /**
     * The record thread's hook for each microphone block, returning the length that goes on. No
     * record-side processor is set in this app, so the block goes on unchanged.
     */
    static int process(byte[] buffer, int length) {
        return length;
    }

    default byte[] process(byte[] data, AudioBufferInfo info) {
        return processPlayData(data, info);
    }

    default void setRatio(float ratio) {
        setPlayVolume(ratio);
    }
}
