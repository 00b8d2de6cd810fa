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
            CommonTechReport.SAVE_RECORD_STATE.report(isStart = 2, source = TAG)
        }
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg))
        RecordFlowState.page.onEnterBridge()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        RecordFlowState.onSaveInstanceState(outState) { start, end ->
            CommonTechReport.SAVE_RECORD_STATE.report(
                isStart = 1,
                state = start,
                detailedState = end,
                stage = start + end,
                source = TAG
            )
        }
    }
}
