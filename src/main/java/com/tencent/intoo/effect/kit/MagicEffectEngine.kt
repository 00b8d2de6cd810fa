/*
 * Connects a TextureView preview to an effect manager's GL processing. The inner renderer is
 * handed to the manager as its EGL context manager and is also wrapped by an EglRenderer, so both
 * share one object and its viewport state. Each frame, the renderer calls drainQueue, takes the
 * manager's processed texture and size, and draws it to the default framebuffer inside a viewport
 * fitted to the texture and screen aspect ratios. setTextureView keeps only a weak reference to
 * the view and turns its surface lifecycle into setSurface calls. pause, resume, setRenderMode and
 * start pass straight through to the EglRenderer.
 */
package com.tencent.intoo.effect.kit

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.view.Surface
import android.view.TextureView
import filter.TextureFilter
import com.tencent.component.utils.LogUtil
import egl.EglRenderer
import java.lang.ref.WeakReference

/**
 * 一个预览渲染环境。包含渲染相关对象管理，包括：
 * 一个[TextureView]，用于显示渲染数据。[egl.EglRenderer]负责维护渲染线程。
 * 一个[MagicEffectManager]，用于对数据进行处理，返回渲染结果。
 */
class MagicEffectEngine<T : MagicEffectManager<*>> constructor(val effectManager: T) {
    inner class EngineRenderer : GlContextManager(null, null), GLContextCallback{
        /**
         * Created in init, so calling release or drawing a texture before init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var previewFilter: TextureFilter
        private val viewPort = ViewPort()

        /**
         * Sizes start at 1 rather than 0, so the aspect ratios in updateViewPortConfig stay finite
         * before the first resize or frame.
         */
        private var screenWidth = 1
        private var screenHeight = 1
        private var textureWidth = 1
        private var textureHeight = 1
        /**
         * Selects the layout in updateViewPortConfig: FIT, CLIP, or any other value, which keeps
         * full screen height.
         */
        private var scaleType = FIT

        override fun init() {
            previewFilter = TextureFilter()
            previewFilter.isFlipVertical = true
            effectManager.glInit()
        }

        override fun release() {
            previewFilter.release()
            effectManager.glRelease()
        }

        override fun setupGlView() {

        }

        /**
         * The viewport is recomputed only when the size really changes, so repeated identical
         * resize calls only cost a comparison.
         */
        override fun resize(width: Int, height: Int) {
            if (screenWidth != width || screenHeight != height) {
                screenWidth = width
                screenHeight = height
                updateViewPortConfig()
            }
        }

        /**
         * The default framebuffer is cleared on every frame, even when glProcess returns null, so
         * a null result shows a blank frame.
         */
        override fun drawFrame() {
            drainQueue()
            val texture = effectManager.glProcess()
            val processState = effectManager.getProcessState()
            // Binding framebuffer 0 targets the window surface, so the clear reaches the screen
            // and not whichever framebuffer was bound.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)
            texture?.let {
                // A change in texture size re-fits the viewport before drawing; e.g. on a
                // 1080x1920 screen with FIT, a 720x1280 texture fills the screen, while 1080x1080
                // becomes a square 1080 tall at y=420.
                if (textureWidth != processState.currentWidth || textureHeight != processState.currentHeight) {
                    textureWidth = processState.currentWidth
                    textureHeight = processState.currentHeight
                    updateViewPortConfig()
                }

                GLES20.glViewport(viewPort.x, viewPort.y, viewPort.width, viewPort.height)
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                previewFilter.drawTexture(it)
                previewFilter.draw()

            }
        }

        /**
         * Fits the texture aspect into the screen and centers it. FIT example: a 1920x1080 texture
         * (ratio 1.78) on a 1080x1920 screen gives width 3413 > 1080, so width is 1080, height
         * 607, x 0, y 656.
         */
        fun updateViewPortConfig() {
            LogUtil.i(TAG, "updateViewPortConfig >>> texture=${textureWidth}x$textureHeight, screen=${screenWidth}x$screenHeight, scaleType=$scaleType")
            // Local doubles shadow the fields, so the ratio math is floating point rather than
            // integer division.
            val textureWidth = textureWidth.toDouble()
            val textureHeight = textureHeight.toDouble()
            val screenWidth = screenWidth.toDouble()
            val screenHeight = screenHeight.toDouble()
            val ratioTexture = textureWidth / textureHeight
            val ratioScreen = screenWidth / screenHeight

            // Starts from full screen height with the width scaled to the texture ratio; FIT
            // replaces this when it overflows, and CLIP replaces it when it leaves side gaps.
            var width = screenHeight * ratioTexture
            var height: Double

            when (scaleType) {
                FIT -> if (width > screenWidth) {
                    width = screenWidth
                    height = screenWidth / ratioTexture
                } else {
                    height = screenHeight
                }
                // A texture narrower than the screen is matched to the screen width and overflows
                // vertically; e.g. 1080x1920 on a 1080x1080 screen: 0.5625 < 1, so height is 1920
                // and y is -420. Otherwise the width overflows, giving a negative x.
                CLIP -> if (ratioTexture < ratioScreen) {
                    width = screenWidth
                    height = screenWidth / ratioTexture
                } else {
                    height = screenHeight
                }
                else -> {
                    height = screenHeight
                }
            }

            // Offsets can be negative when the content is larger than the screen, which centers
            // the cropped overflow.
            viewPort.x = (screenWidth - width).toInt() / 2
            viewPort.y = (screenHeight - height).toInt() / 2
            viewPort.width = width.toInt()
            viewPort.height = height.toInt()
            LogUtil.i(TAG, "updateViewPortConfig >>> viewPort=$viewPort")
        }
    }

    /**
     * Pixel rectangle updated in place by updateViewPortConfig and read by drawFrame for
     * glViewport.
     */
    class ViewPort {
        var x = 1
        var y = 1
        var width = 1
        var height = 1

        override fun toString(): String {
            return "ViewPort(x=$x, y=$y, width=$width, height=$height)"
        }
    }

    companion object{
        private const val TAG = "MagicEffectEngine"

        /**
         * 等比缩放，完整显示在屏幕内
         */
        private const val FIT = 1

        /**
         * 等比缩放，铺满屏幕，超出部分被裁剪
         */
        private const val CLIP = 2
    }

    /**
     * A weak reference, so the engine does not keep the view alive; the listener callbacks ignore
     * events once it is null or the view has been collected.
     */
    private var textureViewRef: WeakReference<TextureView>? = null

    private val renderer = EngineRenderer()

    private val surfaceBridge = EglRenderer(renderer)

    /**
     * This runs after renderer is initialized, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        effectManager.setEGLContextManager(renderer)
    }

    /**
     * 暂停渲染
     */
    fun pause() {
        surfaceBridge.pause()
    }

    /**
     * 恢复渲染
     */
    fun resume() {
        surfaceBridge.resume()
    }

    /**
     * 设置预览视图。
     */
    fun setTextureView(view: TextureView?) {
        // The previous view is detached first (listener cleared, null surface sent), then the new
        // one is attached; passing null only detaches.
        val oldTextureViewRef = textureViewRef
        textureViewRef = null

        oldTextureViewRef?.let {
            it.get()?.let{viewInner ->
                viewInner.surfaceTextureListener = null
            }
            // The surface is cleared even if the old view was already collected, because a
            // non-null reference is enough to show that one was attached.
            surfaceBridge.setSurface(null, 0, 0)
        }

        view?.let {
            textureViewRef = WeakReference(it)

            // An already-existing SurfaceTexture would not be reported by the listener set below,
            // so it is passed here with the view's current size.
            it.surfaceTexture?.let {
                surfaceBridge.setSurface(Surface(it), view.width, view.height)
            }

            view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    // Returns early after setTextureView(null) or once the referenced view has
                    // been collected.
                    if (textureViewRef?.get() == null) {
                        return
                    }
                    LogUtil.i(TAG, "onSurfaceTextureAvailable >>> width=$width, height=$height")
                    surfaceBridge.setSurface(Surface(surface), width, height)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    if (textureViewRef?.get() == null) {
                        return
                    }
                    LogUtil.i(TAG, "onSurfaceTextureSizeChanged >>> width=$width, height=$height")
                    // A size change sends a fresh Surface wrapper with the new size; there is no
                    // separate resize path here.
                    surfaceBridge.setSurface(Surface(surface), width, height)
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
                }

                // Returning true lets the TextureView release the SurfaceTexture itself, after
                // surfaceBridge has been given a null surface.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                    if (textureViewRef?.get() == null) {
                        return true
                    }
                    LogUtil.i(TAG, "onSurfaceTextureDestroyed >>>")
                    surfaceBridge.setSurface(null, 0, 0)
                    return true
                }
            }
        }
    }

    /**
     * 设置渲染模式。
     * @See EglRenderer.setRenderMode
     */
    fun setRenderMode(@RenderMode mode: Int) {
        surfaceBridge.setRenderMode(mode)
    }

    /**
     * 开启渲染线程。
     */
    fun start() {
        surfaceBridge.start()
    }
}
