/*
 * Declares what a playback engine offers: preparing it with an engine choice and a result
 * listener, attaching listeners for data, lyric position, progress, state and errors, controlling
 * and seeking playback, and changing speed, effects and vocal mode. Which listeners fire and when
 * is left to each implementation.
 */
package player2

import app.player.callback.ErrorListener
import app.player.callback.PlaybackListener
import app.player.callback.PlaybackProgressListener
import app.player.callback.PositionListener
import app.player.callback.ResultListener2
import io.callback.SeekCompleteListener

interface Player {
    /**
     * 初始化播放器对象
     * @param listener 回调接口
     */
    fun prepare(useQqMusicEngine: Boolean, listener: ResultListener2)

    fun setDataSource(listener: PlaybackListener)
    fun setLyricListener(listener: PositionListener)
    fun setPlayerListener(listener: PlaybackProgressListener)
    fun setStateListener(listener: PlaybackProgressListener)
    fun setPlayListener(listener: ErrorListener)
    fun setErrorListener(listener: ErrorListener)

    fun start()
    fun pause()
    fun resume()
    fun stop()

    fun seekTo(pos: Int)
    fun getPlayTime(): Int
    fun setSpeed(speed: Float)
    fun setEffect(status: Int, listener: SeekCompleteListener)
    fun setEffectParam(listener: PlaybackListener, status: Short)

    // 切换人声
    fun switchVocalMode(vocalMode: Boolean): Boolean
}
