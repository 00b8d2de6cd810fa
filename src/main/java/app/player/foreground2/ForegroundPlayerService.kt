/*
 * Implements PlaybackController by forwarding each call to the proxy player of the shared
 * ForegroundPlayer. The duration, state and position getters read the player live on the caller's
 * thread. The texture view is handed over by a task on the default thread pool. The context and
 * adapter are only stored here.
 */
package app.player.foreground2

import android.content.Context
import android.view.TextureView

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.ForegroundPlayer.INSTANCE as ForegroundPlayer
import com.tencent.karaoke.common.media.bean.PlayInfo

import app.player.event.PlayerStateListener
import karaoke.player.PlaybackController
import karaoke.player.SongPlayManager
import taskpool.TaskExecutor
import taskpool.ThreadPools

class ForegroundPlayerService : PlaybackController {
    var context: Context? = null
    var adapter: SongPlayManager? = null

    /**
     * The adapter is kept in a field, but nothing in this class reads it back.
     */
    override fun injectAdapter(adapter: SongPlayManager) {
        this.adapter = adapter
    }

    override fun setPlayInfo(playInfo: PlayInfo<*>?) {
        ForegroundPlayer.getProxyPlayer().setPlayInfo(playInfo)
    }

    override fun setPlayCallback(callback: PlayerStateListener?) {
        ForegroundPlayer.getProxyPlayer().setListener(callback)
    }

    override fun setTextureView(textureView: TextureView?) {
        LogUtil.d(
            "ForeGroundPlayerService",
            "setTextureView " + (if (textureView != null) textureView else "null")
        )
        // setDisplay runs on a pool thread, so it is not ordered against the commands posted to
        // the worker handler.
        ThreadPools.getDefaultThreadPool()
            .submit(TextureViewCallback<Any?>(textureView))
    }

    override fun setVolume(left: Float, right: Float) {
        ForegroundPlayer.getProxyPlayer().setVolume(left, right)
    }

    override fun getDuration(): Int {
        return ForegroundPlayer.getProxyPlayer().getDuration()
    }

    /**
     * Because start and pause are posted, a call made right after them can still return the
     * previous state.
     */
    override fun getPlayState(): Int {
        return ForegroundPlayer.getProxyPlayer().getPlayState()
    }

    override fun getPlayTime(): Int {
        return ForegroundPlayer.getProxyPlayer().getPlayPosition()
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun pause() {
        // Pause, start, resume and stop are posted to the worker handler, so they run in post order and after
        // this method returns. The other controls call the player directly on the caller's thread.
        KaraokeProvider.getWorkerHandler().post(Runnable { pausePlayer() })
    }


    override fun prepare() {
        ForegroundPlayer.getProxyPlayer().prepare()
    }

    /**
     * release is immediate while stop is queued, so calling stop() and then release() releases
     * first and stops afterwards.
     */
    override fun release() {
        ForegroundPlayer.getProxyPlayer().release()
    }

    override fun resume() {
        KaraokeProvider.getWorkerHandler().post(Runnable { ForegroundPlayer.getProxyPlayer().resume() })
    }

    override fun start() {
        KaraokeProvider.getWorkerHandler().post(Runnable { startPlayer() })
    }

    override fun stop() {
        KaraokeProvider.getWorkerHandler().post(Runnable { ForegroundPlayer.getProxyPlayer().stop() })
    }

    /**
     * The wrapped view, which may be null, is passed to setDisplay when the pool runs the task.
     */
    class TextureViewCallback<T>(private val view: TextureView?) : TaskExecutor.Task2<Void?> {
        override fun run(token: TaskExecutor.Token?): Void? {
            ForegroundPlayer.getProxyPlayer().setDisplay(view)
            return null
        }
    }

    companion object {
        private fun startPlayer() {
            ForegroundPlayer.getProxyPlayer().start()
        }

        private fun pausePlayer() {
            ForegroundPlayer.getProxyPlayer().pause()
        }
    }
}
