package com.tencent.rmonitor

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.tencent.rmonitor.base.meta.DropFrameResultMeta
import com.tencent.rmonitor.base.plugin.listener.IDropFrameListener
import com.tencent.rmonitor.common.logger.Logger

/**
 * Stand-in for the RMonitor APM SDK's entry point (its upload server and native hooks are not
 * had). It keeps the properties the app sets (100 app key, 101 app id, 102 user, 103 version,
 * 104 log level, 106 device id, 107 application, 110 config version) and the listeners it adds
 * (203 drop-frame), records the monitors started, and does the drop-frame monitor (feature 8)
 * for real: between beginScene and endScene each frame's time is taken from the Choreographer,
 * and the scene's record goes to the drop-frame listeners.
 */
object RMonitor {
    private const val TAG = "RMonitor"
    private const val FEATURE_DROP_FRAME = 8
    private const val PROPERTY_APPLICATION = 107
    private const val PROPERTY_DROP_FRAME_LISTENER = 203
    private const val FRAME_BUDGET_MS = 16L

    private val properties = HashMap<Int, Any?>()
    private val listeners = HashMap<Int, MutableList<Any>>()
    private val scenes = HashMap<String, SceneRecorder>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The features (bits) that startMonitors turned on. */
    @Volatile
    var startedFeatures = 0
        private set

    val application: Application?
        get() = synchronized(properties) { properties[PROPERTY_APPLICATION] as? Application }

    @JvmStatic
    fun setProperty(key: Int, value: Any?): Boolean {
        synchronized(properties) { properties[key] = value }
        return true
    }

    fun getProperty(key: Int): Any? = synchronized(properties) { properties[key] }

    @JvmStatic
    fun addProperty(key: Int, value: Any?): Boolean {
        if (value == null) return false
        synchronized(listeners) { listeners.getOrPut(key) { ArrayList() }.add(value) }
        return true
    }

    @JvmStatic
    fun startMonitors(features: Int) {
        startedFeatures = startedFeatures or features
        Logger.i(TAG, "startMonitors ", features.toString())
    }

    @JvmStatic
    fun beginScene(scene: String, features: Int) {
        if (features and FEATURE_DROP_FRAME == 0 || startedFeatures and FEATURE_DROP_FRAME == 0) return
        mainHandler.post {
            if (!scenes.containsKey(scene)) {
                scenes[scene] = SceneRecorder(scene).also { it.start() }
            }
        }
    }

    @JvmStatic
    fun endScene(scene: String, features: Int) {
        if (features and FEATURE_DROP_FRAME == 0) return
        mainHandler.post {
            val recorder = scenes.remove(scene) ?: return@post
            val meta = recorder.stop()
            val targets = synchronized(listeners) { ArrayList(listeners[PROPERTY_DROP_FRAME_LISTENER].orEmpty()) }
            for (listener in targets) {
                (listener as? IDropFrameListener)?.onRecordData(meta)
            }
        }
    }

    /** Each frame's time of one scene, on the main thread. */
    private class SceneRecorder(private val scene: String) : Choreographer.FrameCallback {
        private val durations = ArrayList<Long>()
        private var lastFrameNanos = 0L
        private var running = false

        fun start() {
            running = true
            Choreographer.getInstance().postFrameCallback(this)
        }

        override fun doFrame(frameTimeNanos: Long) {
            if (!running) return
            if (lastFrameNanos > 0) {
                durations.add((frameTimeNanos - lastFrameNanos) / 1_000_000L)
            }
            lastFrameNanos = frameTimeNanos
            Choreographer.getInstance().postFrameCallback(this)
        }

        fun stop(): DropFrameResultMeta {
            running = false
            Choreographer.getInstance().removeFrameCallback(this)
            val hitches = durations.sumOf { (it - FRAME_BUDGET_MS).coerceAtLeast(0L) }
            return DropFrameResultMeta(scene, durations.toLongArray(), hitches)
        }
    }
}
