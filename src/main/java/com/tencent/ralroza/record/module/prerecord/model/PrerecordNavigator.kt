/*
 * Moves the user on from the pre-record screen: openRecording opens RecordFragment, and
 * openAddVideo opens AddVideoRecordFragment with its request data. Both start the next fragment
 * before finishing the current one. Each method first checks a SwordSwitches bit and returns early
 * when SwordProxy reports the call supported. Only the separate-activity path of openRecording
 * starts the recording page monitor and sends pre-record reports.
 */
package com.tencent.ralroza.record.module.prerecord.model

import android.os.Bundle
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.addvideo.AddVideoRecordFragment
import com.tencent.ralroza.record.module.addvideo.EnterVideoRecordingData
import com.tencent.ralroza.record.module.recording.ui.main.fragment.RecordFragment
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.monitor.api.PerformanceMonitorWrapper

object PrerecordNavigator {
    /** The navigator itself, as the record controllers reach it. */
    val instance: PrerecordNavigator
        get() = this

    fun openRecording(fragment: KtvBaseFragment, inSameActivity: Boolean = false) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[281].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, inSameActivity), this, 21454).isSupported
        ) {
            return
        }
        // The same-activity path replaces and closes the current fragment in one call, so it skips
        // the page monitor, both reports and the explicit finish.
        if (inSameActivity) {
            fragment.startFragmentInSameActivityAndClose(RecordFragment::class.java, Bundle())
            return
        }
        PerformanceMonitorWrapper.startPage(Page.RECORDING)
        val state = RecordFlowState
        val enterRecordingData = state.enterRecordingData
        // Acappella requests send neither the stay-time report nor the result report; other work
        // types report result 0 along with their type.
        if (!enterRecordingData.requestWorkType.isAcappella) {
            RecordReport.PRE_RECORD.reportPageStayTime(state.page.pageStayTime, 1)
            PreRecordReporter.reportPreRecordResult(0, enterRecordingData.requestWorkType)
        }
        fragment.startFragment(RecordFragment::class.java, Bundle())
        fragment.finish()
    }

    fun openAddVideo(fragment: KtvBaseFragment, data: EnterVideoRecordingData) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[282].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, data), this, 21459).isSupported
        ) {
            return
        }
        val bundle = Bundle()
        // The data travels under this exact key string, so whatever reads it must use the same
        // key.
        bundle.putParcelable("AddVideoRecordFragment.BUNDLE_DATA_ID_REQ", data)
        fragment.startFragment(AddVideoRecordFragment::class.java, bundle)
        fragment.finish()
    }
}
