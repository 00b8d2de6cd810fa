/*
 * Plays an AnuTimeline script through an AnuDirectorWrapper and publishes the player's output
 * texture as the frame texture. setScript may run on another thread: it swaps in a new player and
 * queues the old one in pendingPlayer or retiredPlayers under the object lock. glProcess drains
 * that queue first, then prepares the current player's output texture and size on the GL thread.
 * Pause, resume and seek only forward to the current player and track a paused flag.
 */
package app.effect.render

import meltevel.AnuDirector
import meltevel.AnuTimeline
import app.gl.registry.GlObjectRegistry
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.ralroza.recordsdk.videoedit.VideoEditRenderState
import com.tencent.ralroza.recordsdk.videoplayer.AnuDirectorWrapper
import effect.timing.TimeSource
import render.GlRenderer

class TransformProcessor(private val clock: TimeSource) : GlRenderer<VideoEditRenderState> {

    companion object {
        private const val TAG = "TransformProcessor"
    }

    @Volatile
    var player: AnuDirectorWrapper? = null
        private set
    @Volatile
    private var pendingPlayer: AnuDirectorWrapper? = null
    /**
     * Guarded by the object lock; it only grows when setScript runs twice before a frame drains
     * pendingPlayer.
     */
    private val retiredPlayers = ArrayList<AnuDirectorWrapper>()

    private var outputTexture: Texture? = null

    /**
     * Both duration and currentTime read 0 when no script has been set.
     */
    val duration: Long
        get() = player?.durationMs ?: 0L

    val currentTime: Long
        get() = player?.currentTimeMs ?: 0L

    /**
     * setScript does not touch this flag, so a new script starts in the current paused state.
     */
    private var paused = false
    val isPaused: Boolean
        get() = paused

    /** Playing means a script's player is set and not paused. */
    val isPlaying: Boolean
        get() = !paused && player != null

    fun resume() {
        paused = false
        player?.render()
    }

    fun pause() {
        paused = true
        player?.stop()
    }

    fun seek(timeMs: Long) {
        player?.seekTo(timeMs)
    }

    /**
     * For example, two calls before any frame, with P0 current: the first leaves pendingPlayer as
     * P0. The second moves P0 to retiredPlayers, makes pendingPlayer P1 and makes P2 current. The
     * callback gets (true, 0) on success or (false, code) on error.
     */
    fun setScript(script: AnuTimeline, isUseCompat: Boolean?, callback: (Boolean, Int) -> Unit) {
        // The previous player waits here until the next glProcess handles it. One still waiting
        // from an earlier setScript is kept in retiredPlayers.
        synchronized(this) {
            pendingPlayer?.let { retiredPlayers.add(it) }
            pendingPlayer = player
        }
        val newPlayer = AnuDirectorWrapper(clock, isUseCompat)
        // The player is published before load is called, so glProcess may see it while it is not
        // yet director-ready.
        player = newPlayer
        newPlayer.load(script, ScriptCallback(callback))
    }

    override fun glInit() {
    }

    override fun glProcess(state: VideoEditRenderState) {
        // the player replaced by setScript is shut down on the GL thread
        synchronized(this) {
            // Every queued player gets play() only if its director is ready; all of them are then
            // dropped from the queues.
            retiredPlayers.forEach {
                if (it.isDirectorReady) {
                    it.play()
                }
            }
            retiredPlayers.clear()
            pendingPlayer?.let {
                if (it.isDirectorReady) {
                    it.play()
                }
                pendingPlayer = null
            }
        }
        if (state.currentWidth == 0 || state.currentHeight == 0) {
            return
        }
        val player = this.player ?: return
        // While the director is not ready, each frame releases the previous output texture,
        // creates a fresh one and attaches it after player.release().
        if (!player.isDirectorReady) {
            this.outputTexture?.release()
            val outputTexture = Texture()
            this.outputTexture = outputTexture
            player.release()
            player.setOutputTexture(outputTexture)
        }
        player.setSize(state.currentWidth, state.currentHeight)
        player.pause4()
        // The frame's texture becomes the registry's object for the player's output texture, which
        // getOrCreate returns or creates.
        state.currentTexture = GlObjectRegistry.getOrCreate(player.outputTexture)
    }

    override fun glRelease() {
        // The current player is handled like a retired one. The output texture is released but the
        // field is not set to null.
        player?.let {
            if (it.isDirectorReady) {
                it.play()
            }
        }
        outputTexture?.let{
            it.release()
        }
    }

    private class ScriptCallback(private val callback: (Boolean, Int) -> Unit) :
        AnuDirector.DirectorListener {
        override fun onSuccess() = callback(true, 0)

        override fun onError(code: Int) {
            LogUtil.e(TAG, "setScript failed, errorCode $code")
            callback(false, code)
        }
    }
}
