/*
 * Reports an ad click for the bound feed item when the controller executes, taking the ad type
 * name from the host's source page and the ad id from the feed's extra data.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2
import ads.reward.RewardAdManager

class ExposureFeedController(mFeedContainer: FeedListHost) : AbstractFeedController(mFeedContainer) {
    override fun excute() {
        val swordSwitches = SwordSwitches.switches16
        // When bit 4 of switches16[209] is set and SwordProxy reports the call supported, the
        // whole body is skipped and no ad click is reported.
        if (swordSwitches != null && swordSwitches[209].toInt() shr 4 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37677).isSupported) {
            return
        }
        val mFeedData = mFeedData ?: return
        val adManager = ServiceLocator2.get(RewardAdManager::class)
        val fromPage = mFeedContainer.getFromPage()
        adManager.reportAdClick(
            adManager.getAdTypeName(fromPage),
            mFeedData.extra.adId,
            mPosition,
            fromPage,
            0,
            mFeedData.getSongMid()
        )
    }
}
