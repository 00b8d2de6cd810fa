/*
 * Immutable holder for a leaderboard's optional rank portals together with several identifying
 * strings. Every field may be null.
 */
package app.leaderboard

import selritix.ContributeRankPortal
import selritix.SingerRankPortal
import selritix.SongRankPortal

data class LeaderBoardData(
    val feedId: String?,
    val songRank: SongRankPortal?,
    val singerRank: SingerRankPortal?,
    val contributeRank: ContributeRankPortal?,
    val hcParterRank: SongRankPortal?,
    val halfHcSongRank: SongRankPortal?,
    val algorithmType: String?,
    val recSource: String?,
    val traceId: String?,
    val recType: String?,
)
