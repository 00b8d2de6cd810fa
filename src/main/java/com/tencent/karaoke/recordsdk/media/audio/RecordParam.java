package com.tencent.karaoke.recordsdk.media.audio;

/**
 * The recorder's PCM format: sample rate, bytes per sample, channels and the recorder buffer size
 * in bytes.
 */
public class RecordParam {
    public int mSampleRate = 44100;
    public int mBits = 2;
    public int mChannelNum = 1;
    public int mFramesPerBuffer;

    @Override
    public String toString() {
        return "RecordParam{sampleRate=" + mSampleRate + ", bits=" + mBits + ", channels=" + mChannelNum
                + ", framesPerBuffer=" + mFramesPerBuffer + '}';
    }
}
