/*
 * Receives the playback position and total, plus a call on completion.
 */
package app.player.callback

interface PlaybackProgressListener {
    fun onProgressUpdate(currentPosition: Int, total: Int)

    fun onComplete()
}
