// Stand-in for the audio SDK's native cross-fade (com.tencent.karaoke.audiobasesdk.crossFade), written in Java.
package com.tencent.karaoke.audiobasesdk.crossFade;

/**
 * Fades 16-bit little-endian PCM in. The stream time counts from prepare(): silence before the
 * fade's start, a rising gain up to its end, full level after. The fast mode rises linearly,
 * the other mode on a square curve. A seek fade starts a new fade at the seek position.
 */
public class AudioCrossFadeBusiness {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NOT_PREPARED = -1;
    public static final int ERROR_BAD_ARGUMENT = -2;
    public static final int ERROR_SMALL_OUTPUT = -3;

    private int sampleRate = 44100;
    private int channels = 2;
    private boolean prepared = false;
    private boolean fastMode = false;
    private long fadeStartMs = 0;
    private long fadeEndMs = 0;
    private long framesDone = 0;
    private int lastErrorCode = ERROR_NONE;

    public void setPcmSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setPcmChannel(int channels) {
        this.channels = channels;
    }

    public void prepare() {
        prepared = sampleRate > 0 && channels > 0;
        lastErrorCode = prepared ? ERROR_NONE : ERROR_BAD_ARGUMENT;
        framesDone = 0;
        fadeStartMs = 0;
        fadeEndMs = 0;
    }

    public boolean setFadeInMs(int startMs, int endMs) {
        if (!prepared) {
            lastErrorCode = ERROR_NOT_PREPARED;
            return false;
        }
        if (startMs < 0 || endMs < startMs) {
            lastErrorCode = ERROR_BAD_ARGUMENT;
            return false;
        }
        fadeStartMs = startMs;
        fadeEndMs = endMs;
        return true;
    }

    public boolean setFastFadeInMode(boolean fast) {
        if (!prepared) {
            lastErrorCode = ERROR_NOT_PREPARED;
            return false;
        }
        fastMode = fast;
        return true;
    }

    /** Moves the stream time to seekMs and fades in again from there over durationMs. */
    public boolean setSetSeekFade(int seekMs, int durationMs) {
        if (!prepared) {
            lastErrorCode = ERROR_NOT_PREPARED;
            return false;
        }
        if (seekMs < 0 || durationMs < 0) {
            lastErrorCode = ERROR_BAD_ARGUMENT;
            return false;
        }
        framesDone = (long) seekMs * sampleRate / 1000;
        fadeStartMs = seekMs;
        fadeEndMs = (long) seekMs + durationMs;
        return true;
    }

    /**
     * Writes the faded samples of input[0, length) into output; outLength[0] gets the count of
     * bytes written.
     */
    public boolean processFadeIn(byte[] input, int length, byte[] output, int[] outLength) {
        if (!prepared) {
            lastErrorCode = ERROR_NOT_PREPARED;
            return false;
        }
        if (input == null || output == null || outLength == null || outLength.length == 0
                || length < 0 || length > input.length) {
            lastErrorCode = ERROR_BAD_ARGUMENT;
            return false;
        }
        if (output.length < length) {
            lastErrorCode = ERROR_SMALL_OUTPUT;
            return false;
        }
        int frameBytes = 2 * channels;
        int frames = length / frameBytes;
        for (int f = 0; f < frames; f++) {
            float gain = gainAt((framesDone + f) * 1000.0 / sampleRate);
            for (int c = 0; c < channels; c++) {
                int i = f * frameBytes + c * 2;
                int sample = (short) ((input[i] & 0xff) | (input[i + 1] << 8));
                int scaled = Math.round(sample * gain);
                output[i] = (byte) scaled;
                output[i + 1] = (byte) (scaled >> 8);
            }
        }
        int tail = frames * frameBytes;
        System.arraycopy(input, tail, output, tail, length - tail);
        framesDone += frames;
        outLength[0] = length;
        lastErrorCode = ERROR_NONE;
        return true;
    }

    private float gainAt(double ms) {
        if (ms < fadeStartMs) {
            return 0f;
        }
        if (ms >= fadeEndMs) {
            return 1f;
        }
        float t = (float) ((ms - fadeStartMs) / (fadeEndMs - fadeStartMs));
        return fastMode ? t : t * t;
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    public void release() {
        prepared = false;
        framesDone = 0;
    }
}
