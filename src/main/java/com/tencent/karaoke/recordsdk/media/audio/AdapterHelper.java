package com.tencent.karaoke.recordsdk.media.audio;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * PCM queued to be played in place of the decoded buffer (see KaraPlayerBase.dispatchPlay).
 */
public final class AdapterHelper {
    private static final AdapterHelper INSTANCE = new AdapterHelper();

    private final ConcurrentLinkedQueue<byte[]> pcmQueue = new ConcurrentLinkedQueue<>();

    public static AdapterHelper getInstance() {
        return INSTANCE;
    }

    /** The next queued buffer, or null when none waits. */
    public byte[] pollPcm() {
        return pcmQueue.poll();
    }
}
