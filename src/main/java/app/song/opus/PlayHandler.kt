package app.song.opus

import com.tencent.karaoke.common.media.bean.PlaySongInfo

/**
 * Told by the song manager when the play info of the song being prepared has been fetched, with
 * the manager's prepare type as playFrom.
 */
fun interface PlayHandler {
    fun onSongPrepared(songInfo: PlaySongInfo?, success: Boolean, playFrom: Int, retryCount: Int, msg: String?)
}
