/*
 * Defines the callback that receives a clicked game and its position.
 */
package app.game.entrance

import renvolin.GameInfo

interface GameClickListener {
    fun onGameClick(game: GameInfo?, position: Int)
}
