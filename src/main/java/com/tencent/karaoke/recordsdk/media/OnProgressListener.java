package com.tencent.karaoke.recordsdk.media;

/** Playback progress of a player: the position and duration in ms, then the end of playback. */
public interface OnProgressListener {
    void onProgressUpdate(int now, int duration);

    void onComplete();
}
