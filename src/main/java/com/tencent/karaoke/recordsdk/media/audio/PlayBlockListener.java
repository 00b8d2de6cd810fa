/*
 * Callback interface taking a start time through onPlayBlock.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface PlayBlockListener {
    void onPlayBlock(long startTime);
}
