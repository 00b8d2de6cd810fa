package com.tencent.ralroza.recordsdk.processor.chorus;

/**
 * How a chorus frame splits between the two singers at one moment: the mode (which way the
 * split runs), the ratio of the first singer's part, and whether the split is ready to show.
 */
public interface ChorusState {
    float getRatio();

    int getMode();

    boolean isReady();
}
