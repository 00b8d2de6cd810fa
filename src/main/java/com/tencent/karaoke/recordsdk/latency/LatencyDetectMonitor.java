/*
 * Declares native entry points for a latency analyzer: start, stop and pause, polling of state,
 * progress, measured latency, confidence and signal levels, and dumping recorded data to a file
 * path.
 */
package com.tencent.karaoke.recordsdk.latency;

import loader.NativeLibLoader;

public class LatencyDetectMonitor {
    /**
     * Evaluated once, during class initialisation, from the loader's boolean result.
     */
    public static boolean available = NativeLibLoader.loadLibrary();

    private native boolean dumpRecordingData(boolean dump, String filePath);

    private native int getAnalyzerProgress();

    private native int getAnalyzerState();

    private native double getBackgroundRMS();

    private native int getFramesPerCallback();

    private native double getMeasuredConfidence();

    private native int getMeasuredLatency();

    private native int getMeasuredResult();

    private native int getResetCount();

    private native double getSignalRMS();

    private native boolean isAnalyzerDone();

    private native int pauseNative();

    private native void setMinimumFramesBeforeRead(int frames);

    private native int startNative();

    private native int stopNative();
}
