/*
 * Holds lyric sentences and their scores in copy-on-write lists that loadConfig fills from a
 * LyricConfig and clear empties.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import java.util.concurrent.CopyOnWriteArrayList
import sing.data.LyricSentenceItem

/**
 * 歌词 + 对应分数 封装类
 */
class LyricDataHolder {

    class LyricConfig(
        private val lyricList: List<LyricSentenceItem>,
        private val lyricScoreList: List<Int>?
    ) {
        fun getLyricList(): List<LyricSentenceItem> = lyricList
        fun getLyricScoreList(): List<Int>? = lyricScoreList
    }

    val lyricScores = CopyOnWriteArrayList<Int>()
    val lyricLines = CopyOnWriteArrayList<LyricSentenceItem>()

    fun loadConfig(config: LyricConfig) {
        val items = config.getLyricList()
        lyricLines.clear()
        lyricLines.addAll(items)

        // The lines are always replaced, but a null score list leaves the scores from an earlier
        // load in place beside the new lines.
        config.getLyricScoreList()?.let {
            lyricScores.clear()
            lyricScores.addAll(it)
        }
    }

    fun clear() {
        lyricScores.clear()
        lyricLines.clear()
    }
}
