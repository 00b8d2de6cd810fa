/*
 * Base for feed controllers that host a gift panel: it keeps the QuadeLioView that subclasses
 * refresh, and as a QuadeLioCallback it ignores refresh, user selection and dismiss events. Gift
 * consumed and failed results, the report id and the item type are left to subclasses.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import app.gift.QuadeLioCallback
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import meltezo.ConsumeItem

abstract class GiftFeedController(feedContainer: FeedListHost) : FeedController(feedContainer), QuadeLioCallback {
    private var quadeLio: QuadeLioView? = null

    abstract fun getReportId(): Int

    abstract fun getItemType(): Int

    /**
     * Returns whatever setQuadeLio or setPanel stored last, or null before either is called;
     * setQuadeLio is open so subclasses can react when a new panel arrives.
     */
    fun getQuadeLio(): QuadeLioView? {
        return quadeLio
    }

    open fun setQuadeLio(panel: QuadeLioView?) {
        this.quadeLio = panel
    }

    abstract fun refreshQuadeLio()

    override fun onRefresh() {}

    override fun onUserSelected(userId: Long, item: GiftItem?) {
        // do noting
    }

    override fun onDismiss3() {
        // do noting
    }

    abstract override fun onGiftConsumed(consumeItem: ConsumeItem?, sendData: GiftSendData?, item: GiftItem?)

    abstract override fun onGiftFailed(consumeItem: ConsumeItem?, sendData: GiftSendData?)

    /**
     * This writes the same field as setQuadeLio but cannot be overridden, so it skips any
     * subclass override of setQuadeLio.
     */
    fun setPanel(panel: QuadeLioView?) {
        this.quadeLio = panel
    }
}
