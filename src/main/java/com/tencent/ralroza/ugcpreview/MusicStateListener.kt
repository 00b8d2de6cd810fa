/*
 * Callbacks for a music player's preparing, play, pause and stop, with stop reporting whether the
 * end was reached.
 */
package com.tencent.ralroza.ugcpreview

interface MusicStateListener {
    fun onMusicPreparing(msgWhat: Int)
    fun onMusicPlay(msgWhat: Int)
    fun onMusicPause(msgWhat: Int)
    fun onMusicStop(msgWhat: Int, endReached: Boolean)
}
