// Stand-in for the audio SDK's native vocal-to-accompaniment aligner (com.tencent.karaoke.audiobasesdk); it measures no offset.
package com.tencent.karaoke.audiobasesdk;

/**
 * Takes the accompaniment and the vocal PCM in turn and answers the vocal's offset against the
 * accompaniment's fingerprints. Without the native engine the data is only counted, and the
 * offset found is always 0 ms (no correction).
 */
public class AudioAlignAccompany {
    private boolean ready = false;
    private long accompanyBytes = 0;
    private long vocalBytes = 0;
    private String log = "";

    /** Returns 0, or -1 for a negative start or search range. */
    public int init(int startMs, float tolerance, float threshold, int searchRange) {
        if (startMs < 0 || searchRange < 0) {
            return -1;
        }
        ready = true;
        accompanyBytes = 0;
        vocalBytes = 0;
        log = "start=" + startMs + " tolerance=" + tolerance + " threshold=" + threshold + " range=" + searchRange;
        return 0;
    }

    public void setAccompanyDataInfo(int sampleRate, int channels) {
    }

    public void setVocalDataInfo(int sampleRate, int channels, boolean isBluetooth) {
    }

    /** Returns the bytes taken, or -1 before init. */
    public int processAccompanyData(byte[] data, int length) {
        if (!ready || data == null) {
            return -1;
        }
        int len = Math.max(0, Math.min(length, data.length));
        accompanyBytes += len;
        return len;
    }

    /** Returns the bytes taken, or -1 before init. */
    public int processVocalData(byte[] data, int length) {
        if (!ready || data == null) {
            return -1;
        }
        int len = Math.max(0, Math.min(length, data.length));
        vocalBytes += len;
        return len;
    }

    /** The vocal's offset in ms; 0 here, as nothing is measured. */
    public int calculateVocalWavAlign(int offset, long[] phashList, int count) {
        log = log + " accompany=" + accompanyBytes + " vocal=" + vocalBytes + " phash=" + count + " offset=0";
        return 0;
    }

    public String fetchLog() {
        return log;
    }

    public void destory() {
        ready = false;
    }
}
