// Stand-in for the audio SDK's native pitch shifter (com.tencent.karaoke.audiobasesdk.audiofx); the native library can't be had here.
package com.tencent.karaoke.audiobasesdk.audiofx;

/**
 * Answers as the SDK does when its native library is missing: init fails, so the players keep
 * no shifter and play the audio unshifted; a caller that goes on anyway gets a negative result
 * from process and drops the shifter.
 */
public class PitchShiftImplement {
    public boolean init(int sampleRate, int channels, int mode) {
        return false;
    }

    public void setPitchShift(int semitones) {
    }

    public int process(byte[] buffer, int size) {
        return -1;
    }

    public int processLast(byte[] buffer, int size) {
        return -1;
    }

    public int seek() {
        return 0;
    }

    public void release() {
    }
}
