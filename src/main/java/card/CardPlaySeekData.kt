/*
 * Carries a card's total playback time as a single integer field.
 */
package card

data class CardPlaySeekData(
    val totalTime: Int
)
