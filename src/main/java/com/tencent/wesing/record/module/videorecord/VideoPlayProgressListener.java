/*
 * Callback that receives a progress value and its total, both ints.
 */
package com.tencent.wesing.record.module.videorecord;

public interface VideoPlayProgressListener {
    void onPlayProgress(int progress, int total);
}
