package app.feed.convert

import app.url.URLUtil2
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import feed.user.FeedUserData

object FeedUserInfoMapper {
    /**
     * The poster's (and, for a chorus, the lead singer's) user data of a feed. isShowTime adds the
     * feed's time text as moreInfo. FeedData carries no first-recharge icon, so that stays null.
     */
    fun buildUserInfo(feedData: FeedData, isShowTime: Boolean): FeedUserData {
        val user = feedData.userInfo?.user
        val hcUser = feedData.song?.hcUser
        return FeedUserData(
            feedData.ugcId,
            null,
            user?.let { URLUtil2.getDefaultAvatarUrl(it.uin, it.timestamp.toLong()) },
            hcUser?.let { URLUtil2.getDefaultAvatarUrl(it.uin, it.timestamp.toLong()) },
            hcUser != null,
            user?.authMap ?: emptyMap(),
            hcUser?.authMap ?: emptyMap(),
            user?.nickName,
            user?.uin ?: 0L,
            feedData.song?.actName,
            feedData.song?.actIcon,
            (feedData.song?.actId ?: 0).toLong(),
            (feedData.listener?.listenerNum ?: 0L).toInt(),
            feedData.song?.scoreRank ?: 0,
            FeedTextHelper.isFollowedFeed(feedData),
            feedData.recReason,
            feedData.lbs?.distanceText,
            FeedTextHelper.getTimeText(feedData, isShowTime),
            user?.jumpRoomId,
            user?.algorithmType,
            user?.algorithm,
            user?.recommendSource,
            user?.traceId,
            user?.clickId,
            (user?.recommendType ?: 0L).toInt(),
        )
    }
}
