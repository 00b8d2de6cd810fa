/*
 * Implements each AudioFrameListener callback here as an empty method, so an instance can be
 * registered where a listener is required and all capture, mix, remote and release events are
 * ignored.
 */
package com.tencent.rtcmediaprocessor.audioprocessor;

import androidx.annotation.NonNull;
import media.frame.AudioFrame;
import app.audio.listener.AudioFrameListener;

public class EmptyAudioFrameListener implements AudioFrameListener {
    @Override
    public void onCapturedAudioFrame(AudioFrame frame) {
    }

    @Override
    public void onAudioProcessBeforeSend(AudioFrame frame, boolean isMixing) {

    }

    @Override
    public void onMixedAllAudioFrame(@NonNull AudioFrame audioFrame, boolean isLastFrame) {

    }

    @Override
    public void onMixedPlayAudioFrame(AudioFrame audioFrame, boolean isLastFrame) {
    }

    @Override
    public void onCapturedOriginAudioFrame(@NonNull AudioFrame audioFrame) {

    }

    @Override
    public void onRemoteAudioFrameCome(AudioFrame audioFrame, String userId) {
    }

    @Override
    public void onRelease() {
    }
}
