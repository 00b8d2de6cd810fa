// Stand-in for the audio SDK's native PCM volume scaler (com.tencent.karaoke.audiobasesdk), written in Java.
package com.tencent.karaoke.audiobasesdk;

/**
 * Scales 16-bit little-endian PCM in place. The scale is a percentage: 100 leaves the samples as
 * they are, 200 doubles them and 0 silences them; results are clipped to the 16-bit range.
 */
public class KaraVolumeScaler {
    private int volumeScale = 100;
    private boolean ready = false;

    /** Returns 0, or -1 for a sample rate of 0 or less or a channel count below 1. */
    public int init(int sampleRate, int channels) {
        if (sampleRate <= 0 || channels < 1) {
            return -1;
        }
        ready = true;
        return 0;
    }

    public void setVolumeScale(int volumeScale) {
        this.volumeScale = Math.max(volumeScale, 0);
    }

    /** Scales the first length bytes of data; returns the bytes processed, or -1 before init. */
    public int process(byte[] data, int length) {
        if (!ready || data == null) {
            return -1;
        }
        int len = Math.min(length, data.length) & ~1;
        if (volumeScale == 100) {
            return len;
        }
        for (int i = 0; i < len; i += 2) {
            int s = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            int v = s * volumeScale / 100;
            v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
            data[i] = (byte) v;
            data[i + 1] = (byte) (v >> 8);
        }
        return len;
    }

    public void release() {
        ready = false;
    }
}
