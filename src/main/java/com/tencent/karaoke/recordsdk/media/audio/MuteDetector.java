package com.tencent.karaoke.recordsdk.media.audio;

/**
 * Tells whether a buffer of 16-bit little-endian PCM holds any sound.
 */
public final class MuteDetector {

    private MuteDetector() {
    }

    /** True if any whole sample among the first length bytes is not zero. */
    public static boolean hasSound(byte[] buffer, int length) {
        int end = Math.min(length, buffer.length) & ~1;
        for (int i = 0; i < end; i += 2) {
            if (buffer[i] != 0 || buffer[i + 1] != 0) {
                return true;
            }
        }
        return false;
    }
}
