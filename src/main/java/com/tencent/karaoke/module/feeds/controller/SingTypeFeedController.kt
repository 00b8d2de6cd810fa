/*
 * Feed controller whose record mode depends on the global FeedBaseConstants.currentType, and which
 * reports no clicks.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedBaseConstants
import app.feed2.FeedListHost

class SingTypeFeedController(mFeedContainer: FeedListHost) : SoloReportController(mFeedContainer) {
    override
    fun reportSoloState(isSolo: Boolean): Int {
        val switches12 = SwordSwitches.switches12
        // Bit 1 of switches12[68] lets SwordProxy supply the mode instead.
        if (switches12 != null && (switches12[68].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(isSolo, this, 26946);
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Solo maps currentType 64, 128 and 8 to 1401, 1501 and 1601; non-solo maps them to 14, 15
        // and 16. Example: currentType 128 with isSolo false gives 15; any other type gives 0.
        return if (isSolo) {
            when {
                FeedBaseConstants.currentType == 64 -> 1401
                FeedBaseConstants.currentType == 128 -> 1501
                FeedBaseConstants.currentType == 8 -> 1601
                else -> 0
            }
        } else {
            when {
                FeedBaseConstants.currentType == 64 -> 14
                FeedBaseConstants.currentType == 128 -> 15
                FeedBaseConstants.currentType == 8 -> 16
                else -> 0
            }
        }
    }

    override fun clickReport() {
        //do nothing
    }
}
