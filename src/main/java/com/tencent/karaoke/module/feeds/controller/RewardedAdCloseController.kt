/*
 * When a rewarded ad closes on a feed row, updates the reward count, selects the tab at the row
 * position, refreshes the list and reports the ad request.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost
import ads.reward.RewardAdManager
import service.ServiceLocator2

/** 激励广告 关闭事件 **/
class RewardedAdCloseController(mFeedContainer: FeedListHost) : FeedContainerController(mFeedContainer), RewardedAdCloseHandler {

    private val TAG = "RewardedAdCloseController"

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[212].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37703).isSupported
        ) return
        mFeedData ?: return

        val rewardAdManager = ServiceLocator2.getService(RewardAdManager::class)
        // The count is set to getAdConfType(), which the log line below reads again.
        rewardAdManager.setRewardCount(rewardAdManager.getAdConfType())

        LogUtil.d(TAG, "feed reward Ad close, count = ${rewardAdManager.getAdConfType()}")

        mFeedContainer.selectTab(mPosition)
        mFeedContainer.notifyDataChanged()

        val source = mFeedContainer.fromPage
        // Safe calls pass a null ad id when the bound data lacks extra.
        rewardAdManager.reportAdRequest(null, mFeedData?.extra?.adId, mPosition, source, 1, mFeedData?.songMid)
    }
}
