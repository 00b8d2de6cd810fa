package com.tencent.ralroza.record.module.prerecord.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belrinor.singpal.R
import com.lordaren.base.util.StatusBarUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.ralroza.record.data.RecordFlowState

/**
 * Hosts the prerecord (bridge) fragments bound to it and keeps RecordFlowState across process
 * death.
 */
class PrerecordActivity : Hilt_PrerecordActivity() {
    companion object {
        const val TAG = "PrerecordActivity"
    }

    private var savedState: Bundle? = null

    /**
     * Only a fresh launch starts the fragment; after a restore the fragment manager re-creates it.
     */
    override fun invokeStartFragment(): Boolean = savedState == null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        // RecordFlowState is restored before super.onCreate re-creates the saved fragments.
        RecordFlowState.onRestoreInstanceState(savedInstanceState) {
            // 2: state restored.
            CommonTechReport.SAVE_RECORD_STATE.report(2, str1 = TAG)
        }
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg))
        RecordFlowState.page.onEnterBridge()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        RecordFlowState.onSaveInstanceState(outState) { start, end ->
            // 1: state saved, with its state, detailed state and stage.
            CommonTechReport.SAVE_RECORD_STATE.report(1, start, end, start + end, str1 = TAG)
        }
    }
}
