/*
 * Holds the per-row state that feed controllers act on: bindData stores the FeedData and adapter
 * position, bindView stores the row view, and subclasses read these fields in excute.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

abstract class FeedController(val mFeedContainer: FeedListHost) : FeedActionController {

    var mFeedView: View? = null
    var mFeedData: FeedData? = null

    var mPosition: Int = 0

    /**
     * When the proxy takes the call, mFeedData and mPosition keep their previous values.
     */
    override fun bindData(model: FeedData, adapterPosition: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[197].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(model, adapterPosition), this, 37579).isSupported
        ) return

        mFeedData = model
        mPosition = adapterPosition
    }

    open fun bindView(rootView: View?) {
        mFeedView = rootView
    }

    override fun excute() {

    }
}
