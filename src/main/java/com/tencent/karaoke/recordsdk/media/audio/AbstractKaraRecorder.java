package com.tencent.karaoke.recordsdk.media.audio;

/**
 * Base of the karaoke recorders (JavaKaraRecorder). RecordScoreInfo keeps the recorder's callback
 * while a recording is scored.
 */
public abstract class AbstractKaraRecorder {

    /** Handed to RecordScoreInfo.setRecorderCallback for the recording in progress. */
    public interface RecorderCallback {
    }
}
