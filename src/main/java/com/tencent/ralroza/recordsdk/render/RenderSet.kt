/*
 * Wraps a list of GL processors as one renderer that runs them in list order, either on the
 * caller's thread or on a RenderThread created from the caller's current EGL context. glInit must
 * come first so that thread exists. glProcess blocks until the frame's processors and listener
 * callbacks finish. glRelease tears the processors down and stops the thread, and frames are
 * skipped after that.
 */
package com.tencent.ralroza.recordsdk.render

import com.tencent.intoo.effect.kit.RenderThread
import render.GlRenderer
import render.RenderState
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

class RenderSet<T : RenderState>(
    val processors: List<GlRenderer<T>>,
    val renderListener: RenderListener<T>?,
    val isAsyncRender: Boolean,
    val isAsyncInitRelease: Boolean
) : GlRenderer<T> {
    private var renderThread: RenderThread? = null

    private var isReleased = false

    override fun glInit() {
        val action = Runnable {
            processors.forEach {
                it.glInit()
            }
        }

        if (isAsyncRender) {
            // Read on the calling thread, so glInit must run while a GL context is current there.
            val eglContext: EGLContext =
                (EGLContext.getEGL() as EGL10).eglGetCurrentContext()
            renderThread = RenderThread.createRenderThread(
                1,
                1,
                eglContext
            )?.also {
                if (isAsyncInitRelease) {
                    it.post(action)
                } else {
                    it.run(RenderState::class.java, action)
                }
            }
        } else {
            action.run()
        }
    }

    override fun glProcess(state: T) {
        runBlocking {
            processOnGl(state)
        }
    }

    override fun glRelease() {
        val action = Runnable {
            processors.forEach {
                it.glRelease()
            }
            // Set only after every processor has released, so frames that run before this point
            // still render.
            isReleased = true
        }
        if (isAsyncRender) {
            if (isAsyncInitRelease) {
                renderThread?.post(action)
            } else {
                renderThread?.run(RenderState::class.java, action)
            }
        } else {
            action.run()
        }
        renderThread?.stop()
    }

    suspend fun processOnGl(state: T) {
        if (isReleased) return
        // Completed on both branches of the action, so the await resumes whether the frame renders
        // or is skipped.
        val deferred = CompletableDeferred<Unit>()
        val action = Runnable {
            // Checked again because release may happen between posting this action and running it.
            if (isReleased) {
                deferred.complete(Unit)
                return@Runnable
            }
            // Without a listener, the start time is 0 and no end callback fires.
            val startRenderTime = renderListener?.onRenderStart(state) ?: 0L
            processors.forEach {
                it.glProcess(state)
            }
            renderListener?.onRenderEnd(state, startRenderTime)
            deferred.complete(Unit)
        }
        if (isAsyncRender) {
            renderThread?.post(action)
            deferred.await()
        } else {
            action.run()
        }
    }

    fun isReleased(): Boolean {
        return isReleased
    }
}
