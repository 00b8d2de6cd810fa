/*
 * Drives a BaseCamera. open creates the camera, waits for its success or error callback, applies
 * the frame rate and builds a one-shot preview starter. The starter runs as soon as a
 * surfaceTexture exists, either inside open or later from the setter. It hooks frames to
 * frameCallback and starts the preview on the main thread, recording previewSize. close clears the
 * camera and the starter, then releases the camera on its own thread and waits for the release to
 * finish.
 */
package com.tencent.ralroza.camerasource

import android.app.Application
import android.graphics.SurfaceTexture
import camera.BaseCamera
import camera.CameraFactory
import camera.CameraImpl
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CameraSourceStd(private val application: Application) : CameraSource, CoroutineScope {
    companion object {
        private const val TAG = "CameraSourceStd"
    }

    var camera: BaseCamera? = null
        private set
    /**
     * This is null before open, after it has run once, and after close; while it is null, the
     * surfaceTexture setter can only stop the preview.
     */
    private var previewCallback: ((SurfaceTexture) -> Unit)? = null
    var fps = 0
    /**
     * It is read on every frame, so replacing it takes effect without restarting the preview.
     */
    var frameCallback: ((SurfaceTexture) -> Unit)? = null
        private set
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    var frameAvailable = false

    override var surfaceTexture: SurfaceTexture? = null
        set(value) {
            LogUtil.i(TAG, "setSurfaceTexture $value")
            field = value
            // A null surface takes the stop branch, and so does any surface assigned once the
            // starter has been used or cleared; only the first surface after open starts a
            // preview.
            if (value == null || previewCallback === null) {
                camera?.stopPreview2()
            } else {
                previewCallback?.invoke(value)
            }
        }

    override val isOpened: Boolean
        get() = camera?.isCameraOpen ?: false

    override var previewSize: CameraSize = CameraSize(0, 0)

    override suspend fun close() {
        coroutineScope {
            LogUtil.i(TAG, "close $camera")
            val closeCamera =
                camera ?: run {
                    LogUtil.i(TAG, "close out camera null")
                    return@coroutineScope
                }
            // These are cleared before the release so that a surfaceTexture assigned meanwhile
            // cannot start a preview on the closing camera.
            previewCallback = null
            camera = null
            val closeDeferred = CompletableDeferred<Unit?>()
            // 通过反射调用相机内部的 e(Runnable)，在相机线程中释放
            val m = BaseCamera::class.java.getDeclaredMethod("e", Runnable::class.java)
            m.isAccessible = true
            m.invoke(
                closeCamera,
                Runnable {
                    LogUtil.i(TAG, "close inside $closeCamera")
                    closeCamera.releaseCamera2()
                    closeDeferred.complete(null)
                },
            )
            // Suspends until releaseCamera2 has run inside the posted Runnable.
            closeDeferred.await()
            frameAvailable = false
            LogUtil.i(TAG, "close out $camera")
        }
    }

    override fun setFrameCallback(callback: ((SurfaceTexture) -> Unit)?) {
        frameCallback = callback
    }

    override suspend fun open(config: CameraSourceConfig) {
        coroutineScope {
            LogUtil.i(TAG, "open $camera")
            LogUtil.i(TAG, "open config $config")
            val openDeferred = CompletableDeferred<Unit?>()
            // A null from createCamera2 throws IllegalStateException; otherwise open suspends
            // below until onSuccess or onError fires.
            camera =
                CameraFactory.createCamera2(
                    CameraImpl::class.java,
                    application,
                    config.facing.id,
                    object : camera.CameraCallback {
                        override fun onError(e: Exception?) {
                            // await rethrows this, so open fails with the camera's exception, or
                            // with a generic one when none is given.
                            openDeferred.completeExceptionally(
                                e ?: IllegalAccessException("open camera failed and no exception provided"),
                            )
                        }

                        override fun onSuccess(width: Int, height: Int) {
                            openDeferred.complete(null)
                        }
                    },
                ) ?: run {
                    LogUtil.e(TAG, "createCamera failed")
                    throw IllegalStateException("createCamera failed")
                }
            openDeferred.await()

            LogUtil.i(TAG, "setFps ${config.fps}")
            // A non-positive config.fps skips setFps and records 0, and a missing camera also
            // records 0.
            fps = if (config.fps > 0) {
                camera?.setFps(config.fps) ?: 0
            } else {
                LogUtil.i(TAG, "setFps ignore")
                0
            }
            LogUtil.i(TAG, "setFps out $fps")

            previewCallback = { surface ->
                LogUtil.i(TAG, "startPreview")
                previewCallback = null
                surface.setOnFrameAvailableListener { surfaceTexture ->
                    if (!frameAvailable) {
                        LogUtil.i(TAG, "frame isAvailable")
                        frameAvailable = true
                    }
                    frameCallback?.invoke(surfaceTexture)
                }
                camera?.let { localCamera ->
                    (if (isActive) this else scope).launch(Dispatchers.Main) {
                        LogUtil.i(
                            TAG,
                            "startPreview in (${config.previewSize.width}, " +
                                "${config.previewSize.height})",
                        )
                        // Width and height are passed swapped; a null result selects the default
                        // config size and makes sizeChanged true.
                        val size =
                            localCamera.setPreviewSize(
                                config.previewSize.height,
                                config.previewSize.width,
                            )
                        val sizeChanged = size === null
                        val realSize =
                            size
                                ?: CameraSourceConfig.getDefault().previewSize.let {
                                    intArrayOf(
                                        it.width,
                                        it.height,
                                    )
                                }
                        // The returned ratio is stored swapped, so a ratio of 1280 by 720 gives a
                        // previewSize of 720x1280.
                        val ratio =
                            localCamera.startPreview2(
                                surface,
                                sizeChanged,
                                realSize[0],
                                realSize[1],
                                false,
                            )
                        // W,H，存储需要用
                        previewSize = CameraSize(ratio.height, ratio.width)
                        LogUtil.i(TAG, "startPreview out (${previewSize.width}, ${previewSize.height})")
                    }
                }
            }
            // This covers a surface assigned before open finished, which the setter could not
            // start because the starter did not yet exist.
            surfaceTexture?.let { detailSurface ->
                LogUtil.i(TAG, "startPreview directly")
                previewCallback?.invoke(detailSurface)
            }
            LogUtil.i(TAG, "open out $camera")
        }
    }
}
