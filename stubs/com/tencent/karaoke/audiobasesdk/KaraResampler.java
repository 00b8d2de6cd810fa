// Stand-in for the audio SDK's native PCM resampler (com.tencent.karaoke.audiobasesdk), written in Java.
package com.tencent.karaoke.audiobasesdk;

/**
 * Converts 16-bit little-endian PCM between sample rates by linear interpolation, and between mono
 * and stereo (stereo to mono averages the two channels). The position between input frames and the
 * last input frame carry over from one resample call to the next, so a stream converted in chunks
 * has no seams. quality is accepted and not used.
 */
public class KaraResampler {
    private int inRate;
    private int inChannels;
    private int outRate;
    private int outChannels;
    private boolean ready = false;
    /** Position of the next output frame in input frames; -1..0 lies between lastFrame and frame 0. */
    private double phase;
    private int[] lastFrame;

    /** Returns 0, or -1 for a rate of 0 or less or a channel count other than 1 or 2. */
    public int init(int inRate, int inChannels, int outRate, int outChannels, int quality) {
        if (inRate <= 0 || outRate <= 0 || inChannels < 1 || inChannels > 2 || outChannels < 1 || outChannels > 2) {
            return -1;
        }
        this.inRate = inRate;
        this.inChannels = inChannels;
        this.outRate = outRate;
        this.outChannels = outChannels;
        phase = 0;
        lastFrame = null;
        ready = true;
        return 0;
    }

    /** The most bytes resample can write for inputBytes of input; 0 before init or after release. */
    public int getMaxOututSize(int inputBytes) {
        if (!ready || inputBytes <= 0) {
            return 0;
        }
        long frames = inputBytes / (2L * inChannels);
        long outFrames = frames * outRate / inRate + 2;
        return (int) (outFrames * 2 * outChannels);
    }

    /** Resamples inLen bytes of in into out; returns the bytes written, or -1 before init. */
    public int resample(byte[] in, int inLen, byte[] out, int outMax) {
        if (!ready || in == null || out == null) {
            return -1;
        }
        int frames = Math.min(inLen, in.length) / (2 * inChannels);
        if (frames <= 0) {
            return 0;
        }
        int frameBytes = 2 * outChannels;
        int limit = Math.min(outMax, out.length);
        double step = (double) inRate / outRate;
        int written = 0;
        int[] a = new int[outChannels];
        int[] b = new int[outChannels];
        while (written + frameBytes <= limit) {
            int i0 = (int) Math.floor(phase);
            if (i0 + 1 > frames - 1) {
                break;
            }
            double frac = phase - i0;
            frame(in, i0, a);
            frame(in, i0 + 1, b);
            for (int c = 0; c < outChannels; c++) {
                int v = (int) Math.round(a[c] + (b[c] - a[c]) * frac);
                out[written++] = (byte) v;
                out[written++] = (byte) (v >> 8);
            }
            phase += step;
        }
        lastFrame = new int[outChannels];
        frame(in, frames - 1, lastFrame);
        phase -= frames;
        return written;
    }

    public void release() {
        ready = false;
        lastFrame = null;
    }

    /** Frame index in output channels; -1 is the last frame of the previous call (or frame 0). */
    private void frame(byte[] in, int index, int[] dst) {
        if (index < 0) {
            if (lastFrame != null) {
                System.arraycopy(lastFrame, 0, dst, 0, outChannels);
                return;
            }
            index = 0;
        }
        int base = index * 2 * inChannels;
        int left = (short) ((in[base] & 0xff) | (in[base + 1] << 8));
        int right = inChannels == 2 ? (short) ((in[base + 2] & 0xff) | (in[base + 3] << 8)) : left;
        if (outChannels == 2) {
            dst[0] = left;
            dst[1] = right;
        } else {
            dst[0] = (left + right) / 2;
        }
    }
}
