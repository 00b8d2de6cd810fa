/*
 * Callback interface with one method, run when playback completes.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface PlayCompleteListener {

    public void onPlayComplete();

}
