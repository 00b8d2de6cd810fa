/*
 * Converts between PCM byte lengths and milliseconds; the fixed-format helpers pass 44100, 2 and
 * 2, so 176400 bytes equal 1000 ms.
 */
package com.tencent.karaoke.recordsdk.media.util;

public class AudioByteMath {
    public static double bytesToMillisWithFormat(int len, int nSample, int nChannel, int bitPerSample) {
        return ((((double) len) / ((double) nChannel)) / ((double) bitPerSample)) / ((double) nSample) * 1000.0d;
    }

    public static double bytesToMillis(int len) {
        return bytesToMillisWithFormat(len, 44100, 2, 2);
    }

    public static int millisToBytesWithFormat(int nMillis, int nSample, int nChannel, int bitPerSample) {
        // Samples are truncated before multiplying, so the result is whole frames; 1000 ms at the
        // default format gives 44100 * 4 = 176400.
        return (nChannel * bitPerSample) * ((int) (((float) nSample) * (((float) nMillis) / 1000.0f)));
    }

    public static int secondsToBytes(float f) {
        return (int) (f * 44100.0f) * 2 * 2;
    }

    public static int sampleCountToBytes(int sampleCount, int nChannel) {
        return sampleCount * nChannel * 2 * 2;
    }

    public static int millisToBytes(int nMillis) {
        return millisToBytesWithFormat(nMillis, 44100, 2, 2);
    }

    // rounds the length down through the object rate and back to the source rate
    public static int scaleBytesByRate(int bytesBySrcRate, int SrcRate, int objectRate) {
        // Example: 1000 bytes from 44100 to 48000 gives 1088, then 1088 * 100 / 48000 * 44100 /
        // 100 = 999.6, truncated to 999.
        return (int) ((int) (bytesBySrcRate / (float) SrcRate * objectRate) * 100 / (float) objectRate * SrcRate / 100.0f);
    }
}
