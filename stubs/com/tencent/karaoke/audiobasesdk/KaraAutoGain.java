// Stand-in for the audio SDK's native automatic gain (com.tencent.karaoke.audiobasesdk), written in Java.
package com.tencent.karaoke.audiobasesdk;

/**
 * Works out the scale of the voice and the accompaniment. In auto mode (1) the voice is scaled so
 * that its loudness reaches the target and the accompaniment gets the song's gain in dB; in manual
 * mode (0) both are left at 1. Each bias (0..1, 0.5 neutral) then scales its track by 2 * bias.
 */
public class KaraAutoGain {
    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 10f;

    private int mode;
    private float accGainDb;
    private float vocBias = 0.5f;
    private float accBias = 0.5f;
    private float processScale = 1f;
    private boolean inited;

    /** Mono or stereo 16-bit PCM at any rate; false for other layouts. */
    public boolean init(int sampleRate, int channels) {
        inited = sampleRate > 0 && (channels == 1 || channels == 2);
        return inited;
    }

    public void setAutoGainMode(int mode) {
        this.mode = mode;
    }

    public void setAccGain(float gainDb) {
        accGainDb = gainDb;
    }

    public void setVocBias(float bias) {
        vocBias = bias;
    }

    public void setAccBias(float bias) {
        accBias = bias;
    }

    /** Measures the loudness (dBFS RMS) of the voice in pcm and sets the scale that brings it to targetDb. */
    public void setVocGain(byte[] pcm, float targetDb) {
        if (!inited || pcm == null || pcm.length < 2) {
            return;
        }
        double sum = 0;
        int count = pcm.length / 2;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / count) / 32768.0;
        if (rms <= 0) {
            return;
        }
        double loudnessDb = 20 * Math.log10(rms);
        processScale = clamp((float) Math.pow(10, (targetDb - loudnessDb) / 20));
    }

    public float getProcessScale() {
        return mode == 1 ? processScale : 1f;
    }

    public float getVocScale() {
        return getProcessScale() * 2 * vocBias;
    }

    public float getAccScale() {
        float gain = mode == 1 ? clamp((float) Math.pow(10, accGainDb / 20)) : 1f;
        return gain * 2 * accBias;
    }

    public void release() {
        inited = false;
        processScale = 1f;
    }

    private static float clamp(float scale) {
        return Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
    }
}
