/*
 * PCM bytes with their valid length and file offset, defaulting to 44100 Hz, two channels, two
 * bytes per sample.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public class PcmBuffer {
    public int sampleRate = 44100;
    public int channelCount = 2;
    public int bytesPerSample = 2;
    public byte[] data;
    public int length;
    public int offset;

    public PcmBuffer() {
    }

    public PcmBuffer(int size) {
        data = new byte[size];
    }
}
