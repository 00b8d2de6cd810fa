/*
 * Holds a sentence score's visibility, score and progress; reset zeroes all three in place.
 */
package intonation.render

data class SentenceScoreRenderInfo(
    var visibility: Int,
    var score: Int,
    var progress: Float,
) {
    fun reset() = apply {
        visibility = 0
        score = 0
        progress = 0F
    }
}
