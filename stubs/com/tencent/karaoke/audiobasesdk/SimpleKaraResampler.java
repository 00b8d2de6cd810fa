// Stand-in for the audio SDK's native resampler (com.tencent.karaoke.audiobasesdk), written in Java.
package com.tencent.karaoke.audiobasesdk;

import java.nio.ByteBuffer;

/** Resamples 16-bit little-endian PCM by linear interpolation, keeping its place between calls. */
public class SimpleKaraResampler {
    private int channels;
    private double step;
    private double position;
    private short[] last;
    private boolean inited;

    /** Returns 0, or -1 for a layout it can't take. */
    public int init(int channels, int inRate, int outRate, int bufferSize) {
        if (channels < 1 || inRate <= 0 || outRate <= 0) {
            return -1;
        }
        this.channels = channels;
        step = (double) inRate / outRate;
        position = 0;
        last = null;
        inited = true;
        return 0;
    }

    /**
     * Reads sampleCount samples (of all channels) from in's position and writes the resampled
     * samples to out from 0; returns how many samples were written, or -1 before init.
     */
    public int resample(ByteBuffer in, int sampleCount, ByteBuffer out) {
        if (!inited) {
            return -1;
        }
        int frames = sampleCount / channels;
        int base = in.position();
        short[] prev = last;
        int outFrames = 0;
        int outCapacityFrames = out.capacity() / (2 * channels);
        // position counts from the frame before this block (prev) when there is one.
        int offset = prev == null ? 0 : 1;
        while (outFrames < outCapacityFrames) {
            int i = (int) Math.floor(position);
            if (i + 1 >= frames + offset) {
                break;
            }
            double frac = position - i;
            for (int c = 0; c < channels; c++) {
                int a = sample(in, base, prev, i - offset, c);
                int b = sample(in, base, prev, i + 1 - offset, c);
                int v = (int) Math.round(a + (b - a) * frac);
                int at = (outFrames * channels + c) * 2;
                out.put(at, (byte) v);
                out.put(at + 1, (byte) (v >> 8));
            }
            outFrames++;
            position += step;
        }
        if (frames > 0) {
            last = new short[channels];
            for (int c = 0; c < channels; c++) {
                last[c] = (short) sample(in, base, null, frames - 1, c);
            }
            position -= frames + offset - 1;
        }
        in.position(base + frames * channels * 2);
        out.position(0);
        out.limit(outFrames * channels * 2);
        return outFrames * channels;
    }

    private int sample(ByteBuffer in, int base, short[] prev, int frame, int channel) {
        if (frame < 0) {
            return prev[channel];
        }
        int at = base + (frame * channels + channel) * 2;
        return (short) ((in.get(at) & 0xff) | (in.get(at + 1) << 8));
    }

    public void release() {
        inited = false;
        last = null;
    }
}
