/*
 * Adds up gift counts across addCount calls. report() hands the gift item, the running total and
 * the send data to the listener. The total is never reset in this class, so later reports include
 * earlier counts.
 */
package com.tencent.karaoke.module.quadelio.controller

import app.gift.QuadeLioListener

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class BatterReportController(
    private val listener: QuadeLioListener?,
    private val giftData: GiftItem?,
    private val info: GiftSendData?,
) {
    companion object {
        private const val TAG = "BatterReportController"
    }

    private var count = 0

    fun addCount(count: Int) {
        this.count += count
    }

    fun report() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[269].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40555).isSupported
        ) return

        LogUtil.d(TAG, "report giftCount=$count")
        // Both the gift and the send data must be present; otherwise only the log runs.
        if (giftData == null) return
        if (info == null) return
        listener?.onGiftSelected(giftData, count, info)
    }
}
