package com.tencent.karaoke.recordsdk.media.audio;

/**
 * What the recording threads do with the next microphone data to keep it in step with the
 * accompaniment: nothing, drop data (recording ran ahead) or add silence (recording fell behind).
 */
public enum SyncDataProcess {
    NOTHING_TODO, SKIP_DATA, ADD_DATA
}
