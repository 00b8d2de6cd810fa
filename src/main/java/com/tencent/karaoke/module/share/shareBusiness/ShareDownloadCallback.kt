/*
 * Turns download-listener callbacks into the outcome of an optional CompletableDeferred. Success
 * completes it with the path given at construction, while cancel and failure complete it
 * exceptionally with ShareDownloadException, so an awaiting caller either gets the path or throws.
 * With a null deferred the terminal callbacks only log. Each handler returns early, leaving the
 * deferred incomplete, when its switch bit is set and the proxy handles the call.
 */
package com.tencent.karaoke.module.share.shareBusiness

import app.download6.DownloadListenerBase
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.download.DownloadResultInfo
import kotlinx.coroutines.CompletableDeferred

/**
 * path is chosen by the caller and is returned as-is; the download result info plays no part in
 * it.
 */
class ShareDownloadCallback(val continuation: CompletableDeferred<String>?, val path: String) : DownloadListenerBase() {

    override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[252].toInt() shr 7 and 1) > 0
				&& SwordProxy.proxyMoreArgs(arrayOf(url, info), this, 38024).isSupported) {
			return;
		}
        LogUtil.d(
            "ShareManager",
            "onDownloadSucceed"
        )
        continuation?.complete(path)
    }

    /**
     * Progress is ignored, so the deferred resolves only on a succeed, cancel or fail callback.
     */
    override fun onDownloadProgress(url: String?, currentSize: Long, process: Float) {
    }

    override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[251].toInt() shr 1 and 1) > 0
				&& SwordProxy.proxyMoreArgs(arrayOf(url, info), this, 38010).isSupported) {
			return;
		}
        LogUtil.d(
            "ShareManager",
            "onDownloadCanceled()"
        )
        continuation?.completeExceptionally(
            ShareManager.ShareDownloadException(
                "download cancel"
            )
        )
    }

    override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[251].toInt() shr 6 and 1) > 0
				&& SwordProxy.proxyMoreArgs(arrayOf(url, info), this, 38015).isSupported) {
			return;
		}
        LogUtil.d(
            "ShareManager",
            "onDownloadFailed()" +
                    ", ${info?.errMsg}"
        )
        continuation?.completeExceptionally(
            ShareManager.ShareDownloadException(
                info?.errMsg ?: "download failed"
            )
        )
    }

}
