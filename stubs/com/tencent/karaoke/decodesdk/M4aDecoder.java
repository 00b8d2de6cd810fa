// Stand-in for the decoder SDK's native AAC/M4A decoder (com.tencent.karaoke.decodesdk): the native
// library can't be had, so every call answers as the SDK does when its library failed to load.
package com.tencent.karaoke.decodesdk;

import decoder.AudioDecoder;

/**
 * init returns ERROR_NO_LIBRARY (non-zero: the callers' failure branch), decode reads nothing and
 * returns the same code, seekTo stays at frame 0. getAudioInformation is null until an init succeeds.
 */
public class M4aDecoder implements AudioDecoder {
    public static final int ERROR_NO_LIBRARY = -1;

    private M4AInformation information;

    public int init(String path) {
        return ERROR_NO_LIBRARY;
    }

    public int init(String path, boolean flag) {
        return ERROR_NO_LIBRARY;
    }

    public int init(String path, String secondPath, boolean flag) {
        return ERROR_NO_LIBRARY;
    }

    public M4AInformation getAudioInformation() {
        return information;
    }

    public int decode(int size, byte[] buffer) {
        return ERROR_NO_LIBRARY;
    }

    public int decode(int size, byte[] buffer, int secondSize, byte[] secondBuffer) {
        return ERROR_NO_LIBRARY;
    }

    public int seekTo(int timeMs) {
        return 0;
    }

    public int getCurrentTime() {
        return 0;
    }

    public int getDuration() {
        return information == null ? 0 : information.getDuration();
    }

    /** Samples per channel in one AAC frame; seekTo answers in frames. */
    public int getFrameSize() {
        return 1024;
    }

    public void release() {
        information = null;
    }
}
