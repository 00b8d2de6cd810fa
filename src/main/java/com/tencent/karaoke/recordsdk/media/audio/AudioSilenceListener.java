package com.tencent.karaoke.recordsdk.media.audio;

/** Told, on the main thread, when another client has surely taken the microphone from the recording. */
public interface AudioSilenceListener {
    void onExactlySilenced();
}
