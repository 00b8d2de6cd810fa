// Stand-in for the audio SDK's native sentence scorer (not to be had): it answers as a missing
// library, so initialising it with notes fails and callers leave scoring off.
package com.tencent.karaoke.audiobasesdk;

public class KaraScore {
    /** The native library is missing: initialisation answers this error code. */
    public static final int ERROR_NO_LIBRARY = -1;

    public int init(byte[] notes, int[] lyricTimeline, Object extra, int sampleRate, int channels) {
        return ERROR_NO_LIBRARY;
    }

    /** Scores a buffer of 16-bit PCM at timeMs; an uninitialised scorer scores nothing. */
    public int score(byte[] buffer, int size, float timeMs) {
        return ERROR_NO_LIBRARY;
    }

    /** The score of the last finished sentence, -1 while there is none. */
    public int getLastScore() {
        return -1;
    }

    /** The scores of all sentences so far: none. */
    public int[] getAllScore() {
        return null;
    }

    public int getTotalScore() {
        return 0;
    }

    public void setSpeakerOriginal(boolean speakerOriginal) {
    }

    public void destory() {
    }
}
