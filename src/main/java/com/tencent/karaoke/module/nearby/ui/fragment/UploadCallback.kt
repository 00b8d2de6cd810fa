/*
 * Bridges the listener callbacks to a CompletableDeferred so a coroutine can await the address;
 * whichever callback fires first settles it, because later complete calls on a finished deferred
 * have no effect.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

import com.tencent.karaoke.common.media.PlaybackController
import com.tencent.karaoke.util.StringUtil
import app.lorvetia.LorveTiaUtil
import kotlinx.coroutines.CompletableDeferred
import app.playsong.MediaSource

/**
 * 地址结果回调，把第一个可用地址交给等待方，失败时给空串
 */
class UploadCallback(private val continuation: CompletableDeferred<String>) : PlaybackController.DownloadListener {
    override fun onDownloadSuccess(
        arrayList: MutableList<String>?,
        strings: MutableList<String>?,
        file_id: String?,
        cover_id: String?,
        url_expire_time: Long,
        file_size: Long,
        local_file_path: String?,
        type: Int,
        arg: String?,
        online_playUrl: String?,
        playStatus: MediaSource?,
        responseCode: Int,
        errMsg: String?,
        httpHeader: MutableList<String>?,
        downloadCost: Int
    ) {
        // Expands the raw URL lists using the response code; only index 0 of the result is ever
        // used.
        val expandUrls = LorveTiaUtil.expandUrls(arrayList, responseCode, strings)
        // All three checks must pass: a valid first URL with an empty file_id still falls through
        // to the empty string.
        if (expandUrls.size > 0 && !StringUtil.isEmpty(expandUrls[0]) && !StringUtil.isEmpty(file_id)) {
            continuation.complete(expandUrls[0])
            return
        }
        continuation.complete("")
    }

    override fun sendErrorMessage(errorCode: String?, errorPrefix: Int, path: String?) {
        continuation.complete("")
    }
}
