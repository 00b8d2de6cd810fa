/*
 * Declares a presenter over SongPlayManager for one player: lifecycle calls, state, time and
 * duration queries, and setters for the view, volume, play info and state listener.
 */
package karaoke.player

import android.view.TextureView
import app.player.event.PlayerStateListener
import com.tencent.karaoke.common.media.bean.PlayInfo
import services.BasePresenter

/**
 * 播放控制接口。
 */
interface PlaybackController : BasePresenter<SongPlayManager> {

    // 核心播放控制
    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun prepare()
    fun release()

    // 状态查询
    fun getPlayState(): Int
    fun getPlayTime(): Int
    fun getDuration(): Int

    // 播放配置
    fun setTextureView(textureView: TextureView?)
    fun setVolume(volume1: Float, volume2: Float)
    fun setPlayInfo(playInfo: PlayInfo<*>?)
    fun setPlayCallback(callback: PlayerStateListener?)
}
