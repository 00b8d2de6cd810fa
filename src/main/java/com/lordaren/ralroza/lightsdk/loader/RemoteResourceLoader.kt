/*
 * Downloads an archive from loadPath, optionally checks its MD5, and unpacks it into destFilePath,
 * returning LOADED or ERROR. The suspending load first clears the destination on the IO
 * dispatcher. It then starts the download and waits on a CompletableDeferred. The download
 * listener's cancel, failure and success callbacks complete that deferred, and the success
 * callback does so after validating and unzipping. Download progress is passed straight to the
 * caller's callback. Each outcome is also reported as LIGHTSDK_LOAD_END with one of the companion
 * result codes and the milliseconds elapsed since load began.
 */
package com.lordaren.ralroza.lightsdk.loader

import app.file.ZipUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import util.crypto.Md5Verifier
import app.download6.DownloadListenerBase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A null md5 skips the checksum step; otherwise the downloaded archive must match it, ignoring
 * letter case.
 */
class RemoteResourceLoader(
    override val loadPath: String,
    val md5: String? = null,
    private val resourceDownloader: RemoteResourceDownloader?
) : ResourceLoader {
    /**
     * Values sent as isSuccess in the end reports: 0 means the download succeeded, and each other
     * code names the step that ended the load.
     */
    companion object {
        const val TAG = "RemoteResourceLoader"
        const val DOWNLOAD_SUCCESS = 0
        const val DOWNLOAD_FAIL = 1
        const val DOWNLOAD_CANCEL = 2
        const val LOCAL_EXCEPTION = 3
        const val FILE_NOT_EXISTS = 4
        const val MD5_NOT_MATCH = 5
    }

    override suspend fun load(
        destFilePath: String,
        progressCallback: ((progress: Float) -> Unit)?
    ): IFilterSdk.State {
        // Turns the listener callbacks into the return value: load suspends at the final await
        // until a callback completes this.
        val deferred = CompletableDeferred<IFilterSdk.State>()
        // The archive sits beside the destination, e.g. destFilePath "/x/filters/soft" gives
        // "/x/filters/soft.zip".
        val downloadFile = File("$destFilePath.zip")
        // The last path segment, "soft" in that example, labels every report from this load.
        val strFilterName = destFilePath.substringAfterLast(File.separator)
        val startTime = System.currentTimeMillis()
        LogUtil.i(TAG, "start load dir = $destFilePath")
        CRType.report(CRType.LIGHTSDK_LOAD_START, strFilterName = strFilterName)

        // Old contents are removed so the unpacked result replaces them rather than merging. The
        // parent is created because the archive and the "_tmp" folder are siblings of
        // destFilePath.
        withContext(Dispatchers.IO) {
            File(destFilePath).deleteRecursively()
            File(destFilePath).parentFile?.mkdirs()
        }

        // With no downloader the load ends as ERROR right after the clean-up, with no end report.
        if (resourceDownloader == null) {
            return IFilterSdk.State.ERROR
        }
        // Hands over the local archive path and loadPath; from here the result reaches load only
        // through this listener.
        resourceDownloader?.beginDownload(
            downloadFile.path,
            loadPath,
            object : DownloadListenerBase() {
                override fun onDownloadCanceled(
                    url: String?,
                    info: DownloadResultInfo?
                ) {
                    // A cancelled download counts as a failed load and is reported with code
                    // DOWNLOAD_CANCEL.
                    deferred.complete(IFilterSdk.State.ERROR)
                    CRType.report(
                        CRType.LIGHTSDK_LOAD_END,
                        isSuccess = DOWNLOAD_CANCEL,
                        timeCost = (System.currentTimeMillis() - startTime).toInt(),
                        strFilterName = strFilterName
                    )
                }

                override fun onDownloadFailed(
                    url: String?, info: DownloadResultInfo?
                ) {
                    // Besides ERROR, the user sees a network-error toast, and the report carries
                    // the downloader's errCode, which is null when info is null.
                    deferred.complete(IFilterSdk.State.ERROR)
                    LogUtil.e(TAG, "download failed, $url, destFilePath=$destFilePath")
                    ToastUtils.showShortRes(R.string.nearby_net_work_error)
                    CRType.report(
                        CRType.LIGHTSDK_LOAD_END,
                        isSuccess = DOWNLOAD_FAIL,
                        errorCode = info?.errCode,
                        timeCost = (System.currentTimeMillis() - startTime).toInt(),
                        strFilterName = strFilterName
                    )
                }

                override fun onDownloadProgress(
                    url: String?,
                    size: Long,
                    progress: Float
                ) {
                    // The value is forwarded unchanged; nothing happens when no callback was
                    // given.
                    progressCallback?.invoke(progress)
                }

                override fun onDownloadSucceed(
                    url: String?,
                    info: DownloadResultInfo?
                ) {
                    LogUtil.i(TAG, "download success, $url, destFilePath=$destFilePath")
                    // This success report is sent before validation, so a later missing file, MD5
                    // mismatch or unzip error adds a second end report.
                    CRType.report(
                        CRType.LIGHTSDK_LOAD_END,
                        isSuccess = DOWNLOAD_SUCCESS,
                        timeCost = (System.currentTimeMillis() - startTime).toInt(),
                        strFilterName = strFilterName
                    )
                    // Checked first because the MD5 step below reads the file.
                    if (!downloadFile.exists()) { // 文件不存在了
                        LogUtil.e(TAG, "downloadFile not exists!, downloadFile $downloadFile")
                        CRType.report(
                            CRType.LIGHTSDK_LOAD_END,
                            isSuccess = FILE_NOT_EXISTS,
                            timeCost = (System.currentTimeMillis() - startTime).toInt(),
                            strFilterName = strFilterName
                        )
                        deferred.complete(IFilterSdk.State.ERROR)
                        return
                    }
                    if (md5 != null) {
                        val actualMd5 = Md5Verifier.md5HexOfFile(downloadFile)
                        // Ignoring case lets an expected "ABC123..." match a computed "abc123...".
                        if (!actualMd5.equals(md5, ignoreCase = true)) {
                            LogUtil.e(TAG, "md5 check failed! except: $md5, actualMd5: $actualMd5")
                            CRType.report(
                                CRType.LIGHTSDK_LOAD_END,
                                isSuccess = MD5_NOT_MATCH,
                                timeCost = (System.currentTimeMillis() - startTime).toInt(),
                                strFilterName = strFilterName,
                                expect = md5,
                                actual = actualMd5
                            )
                            deferred.complete(IFilterSdk.State.ERROR)
                            return
                        }
                    }
                    try {
                        // Unpacking goes to "<dest>_tmp" and is renamed afterwards, so an
                        // extraction that throws leaves its partial files there, not in
                        // destFilePath; any leftover from an earlier attempt is deleted first.
                        val tmpDestFilePath = "${destFilePath}_tmp"
                        File(tmpDestFilePath).deleteRecursively()
                        ZipUtils.unzipFileSafeToDir(downloadFile, File(tmpDestFilePath))
                        File(tmpDestFilePath).renameTo(File(destFilePath))
                        deferred.complete(IFilterSdk.State.LOADED)
                    } catch (e: Exception) {
                        // Any exception from deleting, unzipping or renaming ends here, and its
                        // message is sent as expect.
                        LogUtil.e(TAG, "uncompressed failed, $url, destFilePath=$destFilePath, $e")
                        CRType.report(
                            CRType.LIGHTSDK_LOAD_END,
                            isSuccess = LOCAL_EXCEPTION,
                            timeCost = (System.currentTimeMillis() - startTime).toInt(),
                            strFilterName = strFilterName,
                            expect = e.message
                        )
                        deferred.complete(IFilterSdk.State.ERROR)
                    } finally {
                        // Runs whether unpacking succeeded or threw, so the archive does not
                        // outlive that step.
                        if (downloadFile.exists()) {
                            downloadFile.delete()
                        }
                    }
                }
            }
        )
        // A CompletableDeferred keeps only its first completion, so the first callback to complete
        // it decides the returned state.
        return deferred.await()
    }
}
