// Stand-in for the encoder SDK's native FDK AAC encoder (com.tencent.karaoke.encodesdk): the native
// library can't be had, so every call answers as the SDK does when its library failed to load.
package com.tencent.karaoke.encodesdk;

/** init and aacEncode return ERROR_NO_LIBRARY (negative: the callers' failure branch); nothing is encoded. */
public class FdkAacEncoder extends AacEncoder {
    public static final int ERROR_NO_LIBRARY = -1;

    @Override
    public int init(int first, int second, int third, int fourth, int frameSamples) {
        return ERROR_NO_LIBRARY;
    }

    @Override
    public int aacEncode(byte[] pcm, int length) {
        return ERROR_NO_LIBRARY;
    }
}
