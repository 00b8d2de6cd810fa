package com.tencent.qgame.quavivio

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import app.animation.listener.QuaviVioListener
import com.tencent.qgame.animplayer.util.ScaleType
import gq.a_2
import java.io.File
import java.io.IOException

/**
 * Stand-in for the video animation SDK's player view (it decodes an alpha video on the GPU; that
 * is not rebuilt here). It checks the clip, then reports config, start, the frames of each loop,
 * completion and teardown to its listener on the next frame, drawing nothing. A missing clip is
 * reported through onFailed.
 */
open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: QuaviVioListener? = null
    private var loop = 1
    private var fps = 0
    private var videoMode = 0
    private var muted = false
    private var playing = false
    private var config: AnimConfig? = null
    private val finish = Runnable { finishPlay() }

    var scaleType: ScaleType = ScaleType.FIT_XY

    fun setAnimListener(listener: QuaviVioListener?) {
        this.listener = listener
    }

    /** The same listener under the resource player's interface. */
    fun setAnimListener(listener: a_2) {
        this.listener = listener.let { l ->
            object : QuaviVioListener {
                override fun onVideoConfigReady(config: AnimConfig): Boolean = l.onVideoConfigReady(config)
                override fun onVideoStart() = l.onVideoStart()
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                    if (config != null) l.onVideoRender(frameIndex, config)
                }
                override fun onVideoComplete() = l.onVideoComplete()
                override fun onVideoDestroy() = l.onVideoDestroy()
                override fun onFailed(errorType: Int, errorMsg: String?) = l.onFailed(errorType, errorMsg ?: "")
            }
        }
    }

    /** How many times a clip plays; less than 1 plays it once. */
    fun setLoop(loop: Int) {
        this.loop = loop
    }

    fun setFps(fps: Int) {
        this.fps = fps
    }

    /** Where the alpha channel sits in the clip (1 and 2 are the layouts the callers use). */
    fun setVideoMode(mode: Int) {
        videoMode = mode
    }

    /** Sound of the clip on (false) or off (true). */
    fun j(mute: Boolean) {
        muted = mute
    }

    fun startPlay(file: File) {
        if (!file.isFile) {
            listener?.onFailed(ERROR_FILE_NOT_EXIST, "file not exist: ${file.path}")
            return
        }
        play()
    }

    /** A clip from the app's assets, under the player's own name. */
    fun startPlay(assets: AssetManager, path: String) = n(assets, path)

    /** startPlay under the name the gift players call. */
    fun p(file: File) = startPlay(file)

    /** Plays a clip from the app's assets. */
    fun n(assets: AssetManager, path: String) {
        try {
            assets.open(path).close()
        } catch (e: IOException) {
            listener?.onFailed(ERROR_FILE_NOT_EXIST, "asset not exist: $path")
            return
        }
        play()
    }

    /** Stops the clip; the listener hears onVideoDestroy when one was playing. */
    fun q() {
        removeCallbacks(finish)
        if (playing) {
            playing = false
            listener?.onVideoDestroy()
        }
    }

    /** Whether a clip is playing. */
    fun l(): Boolean = playing

    private fun play() {
        q()
        val clip = AnimConfig().apply { fps = this@AnimView.fps }
        config = clip
        if (listener?.onVideoConfigReady(clip) == false) {
            return
        }
        playing = true
        listener?.onVideoStart()
        post(finish)
    }

    private fun finishPlay() {
        if (!playing) {
            return
        }
        for (i in 0 until maxOf(loop, 1)) {
            listener?.onVideoRender(0, config)
        }
        playing = false
        listener?.onVideoComplete()
        listener?.onVideoDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        q()
    }

    companion object {
        const val ERROR_FILE_NOT_EXIST = 10007
    }
}
