/*
 * Plays the first asset of a TimelineScript through a muted MediaPlayer onto an external OES
 * texture, then draws each latched frame through ExternalOesFilter into a 2D texture exposed as
 * outputTexture. load records the asset path and release() creates the OES texture and
 * SurfaceTexture. Each of them launches initPlayer on Dispatchers.IO, which prepares the player
 * only once both exist, under a mutex. waitForInitFinished polls until the player is ready, leaves
 * it started then paused, and calls the stored listener. play() tears everything down and cancels
 * the delegated scope.
 */
package com.tencent.ralroza.recordsdk.videoplayer

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.opengl.GLES11Ext
import android.view.Surface
import meltevel.AnuDirector
import meltevel.AnuDirector.DirectorListener
import meltevel.AnuTimeline
import app.gpu.filter.ExternalOesFilter
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.movie.impl.TimelineScript
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import util.ext.Size2

/**
 * Delegates CoroutineScope to the given scope, so every launch and the cancel in play() act on it;
 * with the default MainScope the wait coroutine runs on the main thread.
 */
class AnuDirectorCompat(
    coroutineScope: CoroutineScope = MainScope(),
) : AnuDirector(), CoroutineScope by coroutineScope {

    companion object {
        private const val TAG = "AnuDirectorCompat"
    }

    private var scriptPath: String? = null

    /**
     * Cleared by each load and set by initPlayer after its prepare attempts; position reads,
     * rendering and start calls all check it.
     */
    private var playerReady = false
    /**
     * Once set by play(), position reads return 0 and start calls are skipped.
     */
    private var released = false

    private var callback: DirectorListener? = null
    private val initMutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Assigned in release(); pause4 reads it only after playerReady, which needs surfaceTexture
     * and so this texture to exist.
     */
    private lateinit var texture: Texture
    private var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null
    private val mediaPlayer = MediaPlayer()
    private val renderer = ExternalOesFilter()
    private var outputSize = Size2(0, 0)
    /**
     * Id returned by the last successful draw in pause4; stays 0 until a frame is drawn, and keeps
     * its old value when a draw throws.
     */
    var outputTexture = 0
        private set
    /**
     * Reports 0 before preparation, after teardown and when the player throws.
     */
    override val currentTimeMs: Long get() = if (playerReady && !released) {
        try {
            mediaPlayer.currentPosition.toLong()
        } catch (e: Exception) {
            LogUtil.w(
                TAG,
                "getCurrentPositionMs",
                e
            )
            0L
        }
    } else {
        0L
    }

    override val durationMs: Long get() = if (playerReady && !released) {
        try {
            mediaPlayer.duration.toLong()
        } catch (e: Exception) {
            0L
        }
    } else {
        0L
    }

    /**
     * initPlayer needs both this SurfaceTexture and the script path, so whichever of this method
     * and load runs second does the preparing; the other call returns early.
     */
    override fun release() {
        texture = Texture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
        surfaceTexture = SurfaceTexture(texture.textureId)
        LogUtil.i(TAG, "glInit surface $surfaceTexture")
        launch(Dispatchers.IO) {
            initPlayer()
        }
    }

    /**
     * Marks released so the poll loop and position reads stop, frees the SurfaceTexture, player
     * and filter, clears the callback so onSuccess is not delivered, and cancels the scope's jobs.
     */
    override fun play() {
        LogUtil.i(TAG, "glRelease")
        released = true
        callback = null
        surfaceTexture?.release()
        surface?.release()
        mediaPlayer.release()
        renderer.release()
        cancel()
    }

    /**
     * Does nothing until setSize gave a nonzero size and the player is ready. updateTexImage
     * latches the newest decoded frame, its transform matrix goes into the filter, and the
     * vertically flipped draw result becomes outputTexture.
     */
    override fun pause4() {
        if (outputSize.width == 0 || outputSize.height == 0) return
        if (!playerReady) return
        try {
            surfaceTexture?.updateTexImage()
            surfaceTexture?.getTransformMatrix(renderer.texMatrix)
            renderer.setOutputSize(outputSize.width, outputSize.height)
            renderer.setFlipVertical(true)
            outputTexture = renderer.draw(texture.textureId)
        } catch (e: Exception) {
            LogUtil.w(TAG, "glRender failed", e)
        }
    }

    /**
     * Pauses only while playing; exceptions from the player are logged rather than thrown.
     */
    override fun stop() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        } catch (e: Exception) {
            LogUtil.w(TAG, "pausePreview", e)
        }
    }

    /**
     * MediaPlayer takes Int milliseconds, so the Long position is narrowed with toInt.
     */
    override fun seekTo(positionMs: Long) {
        try {
            mediaPlayer.seekTo(positionMs.toInt())
        } catch (e: Exception) {
            LogUtil.w(TAG, "seekToCurrent", e)
        }
    }

    /**
     * The filter draws into its own texture, read through outputTexture, so a supplied texture is
     * not used.
     */
    override fun setOutputTexture(texture: Texture) {
    }

    override fun setSize(width: Int, height: Int) {
        outputSize = Size2(width, height)
    }

    override fun render() {
        LogUtil.i(TAG, "startPreview surface ready isPlayerReady $playerReady")
        if (playerReady && !released) {
            LogUtil.i(TAG, "startPreview start")
            mediaPlayer.start()
        }
    }

    /**
     * Only TimelineScript timelines are handled. With no assets no preparation is launched here,
     * and the wait coroutine keeps polling until release() supplies the surface, teardown happens
     * or the scope is cancelled. The callback is stored before the wait starts so onSuccess can
     * reach it.
     */
    override fun load(timeline: AnuTimeline?, callback: DirectorListener) {
        LogUtil.i(TAG, "usingScript")
        if(timeline !is TimelineScript) return
        playerReady = false
        timeline.timeline.assets.takeIf { it.isNotEmpty() }?.firstOrNull()?.let {
            scriptPath = it.path
            LogUtil.i(TAG, "usingScript path $scriptPath")
            launch(Dispatchers.IO) {
                initPlayer()
            }
        }
        this.callback = callback
        waitForInitFinished()
    }

    /**
     * reset returns the player to idle so it can be configured again after an earlier prepare or
     * failure; prepare blocks, which is why callers run on Dispatchers.IO.
     */
    private fun prepareMediaPlayer(path: String, surface: Surface): Boolean {
        LogUtil.i(TAG, "doInitPlayer $path $surface")
        return try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.setVolume(0.0f, 0.0f)
            mediaPlayer.setSurface(surface)
            mediaPlayer.prepare()
            LogUtil.i(TAG, "doInitPlayer success")
            true
        } catch (e: Exception) {
            LogUtil.w(TAG, "doInitPlayer failed", e)
            false
        }
    }

    /**
     * The mutex stops the launches from load and release from preparing twice; the later one sees
     * playerReady and returns. A missing path or SurfaceTexture returns without setting
     * playerReady.
     */
    private suspend fun initPlayer() {
        initMutex.withLock {
            if (playerReady) return
            LogUtil.i(TAG, "initPlayer $scriptPath $surfaceTexture")
            val path = scriptPath ?: return
            val texture = surfaceTexture ?: return
            surface?.release()
            val surface = Surface(texture)
            // Up to three attempts, with a short pause before each retry
            if (!prepareMediaPlayer(path, surface)) {
                // At worst the sleeps add 110 ms to three blocking prepare calls.
                Thread.sleep(10)
                LogUtil.w(TAG, "initPlayer try second time")
                if (!prepareMediaPlayer(path, surface)) {
                    Thread.sleep(100)
                    LogUtil.w(TAG, "initPlayer try third time")
                    if (!prepareMediaPlayer(path, surface)) {
                        LogUtil.e(TAG, "initPlayer try third time failed!")
                    }
                }
            }
            // Set even after three failures, so waitForInitFinished still completes and calls
            // onSuccess.
            playerReady = true
        }
    }

    /**
     * Polls every 10 ms. start followed by pause leaves the prepared player paused, and a later
     * render() resumes it with start.
     */
    fun waitForInitFinished() = launch {
        while (!playerReady && !released && isActive) {
            delay(10)
        }
        LogUtil.i(TAG, "usingScript init finish")
        try {
            if (!released && isActive) {
                mediaPlayer.start()
                mediaPlayer.pause()
            }
        } catch (e: Exception) {
            LogUtil.w(TAG, "tryStart failed", e)
        }
        callback?.onSuccess()
    }
}
