package com.tencent.ralroza.ugcpreview

import BRIVERO.UgcTopic
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum

/**
 * lyricPack and notePath may be null; ugcTopic and songLanguageEnum are always required.
 */
data class UgcPlayInfo(
    val ugcTopic: UgcTopic,
    val lyricPack: LyricPack?,
    val songLanguageEnum: SongLanguageEnum,
    val notePath: String?,
) {
    companion object {
        /** A duration in milliseconds as the reports give it, m:ss. */
        @JvmStatic
        fun formatDuration(durationMs: Int): String = com.tencent.karaoke.util.StringUtil.formatDuration(durationMs)

        /** The letter of a score rank, as the record feedback reports it. */
        @JvmStatic
        fun getScoreRankName(scoreRank: Int): String = com.tencent.karaoke.ScoreRankUtils.getScoreRankDes(scoreRank)
    }
}
