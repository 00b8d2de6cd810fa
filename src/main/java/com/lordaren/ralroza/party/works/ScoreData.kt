/*
 * Holds one user's scoring result for a song in a party, with the score list, counts, duration and
 * optional audio effect and mix settings. It also maps letter grades to numbers.
 */
package com.lordaren.ralroza.party.works

import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig

/**
 * supportScore is declared in the body, so the generated equals, hashCode, copy and toString
 * ignore it.
 */
data class ScoreData(
    var uid: Long = 0L,
    var strPartyId: String = "",
    var songId: String = "",
    var songName: String = "",
    var obbFilePath: String? = null,
    var totalScore: Int = 0,
    var averageScore: Int = 0,
    var allScore: ArrayList<Int> = arrayListOf(),
    var isSongScored: Int = 0,
    var scoreRank: Int = 0,
    var sentenceCount: Int = 0,
    var scoreSentenceCount: Int = 0,
    var opusDuration: Long = 0,
    var aeConfig: AudioEffectConfig? = null,
    var mixConfig: MixConfig? = null
) {
    /** Whether the song was scored, as the chorus work's score info carries it. */
    var supportScore: Int = 0

    companion object {
        /**
         * Grades map in rank order: C=1, B=2, A=3, S=4, SS=5 and SSS=6. Matching is exact and
         * case-sensitive, so "s" or any unknown grade gives -1.
         */
        fun scoreToValue(score: String): Int {
            val scoreValue = when (score) {
                "S" -> 4
                "A" -> 3
                "B" -> 2
                "C" -> 1
                "SS" -> 5
                "SSS" -> 6
                else -> -1
            }
            return scoreValue
        }

    }
}
