/*
 * Downloads one chorus file by trying a list of mirror URLs in order, checking each finished file
 * and reporting the outcome to a DownloadEventListener. execute() calls doDownload2(), which
 * starts the next URL through the shared song download view with downloadListenerBase as its
 * callback. A failure callback calls doDownload2() again while the network is available, so URLs
 * are tried one after another until one passes the checks or all are used up. mDownloadNote holds
 * the retry position and the attempt counts used in reports, and statusCode is 2 only while a
 * download is in flight.
 */
package chorus.download

import accompaniment.DownloadEventListener
import accompaniment.Offset
import accompany.report.DownloadReportBuilder
import android.text.TextUtils
import app.audio.GlobalRuntime
import app.chorus.load.ChorusItem
import app.download6.DownloadListenerBase
import app.file.FileUtils2
import app.ralroza.switches.NetworkUtil
import com.tencent.AccountManager2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.UrlConfig
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.singloadservice.module.IxviToNullListener
import com.belrinor.singpal.R
import java.io.File
import util.text.StringUtils

/**
 * 副唱下载子任务
 */
class PelraRoFileLoadSubTask(
    ugcId: String,
    private val mChorusUrls: ArrayList<String>,
    private val mFileJceSHA1: String,
    downloadListener: DownloadEventListener,
    srcPage: Int
) : ChorusItem(ugcId, IxviToNullListener()) {

    companion object {
        private const val TAG = "PelraRoFileLoadSubTask"
    }

    /**
     * Highest percent seen so far; it is never reset, so the reported progress does not go
     * backwards when a retry starts on another URL.
     */
    private var progress: Float = 0f
    private var mCurrentDownloadUrl: String? = null
    private val mUgcId: String = ugcId
    private val mDownloadListener: DownloadEventListener = downloadListener
    private val mSrcPage: Int = srcPage
    /**
     * offsetX is the index of the next URL to try, offsetY counts the attempts started, and count
     * is 1 while an attempt is pending and 0 once the task has reached a final result.
     */
    private val mDownloadNote: Offset = Offset()
    /**
     * Target file derived from chorusId; every URL downloads to this same path, so a retry
     * overwrites or reuses it.
     */
    private val filePath: String = FileDeleteUtil.generateChorusFileName(chorusId)

    fun getUgcId(): String {
        return mUgcId
    }

    override fun execute() {
        doDownload2()
    }

    override fun stop() {
        super.stop()
        LogUtil.i(TAG, "stop()")
        // Cancels only while an attempt is in flight: doDownload2 sets statusCode to 2 and every
        // callback sets it to 3.
        if (statusCode == 2) {
            AccountManager2.AppCore.songDownloadView?.cancelDownload(mCurrentDownloadUrl ?: "", downloadListenerBase)
        }
    }


    private fun doDownload2() {
        LogUtil.i(TAG, "doDownload(), mDownloadNote.index:" + mDownloadNote.offsetX)
        // Ends the task once stopped or once every URL has been tried; with 3 URLs, the fourth
        // call sees offsetX 3, which is not below 3, and finishes with an error.
        if (isStopped || mChorusUrls.isEmpty() || mChorusUrls.size <= mDownloadNote.offsetX) {
            mDownloadNote.count = 0
            mDownloadListener.onFinish(0, 1024, GlobalRuntime.getContext().getString(R.string.download_error_try_again))
            return
        }
        mCurrentDownloadUrl = mChorusUrls[mDownloadNote.offsetX]
        if (KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "httpsValdaRen", 1) != 0) {
            mCurrentDownloadUrl?.let { url ->
                if (!(url.contains("https") || url.contains("203.0.113.41"))) {

                    mCurrentDownloadUrl = mCurrentDownloadUrl?.replaceFirst(Regex("^http:"), "https:")
                }
                LogUtil.i(TAG, "use https url:$mCurrentDownloadUrl")
            }
        }
        LogUtil.i(TAG, "doDownload(), mCurrentDownloadUrl:$mCurrentDownloadUrl")
        statusCode = 2
        AccountManager2.AppCore.run { songDownloadView }?.let {
            it.startDownload(filePath, mCurrentDownloadUrl ?: "", 1, downloadListenerBase)
        }
        // The counters advance after the start call, so the next retry picks the following URL,
        // and reports from this attempt see the new attempt number.
        ++mDownloadNote.offsetX
        ++mDownloadNote.offsetY
        mDownloadNote.count = 1
    }

    private val downloadListenerBase: DownloadListenerBase = object : DownloadListenerBase() {

        override fun onDownloadCanceled(url: String?, result: DownloadResultInfo?) {
            LogUtil.i(TAG, "onDownloadCanceled: url:$url")
            val reportName: String = StringUtils.instance.getHost(url ?: "")
            // The cancel is reported with its own error code, and the listener gets onStatus
            // instead of onFinish.
            result?.errCode = -2004
            DownloadReportBuilder(
                chorusId,
                mDownloadNote.offsetY,
                mDownloadNote.count,
                reportName,
                1,
                "",
                ""
            ).reportDownload(result, false, mSrcPage)
            statusCode = 3
            mDownloadListener.onStatus(0)
        }

        override fun onDownloadProgress(url: String?, recvedSize: Long, percent: Float) {
            if (progress < percent) {
                this@PelraRoFileLoadSubTask.progress = percent
            }
            mDownloadListener.onPercent(0, this@PelraRoFileLoadSubTask.progress)
        }

        // Retries the next URL while the network is available; otherwise it finishes with a
        // no-network error. It is also reached from onDownloadSucceed when a file fails its
        // checks.
        override fun onDownloadFailed(url: String?, result: DownloadResultInfo?) {
            statusCode = 3
            LogUtil.w(TAG, "onDownloadFailed:" + url + " , downloadResult:" + result?.errCode + ", NetworkDash.isAvailable():" + NetworkUtil.isAvailable())
            if (NetworkUtil.isAvailable()) {
                AccountManager2.AppCore.run { songDownloadView }?.setSavePath(UrlConfig.extractHost(url))
                doDownload2()
            } else {
                mDownloadNote.count = 0
                // 不需要重试了
                LogUtil.i(TAG, "onDownloadFailed无网络，停止重试")
                mDownloadListener.onFinish(0, 1021,
                    GlobalRuntime.getContext().getString(R.string.no_network)
                )
            }
            // count is 0 only if the retry found no URL left or there is no network, so only the
            // final failure is reported. A retry that starts another URL sets count back to 1.
            if (mDownloadNote.count == 0) { // 所有文件都不可能下载成功了
                val reportName: String = StringUtils.instance.getHost(result?.url ?: "")
                DownloadReportBuilder(chorusId, mDownloadNote.offsetY, mDownloadNote.count, reportName, 1, "", "").reportDownload(result, false, mSrcPage)
            }
        }

        override fun onDownloadSucceed(url: String?, result: DownloadResultInfo?) {
            LogUtil.v(TAG, "onDownloadSucceed -> url:$url  ,path:" + result?.savePath)
            statusCode = 3
            // A success without result data cannot be checked, so it ends the task with an error
            // and does not retry.
            if (result == null) {
                LogUtil.e(TAG, "onDownloadSucceed(), result == null")
                val reportName: String = StringUtils.instance.getHost("")
                DownloadReportBuilder(chorusId, mDownloadNote.offsetY, mDownloadNote.count, reportName, 1, "", "").reportDownload(result, false, mSrcPage)
                mDownloadListener.onFinish(0, -50004, GlobalRuntime.getContext().getString(R.string.download_error_try_again))
                return
            }
            //计算sha1值
            val file = File(filePath)
            val fileSha1 = FileUtils2.getFileDigest(file)
            LogUtil.i(TAG, "path = ${file.path}, sha1sum = $fileSha1")
            val extraInfo2 = "SHA1=" + fileSha1 + " , downloadURL=" + result.url
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT
                .reportOperation("downloadAcc_point13",
                    getUgcId(), extraInfo2, mSrcPage)
            // A mismatch is fatal only when an expected SHA1 is given; with an empty expected
            // value, the check moves on to the length test.
            if (!mFileJceSHA1.equals(fileSha1, ignoreCase = true)) {
                LogUtil.w(TAG, "onDownloadSucceed(), checkSHA1 fail! ugcId:${getUgcId()}")
                KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT
                    .reportOperation("downloadAcc_point19",
                        getUgcId(), srcPage = mSrcPage)
                if (!TextUtils.isEmpty(mFileJceSHA1)) {
                    if (file.exists()) {
                        val delRet = file.delete()
                        LogUtil.i(TAG, "delete " + file.path + " result = " + delRet)
                    }
                    result.failReason = 5
                    onDownloadFailed(url, result)
                    return
                }
            }
            // Accepts the file only if its length on disk, the reported file size and the content
            // length all match. Any gap deletes the file and goes through the failure path with
            // failReason 5, which moves on to the next URL.
            if (file.length() == result.contentLength && result.fileSize == result.contentLength) {
                mDownloadNote.count = 0
                val host: String = StringUtils.instance.getHost(result.url)
                DownloadReportBuilder(chorusId, mDownloadNote.offsetY, mDownloadNote.count, host, 1, "", "")
                    .reportDownload(result, false, mSrcPage)
                mDownloadListener.onPathReady(0, filePath, host)
            } else {
                LogUtil.e(TAG, "file len: " + file.length() + ", file size: " + result.fileSize + ", content length: " + result.contentLength)
                if (!TextUtils.isEmpty(filePath) && file.exists()) {
                    val delRet = file.delete()
                    // 需要删除文件
                    LogUtil.i(TAG, "delete " + file.path + " result = " + delRet)
                }
                result.failReason = 5
                onDownloadFailed(url, result)
            }
        }
    }
}
