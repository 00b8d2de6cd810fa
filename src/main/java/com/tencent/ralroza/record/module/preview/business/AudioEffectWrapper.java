/*
 * Adapts the player's PCM callbacks to an AudioEffectController: each callback wraps its
 * PcmBuffers as AudioBuffers through SnapshotCopier, passes them to the controller, and then
 * writes them back into the same PcmBuffers with copyFromSnapshot. Two switches steer onProcess.
 * processEnabled bypasses the controller and sends the music straight to the output.
 * leftAudioNeedEffectProcess sets whether the music AudioBuffer is enabled for effects. Stop and
 * state changes are forwarded to the controller.
 */
package com.tencent.ralroza.record.module.preview.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.audio.KaraPlayerListener;
import com.tencent.karaoke.recordsdk.media.audio.PcmBuffer;

import app.audioeffect.AudioBuffer;
import app.audioeffect.AudioEffectController;

public class AudioEffectWrapper implements KaraPlayerListener {

    public final AudioEffectController effectController;
    public boolean leftAudioNeedEffectProcess = true;
    /** While off, the music goes to the output without effects. */
    public volatile boolean processEnabled = true;

    public AudioEffectWrapper(AudioEffectController effectController) {
        this.effectController = effectController;
    }

    @Override
    public void onPrepared(PcmBuffer pcmBuffer) {

    }

    @Override
    public int onDataRead(PcmBuffer pcmBuffer, int readTimeInMs) {
        AudioBuffer snapshot = SnapshotCopier.toSnapshot(pcmBuffer);
        // Round-trips the read buffer through an AudioBuffer without calling the controller, and
        // reports the whole buffer length as read.
        SnapshotCopier.copyFromSnapshot(pcmBuffer, snapshot);
        return pcmBuffer.length;
    }

    @Override
    public int onProcess(PcmBuffer musicPcm, PcmBuffer preludePcm, PcmBuffer recordbufferAfterProcess) {
        if (!processEnabled) {
            // Bypass path: the output array must hold at least musicPcm.length entries, or
            // arraycopy throws. The prelude buffer is ignored here, and the returned length
            // matches the copy.
            System.arraycopy(musicPcm.data, 0, recordbufferAfterProcess.data, 0, musicPcm.length);
            recordbufferAfterProcess.length = musicPcm.length;
            return musicPcm.length;
        }
        AudioBuffer musicBuffer = SnapshotCopier.toSnapshot(musicPcm);
        musicBuffer.setEnabled(leftAudioNeedEffectProcess);
        AudioBuffer inputBuffer = SnapshotCopier.toSnapshot(preludePcm);
        AudioBuffer outputBuffer = SnapshotCopier.toSnapshot(recordbufferAfterProcess);
        // The player receives the controller's return value, not a buffer length, and all three
        // buffers are written back only after processing finishes.
        int result = effectController.processAudio(musicBuffer, inputBuffer, outputBuffer);
        SnapshotCopier.copyFromSnapshot(musicPcm, musicBuffer);
        SnapshotCopier.copyFromSnapshot(preludePcm, inputBuffer);
        SnapshotCopier.copyFromSnapshot(recordbufferAfterProcess, outputBuffer);
        return result;
    }

    @Override
    public void onStop() {
        effectController.stop();
    }

    @Override
    public void onStateChanged(int state) {
        effectController.resetChain(state);
    }

    public void setProcessEnabled(boolean enabled) {
        processEnabled = enabled;
    }

    /**
     * 设置是否对左声道进行音效处理
     */
    public void setLeftAudioNeedEffectProcess(boolean needEffectProcess) {
        LogUtil.i("PlayAudioEffectControllerWrapper", "setLeftAudioNeedEffectProcess:" + needEffectProcess);
        this.leftAudioNeedEffectProcess = needEffectProcess;
    }
}
