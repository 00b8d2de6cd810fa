/*
 * Assembles a feed's full card item. It hands the user, song, counter and play-seek parts to their
 * mappers and fills the top-level ids and flags itself.
 */
package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import feed.card.CardItemData

object FeedItemMapper {

    fun buildFeedItem(feedData: FeedData): CardItemData {
        // isVideo is true only when feedType equals 512 exactly.
        return CardItemData(
            isFake = feedData.isPublish,
            coverUrl = feedData.songCover,
            feedId = feedData.commonDesc,
            ugcId = feedData.common?.feedId,
            isVideo = feedData.feedType == 512,
            cardUserInfoData = FeedUserMapper.buildUserInfo(feedData),
            cardObbInfoData = FeedSongMapper.buildSongInfo(feedData),
            cardExtraInfoData = FeedCounterMapper.buildCounters(feedData),
            cardPlaySeekData = FeedExtraMapper.buildExtraInfo(feedData)
        )
    }
}
