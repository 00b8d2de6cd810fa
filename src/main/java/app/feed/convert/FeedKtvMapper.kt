package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import feeditem.KtvPartyData
import util.number.NumberFormatUtils

object FeedKtvMapper {
    /**
     * A party room feed from its KTV cell: the room, its owner (the anchor), online count, cover
     * and the poster's user data (with the feed time when isShowTime).
     */
    fun buildKtvInfo(feedData: FeedData, isShowTime: Boolean): KtvPartyData {
        val ktv = feedData.ktv
        return KtvPartyData(
            room = ktv?.roomId,
            title = ktv?.ktvTitle,
            anchorUid = ktv?.anchorUid ?: 0L,
            anchorName = ktv?.name,
            gameType = ktv?.gameType ?: 0,
            source = feedData.sourceTag,
            official = ktv?.official ?: false,
            hasPassword = ktv?.hasPassword ?: false,
            onlineText = ktv?.let { NumberFormatUtils.formatCount(it.onlineNum) },
            cover = ktv?.faceUrl,
            feedUserData = FeedUserInfoMapper.buildUserInfo(feedData, isShowTime)
        )
    }
}
