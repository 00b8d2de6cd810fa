/*
 * Decides what happens when the user leaves the recording flow: it reports the exit and may open
 * another screen. onLeave is the only public entry point. On the BRIDGE page it only reports the
 * stay time. On any other page it takes the record/preview path, where totalRecordTime and the
 * remote "exitJumpPage" value pick the destination. Each method first checks a bit in
 * SwordSwitches.switches9; if that bit is set and SwordProxy reports the call as supported, the
 * method returns at once.
 */
package com.tencent.ralroza.record.business

import android.os.Bundle
import app.jump.MainJumpUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordPage
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.util.ActivityUtil

/**
 * Only a value above 60000 lets a leave from record or preview jump to another screen.
 */
class RecordLeaveStrategy(
    val totalRecordTime: Long
) {

    private fun onLeaveInBridge() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[87].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 19901).isSupported
        ) {
            return
        }
        // Reports the time the current page has been open, together with the constant 2.
        RecordReport.PRE_RECORD.reportLeave(RecordFlowState.page.pageStayTime, 2)
    }

    private fun onLeaveInRecordOrPreview() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[87].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 19904).isSupported
        ) {
            return
        }
        // For example, 60000 takes the else branch and only logs, while 60001 reads the remote
        // config value.
        if (totalRecordTime > 60000) {
            val value =
                KaraokeConfigManager.getInstance().getString("RecordConfig", "exitJumpPage")
            // The top activity is looked up once and used as the navigation context by both jump
            // branches.
            val activity = ActivityUtil.getTopActivity()
            if (value == "discovery") {
                LogUtil.i(TAG, "onUserLeave select to discovery")
                RecordReport.RECORD.onExitToDiscovery()
                MainJumpUtil.toDiscovery(activity, Bundle())
            } else if (value == "hot_feeds") {
                val bundle = Bundle()
                LogUtil.i(TAG, "onUserLeave select to feed hot")
                RecordReport.RECORD.onExitToFeedHot()
                // The current song id goes into the bundle so the hot feed tab receives it.
                bundle.putString(
                    "FeedFragment.Hot.Songid",
                    RecordFlowState.enterRecordingData.songId
                )
                MainJumpUtil.toFeedTab(activity, bundle, 128)
            } else {
                RecordReport.RECORD.onExitToLastPage()
                LogUtil.i(TAG, "onUserLeave select to last page")
            }
        } else {
            LogUtil.i(TAG, "onUserLeave select to last page for totalRecordTime <= 60000")
        }
    }

    fun onLeave() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[87].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 19899).isSupported
        ) {
            return
        }
        // Any page other than BRIDGE, including an unknown one, takes the record/preview path.
        if (RecordFlowState.page.currentPage == RecordPage.Page.BRIDGE) {
            onLeaveInBridge()
        } else {
            onLeaveInRecordOrPreview()
        }
    }

    companion object {

        private const val TAG = "RecordLeaveStrategy"
    }
}
