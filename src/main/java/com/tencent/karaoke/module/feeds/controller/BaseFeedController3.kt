package com.tencent.karaoke.module.feeds.controller

import androidx.core.util.Consumer
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.cynora.interface_.group_feed.GroupFeedOuterClass
import app.feed2.FeedListHost

/**
 * Subclasses receive the set-top result callback, the gift panel, the topped state and the group
 * type; like the card menu controllers they hold the bound feed's album and its owner, and the
 * gift and share controllers that their menu runs.
 */
abstract class BaseFeedController3(
    feedContainer: FeedListHost
) : AbstractFeedController3(feedContainer) {
    open var giftController: GiftFeedController? = null
    open var shareController: ShareBaseController? = null

    abstract fun setOnTopResult(result: Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp>)

    abstract fun setGiftListener(gift_listener: QuadeLioView?)

    abstract fun setTopped(topped: Boolean)

    abstract fun setGroupType(groupType: Int)

}
