// Stand-in for the encoder SDK's native FDK AAC encoder (com.tencent.karaoke.encodesdk): no served package
// encodes AAC, so each PCM frame it gets goes on unencoded to its listener (Mp4Wrapper writes PCM in MP4).
package com.tencent.karaoke.encodesdk;

/** init succeeds; aacEncode hands the PCM frame to the listener and returns the listener's result. */
public class FdkAacEncoder extends AacEncoder {
    @Override
    public int init(int first, int second, int third, int fourth, int frameSamples) {
        return 0;
    }

    @Override
    public int aacEncode(byte[] pcm, int length) {
        return listener == null ? 0 : listener.onAacDataRecv(pcm, length);
    }
}
