// Stand-in for the audio SDK's native PCM mixer (com.tencent.karaoke.audiobasesdk), written in Java.
package com.tencent.karaoke.audiobasesdk;

/**
 * Mixes 16-bit little-endian PCM: accompaniment times leftVolum plus vocal times rightVolum,
 * clipped to the 16-bit range. The vocal passes through a delay line of rightDelay milliseconds
 * that lasts across calls until reset(). An a cappella config drops the accompaniment.
 * Volume ratios (a slider's 0..1) map linearly to absolute gains 0..MAX_ABS_VOLUME.
 */
public class KaraMixer {
    public static final float MAX_ABS_VOLUME = 2.0f;

    private MixConfig config;
    private short[] delayLine = new short[0];
    private int delayFill = 0;
    private int skipVocal = 0;

    public int init(MixConfig config) {
        if (config == null) {
            return -1;
        }
        this.config = config;
        reset();
        return 0;
    }

    /** init with a true result when the config is taken. */
    public boolean initMixer(MixConfig config) {
        return init(config) == 0;
    }

    public void setMix(MixConfig config) {
        int oldDelay = this.config == null ? 0 : this.config.rightDelay;
        this.config = config;
        if (config != null && config.rightDelay != oldDelay) {
            reset();
        }
    }

    /** Clears the vocal delay line; the next call starts a new stream. */
    public void reset() {
        int delaySamples = config == null ? 0 : delaySamples(config);
        delayLine = new short[Math.max(delaySamples, 0)];
        delayFill = delayLine.length;
        skipVocal = Math.max(-delaySamples, 0);
    }

    /**
     * Mixes accLen bytes of accompaniment with vocLen bytes of vocal into out (at most outLen
     * bytes); a shorter input counts as silence past its end. Returns the bytes written, or -1.
     */
    public int mix(byte[] acc, int accLen, byte[] voc, int vocLen, byte[] out, int outLen, MixConfig config) {
        MixConfig c = config != null ? config : this.config;
        if (c == null || out == null) {
            return -1;
        }
        int len = Math.min(Math.max(accLen, vocLen), outLen) & ~1;
        float accGain = c.mIsAcapella ? 0f : c.leftVolum;
        for (int i = 0; i < len; i += 2) {
            int a = i + 1 < accLen && acc != null ? sample(acc, i) : 0;
            int v = delayed(i + 1 < vocLen && voc != null ? sample(voc, i) : 0);
            put(out, i, a * accGain + v * c.rightVolum);
        }
        return len;
    }

    /** Three-track form: accompaniment and vocal as above, plus the guide track at unit gain. */
    public int mix(byte[] obb, byte[] guide, byte[] voc, byte[] out, int len) {
        if (config == null || out == null) {
            return -1;
        }
        int n = Math.min(len, out.length) & ~1;
        float accGain = config.mIsAcapella ? 0f : config.leftVolum;
        for (int i = 0; i < n; i += 2) {
            int a = obb != null && i + 1 < obb.length ? sample(obb, i) : 0;
            int g = guide != null && i + 1 < guide.length ? sample(guide, i) : 0;
            int v = delayed(voc != null && i + 1 < voc.length ? sample(voc, i) : 0);
            put(out, i, a * accGain + g + v * config.rightVolum);
        }
        return n;
    }

    public void destory() {
        config = null;
        delayLine = new short[0];
    }

    public void SetVocalAbsVolume(float volume) {
        if (config != null) {
            config.rightVolum = volume;
        }
    }

    public void SetAccompanyAbsVolume(float volume) {
        if (config != null) {
            config.leftVolum = volume;
        }
    }

    public float GetVocalAbsVolumeByRatio(float ratio) {
        return toAbs(ratio);
    }

    public float GetAccompanyAbsVolumeByRatio(float ratio) {
        return toAbs(ratio);
    }

    public float GetVocalRatioByAbsVolume(float volume) {
        return toRatio(volume);
    }

    public float GetAccompanyRatioByAbsVolume(float volume) {
        return toRatio(volume);
    }

    private static float toAbs(float ratio) {
        if (ratio < 0f || ratio > 1f) {
            return -1f;
        }
        return ratio * MAX_ABS_VOLUME;
    }

    private static float toRatio(float volume) {
        if (volume < 0f || volume > MAX_ABS_VOLUME) {
            return -1f;
        }
        return volume / MAX_ABS_VOLUME;
    }

    private static int delaySamples(MixConfig c) {
        return (int) ((long) c.rightDelay * c.sampleRate * Math.max(c.channel, 1) / 1000);
    }

    private int delayed(int v) {
        if (skipVocal > 0) {
            skipVocal--;
            return 0;
        }
        if (delayLine.length == 0) {
            return v;
        }
        // delayLine is a ring whose oldest sample sits at delayFill % length.
        int idx = delayFill % delayLine.length;
        int out = delayLine[idx];
        delayLine[idx] = (short) v;
        delayFill = idx + 1;
        return out;
    }

    private static int sample(byte[] b, int i) {
        return (short) ((b[i] & 0xff) | (b[i + 1] << 8));
    }

    private static void put(byte[] b, int i, float value) {
        int s = Math.round(value);
        if (s > Short.MAX_VALUE) {
            s = Short.MAX_VALUE;
        } else if (s < Short.MIN_VALUE) {
            s = Short.MIN_VALUE;
        }
        b[i] = (byte) s;
        b[i + 1] = (byte) (s >> 8);
    }
}
