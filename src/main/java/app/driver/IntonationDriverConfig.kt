/*
 * Holds the inputs for the intonation driver: notes, the sung-note path, lyric sentences, an
 * optional score list and the rank thresholds.
 */
package app.driver

import sing.data.LyricSentenceItem
import sing.data.SingNote

data class IntonationDriverConfig(
    val noteItemList: List<SingNote>,
    val notePathOfSing: String,
    val lyricList: List<LyricSentenceItem>,
    val scoreList: List<Int>?,
    val rankLine: RankLine,
) {
    companion object
}
