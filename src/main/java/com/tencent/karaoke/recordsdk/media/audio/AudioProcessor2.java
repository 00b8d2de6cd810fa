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

    default byte[] process(byte[] data, AudioBufferInfo info) {
        return processPlayData(data, info);
    }

    default void setRatio(float ratio) {
        setPlayVolume(ratio);
    }
}
