/*
 * Builds the same list as the recommend converter, with each user converted through
 * RecUserDataConverter and stamped with the feed's recAbtestId, but wraps it in
 * FeedRecommendExtData.
 */
package com.tencent.karaoke.module.feeds.converter

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feeds.recommend.RecUserData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed.FeedRecommendExtData

/**
 * 推荐扩展数据适配器
 */
object RecommendExtDataConverter {
    fun toRecommendExtData(feedData: FeedData): FeedRecommendExtData {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[222].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(feedData, this, 37780)
            if (result.isSupported) {
                return result.result as FeedRecommendExtData
            }
        }
        val recList = arrayListOf<RecUserData>()
        // Order follows userInfos; an empty list gives an empty result, not null.
        feedData.recommendUser.userInfos.forEach { recUserInfo ->
            RecUserDataConverter.toRecUserData(recUserInfo).let {
                // recSource is written after conversion, overriding any value that conversion
                // produced.
                it.algoReportInfo.recSource = feedData.recAbtestId
                recList.add(it)
            }
        }
        return FeedRecommendExtData(recList)
    }
}
