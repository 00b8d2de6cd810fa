/*
 * Keeps upload listeners, held only through weak references, and relays progress, success and
 * error to them on the main thread. addListener and removeListener edit a CopyOnWriteArrayList
 * under the instance lock. Each notify method takes a snapshot iterator of that list on the
 * calling thread, then posts a runnable to mainHandler that walks it. The UploadCallback onSuccess
 * and onFailure entry points feed into these notify methods, so callbacks arrive asynchronously,
 * in posting order.
 */
package app.upload.adapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.model.UploadCallback
import app.model.UploadListener
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbstractPublishController<T> : UploadCallback<T> {
    /**
     * Weak references let a registered listener be collected without unregistering; a collected
     * entry yields null and is skipped at dispatch.
     */
    @JvmField
    var sendProgressListeners = CopyOnWriteArrayList<WeakReference<UploadListener<T>>>()

    /**
     * Every dispatch is posted here, so listeners run on the main thread whatever thread reported
     * the result.
     */
    @JvmField
    var mainHandler = Handler(Looper.getMainLooper())

    /**
     * The lock makes the duplicate scan and the add one step, so two threads adding the same
     * listener cannot both insert it.
     */
    @Synchronized
    override fun addListener(progressListener: UploadListener<T>) {
        LogUtil.i(TAG, "registerSendProgressListener")
        for (listener in sendProgressListeners) {
            if (listener.get() == progressListener) {
                LogUtil.i(TAG, "progressListener 之前已经注册了")
                return
            }
        }
        sendProgressListeners.add(WeakReference(progressListener))
        LogUtil.i(TAG, "progressListener 进度回调注册完成")
    }

    @Synchronized
    override fun removeListener(progressListener: UploadListener<T>) {
        LogUtil.i(TAG, "unRegisterSendProgressListener")
        // Removing while iterating is allowed because the CopyOnWriteArrayList iterator reads a
        // snapshot; every matching entry is removed.
        for (listener in sendProgressListeners) {
            if (listener.get() == progressListener) {
                sendProgressListeners.remove(listener)
                LogUtil.i(TAG, "progressListener 进度回调解除完成")
            }
        }
    }

    override fun cancel() {
        LogUtil.i(TAG, "cancelLastPublish not implemented")
    }

    /** A publish that ended well or failed, told to the listeners (failure carries no code, so -1 and no message). */
    override fun onSuccess(data: T) = notifyProgressListenerSuccess(data)

    override fun onFailure(data: T) = notifyProgressListenerError(-1, "", data, null)

    @Synchronized
    fun notifyProgressListenerError(
        errorCode: Int,
        errorMsg: String,
        data: T,
        bundle: Bundle?
    ) {
        LogUtil.i(TAG, "notifyProgressListenerError")
        // The snapshot is taken now, so a listener added after this call but before the post runs
        // is not told, and one removed meanwhile still is.
        val iterator = sendProgressListeners.iterator()
        mainHandler.post {
            dispatchError(iterator, errorCode, errorMsg, data, bundle)
        }
    }

    @Synchronized
    fun notifyProgressListenerProgress(progress: Float, data: T) {
        val iterator = sendProgressListeners.iterator()
        mainHandler.post {
            dispatchProgress(iterator, progress, data)
        }
    }

    @Synchronized
    fun notifyProgressListenerSuccess(data: T) {
        LogUtil.i(TAG, "notifyProgressListenerSuccess")
        // This is posted before the completion runnable on the same handler, so each listener sees
        // onProgress(1f) before onComplete.
        notifyProgressListenerProgress(1f, data)
        val iterator = sendProgressListeners.iterator()
        mainHandler.post {
            dispatchComplete(iterator, data)
        }
    }

    companion object {
        private const val TAG = "AbstractPublishController"

        @JvmStatic
        private fun <T> dispatchProgress(
            iterator: Iterator<WeakReference<UploadListener<T>>>,
            progress: Float,
            data: T
        ) {
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                listener?.onProgress(progress, data)
            }
        }

        @JvmStatic
        private fun <T> dispatchError(
            iterator: Iterator<WeakReference<UploadListener<T>>>,
            errorCode: Int,
            errorMsg: String,
            data: T,
            bundle: Bundle?
        ) {
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                listener?.onError(errorCode, errorMsg, data, bundle)
            }
        }

        @JvmStatic
        private fun <T> dispatchComplete(
            iterator: Iterator<WeakReference<UploadListener<T>>>,
            data: T
        ) {
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                listener?.onComplete(data)
            }
        }
    }
}
