package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import app.liveitem.LiveItemData
import util.number.NumberFormatUtils

object FeedLiveMapper {
    /**
     * A live room feed: the room's cover, title, online count and game state from the live cell,
     * and the anchor's user data (with the feed time when isShowTime).
     */
    fun buildLiveInfo(feedData: FeedData, isShowTime: Boolean): LiveItemData {
        val live = feedData.live
        return LiveItemData(
            coverUrl = live?.coverUrl,
            desc = live?.liveTitle,
            onlineCount = live?.let { NumberFormatUtils.formatCount(it.onlineNum) },
            gameStatus = live?.gameStatus ?: 0,
            roomId = live?.roomId,
            feedUserData = FeedUserInfoMapper.buildUserInfo(feedData, isShowTime)
        )
    }
}
