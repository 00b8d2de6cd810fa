/*
 * Carries the single isHcHalf flag used for a card's sing button.
 */
package card

data class CardSingButtonData(
    val isHcHalf: Boolean
)
