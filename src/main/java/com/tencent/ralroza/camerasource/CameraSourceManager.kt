/*
 * Wraps a CameraSource and adds lifecycle handling, locking and callbacks on top of it. Calls to
 * open and close are serialized by one mutex, and the CameraCallback is notified once each call
 * finishes. Once bound to a LifecycleOwner, resume reopens the camera with the stored config,
 * pause closes it, and destroy unbinds the manager and closes the camera. Each frame from the
 * wrapped camera goes through onFrameAvailable. The first frame after an open fires onAvailable
 * and starts a frame-rate counter, and every frame is passed on to the outer listener.
 */
package com.tencent.ralroza.camerasource

import android.app.Application
import android.graphics.SurfaceTexture
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 简化接口
 */
@Suppress("DeferredResultUnused", "unused")
open class CameraSourceManager(
    val camera: CameraSource,
    private val coroutineScope: CoroutineScope,
) : LifecycleObserver, CoroutineScope, CameraSource {
    private val deprecated = false // 锁住 lifecycleOnwer 之前的Manager
    private var frameRateCounter: FrameRateCounter? = null
    /**
     * Keeps a pause-triggered close and a resume-triggered open from touching the camera at the
     * same time.
     */
    private val mutex = Mutex()
    /**
     * Holds the last config passed to open, which onResume and reopen reuse.
     */
    var config = CameraSourceConfig.getDefault()
    open var callback: CameraCallback? = null
    var textureListener: ((SurfaceTexture) -> Unit)? = null
        private set
    /**
     * Reset to true on every open, so onFirstFrameAvailable fires once per open.
     */
    private var awaitingFirstFrame = true
    private val instanceNumber = ++instanceCount

    init {
        // The wrapped camera always reports frames here, while setFrameCallback on this manager
        // only swaps the outer textureListener.
        camera.setFrameCallback { onFrameAvailable(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        LogUtil.i(TAG, "onDestroy $this")
        unbind()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        LogUtil.i(TAG, "onPause $this")
        // Runs in the injected scope, so the lifecycle callback returns before the camera is
        // actually closed.
        launch {
            close()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        LogUtil.i(TAG, "onResume $this")
        launch {
            open(config)
        }
    }

    private fun onFrameAvailable(texture: SurfaceTexture) {
        if (awaitingFirstFrame) {
            onFirstFrameAvailable()
            // Cleared after onFirstFrameAvailable, so the new counter also counts this first
            // frame.
            awaitingFirstFrame = false
        }
        frameRateCounter?.countFrame()
        textureListener?.invoke(texture)
    }

    override suspend fun close(): Unit = coroutineScope {
        LogUtil.i(TAG, "close $this")
        frameRateCounter?.cancel()

        mutex.withLock {
            try {
                if (deprecated) {
                    LogUtil.w(TAG, "try to stop camera using deprecated instance")
                    return@coroutineScope
                }
                camera.close()
            } catch (e: Exception) {
                LogUtil.e(TAG, "close failed", e)
                // The exception is caught inside the lock, so onClosed below still fires after the
                // error report.
                callback?.onError(CameraError.CLOSE_FAILED, e)
            }
        }
        callback?.onClosed()
    }

    override fun setFrameCallback(listener: ((SurfaceTexture) -> Unit)?) {
        textureListener = listener
    }

    override var surfaceTexture: SurfaceTexture?
        get() = camera.surfaceTexture
        set(texture) {
            camera.surfaceTexture = texture
        }

    override val previewSize: CameraSize
        get() = camera.previewSize

    override suspend fun open(config: CameraSourceConfig): Unit = coroutineScope {
        LogUtil.i(TAG, "open $this")
        // Stored before locking, so a later reopen retries with this config even if this open
        // fails.
        this@CameraSourceManager.config = config

        mutex.withLock {
            try {
                // Closes an already open camera first and reports onClosed, so callbacks come in
                // closed/opened pairs.
                if (camera.isOpened) {
                    camera.close()
                    callback?.onClosed()
                }
                awaitingFirstFrame = true
                frameRateCounter?.cancel()
                camera.open(config)
            } catch (e: Exception) {
                LogUtil.e(TAG, "open failed", e)
                callback?.onError(CameraError.OPEN_FAILED, e)
                // Leaves the whole coroutineScope block, so onOpened is not sent after a failure.
                return@coroutineScope
            }
        }
        callback?.onOpened()
    }

    // opens the camera again with the last used config
    suspend fun reopen() {
        open(config)
    }

    /** reopen under the name the record page's camera-error path calls it. */
    suspend fun reopenCamera() = reopen()

    override val isOpened: Boolean
        get() = camera.isOpened
    /**
     * Borrows the injected scope's context, so launch calls use its dispatcher and cancellation.
     */
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    @UiThread
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        LogUtil.i(TAG, "bindToLifecycle $this $lifecycleOwner")
        lifecycleOwner.lifecycle.addObserver(this)
        // Kept so that unbind can later remove this observer.
        this.lifecycleOwner = lifecycleOwner
    }

    open fun onFirstFrameAvailable() {
        callback?.onAvailable()
        frameRateCounter?.cancel()
        // Replaces any earlier counter and forwards each measured rate to the callback.
        frameRateCounter = FrameRateCounter {
            callback?.onFrameRateUpdate(it)
        }
    }

    // end of fragment lifecycle
    @UiThread
    fun unbind(closeCamera: Boolean = true) {
        LogUtil.i(TAG, "unbind $this")
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        if (closeCamera) {
            // A new Main scope with its own Job, so this close does not depend on the injected
            // scope still being active.
            CoroutineScope(Dispatchers.Main).launch {
                close()
            }
        }
    }

    private var lifecycleOwner: LifecycleOwner? = null

    companion object {
        private const val TAG = "CameraSourceManager"
        private var instanceCount = 0

        fun createCamera(application: Application): CameraSource {
            // Gives callers the default CameraSourceStd implementation built from the application.
            return CameraSourceStd(application)
        }
    }
}
