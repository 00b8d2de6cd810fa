// Stand-in for the encoder SDK's AAC encoder type (com.tencent.karaoke.encodesdk); FdkAacEncoder is its native one.
package com.tencent.karaoke.encodesdk;

/** An AAC encoder that hands each encoded frame to its OnAacDataRecvListener. */
public abstract class AacEncoder {
    public interface OnAacDataRecvListener {
        /** Receives one encoded frame; returns the consumer's result (negative on failure). */
        int onAacDataRecv(byte[] data, int size);
    }

    public OnAacDataRecvListener listener;

    public abstract int init(int first, int second, int third, int fourth, int frameSamples);

    public abstract int aacEncode(byte[] pcm, int length);

    public void setOnAacDataRecvListener(OnAacDataRecvListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }
}
