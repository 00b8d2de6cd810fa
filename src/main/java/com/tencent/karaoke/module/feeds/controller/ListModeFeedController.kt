/*
 * Supplies AbstractModeFeedController's mode from whether the host page still has more data.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

class ListModeFeedController(mFeedContainer: FeedListHost) :
    AbstractModeFeedController(mFeedContainer) {

    override fun getMode(): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[259].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2073)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Example: hasMoreData() true gives 18; at the list's end it gives 19, unless the proxy
        // above returned a value.
        return if (mFeedContainer.hasMoreData()) 18 else 19
    }
}
