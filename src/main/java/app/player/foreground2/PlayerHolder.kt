package app.player.foreground2

import karaoke.player.SongPlayManager

/**
 * One process-wide slot, null until something assigns it.
 */
object PlayerHolder {
    /** The holder itself, under the name its Java and Kotlin callers reach it by. */
    @JvmField val Instance: PlayerHolder = this

    @JvmField var player: SongPlayManager? = null

    fun getPlayer(): SongPlayManager? = player
}
