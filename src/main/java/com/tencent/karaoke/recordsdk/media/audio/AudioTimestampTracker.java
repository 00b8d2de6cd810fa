package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioTrack;

/**
 * Tracks how far an AudioTrack has played: from its timestamps (AudioTimestampPoller) once they
 * advance steadily, else from its playback head. A timestamp more than five seconds off the system
 * clock or the playback head is reported to the listener, and timestamps are then left unused
 * until reset.
 */
public class AudioTimestampTracker {
    public interface TimestampListener {
        void onPositionFramesMismatch(long systemTimeUs, long playbackPositionUs, long playbackHeadPosition, long framePosition);

        void onSystemTimeUsMismatch(long systemTimeUs, long playbackPositionUs, long playbackHeadPosition, long systemClockUs);

        void onInvalidLatency(long audioTimestampPositionUs);
    }

    private static final long MAX_AUDIO_TIMESTAMP_OFFSET_US = 5_000_000L;

    private final TimestampListener listener;
    private AudioTrack audioTrack;
    private AudioTimestampPoller poller;
    private int sampleRate;
    private boolean timestampRejected;

    public AudioTimestampTracker(TimestampListener listener) {
        this.listener = listener;
    }

    /** frameSize is the bytes of one PCM frame; the rate comes from the track. */
    public void setAudioTrack(AudioTrack audioTrack, int frameSize, int bufferSize) {
        this.audioTrack = audioTrack;
        this.sampleRate = audioTrack.getSampleRate();
        this.poller = new AudioTimestampPoller(audioTrack);
        this.timestampRejected = false;
    }

    /** Played position in microseconds; 0 before setAudioTrack. */
    public long getCurrentPositionUs(boolean sourceEnded) {
        if (audioTrack == null || sampleRate <= 0) {
            return 0;
        }
        long systemTimeUs = System.nanoTime() / 1000;
        long headFrames = audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        long headUs = framesToUs(headFrames);
        if (!timestampRejected && poller.maybePollTimestamp(systemTimeUs)) {
            long timestampTimeUs = poller.getTimestampTimeUs();
            long timestampPositionFrames = poller.getPositionFrames();
            long timestampPositionUs = framesToUs(timestampPositionFrames);
            if (Math.abs(timestampTimeUs - systemTimeUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
                listener.onSystemTimeUsMismatch(timestampTimeUs, timestampPositionUs, headFrames, systemTimeUs);
                timestampRejected = true;
            } else if (Math.abs(timestampPositionUs - headUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
                listener.onPositionFramesMismatch(timestampTimeUs, timestampPositionUs, headFrames, timestampPositionFrames);
                timestampRejected = true;
            }
        }
        if (!timestampRejected && poller.isStable()) {
            return framesToUs(poller.getPositionFrames()) + (systemTimeUs - poller.getTimestampTimeUs());
        }
        return headUs;
    }

    public void reset() {
        timestampRejected = false;
        if (poller != null) {
            poller.reset();
        }
    }

    private long framesToUs(long frames) {
        return frames * 1_000_000L / sampleRate;
    }
}
