/*
 * Java front for a native resampler that converts PCM audio between channel layouts, sample
 * formats and sample rates. init hands the settings to native code. The caller then pushes bytes
 * with feedData, asks getConvertedSize how much output is ready, copies it out with
 * receiveConvertedData, and ends with flush and close. Every call after init passes the
 * mNativeObjHandler handle.
 */
package com.tencent.ralroza.h264ffmpeg;

public class AudioResampler {
    public static final String TAG = "AudioResampler";
    private static volatile boolean mIsLoaded = false;
    private long mNativeObjHandler = 0;

    static {
        // creating an H264Encoder runs its static initializer, which loads the native library
        new H264Encoder();
    }

    /**
     * The native side receives only the channel count, so MONO is sent as 1 and STEREO as 2.
     */
    public enum ChannelLayout {
        MONO(1),
        STEREO(2);

        private final int channels;

        ChannelLayout(int channels) {
            this.channels = channels;
        }

        public int getChannels() {
            return channels;
        }
    }

    /**
     * Native code gets these values by ordinal, so the declaration order is part of the contract;
     * inserting or moving a constant changes the number sent.
     */
    public enum SampleFormat {
        AV_SAMPLE_FMT_U8,
        AV_SAMPLE_FMT_S16,
        AV_SAMPLE_FMT_S32,
        AV_SAMPLE_FMT_FLT,
        AV_SAMPLE_FMT_DBL,

        AV_SAMPLE_FMT_U8P,
        AV_SAMPLE_FMT_S16P,
        AV_SAMPLE_FMT_S32P,
        AV_SAMPLE_FMT_FLTP,
        AV_SAMPLE_FMT_DBLP,
        AV_SAMPLE_FMT_S64,
        AV_SAMPLE_FMT_S64P
    }

    private native int _init(int in_layout, int in_format, int in_sample_rate, int out_layout, int out_format, int out_sample_rate);
    private native void _close(long obj);
    private native int _feed_data(long obj, byte[] data, int length);
    private native int _get_converted_size(long obj);
    private native int _receive_converted_data(long obj, byte[] array);
    private native void _flush(long obj);

    public int init(ChannelLayout in_layout, SampleFormat in_format, int in_sample_rate, ChannelLayout out_layout, SampleFormat out_format, int out_sample_rate) {
        // Example: init(STEREO, AV_SAMPLE_FMT_S16, 44100, MONO, AV_SAMPLE_FMT_FLTP, 16000) sends
        // 2, 1, 44100, 1, 8, 16000, and the native return code is passed back unchanged.
        return _init(
                in_layout.getChannels(),
                in_format.ordinal(),
                in_sample_rate,
                out_layout.getChannels(),
                out_format.ordinal(),
                out_sample_rate
        );
    }
    public void close() {
        _close(mNativeObjHandler);
    }

    /**
     * @param data 待转换数据
     * @param size 待转换数据的长度
     */
    public int feedData(byte [] data, int size) {
        // size lets the caller feed only the first part of a larger reused array.
        return _feed_data(mNativeObjHandler, data, size);
    }
    /**
     * Reports the converted data the native side holds, which the caller can use to size the array
     * given to receiveConvertedData.
     */
    public int getConvertedSize() { return _get_converted_size(mNativeObjHandler); }
    public int receiveConvertedData(byte [] javaArray) {
        return _receive_converted_data(mNativeObjHandler, javaArray);
    }
    public void flush() {
        _flush(mNativeObjHandler);
    }
}
