/*
 * Base fragment for the recording screen that ties lifecycle callbacks to screen-wide side
 * effects. onCreate sets up an optional phone-state sampler and enters the RECORD log upload
 * scene, which onDestroy leaves. onResume starts sampling, onPause collects and stops it, and the
 * screen is kept on between onStart and onStop. Every override first checks a SwordSwitches bit
 * and, when SwordProxy reports the call as supported, returns before calling super or doing its
 * own work.
 */
package com.tencent.ralroza.record.module.recording.ui.main.fragment

import android.os.Bundle
import com.tencent.karaoke.log.LogUploadScene
import com.tencent.karaoke.util.WindowUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.recording.ui.main.RecordingActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.record.util.sampler.PhoneStateSamplerManager
import logupload.LogUploadConfig

/**
 * Fragment for recording
 */
open class BaseRecordFragment : KtvBaseFragment() {

    /**
     * Runs once when the companion is initialized, registering RecordingActivity as the host
     * activity for this fragment class.
     */
    companion object {
        init {
            KtvBaseFragment.bindActivity(
                BaseRecordFragment::class.java,
                RecordingActivity::class.java
            )
        }
    }


    /**
     * Stays null unless sampling is enabled. The lifecycle methods reach it through safe calls, so
     * they do nothing while it is null.
     */
    private var stateSamplerManage: PhoneStateSamplerManager? = null
    /**
     * Starts false, and onCreate creates the sampler only when it is true.
     */
    private var enableSample = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches10
        if (switches != null) {
            val isToggleOpen = ((switches[299].toInt() shr 6) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(savedInstanceState, this, 23999).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onCreate(savedInstanceState)

        // Without a host activity the fragment finishes at once, skipping sampler setup and
        // entering the log upload scene.
        if (activity == null) {
            finish()
            return
        }

        if (enableSample) {
            // If getInstance returns null, no sampler is kept and the later safe calls do nothing.
            stateSamplerManage = PhoneStateSamplerManager.getInstance()?.apply {
                updateRecordingSource(
                    RecordFlowState.recordType.isChorus,
                    // 0 for audio recording, 1 for video recording
                    if (RecordFlowState.recordType.isAudio) 0 else 1
                )
            }
        }

        // Paired with exitLogUploadScene in onDestroy, which runs after super.
        LogUploadConfig.enterLogUploadScene(LogUploadScene.RECORD)
    }

    override fun onDestroy() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[6].toInt() shr 5) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24054).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onDestroy()

        LogUploadConfig.exitLogUploadScene(LogUploadScene.RECORD)
    }

    override fun onPause() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[3].toInt() shr 5) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24030).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onPause()
        // The current sample is collected before the sampler stops, and onResume starts it again.
        stateSamplerManage?.collectSample()
        stateSamplerManage?.stop()
    }

    override fun onResume() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[2].toInt() shr 2) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24019).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onResume()

        stateSamplerManage?.start()
    }

    override fun onStart() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[4].toInt() shr 5) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24038).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onStart()

        // Stays on from here until onStop turns it off.
        WindowUtil.setKeepScreenOn(this, true)
    }

    override fun onStop() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[5].toInt() shr 5) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24046).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onStop()

        WindowUtil.setKeepScreenOn(this, false)
    }
}
