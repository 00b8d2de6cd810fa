package com.tencent.karaoke.recordsdk.media.audio;

/** The kind of recorder the factory built: Java AudioRecord, native OpenSL, or Oboe with its backend. */
public enum RecorderType {
    None,
    AudioRecorder,
    Native_OpenSl,
    Oboe_Unspecified,
    Oboe_OpenSL,
    Oboe_AAudio
}
