package app.feed.convert

import app.feed.menu.FeedMenuData
import app.feed.mv.MvItemData
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import util.number.NumberFormatUtils

object FeedDetailMapper {
    /**
     * An opus (audio or MV) feed as the MV item shows it, built like FeedItemMapper's card: the
     * cover, ids, user data (with the feed time when isShowTime), and the menu's counters and song.
     */
    fun buildFeedDetail(feedData: FeedData, isShowTime: Boolean): MvItemData {
        return MvItemData(
            isFake = feedData.isPublish,
            coverUrl = feedData.songCover,
            feedId = feedData.commonDesc,
            ugcId = feedData.common?.feedId,
            isVideo = feedData.isVideoFeed,
            feedUserData = FeedUserInfoMapper.buildUserInfo(feedData, isShowTime),
            feedMenuData = buildMenu(feedData),
            // The feed model carries no pin state, so no pin is shown.
            feedPinData = null
        )
    }

    private fun buildMenu(feedData: FeedData): FeedMenuData {
        val song = feedData.song
        return FeedMenuData(
            isLike = feedData.giveLike?.hasGiveLike == true,
            commentCount = feedData.comment?.takeIf { it.num > 0 }?.let { NumberFormatUtils.formatCount(it.num) },
            likeCount = feedData.giveLike?.takeIf { it.likeNum > 0 }?.likeNum ?: 0L,
            shareCount = feedData.forward?.takeIf { it.num > 0 }?.let { NumberFormatUtils.formatCount(it.num) },
            obbName = feedData.songName,
            isHcHalf = song?.hcUser != null,
            coverUrl = feedData.songCover,
            albumMid = song?.albumMid,
            singerMid = song?.singerMid,
            playState = 0
        )
    }
}
