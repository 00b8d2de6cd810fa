/*
 * Estimates playback delay in milliseconds by comparing the time implied by frames written to an
 * AudioTrack with the play position reported by an AudioTimestampTracker. init must run first,
 * since it creates the tracker and the sample stack that every other method uses. markStart (or
 * start) clears the counters and samples before play. Each onWrite adds frames and may record one
 * delay sample. getDelay averages all samples gathered since the last markStart.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioTrack;

import com.tencent.component.utils.LogUtil;

import java.util.Iterator;
import java.util.Stack;

public class PlayDelayCalculator {
    public long frameCount;
    public int sampleRate;
    public AudioTimestampTracker timestampPoller;
    /**
     * Keeps the last computed average and starts at 0; getDelay returns it unchanged when there
     * are no samples.
     */
    public int delay = 0;
    /**
     * Used as a plain list: getDelay walks every entry and order does not affect the mean.
     */
    public Stack<Integer> delays;
    public long lastPositionUs;

    public void init(AudioTrack audioTrack, int sampleRate, int bufferSize) {
        this.sampleRate = sampleRate;
        // The logger is an inner class, so its messages can include getPlayedSeconds of this
        // calculator.
        timestampPoller = new AudioTimestampTracker(new SpuriousTimestampLogger());
        timestampPoller.setAudioTrack(audioTrack, sampleRate, bufferSize);
        delays = new Stack<>();
    }

    /** Called just before play(): the written count and samples start from there. */
    public void markStart() {
        frameCount = 0;
        lastPositionUs = 0;
        delays.clear();
        timestampPoller.reset();
    }

    public void start() {
        markStart();
    }

    public void stop() {
        timestampPoller.reset();
    }

    public void onWrite(int sampleSize) {
        frameCount += sampleSize;
        long positionUs = timestampPoller.getCurrentPositionUs(false);
        long framesUs = framesToUs(getPlayedSeconds());
        LogUtil.i("PlayDelayCalculator", "positionUs:" + positionUs + ", framesUs:" + framesUs);
        // A sample is taken only for a positive position, either as the first sample or when the
        // position has moved more than 10,000 µs since the last one, which limits how often
        // samples are added.
        if (positionUs > 0 && (lastPositionUs == 0 || (positionUs - lastPositionUs) > 10 * 1000)) {
            lastPositionUs = positionUs;
            // Microseconds over 1000 give milliseconds, positive when written time is ahead of the
            // reported position: framesUs 300000 and positionUs 180000 give 120.
            int d = (int) ((framesUs - positionUs) / 1000);
            delays.push(d);
        }
    }

    public int getDelay() {
        int t = 0;
        int c = 0;
        Iterator<Integer> it = delays.iterator();
        while (it.hasNext()) {
            int d = it.next();
            t += d;
            c++;
        }
        if (c == 0) {
            LogUtil.w("PlayDelayCalculator", "getDelay -> no delay");
        } else {
            // Integer mean, truncated: samples 120, 125 and 131 sum to 376, giving 125.
            delay = t / c;
            LogUtil.w("PlayDelayCalculator", "getDelay -> mDelay:" + delay + ", count:" + c);
        }
        return delay;
    }

    public final long framesToUs(long frameCount) {
        // Multiplying before dividing keeps precision: 44100 gives 1,000,000 µs.
        return frameCount * 1000000L / 44100;
    }

    public final long getPlayedSeconds() {
        // Integer division truncates, and a sampleRate of 0 throws ArithmeticException.
        return frameCount / sampleRate;
    }

    /**
     * Receives tracker callbacks about rejected timestamps; each builds a message from its
     * arguments and the current getPlayedSeconds value.
     */
    public final class SpuriousTimestampLogger implements AudioTimestampTracker.TimestampListener {

        @Override
        public void onPositionFramesMismatch(long systemTimeUs, long playbackPositionUs, long playbackHeadPosition,
                      long framePosition) {
            StringBuilder message = new StringBuilder()
                    .append("Spurious audio timestamp (frame position mismatch): ")
                    .append(systemTimeUs)
                    .append(", ")
                    .append(playbackPositionUs)
                    .append(", ")
                    .append(playbackHeadPosition)
                    .append(", ")
                    .append(framePosition)
                    .append(", ")
                    .append(getPlayedSeconds());
        }

        @Override
        public void onSystemTimeUsMismatch(long systemTimeUs, long playbackPositionUs, long playbackHeadPosition,
                      long systemClockUs) {
            StringBuilder message = new StringBuilder()
                    .append("Spurious audio timestamp (system clock mismatch): ")
                    .append(systemTimeUs)
                    .append(", ")
                    .append(playbackPositionUs)
                    .append(", ")
                    .append(playbackHeadPosition)
                    .append(", ")
                    .append(systemClockUs)
                    .append(", ")
                    .append(getPlayedSeconds());
        }

        @Override
        public void onInvalidLatency(long audioTimestampPositionUs) {
            StringBuilder message = new StringBuilder()
                    .append("Ignoring impossibly large audio latency: ")
                    .append(audioTimestampPositionUs);
        }
    }
}
