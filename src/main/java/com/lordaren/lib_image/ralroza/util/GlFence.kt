/*
 * Wraps one GLES 3.0 fence sync so a thread can mark a point after issuing GL commands and later
 * wait for the GPU to reach it. insertFence replaces any pending fence, and clientWait deletes the
 * fence after waiting, so each fence is waited on at most once. If glFenceSync returns no handle,
 * the instance stays broken; with compat set, insertFence then calls glFinish and wakes any thread
 * that clientWait parked on the signal flag.
 */
package com.lordaren.lib_image.ralroza.util

import android.annotation.SuppressLint
import android.opengl.GLES20
import android.opengl.GLES30
import java.util.concurrent.atomic.AtomicBoolean

class GlFence(val compat: Boolean = false) {
    @SuppressLint("NewApi")
    fun release() {
        if (fenceSync <= 0) {
            return
        }
        GLES30.glDeleteSync(fenceSync)
        fenceSync = 0
    }

    @Volatile
    private var fenceSync: Long = 0
    /**
     * Set once glFenceSync fails and never cleared, so every later insertFence returns false.
     */
    private var broken = false
    private val signal = AtomicBoolean()

    @SuppressLint("NewApi")
    fun insertFence(): Boolean {
        if (broken && compat) {
            signal.set(true)
            GLES20.glFinish()
            synchronized(signal) {
                signal.set(false)
                (signal as Object).notify()
            }
        }
        if (broken) {
            return false
        }
        if (fenceSync > 0) {
            release()
        }
        fenceSync = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0)
        if (fenceSync <= 0) {
            broken = true
        }
        return !broken
    }

    /**
     * @param timeout 纳秒
     */
    @SuppressLint("NewApi")
    fun clientWait(timeout: Long = 1000000000L): Int {
        if (broken && compat && signal.get()) {
            synchronized(signal) {
                if (signal.get()) {
                    (signal as Object).wait()
                }
            }
        }
        if (fenceSync <= 0) {
            return -1
        }
        // Returns -1 when no fence exists. Otherwise it returns the glClientWaitSync status, for
        // example GL_TIMEOUT_EXPIRED once the default 1,000,000,000 ns (one second) passes.
        val wait = GLES30.glClientWaitSync(fenceSync, 0, timeout)
        release()
        return wait
    }
}
