/*
 * Shares one EGL context, made on a dedicated EGL thread, among callers that each register a tag.
 * The first request starts the thread and blocks until the thread has run a posted task, then
 * hands out its context; later requests reuse it. Each non-blank tag is kept in holdTags, and when
 * the last held tag is released the thread is quit, so the next request starts it again. A failed
 * context lookup makes every later request return null until a held tag's release empties the set.
 */
package com.tencent.karaoke.module.live.rtc.tool

import android.os.SystemClock
import androidx.annotation.WorkerThread
import egl2.EglThread
import com.tencent.karaoke.module.live.rtc.tool.RtcLog as RtcLogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext

object StreamEGLContextManager {
    private const val TAG = "StreamEGLContext"

    private val lock = Any()

    private val eglModule = EglThread(TAG)

    /**
     * Set to true only after the caller has seen the EGL thread run a posted task, and cleared
     * under the lock before quit, so it marks a started thread whose context can be read.
     */
    private val eglModuleInit = AtomicBoolean(false)

    /**
     * Sticky failure flag: once set, requests return null without touching the EGL thread; it is
     * cleared only in releaseEGLContext, when the last held tag goes.
     */
    @Volatile
    private var eglInitFailed = false

    /**
     * Because this is a set, requesting twice with "a" and then releasing "a" once leaves it empty
     * and runs destroy.
     */
    private val holdTags = LinkedHashSet<String>()

    /**
     * 获取EGL，获取后，需要使用【releaseEGLContext】释放该资源
     */
    @WorkerThread
    fun requestEGLContext(tag: String): EGLContext? {
        RtcLogger.logMessage(TAG, "requestEGLContext: ${holdTags.size} + $tag")
        return doRequestEGLContext(tag)
    }

    @WorkerThread
    private fun doRequestEGLContext(tag: String): EGLContext? {
        if (eglInitFailed) {
            RtcLogger.logMessage(TAG, "requestEGLContext : is Fail")
            return null
        }
        val eglContext = getEGLContext()
        if (eglContext == null) {
            RtcLogger.logDebug(TAG, "requestEGLContext : set to fail!")
            eglInitFailed = true
        } else if (tag.isNotBlank()) {
            holdTags.add(tag)
            RtcLogger.logMessage(TAG, "change holdList to: ${holdTags.size}")
        }
        return eglContext
    }

    @WorkerThread
    fun releaseEGLContext(tag: String) {
        RtcLogger.logMessage(TAG, "releaseEGCContext: ${holdTags.size} - $tag")
        // An unknown or already released tag removes nothing, so destroy runs only on the release
        // that empties a non-empty set.
        val remove = holdTags.remove(tag)
        if (remove && holdTags.isEmpty()) {
            eglInitFailed = false
            destroy()
        }
    }

    @WorkerThread
    private fun destroy() {
        RtcLogger.logEvent(TAG, "destroy: isEGLModuleInit $eglModuleInit ")
        releaseEGLModule2()
    }

    @WorkerThread
    private fun getEGLContext(): EGLContext? {
        ensureEGLModuleInit2()
        // Null is returned both for EGL_NO_CONTEXT and when eglEnv itself is null; either case
        // sets eglInitFailed in the caller.
        if (eglModule!!.eglEnv?.context == EGL10.EGL_NO_CONTEXT) {
            return null
        }
        return eglModule!!.eglEnv?.context
    }

    private fun ensureEGLModuleInit2() {
        if (eglModuleInit.get()) {
            return
        }
        RtcLogger.logMessage(TAG, "ensureEGLModuleInit() called start")
        synchronized(lock) {
            val countDownLatch = CountDownLatch(1)
            // Reached only when another thread completed init after the unlocked check; a no-op
            // task is still posted so both branches share the wait below.
            if (eglModuleInit.get()) {
                eglModule!!.post({
                                     //通过序列化，确保在eglModule规定的线程上跑完初始化
                                     countDownLatch.countDown()
                                 })
            } else {
                val time = SystemClock.elapsedRealtime()
                RtcLogger.logMessage(TAG, "ensureEGLModuleInit: real init start with glVersion = 2")
                eglModule.start(null, null, false)
                // Posted right after start, this is the task the latch waits for, and its log
                // reads the context from the EGL thread.
                eglModule.post({
                                   val costTime = SystemClock.elapsedRealtime() - time
                                   RtcLogger.logMessage(TAG, "ensureEGLModuleInit: real init end, cost = ${costTime}ms, ret = ${eglModule!!.eglEnv?.context}")
                                   countDownLatch.countDown()
                               })
            }
            var interrupted = false
            while (true) {
                try {
                    // Blocks the caller until the EGL thread runs the posted task. An interrupt
                    // does not end the wait; the interrupt flag is restored once the task has run.
                    countDownLatch.await()
                    eglModuleInit.set(true)
                    break
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    interrupted = true
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
        RtcLogger.logMessage(TAG, "ensureEGLModuleInit() called end")
    }

    private fun releaseEGLModule2() {
        RtcLogger.logMessage(TAG, "releaseEGLModule() called start")
        if (!eglModuleInit.get()) {
            return
        }
        synchronized(lock) {
            // getAndSet under the lock means quit runs once per start, even if two releases pass
            // the unlocked check together.
            if (eglModuleInit.getAndSet(false)) {
                eglModule!!.quit()
            }
        }
        RtcLogger.logMessage(TAG, "releaseEGLModule() called end")
    }

    /**
     * Unlike requestEGLContext, this does not start the EGL thread first.
     */
    fun runOnEGLThread(runnable: Runnable) {
        eglModule!!.post(runnable)
    }
}
