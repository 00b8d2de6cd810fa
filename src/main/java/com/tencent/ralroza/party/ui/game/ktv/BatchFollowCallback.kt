/*
 * Handles batch-follow outcomes for the KTV video layout. An error message is logged, shown as a
 * toast and reported with the failure flag set to true. A result is logged, and a report with the
 * flag set to false is sent only when the follow succeeded. Both reports use the coin view's tag
 * when it is a Long, otherwise 0.
 */
package com.tencent.ralroza.party.ui.game.ktv

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import app.party2.EvbeRoHub
import app.social.BatchFollowListener

class BatchFollowCallback(private val videoLayout: QuariDorKtvVideoLayout) : BatchFollowListener {

    override fun sendErrorMessage(errMsg: String) {
        LogUtil.w(
            "QuariDorKtvVideoLayout",
            "setBatchFollowResult, sendErrorMessage, errmsg: $errMsg"
        )
        ToastUtils.showShort(errMsg)

        EvbeRoHub.getReporter().reportBatchFollow(0, (QuariDorKtvVideoLayout.getCoinView(videoLayout).tag as? Long) ?: 0, true, 6528)
    }

    override fun setBatchFollowResult(
        list: java.util.ArrayList<Long>?,
        isSucceed: Boolean,
        errMsg: String?
    ) {
        LogUtil.i("QuariDorKtvVideoLayout", "setBatchFollowResult, isSucceed: $isSucceed")
        if (isSucceed) {
            // A failed result sends no report here; only sendErrorMessage reports a failure.
            EvbeRoHub.getReporter().reportBatchFollow(0, (QuariDorKtvVideoLayout.getCoinView(videoLayout).tag as? Long) ?: 0, false, 6528)
        }
    }
}
