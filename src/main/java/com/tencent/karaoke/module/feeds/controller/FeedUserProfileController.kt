/*
 * Opens the user page for the bound feed's song hcUser: excute pulls the uin, and openUserPage
 * passes it to the container as a bundle routed to PageRoute.User.
 */
package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

// 打开作品用户的个人主页
class FeedUserProfileController(mFeedContainer: FeedListHost) : BaseFeedController5(mFeedContainer) {
    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[198].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37590).isSupported) {
            return
        }

        // If mFeedData, song or hcUser is null, no page opens.
        mFeedData?.song?.hcUser?.let { openUserPage(it.uin) }
    }

    /**
     * Public, so callers can open any uid's page without a bound feed; the value is stored under
     * the key uid.
     */
    fun openUserPage(uid: Long) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[199].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(uid, this, 37596).isSupported) {
            return
        }

        val bundle = Bundle().apply {
            putLong("uid", uid)
        }

        mFeedContainer.openPage(PageRoute.User, bundle)
    }
}
