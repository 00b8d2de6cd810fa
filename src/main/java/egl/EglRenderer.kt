/*
 * Every GL call runs on one HandlerThread: public calls go through post, which queues tasks in
 * waiting until start creates the handler. The render state (paused, hasSurface, glInitialized,
 * renderMode) is changed only inside posted tasks, so only on that thread.
 */
package egl

import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.kit.GLContextCallback
import com.tencent.intoo.effect.kit.RenderMode

/**
 * Render thread over [EglHelper]: draws the callback's frames on a window surface. Work posted
 * before [start] runs once the thread is up. The callback is initialised on the first surface,
 * resized on each surface, and draws every 16 ms (continuously) or once per surface or resume.
 */
class EglRenderer(private val callback: GLContextCallback) {

    private val eglHelper = EglHelper()
    private val lock = Any()
    private val waiting = ArrayList<Runnable>()
    private var handler: Handler? = null

    private var renderMode = RenderMode.RENDERMODE_CONTINUOUSLY
    private var paused = false
    private var hasSurface = false
    private var glInitialized = false

    private val frame = object : Runnable {
        override fun run() {
            // A paused renderer or a lost surface ends the frame loop, and resume or a new surface
            // restarts it through requestFrame.
            if (paused || !hasSurface) {
                return
            }
            callback.drawFrame()
            eglHelper.swapBuffers()
            if (renderMode == RenderMode.RENDERMODE_CONTINUOUSLY) {
                // Each continuous frame reposts itself 16 ms after its draw and swap end, so
                // frames are 16 ms plus the draw time apart.
                handler?.postDelayed(this, FRAME_INTERVAL_MS)
            }
        }
    }

    fun start() {
        synchronized(lock) {
            if (handler != null) {
                return
            }
            val thread = HandlerThread(TAG)
            thread.start()
            val h = Handler(thread.looper)
            // EGL initialisation is posted ahead of the queued tasks, so a setSurface made before
            // start finds it ready.
            h.post { eglHelper.initialize() }
            waiting.forEach { h.post(it) }
            waiting.clear()
            handler = h
        }
    }

    fun setSurface(surface: Surface?, width: Int, height: Int) {
        post {
            if (surface == null) {
                if (hasSurface) {
                    eglHelper.destroySurface()
                    hasSurface = false
                }
                return@post
            }
            hasSurface = eglHelper.createSurface(surface)
            if (!hasSurface) {
                LogUtil.w(TAG, "setSurface >>> surface not created")
                return@post
            }
            // init runs once per renderer, even when the surface is destroyed and created again,
            // while resize runs on each new surface.
            if (!glInitialized) {
                glInitialized = true
                callback.init()
            }
            callback.resize(width, height)
            requestFrame()
        }
    }

    fun setRenderMode(@RenderMode mode: Int) {
        RenderMode.checkValid(mode)
        post {
            renderMode = mode
            requestFrame()
        }
    }

    fun pause() {
        post {
            paused = true
            // Dropping the queued frame stops the continuous loop at once rather than after one
            // more draw.
            handler?.removeCallbacks(frame)
        }
    }

    fun resume() {
        post {
            paused = false
            requestFrame()
        }
    }

    private fun requestFrame() {
        val h = handler ?: return
        // Removing the pending frame first keeps at most one queued, so repeated requests in
        // continuous mode don't start parallel loops.
        h.removeCallbacks(frame)
        h.post(frame)
    }

    private fun post(task: Runnable) {
        synchronized(lock) {
            val h = handler
            if (h == null) {
                waiting.add(task)
            } else {
                h.post(task)
            }
        }
    }

    companion object {
        private const val TAG = "EglRenderer"
        private const val FRAME_INTERVAL_MS = 16L
    }
}
