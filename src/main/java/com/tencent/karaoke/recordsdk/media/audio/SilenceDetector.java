/*
 * Reports sound in 16-bit little-endian PCM once enough samples are non-zero.
 */
package com.tencent.karaoke.recordsdk.media.audio;

/**
 * 裸静音检测
 */
public class SilenceDetector {
    private static float threshold = 0.05f;    //阈值

    public static boolean hasSound(byte[] buffer, int bytesRead) {
        // The limit counts bytes but the loop counts samples: 1000 bytes give limit 50, so 51 of
        // 500 samples must be non-zero.
        int limit = (int) ((float) bytesRead * threshold);

        //非零采样点数超过阈值比例即认为有声音
        int nzcount = 0;
        for (int i = 0; i < bytesRead; i += 2) {
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] & 0xff) << 8);
            if (sample != 0) {
                ++nzcount;
            }
            if (nzcount > limit) {
                return true;
            }
        }
        return false;
    }
}
