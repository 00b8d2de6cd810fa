/*
 * Downloads one accompaniment or original-vocal file for a song. It tries the hosts returned by
 * sortPlaybackUrls one at a time and reports the result through DownloadEventListener. execute()
 * builds the save path and host list, then doDownload() starts a transfer on songDownloadView with
 * this task as the listener. The onDownload* callbacks therefore come back here: success checks
 * length and hashes, and failure either retries the next host on the IO pool or gives up.
 * mDownloadNote holds the host index, attempt count and retry flag across these calls. mStopped
 * and mState let stop() cancel a transfer from another thread.
 */
package accompaniment

import android.os.SystemClock
import android.text.TextUtils
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.cache.file.DBFileUtil
import app.download6.DownloadListenerBase
import app.file.FileUtils2 as FileHashUtil
import app.task3.SingDownloadCallback
import app.task3.Task2
import app.ralroza.switches.NetworkUtil
import accompany.report.AccompanyDownloadReporter
import accompany.report.DownloadReportBuilder
import ixvito.cache.IxviToDbService
import taskpool.TaskExecutor
import com.tencent.AccountManager2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.AccompanyReportObj
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.tencent.ralroza.singloadservice.module.IxviToNullListener
import com.lordaren.base.util.FileUtils2
import com.belrinor.singpal.R
import java.io.File

/**
 * One task per file. mDownloadType selects which kind is fetched: 0 takes the fileSha1/fileMd5
 * entries from the local song record and writes ObbligatoCacheManager, any other value takes the
 * songFile* entries. setDownloadType must be called before execute() for the type to reach logs,
 * reports and listener calls.
 */
abstract class AbstractIxviToSubTask(
    private val obbligatoId: String,
    private val fileId: String,
    private val fileUrl: String,
    private val downloadRate: Int,
    private val downloadPolicy: Int,
    private val downloadListener: DownloadEventListener?,
    private val srcPage: Int,
    private val downloadQuality: Int,
    private val partyType: Int
) : DownloadListenerBase(), Task2 {

    /**
     * Volatile because stop() may run on a different thread from doDownload(), which checks this
     * flag both before and after building the URL.
     */
    @Volatile
    private var mStopped = false

    /**
     * Set only in initHostAndDb(). Reading it earlier throws, which is why onDownloadFailed tests
     * isInitialized first.
     */
    private lateinit var mDownloadHosts: List<String>
    /**
     * Highest percent reported so far. It is never reset between host attempts, so the progress
     * shown to the listener never moves backward.
     */
    private var mMaxProgress = 0f
    /**
     * Host chosen for the current attempt. Reports pass it through substringFromIndex7, and a
     * retryable failure hands it to setSavePath.
     */
    private var mBaseUrl: String? = null
    /**
     * Filled by buildFilePath in initHostAndDb(). If that is empty, doDownload() creates it from
     * the URL suffix. Success handling reads the downloaded file from this path.
     */
    private var mLocalSavePath: String? = null
    /**
     * Full URL of the current attempt, built as mBaseUrl plus the path part of fileUrl, possibly
     * rewritten to https. stop() cancels by this URL.
     */
    private var mDownloadUrl: String? = null

    /**
     * 0 before any transfer, 2 once a transfer has been handed to songDownloadView, 3 after
     * success, failure or cancel. stop() calls cancelDownload only while it is 2.
     */
    @Volatile
    private var mState: Int = 0

    // 下载伴奏和下载原唱是一样的逻辑，唯一区别是mDownloadType值不同,用此字段标记
    private var mDownloadType: Int = 0

    /**
     * Bit flags set when an existing file is reused: 1 for download type 0, 2 for any other type.
     * OR-ing keeps earlier bits, so reusing both kinds gives 3.
     */
    @Volatile
    private var mIsReuseOtherDownload: Int = 0

    /**
     * Built as lastLoginTime, obbligatoId and elapsedRealtime joined by underscores. It gets a new
     * value on each attempt.
     */
    private var mMd5JoinId: String? = null
    /**
     * offsetX is the index of the next host to try, offsetY counts started attempts, and count is
     * set to 1 when a failure may retry and to 0 otherwise. All three go into every
     * DownloadReportBuilder.
     */
    private val mDownloadNote = Offset()

    private var extraUrl = ""
    private var extraPath = ""


    /**
     * Returns true only when the expected MD5 is non-empty and matches the file's MD5 stream
     * ignoring case. An empty expected value, a mismatch or an OutOfMemoryError all give false.
     * For type 0 it also records id, size, real MD5 and URL in ObbligatoCacheManager before
     * comparing, so that happens whether or not the check passes.
     */
    private fun checkFileMd5(fileMd5: String?, file: File): Boolean {
        val swordSwitches = SwordSwitches.switches19
        // When this switch bit is set and SwordProxy supports the call, the proxy result replaces
        // the method body. Every method here begins with the same guard under its own switch bit
        // and id.
        if (swordSwitches != null && (swordSwitches[194].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fileMd5, file) ,this, 44755)
            if (swordProxy.isSupported) return swordProxy.result as Boolean
        }

        try {
            val realMd5 = FileUtils2.getFileMd5Stream(file) ?: ""
            val fileLen = file.length()
            LogUtil.i(
                "AbstractIxviToSubTask",
                "checkFileMd5 -> FileRealMD5：" + realMd5 + " JceMd5:" + fileMd5
            )
            if (mDownloadType == 0) {
                ObbligatoCacheManager.obbligatoId = obbligatoId
                ObbligatoCacheManager.fileSize = fileLen.toString()
                ObbligatoCacheManager.md5 = realMd5
                ObbligatoCacheManager.url = mDownloadUrl
            }

            // A null or empty expected hash skips straight to the refusal log and false. The
            // caller treats false as a failed check only when the other hash also fails.
            if (!fileMd5.isNullOrEmpty()) {
                try {
                    if (fileMd5.equals(realMd5, true)) {
                        LogUtil.i("AbstractIxviToSubTask","checkFileMd5 -> pass!")
                        return true
                    }
                } catch (e: Throwable) {
                    LogUtil.e(
                        "AbstractIxviToSubTask",
                        "checkFileMd5 -> errMsg = " + e.message + ",downloadType: " + mDownloadType
                    )
                }
            }

            LogUtil.i(
                "AbstractIxviToSubTask",
                "checkFileMd5 -> sha1_check $mDownloadType sha1 is refused! FileMD5：$fileMd5"
            )
        } catch (e: OutOfMemoryError) {
            LogUtil.i("AbstractIxviToSubTask", "checkFileMd5: OOM!")
        }
        return false
    }

    /**
     * Returns the getFileDigest value, or "" when that is null. It returns null after an exception
     * or OutOfMemoryError, so callers must accept null.
     */
    private fun computeFileSha1(file: File): String? {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[190].toInt() shr 7 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(file, this, 44728)
            if (swordProxy.isSupported) return swordProxy.result as String?
        }
        try {
            return FileHashUtil.getFileDigest(file) ?: ""
        } catch (e: Exception) {
            LogUtil.e(
                "AbstractIxviToSubTask",
                "checkFileSha1 -> errMsg = " + e.message + ",downloadType: " + mDownloadType
            )
        } catch (e: OutOfMemoryError) {
            LogUtil.i("AbstractIxviToSubTask", "checkFileSha1:OOM!")
        }
        return null
    }

    /**
     * Same rules as checkFileMd5, using the getFileDigest value: a non-empty expected value that
     * matches ignoring case passes, and anything else, including OOM, fails. It writes no cache
     * state.
     */
    private fun checkFileSha1(fileSha1: String?, file: File): Boolean {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[192].toInt() shr 1 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fileSha1, file) ,this, 44738)
            if (swordProxy.isSupported) return swordProxy.result as Boolean
        }
        try {
            if (!fileSha1.isNullOrEmpty()) {
                try {
                    val realSha1 = FileHashUtil.getFileDigest(file) ?: ""
                    LogUtil.i(
                        "AbstractIxviToSubTask",
                        "checkFileSha1 -> FileRealSHA1：" + realSha1 + " JceSHA1:" + fileSha1
                    )
                    if (fileSha1.equals(realSha1, true)) {
                        LogUtil.i("AbstractIxviToSubTask", "checkFileSha1 -> pass!")
                        return true
                    }
                } catch (e: Exception) {
                    LogUtil.e(
                        "AbstractIxviToSubTask",
                        "checkFileSha1 -> errMsg = " + e.message + ",downloadType: " + mDownloadType
                    )
                }
            }

            LogUtil.i(
                "AbstractIxviToSubTask",
                "checkFileSha1 -> sha1_check $mDownloadType sha1 is refused! FileSHA1：$fileSha1"
            )
        } catch (e: OutOfMemoryError) {
            LogUtil.i("AbstractIxviToSubTask", "checkFileSha1:OOM!")
        }
        return false
    }

    /**
     * Starts one attempt on the host at mDownloadNote.offsetX. Every early exit first reports and
     * calls onFinish with a code, except the two stopped checks and a fileUrl with no path. A
     * started transfer answers through the onDownload* callbacks of this object. The retry path
     * calls this method again for the next host.
     */
    private fun doDownload() {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[199].toInt() shr 4 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null,this, 44797)
            if (swordProxy.isSupported) return
        }
        LogUtil.i(
            "AbstractIxviToSubTask",
            "doDownload()：mDownloadHosts.size is " + mDownloadHosts.size + ", mDownloadNote.index is " + mDownloadNote.offsetX + ",downloadType: " + mDownloadType
        )
        // Checked before any work so that a task stopped before execute or before a retry does
        // nothing.
        if (mStopped) {
            return
        }

        // If findObbligatoFile already returns a matching file for this id, type and quality, the
        // network is skipped. The path is passed to the listener's onError and the download is
        // marked successful.
        val file =
            IxviToHelper.findObbligatoFile(fileId, obbligatoId, mDownloadType, downloadQuality)
        if (!TextUtils.isEmpty(file)) {
            LogUtil.i("AbstractIxviToSubTask","downloadObbligato -> Other uid has obbligato to use")
            mIsReuseOtherDownload =
                mIsReuseOtherDownload or if (mDownloadType == 0) 1 else 2
            IxviToHelper.onDownloadSuccess(obbligatoId, mDownloadType, downloadQuality)
            downloadListener?.onError(mDownloadType, file ?: "")
            return
        }
        // Runs when every host has been used. Example with two hosts: after attempts on index 0
        // and 1, offsetX is 2, so 2 <= 2 ends with code 1024.
        if (mDownloadHosts.isEmpty() || mDownloadHosts.size <= mDownloadNote.offsetX) {
            LogUtil.i(
                "AbstractIxviToSubTask",
                "mDownloadHosts: $mDownloadHosts 都尝试过了,downloadType: $mDownloadType"
            )
            val reportBuilder = DownloadReportBuilder(
                false, obbligatoId, mDownloadNote.offsetY, mDownloadNote.count,
                StringUtils.substringFromIndex7(mBaseUrl), downloadRate, "", ""
            )
            val downloadReport = DownloadResultInfo()
            downloadReport.errCode = 1024
            reportBuilder.reportDownload(downloadReport, true, srcPage)
            downloadListener?.onFinish(
                mDownloadType,
                1024,
                GlobalRuntime.getContext().getString(R.string.download_error_try_again)
            )
            return
        }

        mBaseUrl = mDownloadHosts[mDownloadNote.offsetX]
        if (fileUrl.indexOf("/", 8) < 0) {
            return
        }
        val subUrl = fileUrl.substring(fileUrl.indexOf("/", 8))
        mDownloadUrl = mBaseUrl + subUrl
        LogUtil.i("AbstractIxviToSubTask","mBaseUrl:$mBaseUrl, subUrl:$subUrl, mDownloadUrl:$mDownloadUrl, localSavePath:$mLocalSavePath,downloadType: $mDownloadType")
        // A save path whose text begins with "null" is rejected with code 1025 before any transfer
        // starts.
        if (mLocalSavePath?.startsWith("null") == true) {
            val reportBuilder = DownloadReportBuilder(false,obbligatoId,mDownloadNote.offsetY,
                    mDownloadNote.count,StringUtils.substringFromIndex7(mBaseUrl),
                downloadRate, "", "",
            )
            val downloadReport = DownloadResultInfo()
            downloadReport.errCode = 1025
            reportBuilder.reportDownload(downloadReport, true, srcPage)
            LogUtil.e("AbstractIxviToSubTask","downloadObbligato -> localSavePath is invalid !!!,downloadType: $mDownloadType")
            downloadListener?.onFinish(
                mDownloadType, 1025,
                GlobalRuntime.getContext().getString(R.string.download_error_try_again)
            )
            return
        }

        // Without a stored path, the file name suffix is taken from the URL, which therefore has
        // to contain fileId. Otherwise code 1032 ends the task.
        if (TextUtils.isEmpty(mLocalSavePath)) {
            if (!subUrl.contains(fileId)) {
                val reportBuilder = DownloadReportBuilder(false,obbligatoId,mDownloadNote.offsetY
                    , mDownloadNote.count, StringUtils.substringFromIndex7(mBaseUrl),downloadRate, "", ""
                )
                val downloadReport = DownloadResultInfo()
                downloadReport.errCode = 1032
                reportBuilder.reportDownload(downloadReport, true, srcPage)
                downloadListener?.onFinish(
                    mDownloadType, 1032,
                    GlobalRuntime.getContext().getString(R.string.download_error_try_again)
                )
                return
            }
            val queryIndex = subUrl.indexOf("?", 7)
            // The suffix runs from the end of fileId to "?" or to the end of subUrl. With subUrl
            // /dir/ABC.m4a?x=1 and fileId ABC, the suffix is .m4a. Both searches start at index 7
            // of subUrl.
            val suffix = subUrl.substring(subUrl.indexOf(fileId, 7) + fileId.length, if (queryIndex < 0) subUrl.length else queryIndex)
            LogUtil.i("AbstractIxviToSubTask", "downloadObbligato -> suffix:$suffix,downloadType: $mDownloadType")

            mLocalSavePath = app.cache.file.DBFileUtil.createObbligatoAddress(
                obbligatoId,
                fileId,
                suffix,
                downloadQuality
            )
        }

        mMd5JoinId = AccountFacade.lastLoginTime.toString() +
                "_" + obbligatoId + "_" +
                SystemClock.elapsedRealtime()
        LogUtil.i("AbstractIxviToSubTask","mMd5JoinId:" + mMd5JoinId + ",downloadType: " + mDownloadType)
        // Checked again because stop() may have run while the URL and path were built. Returning
        // here keeps mState at 0, so no cancel is needed.
        if (mStopped) {
            return
        }
        // Set before the transfer starts so that a stop() arriving after this point calls
        // cancelDownload.
        mState = 2
        // The httpsobb config value defaults to 1, so https is used unless it is configured to 0.
        // URLs that already contain https, or that contain the one literal host in the check, are
        // left as they are.
        val useHttps = KaraokeProvider.getConfigStore()
            .getInt("BandWidthLimit", "httpsobb", 1) != 0
        if (useHttps) {
            val tmpUrl = mDownloadUrl
            if (tmpUrl != null) {
                if(!tmpUrl.contains("https") && (!tmpUrl.contains("203.0.113.10"))){
                    mDownloadUrl = mDownloadUrl?.replace("http", "https", false)
                }
                LogUtil.i("AbstractIxviToSubTask","use https url:$mDownloadUrl,downloadType: $mDownloadType")
            }
        }

        // partyType 0, 1 and 2 go through startDownloadWithQuality, which also receives partyType.
        // Every other value uses plain startDownload. Both pass this task as the listener.
        if (partyType == 1 || partyType == 2 ||
            partyType == 0) {
            AccountManager2.songDownloadView?.startDownloadWithQuality(
                mLocalSavePath ?: "", mDownloadUrl ?: "", 0, partyType, this
            )
        } else {
            AccountManager2.songDownloadView?.startDownload(
                mLocalSavePath ?: "", mDownloadUrl ?: "", 0, this
            )
        }

        // Advanced after the transfer is handed off, so offsetX now names the next host.
        // onDownloadFailed compares it with the host count to decide whether to retry.
        mDownloadNote.offsetX = mDownloadNote.offsetX + 1
        mDownloadNote.offsetY++
    }

    /**
     * initHostAndDb must run first: it sets the lateinit host list and the stored save path that
     * doDownload reads.
     */
    override fun execute() {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[178].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null,this, 44630)
            if (swordProxy.isSupported) return
        }
        initHostAndDb()
        doDownload()
    }

    /**
     * The getter always hands back a new IxviToNullListener. Events go to downloadListener
     * instead.
     */
    override fun getCallback(): SingDownloadCallback? {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[179].toInt() shr 7 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null,this, 44640)
            if (swordProxy.isSupported) return swordProxy.result as SingDownloadCallback?
        }
        return IxviToNullListener()
    }
    // 忽略外部设置的回调
    override fun setCallback(value: SingDownloadCallback?) {}

    /**
     * Uses the stored file path for this id, file and quality if there is one. The host list comes
     * from sortPlaybackUrls applied to the single fileUrl, with nulls dropped and a null result
     * turned into an empty list, which doDownload treats as all hosts tried. The !! throws if
     * songDownloadView is null.
     */
    private fun initHostAndDb() {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[178].toInt() shr 0 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null,this, 44625)
            if (swordProxy.isSupported) return
        }
        LogUtil.i("AbstractIxviToSubTask","initHostAndDb:")
        mLocalSavePath = DBFileUtil.buildFilePath(obbligatoId, fileId, downloadQuality)
        mDownloadHosts = com.tencent.AccountManager2.songDownloadView!!.sortPlaybackUrls(
           mutableListOf<String>().apply { add(fileUrl) }, 1, downloadPolicy, null
        )?.filterNotNull() ?: emptyList()
    }

    /**
     * Must be set before execute() so that reports, cache writes and listener calls carry the
     * right type.
     */
    fun setDownloadType(type: Int) {
        mDownloadType = type
    }

    override fun isStopped(): Boolean = mStopped

    /**
     * Marks the cancelled transfer with code -2004, reports it, sets mState to 3 and calls
     * onStatus. No retry and no onFinish follow.
     */
    override fun onDownloadCanceled(url: String?, downloadReport: DownloadResultInfo?) {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[196].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, downloadReport), this, 44771)
            if (swordProxy.isSupported) return
        }
        LogUtil.i( "AbstractIxviToSubTask","onDownloadCanceled url: $url,downloadType: $mDownloadType")
        downloadReport?.errCode = -2004
        val reportBuilder = DownloadReportBuilder(
            false,
            obbligatoId,
            mDownloadNote.offsetY,
            mDownloadNote.count,
            StringUtils.substringFromIndex7(mBaseUrl),
            downloadRate, "", ""
        )
        reportBuilder.reportDownload(downloadReport, true, srcPage)
        mState = 3
        downloadListener?.onStatus(mDownloadType)

    }

    /**
     * Called by the download component, and also directly by onDownloadSucceed when the file fails
     * its checks. Failures on a working network may retry the next host. Otherwise the task ends
     * with onFinish.
     */
    override fun onDownloadFailed(url: String?, downloadReport: DownloadResultInfo?) {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[187].toInt() shr 7 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, downloadReport), this, 44704)
            if (swordProxy.isSupported) return
        }
        LogUtil.i("AbstractIxviToSubTask","onDownloadFailed-> url: " + url + " , downloadResult:" + downloadReport + ",downloadType: " + mDownloadType)
        // A callback that arrives before initHostAndDb has run is only logged and ignored.
        if (!::mDownloadHosts.isInitialized) {
            LogUtil.i("AbstractIxviToSubTask", "onDownloadFailed: sequential error")
            return
        }
        mState = 3
        // With no URL and no report there is nothing to judge, so the task ends with code 1030 and
        // no retry.
        if (TextUtils.isEmpty(url) && downloadReport == null) {
            val reportBuilder = DownloadReportBuilder(false,obbligatoId,mDownloadNote.offsetY
                    ,mDownloadNote.count,StringUtils.substringFromIndex7(mBaseUrl),
                downloadRate, "", ""
            )
            val downloadReport = DownloadResultInfo()
            downloadReport.errCode = 1030
            reportBuilder.reportDownload(downloadReport, true, srcPage)
            downloadListener?.onFinish(
                mDownloadType, 1030,
                GlobalRuntime.getContext().getString(R.string.download_error_try_again)
            )
        } else {
            // Network state is read once here for the retry decision. The later setSavePath and
            // onStateChanged calls query it again.
            val netConnectShutDown = !NetworkUtil.isNetworkConnected()
            if (downloadReport != null) {

                LogUtil.i(
                    "AbstractIxviToSubTask", "onDownloadFailed -> err code ：" +
                        downloadReport.errCode + " , failReason：" + downloadReport.failReason +
                        ",downloadType: " + mDownloadType
                )
                //网络可用，但是链接失败，通知竞速策略逻辑
                if (!netConnectShutDown && AccountManager2.songDownloadView != null && AccountManager2.songDownloadView!!.isRetryableError(
                        downloadReport.errCode
                    ) && !TextUtils.isEmpty(mBaseUrl)
                ) {
                    LogUtil.e( "AbstractIxviToSubTask", "onDownloadFailed -> 网络可用，但是链接失败，通知竞速策略逻辑 mBaseUrl:" + mBaseUrl + ",downloadType: " + mDownloadType )
                    AccountManager2.songDownloadView?.setSavePath(mBaseUrl ?: "")
                }

                if (NetworkUtil.isNetworkConnected()) {
                    AccountManager2.songDownloadView?.setSavePath(
                        UrlConfig.extractHost(
                            url
                        )
                    )
                }
                // count becomes 1 while hosts remain. With two hosts, the first failure sees
                // offsetX 1 < 2 and retries, and the second sees 2 < 2, so it reports and finishes
                // with 1026.
                mDownloadNote.count = if (mDownloadNote.offsetX < mDownloadHosts.size) 1 else 0
                if (!netConnectShutDown && mDownloadNote.count == 1) {
                    LogUtil.i("AbstractIxviToSubTask", "onDownloadFailed -> 网络可用，有机会启动重试,downloadType: $mDownloadType")
                    // The retry runs doDownload on the IO pool, not on the callback's thread, and
                    // uses the host at the already advanced offsetX.
                    KaraokeProvider.getIOThreadPool().submit {
                        retryDownload(this@AbstractIxviToSubTask, it)
                    }
                } else {
                    LogUtil.i(
                        "AbstractIxviToSubTask", "onDownloadFailed -> 尝试所有host了 " + mDownloadHosts + "，或 " +
                                "网络中断了,downloadType: " + mDownloadType
                    )
                    if (NetworkUtil.isNetworkConnected()) {
                        AccountManager2.songDownloadView?.onStateChanged(1)
                    }
                    val reportBuilder = DownloadReportBuilder(false,obbligatoId,mDownloadNote.offsetY
                        ,mDownloadNote.count,StringUtils.substringFromIndex7(mBaseUrl),
                        downloadRate, "", ""
                    )

                    // The final failure is recorded in AccompanyDownloadReporter under this id and
                    // type before reportOriginalDownload is called for the id.
                    val report: AccompanyReportObj =
                        reportBuilder.buildReport(downloadReport)
                    report.setFrom(srcPage.toString())
                    AccompanyDownloadReporter.getInstance()
                        .recordReport(obbligatoId, mDownloadType, report)
                    reportBuilder.reportDownload(downloadReport, true, srcPage)

                    AccompanyDownloadReporter.getInstance().reportOriginalDownload(obbligatoId)
                    downloadListener?.onFinish(
                        mDownloadType, 1026,
                        GlobalRuntime.getContext().getString(R.string.download_error_try_again)
                    )
                }
            }
        }
    }

    /**
     * Forwards the running maximum, not the raw value. If a retry reports 0.3 after the first host
     * reached 0.4, the listener still gets 0.4.
     */
    override fun onDownloadProgress(url: String?, totalSize: Long, percent: Float) {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[198].toInt() shr 1 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, totalSize, percent) ,this, 44786)
            if (swordProxy.isSupported) return
        }
        if (mMaxProgress < percent) mMaxProgress = percent
        downloadListener?.onPercent(mDownloadType, mMaxProgress)
    }

    /**
     * Accepts the file only if it exists, its length equals contentLength and contentLength equals
     * fileSize, and the stored hashes do not reject it. Any rejection deletes the file when
     * needed, sets failReason 5 and goes through onDownloadFailed, so another host can be tried.
     */
    override fun onDownloadSucceed(url: String?, downloadReport: DownloadResultInfo?) {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[181].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, downloadReport), this, 44651)
            if (swordProxy.isSupported) return
        }
        // The transfer is over whatever the outcome, so stop() no longer cancels.
        mState = 3
        LogUtil.i("AbstractIxviToSubTask", "onDownloadSucceed -> $url, downloadResult -> $downloadReport ,downloadType: $mDownloadType")
        if (!TextUtils.isEmpty(url) && downloadReport != null) {
            var ret = ""
            val downloadFile = File(mLocalSavePath ?: "")
            if (downloadFile.exists() && downloadFile.isFile) {
                // Example: a 5 MB report with a 4 MB file on disk fails this test. The short file
                // is then deleted below and handled as a failure.
                if (downloadFile.length() == downloadReport.contentLength &&
                    downloadReport.contentLength == downloadReport.fileSize) {
                    val sb = StringBuilder()
                    sb.append(if (mDownloadType == 0) "ObbFile:" else "OriginFile:").append("SHA1=")
                    // A null digest becomes the text "null" here. The value is used only in the
                    // point20 report.
                    ret = computeFileSha1(downloadFile).toString()
                    sb.append(ret).append(" DownloadURL=").append(mDownloadUrl)
                    KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                        "downloadAcc_point20",
                        obbligatoId, sb.toString(), srcPage
                    )

                    val localSong = IxviToDbService.getInstance()?.getLocalMusicInfo(obbligatoId)
                    // Type 0 takes fileSha1/fileMd5 from the local record and other types take
                    // songFileSha1/songFileMd5. A missing record leaves both null, and then no
                    // hash check is done.
                    val jce_sha1 = if (mDownloadType == 0) localSong?.fileSha1 else localSong?.songFileSha1
                    val jce_md5 = if (mDownloadType == 0) localSong?.fileMd5 else localSong?.songFileMd5

                    // Either hash passing is enough. With an empty MD5 and a SHA1 that does not
                    // match, both checks return false, so the file is rejected.
                    if (!jce_sha1.isNullOrEmpty() || !jce_md5.isNullOrEmpty()) {
                        val checkMd5 = checkFileMd5(jce_md5, downloadFile)
                        val checkResult = checkFileSha1(jce_sha1, downloadFile)
                        if (!checkMd5 && !checkResult) {
                            LogUtil.i("AbstractIxviToSubTask", "onDownloadSucceed -> check " + mDownloadType + " SHA1 or Md5 is refused!")
                            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                                "downloadAcc_point41",
                                mDownloadType.toString(),
                                obbligatoId, srcPage
                            )
                            // The rejected file is deleted before the failure path so that a retry
                            // or a later lookup does not find it.
                            ret = "file delete isSuccess ? " + downloadFile.delete()
                            LogUtil.i("AbstractIxviToSubTask", ret)
                            downloadReport.failReason = 5
                            onDownloadFailed(url, downloadReport)
                            return
                        }
                    }

                    // Cleared so the success report does not carry the retry flag set by an
                    // earlier failure.
                    mDownloadNote.count = 0
                    IxviToHelper.saveObbligatoInfo(
                        fileId,
                        obbligatoId,
                        mLocalSavePath,
                        mDownloadType,
                        downloadQuality
                    )
                    IxviToHelper.onDownloadSuccess(obbligatoId, mDownloadType, downloadQuality)
                    downloadListener?.onPathReady(
                        mDownloadType,
                        mLocalSavePath ?: "",
                        downloadReport.remoteAddress ?: ""
                    )
                    LogUtil.i("AbstractIxviToSubTask","onDownloadSucceed end,downloadType: $mDownloadType")
                    val reportBuilder = DownloadReportBuilder(true,obbligatoId,mDownloadNote.offsetY
                        ,mDownloadNote.count, StringUtils.substringFromIndex7(mBaseUrl),
                        downloadRate, "", ""
                    )
                    reportBuilder.reportDownload(downloadReport, true, srcPage)
                    val report: AccompanyReportObj = reportBuilder.buildReport(downloadReport)
                    report.setFrom(srcPage.toString())
                    AccompanyDownloadReporter.getInstance()
                        .recordReport(obbligatoId, mDownloadType, report)
                    AccompanyDownloadReporter.getInstance().reportOriginalDownload(obbligatoId)
                    return
                }
                LogUtil.e(
                    ("AbstractIxviToSubTask"),("onDownloadSucceed -> file.fileSize: " + downloadFile.length() +
                            " , downloadReport.fileSize : " + downloadReport.fileSize + " content length: " + downloadReport.contentLength + " ,downloadType: " + mDownloadType)
                )

                // Only the size check can lead here. The partial file is removed before the
                // failure is passed on.
                if (downloadFile.exists()) {
                    LogUtil.i(
                        "AbstractIxviToSubTask",
                        "onDownloadSucceed delete shortFile: $mLocalSavePath ,downloadType: $mDownloadType"
                    )
                    ret = "file delete isSuccess ? " + downloadFile.delete()
                    LogUtil.i("AbstractIxviToSubTask", ret)
                }
            } else {
                ret = "载组件表示下载成功，但是找不到已经下载的文件，伴奏文件没有下载成功 ,downloadType: $mDownloadType"
                LogUtil.i("AbstractIxviToSubTask", ret)
            }
            // Size mismatch and a missing file both end here as failReason 5 through
            // onDownloadFailed, which can try the next host.
            downloadReport.failReason = 5
            onDownloadFailed(url, downloadReport)//去通知下载竞速逻辑
        } else {
            // A success callback with an empty URL or no report ends the task with code 1031 and
            // no retry.
            val reportBuilder = DownloadReportBuilder(false,obbligatoId,mDownloadNote.offsetY
                ,mDownloadNote.count,StringUtils.substringFromIndex7(mBaseUrl),
                downloadRate, "", ""
            )
            val downloadReport = DownloadResultInfo()
            downloadReport.errCode = 1031
            reportBuilder.reportDownload(downloadReport, true, srcPage)
            downloadListener?.onFinish(
                mDownloadType, 1031,
                GlobalRuntime.getContext().getString(R.string.download_error_try_again)
            )
        }
    }

    /**
     * Sets the flag first so that doDownload and any pending retry stop at their next check. It
     * then cancels only a transfer that has started and not ended (mState 2), using the current
     * mDownloadUrl.
     */
    override fun stop() {
        val swordSwitches = SwordSwitches.switches19
        if (swordSwitches != null && (swordSwitches[179].toInt() shr 1 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null,this, 44634)
            if (swordProxy.isSupported) return
        }
        LogUtil.i("AbstractIxviToSubTask","stop() downloadType: $mDownloadType")
        this.mStopped = true
        if (this.mState == 2) {
            AccountManager2.songDownloadView?.cancelDownload(mDownloadUrl ?: "",this)
        }
    }

    /**
     * The task id is the obbligato id, so the accompaniment and original tasks for one song share
     * it.
     */
    override fun getId(): String = obbligatoId

    companion object {
        /**
         * Runs on the IO pool after a retryable failure. It only calls doDownload, which reads the
         * advanced host index and checks mStopped before doing anything.
         */
        private fun retryDownload(
            subTask: AbstractIxviToSubTask,
            pToken: TaskExecutor.Token
        ): Unit {
            val swordSwitches = SwordSwitches.switches19
            if (swordSwitches != null && (swordSwitches[208].toInt() shr 4 and 1) > 0) {
                val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(subTask, pToken) ,null, 44869)
                if (swordProxy.isSupported) return
            }
            subTask.doDownload()
            return
        }
    }
}
