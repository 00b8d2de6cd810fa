package app.feed.convert

import app.leaderboard.LeaderBoardData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedWeekRankMapper {
    /**
     * The week rank portal's boards of a feed: song, singer and contribution boards, the finished
     * chorus board as the chorus partner board and the half-chorus board. Without a portal every
     * board is null.
     */
    fun buildWeekRankInfo(feedData: FeedData): LeaderBoardData {
        val portal = feedData.weekRankPortal
        return LeaderBoardData(
            feedId = feedData.common?.feedId,
            songRank = portal?.stSongRankPortal,
            singerRank = portal?.stSingerRankPortal,
            contributeRank = portal?.stContributeRankPortal,
            hcParterRank = portal?.stFinSongRankPortal,
            halfHcSongRank = portal?.stHalfSongRankPortal,
            algorithmType = feedData.recAlgorithmType,
            recSource = feedData.recAbtestId,
            traceId = feedData.recTraceId,
            recType = feedData.recReason,
        )
    }
}
