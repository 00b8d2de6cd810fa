/*
 * Plays a local video file through MediaPlayer into an OpenGL ES 2 external texture and redraws it
 * onto this GLSurfaceView, which is also its own renderer. onSurfaceCreated builds the texture,
 * its SurfaceTexture and a looping player. onSurfaceChanged records the view size and rebuilds the
 * TextureRenderer. onDrawFrame latches a new video frame when one has been signalled, renders it,
 * and passes the resulting texture to liveFrameCallback. The frameAvailable flag is shared between
 * the frame-available callback and the GL thread, and detaching from the window stops and releases
 * the player, the SurfaceTexture and the renderer.
 */
package com.tencent.karaoke.module.live.debug.live

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Surface
import render.LiveFrameListener
import render.RenderConfig
import render.TextureRenderer
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

internal class LocalVideoSurfaceView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet?
) : GLSurfaceView(context, attrs), GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * The client version must be set before setRenderer, because setRenderer starts the GL thread
     * that calls the three Renderer callbacks below.
     */
    init {
        setEGLContextClientVersion(2)
        setRenderer(this)
    }

    var liveFrameCallback: LiveFrameListener? = null

    private var frameRenderer: TextureRenderer? = null // 渲染器

    private var surfaceTexture: SurfaceTexture? = null
    private var textureId: Int = -1
    private var mediaPlayer: MediaPlayer? = null
    private var videoPath: String? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Written by onFrameAvailable on the SurfaceTexture callback thread and read on the GL thread,
     * hence volatile; it starts true so the first draw already latches a frame.
     */
    @Volatile
    private var frameAvailable = true

    override fun onDetachedFromWindow() {
        val switches7 = SwordSwitches.switches7
        // When this switch bit is set and the proxy reports support, the method returns at once
        // and none of the release steps below run; the other overridden methods guard their bodies
        // the same way.
        if (switches7 != null && (switches7[106].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 15255).isSupported) {
            return
        }

        super.onDetachedFromWindow()
        this.mediaPlayer?.stop()
        this.mediaPlayer?.release()
        this.mediaPlayer = null
        this.surfaceTexture?.release()
        this.surfaceTexture = null
        frameRenderer?.release()
    }

    override fun onDrawFrame(gl: GL10?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[101].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(gl, this, 15212).isSupported) {
            return
        }

        // The flag is cleared before updateTexImage, so a frame signalled during the update sets
        // it again and is latched on the next draw instead of being lost.
        if (frameAvailable) {
            frameAvailable = false
            surfaceTexture?.updateTexImage()
        }
        // GLSurfaceView calls onSurfaceChanged before the first onDrawFrame, so frameRenderer has
        // been built by now; the returned texture id is both drawn at view size and handed to the
        // listener with the video size.
        val videoTextureId = frameRenderer?.renderToTexture(textureId)
        frameRenderer?.drawToScreen(videoTextureId!!, viewWidth, viewHeight)

        liveFrameCallback?.onFrame(videoTextureId!!, videoWidth, videoHeight)
    }

    override fun onFrameAvailable(surface: SurfaceTexture?) {
        frameAvailable = true
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[103].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(gl, width, height), this, 15230).isSupported) {
            return
        }

        LogUtil.i(TAG, "onSurfaceChanged width: $width  height: $height")
        GLES20.glViewport(0, 0, width, height)
        viewWidth = width
        viewHeight = height

        val config = RenderConfig(videoWidth, videoHeight, width, height)
        config.calculate()

        // The previous renderer is released before the new one is created, so each size change
        // replaces it instead of keeping both.
        frameRenderer?.release()
        frameRenderer = TextureRenderer(viewWidth, viewHeight, config)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[104].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(gl, config), this, 15234).isSupported) {
            return
        }

        LogUtil.i(TAG, "onSurfaceCreated  videoPath: $videoPath")

        setupTexture()
        this.surfaceTexture = SurfaceTexture(this.textureId)
        surfaceTexture?.setOnFrameAvailableListener(this)
        var surface = Surface(this.surfaceTexture)

        this.mediaPlayer = MediaPlayer()
        this.mediaPlayer!!.isLooping = true
        this.mediaPlayer?.setDataSource(videoPath)
        this.mediaPlayer?.setSurface(surface)
        // prepare is synchronous, so this GL callback blocks until the file is ready to play.
        this.mediaPlayer?.prepare()
        this.mediaPlayer?.start()
        surface.release()

    }

    private fun setupTexture() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[105].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 15247)
            if (proxyResult.isSupported) {
                return
            }
        }

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        // SurfaceTexture needs an external OES texture, so the name is bound to that target rather
        // than GL_TEXTURE_2D; minification uses nearest and magnification uses linear filtering.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
    }

    companion object {
        private const val TAG = "LocalVideoSurfaceView"
    }

}
