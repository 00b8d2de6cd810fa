// Stand-in for the audio SDK's native loudness probe, done in Java: the loudness (dBFS) of the
// 16-bit little-endian PCM it is given, as the mean of its frames' RMS levels.
package com.tencent.karaoke.audiobasesdk.audiofx;

public class SoundProbe {
    private static final float SILENCE_DB = -96f;
    private int channels;
    private double sumDb;
    private long frames;

    /** Answers 0 for a usable format, -1 otherwise. */
    public int init(int sampleRate, int channels) {
        if (sampleRate <= 0 || channels <= 0) {
            return -1;
        }
        this.channels = channels;
        sumDb = 0;
        frames = 0;
        return 0;
    }

    /** Measures the first size bytes of buffer; answers 0, or -1 before init or for bad input. */
    public int process(byte[] buffer, int size) {
        if (channels <= 0 || buffer == null || size < 2 || size > buffer.length) {
            return -1;
        }
        int samples = size / 2;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / samples) / 32768.0;
        sumDb += rms > 0 ? Math.max(SILENCE_DB, 20 * Math.log10(rms)) : SILENCE_DB;
        frames++;
        return 0;
    }

    /** The mean loudness in dBFS of the buffers measured so far, -96 when none were. */
    public float getLoudness() {
        return frames == 0 ? SILENCE_DB : (float) (sumDb / frames);
    }

    public void release() {
        channels = 0;
        sumDb = 0;
        frames = 0;
    }
}
