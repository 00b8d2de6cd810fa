package com.tencent.rtcmediaprocessor.audioprocessor;

/**
 * The decoded accompaniment of a room as the RTC mix processor reads it: frames to send, frames to
 * play, and whether playback goes through the RTC mix.
 */
public interface RoomAccompanyDecodeProvider {
    AudioFrame getInputBuffer();

    AudioFrame getOutputBuffer();

    boolean isEnabled();

    void process(byte[] buffer, int bufferReadResult, int size) throws CloneNotSupportedException;
}
