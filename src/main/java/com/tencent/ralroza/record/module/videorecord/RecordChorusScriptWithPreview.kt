/*
 * Chorus script that serves either a preview script or a record script, chosen by isPreview. Each
 * mode setter builds a fresh script, so role state restarts at IDLE. In preview, getState ignores
 * the caller's time and uses real time elapsed since startPreview.
 */
package com.tencent.ralroza.record.module.videorecord

import android.os.SystemClock
import com.tencent.ralroza.record.module.recording.ui.common.ChorusTimeSliceConfig
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusScript
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusState
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusStateImpl

class RecordChorusScriptWithPreview : ChorusScript {

    private var recordScript: RecordChorusScript? = null
    private var previewScript: TurnBasedRoleScript? = null
    var isPreview: Boolean = false
    /**
     * Offset added to each record-mode timeNow, so a later segment continues the script's
     * timeline.
     */
    var segmentStartTime: Long = 0
    private var isFirstFrame = false
    private var startPreviewTime: Long = 0

    fun setRecordMode(templateId: ChorusTemplate, config: ChorusTimeSliceConfig) {
        isFirstFrame = true
        isPreview = false
        recordScript = RecordChorusScript(config, templateId)
    }

    fun startPreview(templateId: ChorusTemplate) {
        startPreviewTime = SystemClock.elapsedRealtime()
        previewScript = TurnBasedRoleScript(templateId)
        isFirstFrame = true
        isPreview = true
    }

    override fun getState(timeNow: Long): ChorusState {
        val state = if (isPreview) {
            previewScript?.getState(SystemClock.elapsedRealtime() - startPreviewTime)
        } else {
            recordScript?.getState(segmentStartTime + timeNow)
        }
        // Before either mode has been set, both scripts are null and a default state built from 0f
        // is returned.
        return state ?: ChorusStateImpl(0f)
    }
}
