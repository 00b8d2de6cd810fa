package com.tencent.karaoke.recordsdk.media;

/** Where a record service was started from: a normal recording or a half-downloaded stream. */
public enum RecordServiceFromType {
    NormalRecord,
    HalfStreamDownlad
}
