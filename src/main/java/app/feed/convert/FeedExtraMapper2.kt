package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import feeds.nativead.NativeAdData

object FeedExtraMapper2 {
    /**
     * The native ad slot of a feed: the adapter stores the ad type name it fetched the ad under in
     * extra.adId (also the ad cache's key) and the ad itself under "FEED_AD" in extraData.
     */
    fun buildExtraInfo(feedData: FeedData): NativeAdData {
        val adId = feedData.extra?.adId
        return NativeAdData(adId, adId, feedData.extraData)
    }
}
