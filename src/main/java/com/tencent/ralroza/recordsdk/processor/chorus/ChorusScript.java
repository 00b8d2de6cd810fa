package com.tencent.ralroza.recordsdk.processor.chorus;

/** Gives the chorus split at each moment of the recording or preview (ms). */
public interface ChorusScript {
    ChorusState getState(long timeNow);
}
