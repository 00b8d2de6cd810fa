/*
 * Maps a feed's extra link and level into RewardAdData, unless the gated SwordProxy call supplies
 * the result.
 */
package com.tencent.karaoke.module.feeds.converter

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feeds.item.content.rewardad.RewardAdData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 激励广告数据适配器
 */
object RewardAdDataConverter {
    fun toRewardAdData(feedData: FeedData): RewardAdData {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[222].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(feedData, this, 37779)
            if (result.isSupported) {
                return result.result as RewardAdData
            }
        }
        // With no extra, both link and level are null, but the object is still created.
        return RewardAdData(
            feedData.extra?.link,
            feedData.extra?.level
        )
    }
}
