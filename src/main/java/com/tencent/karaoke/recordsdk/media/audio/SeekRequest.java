package com.tencent.karaoke.recordsdk.media.audio;

import io.callback.SeekCompleteListener;

/**
 * One queued seek of a player: the target time, whether it also moves the recording (with the
 * record delay to apply) and the seek type (1: skip the prelude). The players read these under
 * several names; each name holds the same value.
 */
public class SeekRequest {
    public final int position;
    public final int seekTime;
    public final boolean recordSeek;
    public final boolean withRecordDelay;
    public final boolean hasRecordDelay;
    public final boolean startAfterSeek;
    public final int recordDelay;
    public final int whence;
    public final int type;
    public final int seekType;
    public final int delayType;
    public final int delayMode;
    public final SeekCompleteListener listener;

    public SeekRequest(int position, boolean recordSeek, int recordDelay, int type, SeekCompleteListener listener) {
        this.position = position;
        this.seekTime = position;
        this.recordSeek = recordSeek;
        this.withRecordDelay = recordSeek;
        this.hasRecordDelay = recordSeek;
        this.startAfterSeek = recordSeek;
        this.recordDelay = recordDelay;
        this.whence = type;
        this.type = type;
        this.seekType = type;
        this.delayType = type;
        this.delayMode = type;
        this.listener = listener;
    }

    public SeekRequest(int position, boolean recordSeek, int recordDelay, SeekCompleteListener listener) {
        this(position, recordSeek, recordDelay, 0, listener);
    }

    @Override
    public String toString() {
        return "SeekRequest{position=" + position + ", recordSeek=" + recordSeek + ", recordDelay=" + recordDelay
                + ", type=" + type + "}";
    }
}
