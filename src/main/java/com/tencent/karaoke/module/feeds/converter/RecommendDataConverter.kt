/*
 * Turns a feed's recommended users into a FeedRecommendData, converting each one through
 * RecUserDataConverter and keeping their order.
 */
package com.tencent.karaoke.module.feeds.converter

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feeds.recommend.RecUserData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed.FeedRecommendData

/**
 * 推荐数据适配器
 */
object RecommendDataConverter {
    fun toRecommendData(feedData: FeedData): FeedRecommendData {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[221].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(feedData, this, 37776)
            if (result.isSupported) {
                return result.result as FeedRecommendData
            }
        }
        val recList = arrayListOf<RecUserData>()
        // An empty userInfos list yields a FeedRecommendData holding an empty list.
        feedData.recommendUser.userInfos.forEach { recUserInfo ->
            RecUserDataConverter.toRecUserData(recUserInfo).let {
                // Set after conversion, so every user from one feed carries that feed's
                // recAbtestId as recSource.
                it.algoReportInfo.recSource = feedData.recAbtestId
                recList.add(it)
            }
        }
        return FeedRecommendData(recList)
    }
}
