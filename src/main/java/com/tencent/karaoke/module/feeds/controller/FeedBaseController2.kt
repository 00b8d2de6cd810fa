/*
 * Abstract FeedController base with no-op excute and onAttach, leaving feed type and click
 * reporting to subclasses.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import commentaction.CommentActionListener
import app.feed2.FeedListHost

abstract class FeedBaseController2(
    feedContainer: FeedListHost
) : FeedController(feedContainer) {

    override fun excute() {
    }

    open fun onAttach() {
    }

    /** The page that the controller was last rebound to before a click is handled. */
    var host: FeedListHost? = null

    abstract fun getFeedType(): Int

    abstract fun clickReport()

    /**
     * Subclasses that don't override it report type 0.
     */
    open fun getReportType(): Int {
        return 0
    }

    /**
     * Apart from the proxy check this does nothing: the listener is not stored, so only an
     * override can keep it.
     */
    open fun setClickListener(listener: CommentActionListener) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[199].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 37598).isSupported
        ) return
    }
}
