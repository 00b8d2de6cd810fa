/*
 * Opens the author's user page when a feed item is clicked. First it records a source page type
 * chosen from the host's tab type. Feeds of type 768 and feeds without a user open nothing.
 */
package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.PageRoute
import app.feed2.FeedListHost

class FeedUserPageController(feedContainer: FeedListHost) : AbstractFeedController2(feedContainer) {
    override fun excute() {
        // A null feed also skips, because a null isType result does not equal false.
        if (mFeedData?.isType(768) == false && mFeedData?.userInfo?.user != null) {

            // Tab types 8, 128 and 64 map to 1299, 1199 and 1099; any other tab sets the value to
            // 0.
            if (mFeedContainer.tabType == 8) {
                KaraokeProvider.getReporter().pageReporter.setFromPageType(1299)
            } else if (mFeedContainer.tabType == 128) {
                KaraokeProvider.getReporter().pageReporter.setFromPageType(1199)
            } else if (mFeedContainer.tabType == 64) {
                KaraokeProvider.getReporter().pageReporter.setFromPageType(1099)
            } else {
                KaraokeProvider.getReporter().pageReporter.setFromPageType(0)
            }

            openUserPage(mFeedData?.userInfo?.user!!.uin)
        }
    }

    private fun openUserPage(uid: Long) {
        val bundle = Bundle()
        bundle.putLong("uid", uid)
        // The author's uin is passed under the key uid.
        mFeedContainer.openPage(PageRoute.User, bundle)
    }
}
