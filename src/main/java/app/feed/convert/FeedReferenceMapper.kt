/*
 * Picks a feed's banner picture and text by feed type, and always passes commonDesc as the third
 * value.
 */
package app.feed.convert

import banner.BannerItemData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedReferenceMapper {
    fun buildReference(feedData: FeedData): BannerItemData {
        val picUrl: String?
        val text: String?
        when {
            // Type 1024 is tested first. Other feeds that are not type 768 get no picture and use
            // commonDesc as their text.
            feedData.isType(1024) -> {
                picUrl = feedData.competitionFeed?.picUrl
                text = feedData.competitionFeed?.feedDesc
            }
            !feedData.isType(768) -> {
                picUrl = null
                text = feedData.commonDesc
            }
            else -> {
                // An absent operationFeed or feedId leaves the picture and text null.
                picUrl = feedData.operationFeed?.feedPicUrl
                text = feedData.operationFeed?.feedId?.toString()
            }
        }
        return BannerItemData(picUrl, text, feedData.commonDesc)
    }
}
