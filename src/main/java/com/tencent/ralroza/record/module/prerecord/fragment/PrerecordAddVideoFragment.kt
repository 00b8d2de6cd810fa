/*
 * Pre-recording screen for adding video to an existing recording, driven by the preview data held
 * in the view model's record flow state. On creation it turns off camera mirroring in the shared
 * camera config. When the view is created it checks for preview data, reporting an exit and
 * finishing when none is present. The mode switch is shown but not clickable, and entering video
 * mode dims it. Navigation wraps the preview data in EnterVideoRecordingData and opens the
 * add-video screen only after the base check passes.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.databinding.SongPrerecordLayoutBinding
import com.tencent.ralroza.record.module.addvideo.EnterVideoRecordingData
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.lordaren.base.extension.viewBindingFragment
import com.belrinor.singpal.R
import dagger.hilt.android.AndroidEntryPoint
import app.audio.GlobalRuntime

@AndroidEntryPoint
class PrerecordAddVideoFragment : Hilt_PrerecordAddVideoFragment() {

    private val binding by viewBindingFragment(SongPrerecordLayoutBinding::bind)

    /**
     * Read back through isAudioMode, and stays false unless set from outside.
     */
    var videoMode = false
    val previewEnabled = true

    fun getPreviewData(): RecordingToPreviewData? {
        return viewModel.recordFlowState.userData.previewData
    }

    override suspend fun gotoRecordingFragment(button: PrerecordBottomView.ButtonType): Boolean {
        if (!super.gotoRecordingFragment(button)) {
            return false
        }

        val previewData = getPreviewData()
        // Null preview data logs a warning and returns false, so no screen opens.
        if (previewData != null) {
            val recordingData = EnterVideoRecordingData().apply {
                this.previewData = previewData
            }
            PrerecordNavigator.openAddVideo(this, recordingData)
        } else {
            LogUtil.w(TAG, "gotoRecordingFragment params null")
            return false
        }

        return true
    }

    override fun showVideo(): Boolean {
        if (!super.showVideo()) return false

        // Half alpha marks the switch as inactive, matching the setClickable(false) applied when
        // the view is created.
        binding.modeSwitch.setAlpha(0.5f)

        return true
    }

    /**
     * previewEnabled is a constant true, so this always reports video mode.
     */
    override val isVideoMode: Boolean
        get() = previewEnabled

    override val isAudioMode: Boolean
        get() = videoMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val previewData = getPreviewData()
        // finish() does not return from onViewCreated, so the button and title setup below still
        // runs.
        if (previewData == null) {
            RecordReport.RECORD.reportExit(12)
            finish()
        }

        binding.bottomButtons.showButtonLayout()
        binding.bottomButtons.hidePurpleButton()
        binding.bottomButtons.showRedButtonText(GlobalRuntime.getResources().getString(R.string.start_record))

        binding.modeSwitch.setClickable(false)

        binding.topbar.title.setText(getPreviewData()?.mSongTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is written to the shared camera config rather than fragment state, so the change
        // stays in effect after this fragment is gone unless something resets it.
        RecordConfigHelper.cameraConfig.isSupportMirror = false
    }

    companion object {
        private const val TAG = "PrerecordAddVideoFragment"
    }
}
