package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import feed.card.CardItemData

object FeedItemMapper {

    /**
     * isVideo needs feedType to be exactly 512, unlike the isType checks elsewhere.
     */
    fun buildFeedItem(feedData: FeedData): CardItemData {
        return CardItemData(
            isPublish = feedData.isPublish,
            songCover = feedData.songCover,
            publishText = feedData.commonDesc,
            cellFeedId = feedData.common?.feedId,
            isVideo = feedData.feedType == 512,
            userInfo = FeedUserMapper.buildUserInfo(feedData),
            songInfo = FeedSongMapper.buildSongInfo(feedData),
            counterInfos = FeedCounterMapper.buildCounters(feedData),
            playInfo = FeedExtraMapper.buildExtraInfo(feedData)
        )
    }
}
