/*
 * Wraps an AddVideoController so that init, pause, resume, setMuted and destroy run one at a time
 * on a private HandlerThread. setOnReadyListener, setPreviewData and video reach the wrapped
 * controller directly, on the caller's thread. Queued calls run in the order they were posted, and
 * each returns to the caller before its work is done.
 */
package com.tencent.ralroza.record.module.addvideo

import android.os.Handler
import android.os.HandlerThread
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.videorecord.VideoRecorder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class AddVideoRecordProxyController(
    private val controller: AddVideoController
) : AddVideoController {

    /**
     * Declared before asyncController so that it exists when createAsyncProxy starts it during
     * construction.
     */
    private val handlerThread = HandlerThread("AsyncProxy")

    private val asyncController =
        createAsyncProxy(AddVideoController::class.java, controller, handlerThread)

    override val video: VideoRecorder = controller.video

    override fun init() {
        asyncController.init()
    }

    override fun setOnReadyListener(value: () -> Unit) {
        controller.setOnReadyListener(value)
    }

    override fun pause() {
        asyncController.pause()
    }

    override fun resume() {
        asyncController.resume()
    }

    override fun setPreviewData(data: RecordingToPreviewData) {
        controller.setPreviewData(data)
    }

    override fun setMuted(muted: Boolean) {
        asyncController.setMuted(muted)
    }

    override fun destroy() {
        asyncController.destroy()
        LogUtil.i("AddVideoRecordProxyController", "destroy, quit handler thread")
        // destroy is posted first, and quitSafely still runs messages that are already queued, so
        // the wrapped destroy runs; later calls fail to post and are only logged.
        handlerThread.quitSafely()
    }

    // Every call on the returned proxy is posted to the handler thread and returns null at once
    private fun <T> createAsyncProxy(clazz: Class<T>, impl: T, handlerThread: HandlerThread): T {
        // Stands in for the params of methods that take no arguments, for which the proxy passes
        // null.
        val args = emptyArray<Any>()
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        val invocation =
            InvocationHandler { _, method, params ->
                if (!handler.post {
                        // This runs on the handler thread, so an exception from the wrapped call
                        // is raised there and never reaches the caller.
                        method.invoke(impl, *(params ?: args))
                    }) {
                    LogUtil.e(
                        "AddVideoRecordProxyController",
                        "invoke method ${method.name} failed, looper is quit!"
                    )
                }
                // Every caller gets null, so the wrapped calls' results are discarded; this is why
                // video is read from the controller directly.
                null
            }
        return Proxy.newProxyInstance(
            AddVideoRecordProxyController::class.java.classLoader,
            arrayOf(clazz),
            invocation
        ) as T
    }
}
