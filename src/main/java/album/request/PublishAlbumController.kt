/*
 * Runs one album publish at a time: startPublish records the args in companion state, uploads the
 * cover through ProxyUploadManager when needed, and then sends the publish request through
 * AlbumPublishBusiness. The nested UploadCallback reports upload progress, and on a successful
 * upload it stores a new cover path and continues to sendPublishRequest; on failure it reports the
 * error. onAlbumEdit reports success for the matching args. All state lives in the companion
 * object, so every instance shares it. cancelPublish sets cancelled, which makes later callbacks
 * return early until the next startPublish.
 */
package album.request

import app.account.AccountFacade
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs
import java.lang.ref.WeakReference
import publish.AlbumPublishBusiness
import app.upload.adapter.AbstractPublishController
import app.upload.adapter.UploadServiceAdapter
import app.upload6.AlbumEditListener
import app.upload6.ProxyUploadCallback

class PublishAlbumController : AbstractPublishController<AlbumEditArgs>(), AlbumEditListener {
    companion object {
        private const val TAG = "PublishAlbumController"
        val instance = PublishAlbumController()
        private var currentArgs: AlbumEditArgs? = null
        private var uploadedCoverPath = ""
        /**
         * Once set, every later progress, success, error and publish step returns early.
         * startPublish sets it back to false.
         */
        private var cancelled = false
    }

    override fun startPublish(args: AlbumEditArgs) {
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns before doing any of its own work; the same guard opens each overriding method
        // and callback below.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[9].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(args, this, 50474).isSupported) {
            return
        }
        LogUtil.i(TAG, "startPublish Album")
        // A locked account returns here before currentArgs or cancelled change, so the earlier
        // task's state stays as it was.
        if (AccountFacade.isLocked) {
            LogUtil.i(TAG, "Guest Login ! Can't Publish album!")
            return
        }
        currentArgs = args
        cancelled = false
        // The upload is skipped when no cover is needed or when the path already equals the last
        // uploaded key. onProxyUploadSucceed also writes that key into args.coverPath, so a retry
        // after a successful upload goes straight to the publish request.
        if (args.needUploadCover && uploadedCoverPath != args.coverPath) {
            ProxyUploadManager
                .uploadPhoto(
                    args.coverPath,
                    4,
                    600,
                    null,
                    UploadCallback()
                )
        } else {
            sendPublishRequest(args)
        }
    }

    override fun sendErrorMessage(err: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[14].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(err, this, 50518).isSupported) {
            return
        }
        LogUtil.i(TAG, "sendErrorMessage")
        if (cancelled) {
            LogUtil.i(TAG, "task has been cancelled")
            return
        }
        // With no current args, for example after cancelPublish, no error is reported.
        currentArgs?.let {
            instance.notifyProgressListenerError(-111111, err
                ?: "", it, null)
        }
    }

    override fun onAlbumEdit(args: AlbumEditArgs) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[15].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(args, this, 50527).isSupported) {
            return
        }
        LogUtil.i(TAG, "onAlubmPublish")
        if (cancelled) {
            LogUtil.i(TAG, "task has been cancelled")
            return
        }
        currentArgs?.let {
            // Only args whose coverPath matches the current task count; after a cover upload, that
            // path is the download key set in onProxyUploadSucceed.
            if (it.coverPath == args?.coverPath) {
                instance.notifyProgressListenerSuccess(it)
            }
        }
    }

    /** Publishes the current album again, as the feed's upload-more button asks. */
    override fun retry() {
        // Does nothing after cancelPublish, which clears currentArgs.
        currentArgs?.let { startPublish(it) }
    }

    fun sendPublishRequest(args: AlbumEditArgs) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[17].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(args, this, 50538).isSupported) {
            return
        }
        LogUtil.i(TAG, "sendPublishReq")
        if (cancelled) {
            LogUtil.i(TAG, "task has been cancelled")
            return
        }
        AlbumPublishBusiness.sendPublishRequest(WeakReference(this), args)
    }

    override val isRunning: Boolean get() {
        // True from startPublish until cancelPublish clears the args.
        return currentArgs != null
    }

    override fun cancel() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[12].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 50504).isSupported) {
            return
        }
        // Routes through the shared instance, which only clears the companion state.
        currentArgs?.let { instance.cancelPublish(it) }
    }

    override fun cancelPublish(args: AlbumEditArgs) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[11].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(args, this, 50495).isSupported) {
            return
        }
        cancelled = true
        currentArgs = null
    }

    class UploadCallback : ProxyUploadCallback() {
        override fun onProxyUploadProgress(filePath: String, totalSize: Long, recvDataSize: Long) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[8].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(filePath, totalSize, recvDataSize), this, 50469).isSupported) {
                return
            }
            LogUtil.i(
                TAG, "onUploadProgress, totalSize: " + totalSize
                    + ", recvDataSize: " + recvDataSize
            )
            if (cancelled) {
                LogUtil.i(TAG, "task has been cancelled")
                return
            }
            // A zero total would divide by zero, so that case is only logged.
            if (totalSize != 0L) {
                // The cover upload fills 0 to 0.8 of the progress range: 500 of 1000 bytes gives
                // 0.5 × 0.8 = 0.4.
                val progress = recvDataSize.toFloat() / totalSize.toFloat() * 0.8f
                currentArgs?.let {
                    // Callbacks for any file other than the current cover are ignored.
                    if (it.coverPath == filePath) {
                        instance.notifyProgressListenerProgress(progress, it)
                    }
                }
            } else {
                LogUtil.i(TAG, "totalSize is 0")
            }
        }

        override fun onProxyUploadSucceed(filePath: String, data: Any?) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[10].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(filePath, data), this, 50481).isSupported) {
                return
            }
            LogUtil.i(TAG, "onUploadSucceed")
            if (cancelled) {
                LogUtil.i(TAG, "task has been cancelled")
                return
            }
            currentArgs?.let {
                val result = UploadServiceAdapter.getResultUrl(data)
                // A null or empty url ends the task through sendErrorMessage, without publishing.
                if (result.isNullOrEmpty()) {
                    instance.sendErrorMessage("cover upload returned no result url")
                    return
                }
                // Drops the url's last character and appends "200", so "abc0" becomes "abc200".
                // Storing it in uploadedCoverPath lets a later start with this path skip the
                // upload.
                val downloadKey = result?.substring(0, result.length - 1) + "200"
                it.coverPath = downloadKey
                uploadedCoverPath = downloadKey
                LogUtil.i(TAG, "onUploadSucceed coverPath : $downloadKey")
                // Publishing continues only after the new cover key is in the args.
                instance.sendPublishRequest(it)
            }
        }

        override fun onProxyUploadError(filePath: String, errorCode: Int, errorMsg: String?, data: Bundle?) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[12].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(filePath, errorCode, errorMsg, data), this, 50497).isSupported) {
                return
            }
            LogUtil.i(TAG, "onUploadError, errorCode: $errorCode")
            if (cancelled) {
                LogUtil.i(TAG, "task has been cancelled")
                return
            }
            currentArgs?.let {
                // Uses the same path filter as the progress callback.
                if (it.coverPath == filePath) {
                    instance.notifyProgressListenerError(errorCode, errorMsg ?: "", it, data)
                }
            }
        }
    }
}
