/*
 * Turns a feed entry into a game list item: players in the game cell become a list of uid and
 * timestamp pairs, and recommendation, song and game fields are copied across, with zero defaults
 * when the song or game cell is missing.
 */
package app.feed.convert

import app.galdebex.GameUserData
import app.galdebex.PvpGameItemData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedGameMapper {

    fun toGameInfo(feedData: FeedData): PvpGameItemData {
        val users = arrayListOf<GameUserData>()
        // With no game cell the player list stays empty rather than null.
        feedData.game?.let {
            it.vctUserInfo.forEach { info ->
                users.add(GameUserData(info.lUid, info.timestamp.toLong()))
            }
        }
        val game = feedData.game
        val song = feedData.song
        return PvpGameItemData(recommendReason = feedData.recReasonCode,
                traceId = feedData.recTraceId,
                algorithmType = feedData.recAlgorithmType,
                recType = feedData.recReason,
                recSource = feedData.recAbtestId,
                totalTime = song?.duration ?: 0,
                jumpUrl = game?.strJumpUrl,
                videoPicUrl = game?.strVideoPicUrl,
                playingNum = game?.uPlayingNum ?: 0L,
                ugcId = feedData.videoUrl,
                // 6144: PVP game video feed
                isVideo = feedData.feedType == 6144,
                recList = users)
    }
}
