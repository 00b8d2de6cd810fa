/*
 * Callback interface with one method, run when playback starts.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface PlayStartListener2 {

    public void onPlayStart();
}
