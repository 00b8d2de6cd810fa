package app.feed.convert

import app.galdebex.GameUserData
import app.galdebex.PvpGameItemData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedGameMapper {

    fun toGameInfo(feedData: FeedData): PvpGameItemData {
        // users stays empty when game is null and otherwise keeps the order of vctUserInfo.
        val users = arrayListOf<GameUserData>()
        feedData.game?.let {
            it.vctUserInfo.forEach { info ->
                users.add(GameUserData(info.lUid, info.timestamp))
            }
        }
        val game = feedData.game
        val song = feedData.song
        // With no song, duration defaults to 0; with no game, signUp defaults to 0L while jumpUrl
        // and coverUrl stay null.
        return PvpGameItemData(reasonCode = feedData.recReasonCode,
                recTrace = feedData.recTraceId,
                alogrithmType = feedData.recAlgorithmType,
                recom = feedData.recReason,
                abTestId = feedData.recAbtestId,
                duration = song?.duration ?: 0,
                jumpUrl = game?.strJumpUrl,
                coverUrl = game?.strVideoPicUrl,
                signUp = game?.uPlayingNum ?: 0L,
                videoUrl = feedData.videoUrl,
                // 6144: PVP game video feed
                isVideo = feedData.feedType == 6144,
                users = users)
    }
}
