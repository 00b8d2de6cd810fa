/*
 * Receives the download events for a chorus singer's avatar that LocalDownloaderManager starts,
 * and only logs each one. Success records nothing. Later requests learn about an earlier download
 * only from whether the cached file exists.
 */
package com.tencent.wesing.singloadservice.download

import com.tencent.component.utils.LogUtil
import com.tencent.wesing.libapi.download.DownloadResultInfo
import app.download6.DownloadListenerBase

private const val TAG = "LocalDownloaderManager"

class ChorusAvatarDownloadCallback: DownloadListenerBase() {

    override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
        LogUtil.i(TAG, "onDownloadCanceled $url")
    }

    override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
        LogUtil.i(TAG, " image onDownloadFailed called  $url")

    }

    override fun onDownloadProgress(url: String?, now: Long, total: Float) {
        LogUtil.i(TAG, " image onDownloadProgress called $total")
    }

    override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
        LogUtil.i(TAG, " image onDownloadSucceed called  $url")
    }
}
