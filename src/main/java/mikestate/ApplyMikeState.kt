package mikestate

/**
 * Whether the solo stage's apply button lets the user pick a song; the empty layout hands it to
 * its apply listener with the button state.
 */
object ApplyMikeState {
    const val DEFAULT = 0
    const val CAN_SELECT = 1
    const val CAN_NOT_SELECT = 2
}
