/*
 * Handles the result of a cover image download started by
 * LocalDownloaderManager.downloadCoverAndAvatars. Cancel, failure and progress are only logged. On
 * success it writes the cover's URL, local path and done flag into the database record, then hands
 * that record to LocalDownloadListManager. That done flag is what lets later cover requests for
 * the record be skipped.
 */
package com.tencent.wesing.singloadservice.download

import com.tencent.ralroza.singloadservice.download.LocalDownloadListManager
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.libapi.download.DownloadResultInfo
import app.download6.DownloadListenerBase
import app.chorus3.SongDownloadCacheData
import ixvito.cache.IxviToDbService
import java.io.File

private const val TAG = "LocalDownloaderManager"

class CoverDownloadCallback(
        private val imagePath: String,
        private val songInfo: SongDownloadCacheData,
        private val imageUrl: String) : DownloadListenerBase() {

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
        // The url argument is ignored; the values recorded are the path and URL captured at
        // construction. Nothing is written unless the file is really on disk.
        val file: File = File(imagePath)
        if (file.exists()) {
            // The record is looked up by songMid together with localDownloadType. If no record
            // matches, the success leaves no trace.
            val item = IxviToDbService.getInstance()?.findObbInfo(songInfo.songMid, songInfo.localDownloadType)
            if (item != null) {
                item.coverUrl = imageUrl
                item.coverLocalPath = imagePath
                item.coverDone = true
                LocalDownloadListManager.getInstance().updateLocalInfo(item)
            }
        } else {
            LogUtil.i(TAG, " image onDownloadSucceed called,but image file not exist")
        }
    }
}
