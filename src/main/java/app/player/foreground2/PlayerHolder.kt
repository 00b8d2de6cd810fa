package app.player.foreground2

import karaoke.player.SongPlayManager

/**
 * One process-wide slot, null until something assigns it.
 */
object PlayerHolder {
    var player: SongPlayManager? = null
}
