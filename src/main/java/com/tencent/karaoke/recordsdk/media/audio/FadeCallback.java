package com.tencent.karaoke.recordsdk.media.audio;

/**
 * Fades a block that a PCM player has just read.
 */
public interface FadeCallback {
    /**
     * @param buffer   the block, faded in place
     * @param position the block's byte offset in its file
     * @return the new byte count, or 0 or less to keep the count read
     */
    int applyFade(PcmBuffer buffer, int position);
}
