/*
 * On a feed click, shows a rewarded ad through the RewardAdManager service, passing its ad unit,
 * the host activity and source page, and the row position.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost
import ads.reward.RewardAdManager
import service.ServiceLocator2

/** 激励广告 点击事件 **/
class RewardedAdClickController(mFeedContainer: FeedListHost) : DefaultFeedController(mFeedContainer), RewardedAdClickHandler {

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[212].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37698).isSupported
        ) return
        // Nothing is shown until bindData has stored a FeedData, though the data itself is not
        // used below.
        mFeedData ?: return

        val rewardAdManager = ServiceLocator2.getService(RewardAdManager::class)
        val adUnitId = rewardAdManager.adUnitId
        val source = mFeedContainer.fromPage

        rewardAdManager.showAd(adUnitId, mFeedContainer.activity, source, mPosition)
    }
}
