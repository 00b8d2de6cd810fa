// Stand-in for the encoder SDK's native MP4 muxer (com.tencent.karaoke.encodesdk): the native
// library can't be had, so every call answers as the SDK does when its library failed to load.
package com.tencent.karaoke.encodesdk;

/** Every call returns ERROR_NO_LIBRARY (negative: the callers' failure branch); no file is written. */
public class Mp4Wrapper {
    public static final int ERROR_NO_LIBRARY = -1;

    public int init(String path, int width, int height, int timeScale, int frameRate, int first, int second, int frameSamples) {
        return ERROR_NO_LIBRARY;
    }

    public int init(String path, int sampleRate, int channels, int frameSamples) {
        return ERROR_NO_LIBRARY;
    }

    public int writeAudio(byte[] data, int size) {
        return ERROR_NO_LIBRARY;
    }

    public int writeVideo(byte[] data, int size, long timestamp) {
        return ERROR_NO_LIBRARY;
    }

    public int copyAudioData(String path) {
        return ERROR_NO_LIBRARY;
    }

    public int copyVideoData(String path) {
        return ERROR_NO_LIBRARY;
    }

    public int optimize() {
        return ERROR_NO_LIBRARY;
    }

    public void release() {
    }
}
