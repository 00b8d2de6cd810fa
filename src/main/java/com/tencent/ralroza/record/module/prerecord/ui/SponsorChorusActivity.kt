/*
 * Hosts PrerecordSponsorChorusFragment and passes it the launching intent's extras. It also
 * carries the shared RecordFlowState through saved instance state. onCreate hands the saved bundle
 * to RecordFlowState before calling super.onCreate, and the restore callback reports a
 * SAVE_RECORD_STATE event with isStart = 2. onSaveInstanceState calls super first and then lets
 * RecordFlowState write into the bundle. The save callback reports isStart = 1 along with the
 * start and end values it receives.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordSponsorChorusFragment
import com.lordaren.base.extension.initStatusBarColor
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R

class SponsorChorusActivity : Hilt_SponsorChorusActivity() {
    companion object {
        const val TAG = "SponsorChorusActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches10 = SwordSwitches.switches10
        // If this proxy check succeeds, the whole method is skipped, including super.onCreate and
        // the fragment start.
        if (switches10 != null && (switches10[36].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 21893).isSupported
        ) {
            return
        }
        // Runs before super.onCreate, so the flow state is restored before the activity begins
        // restoring any saved fragments.
        RecordFlowState.onRestoreInstanceState(savedInstanceState) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[35].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 21887).isSupported
            ) {
                // This return leaves only the callback, so it skips just the report and onCreate
                // goes on.
                return@onRestoreInstanceState
            }
            CommonTechReport.SAVE_RECORD_STATE.report(
                isStart = 2,
                source = "SponsorChorusActivity"
            )
        }
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg))
        initStatusBarColor(0, false)
        // intent.extras may be null; it is passed through unchanged.
        startContainerFragment(PrerecordSponsorChorusFragment::class.java, intent.extras)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[43].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(outState, this, 21950).isSupported
        ) {
            return
        }
        super.onSaveInstanceState(outState)
        // Runs after super.onSaveInstanceState, so RecordFlowState adds its entries to the bundle
        // the framework has already filled.
        RecordFlowState.onSaveInstanceState(outState) { start, end ->
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[35].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(start, end), this, 21888).isSupported
            ) {
                // This labelled return skips only the report; the state has already been handed to
                // RecordFlowState.
                return@onSaveInstanceState
            }
            CommonTechReport.SAVE_RECORD_STATE.report(
                isStart = 1,
                state = start,
                detailedState = end,
                stage = start + end,
                source = "SponsorChorusActivity"
            )
        }
    }
}
