/*
 * Pre-recording screen for solo singing that starts in audio form and lets the user switch between
 * audio and video capture before opening the recording screen. The base class decides whether
 * navigation may go ahead, and this class adds only the navigation call once that check passes. A
 * mode switch takes three steps in order: applyVideoOrAudio records the choice, the view model
 * updates the camera with a memory-report source tag, and a UI-thread block rewrites the red
 * button text and moves the mode switch. When video recording is unsupported, no mode change is
 * applied and the failure is reported to the user.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.databinding.SongPrerecordLayoutBinding
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.util.sampler.RecordingMemoryReport
import com.lordaren.base.extension.viewBindingFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import dagger.hilt.android.AndroidEntryPoint
import app.audio.GlobalRuntime

@AndroidEntryPoint
class PrerecordAccapellaFragment : Hilt_PrerecordAccapellaFragment() {

    private val binding by viewBindingFragment(SongPrerecordLayoutBinding::bind)

    /**
     * Returns false without navigating when the base check rejects the button; only a passed check
     * opens the recording screen and returns true.
     */
    override suspend fun gotoRecordingFragment(button: PrerecordBottomView.ButtonType): Boolean {
        if (!super.gotoRecordingFragment(button)) {
            return false
        }
        PrerecordNavigator.openRecording(this)
        return true
    }

    /**
     * The boolean from showVideo is dropped here, so callers of this method cannot tell whether
     * the switch to video was refused.
     */
    override fun requestShowVideo() {
        showVideo()
    }

    override fun showAudio() {
        LogUtil.i(TAG, "showAudio")
        applyVideoOrAudio(false)
        viewModel.updateCamera(RecordingMemoryReport.MemoryReportSource.Bridge_Audio)
        // View changes go through runOnUiThread so they run on the main thread whichever thread
        // calls showAudio.
        runOnUiThread {
            resetToAudioState(this)
        }
    }

    override fun showVideo(): Boolean {
        LogUtil.i(TAG, "showVideo")
        // Without video support the mode is left alone, the red button goes back to the audio
        // start label, and false tells the caller the switch failed.
        if (!supportsVideoRecord) {
            LogUtil.e(TAG, "showPreview fail , not support MV record")
            ToastUtils.showShortRes(R.string.recording_mv_notsupport_tips)
            binding.bottomButtons.setRedButtonText(GlobalRuntime.getResources().getString(R.string.audio_solo_start))
            return false
        } else {
            applyVideoOrAudio(true)
            viewModel.updateCamera(RecordingMemoryReport.MemoryReportSource.Bridge_Video)
            runOnUiThread {
                resetToVideoState(this)
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomButtons.showButtonLayout()
        binding.bottomButtons.hidePurpleButton()
        binding.bottomButtons.showRedButtonText(GlobalRuntime.getResources().getString(R.string.song_select_sing_solo))

        // The first layout shows the audio preview with its watermark and keeps the video preview
        // hidden.
        binding.preview.isGone = false
        binding.preview.previewWatermark.isGone = false
        binding.videoPreview.isGone = true

        binding.topbar.title.setText(R.string.sing_solo)
    }

    companion object {
        private const val TAG = "PrerecordAccapellaFragment"

        private fun resetToAudioState(fragment: PrerecordAccapellaFragment) {
            fragment.binding.bottomButtons.setRedButtonText(GlobalRuntime.getResources().getString(R.string.audio_solo_start))
            fragment.binding.modeSwitch.switchMode(false, true)
        }

        private fun resetToVideoState(fragment: PrerecordAccapellaFragment) {
            fragment.binding.bottomButtons.setRedButtonText(GlobalRuntime.getResources().getString(R.string.video_solo_start))
            fragment.binding.modeSwitch.switchMode(true, true)
        }
    }
}
