/*
 * Starts a patch download through the app's download controller and turns the controller's outcome
 * callbacks into PatchCallback calls. startDownload wraps the patch info and callback in a
 * PatchDownloadListener. It builds download params tagged as a web download and passes both to the
 * DownloadController found through ServiceLocator. On success the listener records HTTP status,
 * total time and file size, then calls onFinished. On failure it records an error code and time
 * and calls onError, and on cancel it calls onError with -1000. Each entry point first checks a
 * bit in SwordSwitches.switches18 and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.wesing.web.evvivo.business.patch

import com.tencent.ralroza.web.evvivo.business.patch.PatchCallback

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.wesing.libapi.download.DownloadResultInfo
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import service.ServiceLocator

/**
 * [PatchDownloadService] 实现
 */
object EvvivoPatchDownloader : PatchDownloadService {
    /**
     * Starts a download of evvivoPatchInfo.url to patchSavePath. For
     * PatchDownloadResultListener.onFinished to find the file, patchSavePath must equal
     * PatchFileUtils.getPatchZipPath for the same project and versions.
     */
    override fun startDownload(
        evvivoPatchInfo: EvvivoPatchInfo,
        patchSavePath: String,
        downloadResultListener: PatchCallback
    ) {
        val switches18 = SwordSwitches.switches18
        // When this bit is set and the proxy call is supported, nothing is downloaded and the
        // callback is never called.
        if (switches18 != null && (switches18[226].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(evvivoPatchInfo, patchSavePath, downloadResultListener), this, 42610).isSupported
        ) return

        // The listener writes status and timing back into evvivoPatchInfo before it calls the
        // callback.
        val listener = PatchDownloadListener(evvivoPatchInfo, downloadResultListener)
        // The save path is the first argument and the URL the second.
        val params = DownloadParams(patchSavePath, evvivoPatchInfo.url).apply {
            taskTag = DownloadTag.Web.toString()
        }
        ServiceLocator.get(DownloadController::class).resume(params, listener)
    }

    /**
     * Each download gets its own listener, bound to one patch info and one callback, and the info
     * object it writes to is the one the caller passed in.
     */
    class PatchDownloadListener(
        private val patchInfo: EvvivoPatchInfo,
        private val callback: PatchCallback
    ) : DownloadListenerBase() {

        override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[228].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, info), this, 42628).isSupported
            ) return

            LogUtil.i("EvvivoPatchDownloadAdapter", "onDownloadSucceed url = $url")
            // A null info still reads as a success with status 200, zero time and zero size.
            patchInfo.httpStatus = info?.httpStatus ?: 200
            patchInfo.totalTime = info?.totaltime ?: 0
            patchInfo.fileSize = info?.fileSize ?: 0
            callback.onFinished()
        }

        override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[225].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, info), this, 42607).isSupported
            ) return

            LogUtil.e(
                "EvvivoPatchDownloadAdapter",
                "onDownloadFailed reason:${info?.failReason}, http:${info?.httpStatus}, dns:[${info?.dns}], url = $url"
            )
            // On failure httpStatus is set from info.errCode, not the HTTP status, and falls back
            // to 404 when info is null. The callback below receives info.httpStatus, which is null
            // when info is null.
            patchInfo.httpStatus = info?.errCode ?: 404 //自定义错误码
            patchInfo.totalTime = info?.totaltime ?: 0
            callback.onError(info?.httpStatus, url)
        }

        /**
         * Progress is ignored, so callers hear only the final outcome.
         */
        override fun onDownloadProgress(url: String?, downloadedSize: Long, progress: Float) = Unit

        override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[227].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, info), this, 42621).isSupported
            ) return
            // A cancel becomes an error with code -1000 and an empty message, and patchInfo is
            // left untouched.
            callback.onError(-1000, "");
        }
    }
}
