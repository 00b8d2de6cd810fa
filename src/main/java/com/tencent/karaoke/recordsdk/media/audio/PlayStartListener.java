/*
 * Callback reporting a start with a sync flag and current time.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface PlayStartListener {
    public void onPlayStart(boolean synced, int currentTime);
}
