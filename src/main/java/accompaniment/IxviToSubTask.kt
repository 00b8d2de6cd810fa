/*
 * Downloads the accompaniment file and, when the song allows it, the original-vocal file for one
 * obbligatoId, then tells downloadListener where the files are or why they failed. execute picks
 * which files to fetch and sizes a CountDownLatch to that count. It starts an
 * ObbligatoDownloadTask (type 0) and an OriginalDownloadTask (type 1), passing itself as their
 * DownloadEventListener, and blocks until the latch reaches zero, stop() releases it, or ten
 * minutes pass. The listener callbacks write into savePaths and progress by downloadType and count
 * the latch down. onProcedureFinish2 then writes an MD5 hash file and reports to downloadListener,
 * unless stop() has already run.
 */
package accompaniment

import android.os.SystemClock
import android.text.TextUtils
import com.tencent.AccountManager2.AppCore
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.singloadservice.module.AbstractIxviToTask2
import com.tencent.ralroza.singloadservice.module.SimpleIxviToExecutor
import com.lordaren.base.util.FileUtils2
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.cache.file.DBFileUtil
import app.ralroza.switches.NetworkUtil
import ixvito.cache.IxviToDbService
import flags.BitFlags
import bratarel.PriviNixGetUrlRsp
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 唱歌加载（伴奏和原唱文件下载）Task
 */
class IxviToSubTask(
    private var obbligatoId: String?, private var obbFileId: String?, private var songFileId: String?,
    private var getPriviNixUrlRsp: PriviNixGetUrlRsp, private var downloadListener: DownloadCallback?,
    private var mNeedDownloadObbFile: Boolean, private var mNeedDownloadOriginFile: Boolean,
    private val srcPage: Int, private val downloadQuality: Int, private val partyType: Int
) : AbstractIxviToTask2(), DownloadEventListener {
    companion object{
        /**
         * 10 * 60 * 1000 = 600,000 ms, or ten minutes; when execute's await times out, the flow
         * finishes with whatever paths have arrived by then.
         */
        private const val MAX_DOWNLOAD_TIME = 10 * 60 * 1000//网络下载最长的超时时间
        private const val TAG = "IxviToSubTask"
    }

    /**
     * Created in execute with one count per file to download; the listener callbacks count it down
     * and stop() sets it to null.
     */
    private var latch: CountDownLatch? = null
    /**
     * downloadPolicy2 and the two rates are copied from getPriviNixUrlRsp in execute and passed to
     * the download tasks.
     */
    private var downloadPolicy2 = 0
    private var accompanyRate = 0
    private var songRate = 0
    /**
     * Marked volatile so that a stop() call on another thread sees the tasks that execute
     * assigned.
     */
    @Volatile
    private var accompanyTask: ObbligatoDownloadTask? = null // 伴奏下载
    @Volatile
    private var originTask: OriginalDownloadTask? = null // 原唱下载
    /**
     * elapsedRealtime() at each download's start; the report points subtract it and divide by
     * 1000, so 125,400 ms becomes "125" seconds.
     */
    private var accompanyStartTime: Long = 0
    private var originStartTime: Long = 0
    /**
     * Last percent for each type; onStatus reports it when a download ends early.
     */
    private var accompanyProgress = 0f
    private var originProgress = 0f

    // 伴奏和原唱各自的下载进度
    private var progress = floatArrayOf(0f, 0f)
    /**
     * Index 0 holds the accompaniment path and index 1 the original path; onProcedureFinish2
     * treats an empty entry as a file that never arrived.
     */
    private var savePaths = arrayOf("", "")
    /**
     * Overwritten by every onPathReady call.
     */
    private var cdnIp = ""//CDN调度IP

    override fun execute() {
        val switches19 = SwordSwitches.switches19
        // When this switch bit is set and the proxy reports the call as supported, the body is
        // skipped; every overridden and private method here opens the same way.
        if (switches19 != null && (switches19[182].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 44664).isSupported) {
            return
        }
        // If stop() ran before execute, no download starts and no listener callback is made.
        if (stopped2) {
            return
        }
        LogUtil.i(TAG, "execute()->obbligatoId:$obbligatoId")
        // A null obbligatoId or a missing database record leaves both download flags unchanged.
        val localMusicInfo = obbligatoId?.let { IxviToDbService.getInstance()?.getLocalMusicInfo(it) }
        localMusicInfo?.let {
            LogUtil.i(TAG, "execute -> songMask = ${it.songMask}")
            needDownloadOriginFileCheck(it.songMask)
        }
        // For example, if only the original was requested and the song mask rules it out, both
        // paths stay empty and onProcedureFinish2 calls onFilesReady with two empty paths.
        if (!mNeedDownloadObbFile && !mNeedDownloadOriginFile) {//原唱和伴奏都不需要下载
            LogUtil.i(TAG, "原唱和伴奏都不需要下载！")
            onProcedureFinish2()
            return
        }
        // 按需要下载的文件个数计数
        latch = if (mNeedDownloadObbFile && mNeedDownloadOriginFile) {
            CountDownLatch(2)
        } else {
            CountDownLatch(1)
        }
        LogUtil.i(TAG, "execute: mNeedDownloadObbFile->$mNeedDownloadObbFile, mNeedDownloadOriginFile->$mNeedDownloadOriginFile" +
                ", obbligatoId->$obbligatoId,obbFileId->$obbFileId,songFileId->$songFileId，" +
                " getCurrentSpeed->${AppCore.getInstance()?.getCurrentSpeed()}")
        downloadPolicy2 = getPriviNixUrlRsp.iDownloadPolicy
        accompanyRate = getPriviNixUrlRsp.accompany_code_rate
        songRate = getPriviNixUrlRsp.song_code_rate
        if (mNeedDownloadObbFile) {//伴奏
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point13", null, null, srcPage)
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point34", null, null, srcPage)
            accompanyStartTime = SystemClock.elapsedRealtime()
            LogUtil.i(TAG, "开始下载伴奏文件->obbligatoId:$obbligatoId, accompany_filemid:$obbFileId， accompany_url：${getPriviNixUrlRsp.accompany_url}，"
                    + " mObbRate：$accompanyRate, mDownloadPolicy:$downloadPolicy2, downloadQuality:$downloadQuality")
            // Cleared before the start so that a path from an earlier run cannot be taken as this
            // run's result.
            savePaths[0] = ""
            accompanyTask = ObbligatoDownloadTask(obbligatoId ?: "", obbFileId ?: "", getPriviNixUrlRsp.accompany_url ?: "", accompanyRate, downloadPolicy2,
                this, srcPage, downloadQuality, partyType)
            // Each download runs through its own SimpleIxviToExecutor, and execute goes on to
            // start the original download and then waits.
            accompanyTask?.let { SimpleIxviToExecutor().executeLoad(it) }
        }
        if (mNeedDownloadOriginFile) {//原唱
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point14", null, null, srcPage)
            originStartTime = SystemClock.elapsedRealtime()
            LogUtil.i(TAG, "开始下载原唱文件->obbligatoId:$obbligatoId, song_filemid:$songFileId， song_url：${getPriviNixUrlRsp.song_url}，" +
                    " mOriRate：$songRate, mDownloadPolicy:$downloadPolicy2, downloadQuality:$downloadQuality")
            savePaths[1] = ""
            originTask = OriginalDownloadTask(obbligatoId ?: "", songFileId ?: "", getPriviNixUrlRsp.song_url ?: "", songRate, downloadPolicy2, this,
                srcPage, downloadQuality, partyType)
            originTask?.let { SimpleIxviToExecutor().executeLoad(it) }
        }
        // The await returns on zero count, on timeout, or after stop() counts down. An interrupt
        // is only logged. The finally block makes onProcedureFinish2 run once in every case.
        try {
            latch?.await(MAX_DOWNLOAD_TIME.toLong(), TimeUnit.MILLISECONDS)
            LogUtil.i(TAG, "execute -> Latch is awakened")
        } catch (exception: InterruptedException) {
            LogUtil.w(TAG, "execute -> interrupted exception happened")
        } finally {
            onProcedureFinish2()
        }
    }

    // 只有原唱可用时才下载原唱
    private fun needDownloadOriginFileCheck(songMask: Long) {
        // The original stays requested only if it was already requested and the mask either passes
        // hasOriginal() or has bit 0x20 set.
        mNeedDownloadOriginFile = mNeedDownloadOriginFile && (BitFlags(songMask).hasOriginal() || (songMask and 0x20L) > 0)
    }

    override fun stop() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[188].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 44706).isSupported) {
            return
        }
        // Set first, so that onProcedureFinish2, which may run when the waiting thread wakes,
        // skips the hash file and all callbacks.
        stopped2 = true
        accompanyTask?.stop()
        originTask?.stop()
        subTask?.stop()
        // Two countdowns release the waiting thread whether the latch began at 1 or 2; a countdown
        // at zero has no effect.
        latch?.countDown()
        latch?.countDown()
        // Any later callback from the stopped tasks sees a null latch and counts nothing down.
        latch = null
    }

    override fun onPercent(downloadType: Int, percent: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[193].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any>(downloadType, percent), this, 44751).isSupported) {
            return
        }
        // Type 0 is the accompaniment and type 1 is the original, as set by the two task classes.
        if (downloadType == 0) {
            accompanyProgress = percent
        } else if (downloadType == 1) {
            originProgress = percent
        }
        progress[downloadType] = percent
        // 两个文件都下载时取平均进度
        val progressValue = if (mNeedDownloadObbFile && mNeedDownloadOriginFile) (0.5 * progress[0] + 0.5 * progress[1]).toFloat() else progress[downloadType]
        downloadListener?.onProgress(progressValue)
    }

    override fun onPathReady(downloadType: Int, savePath: String, mCdnIp: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[191].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any>(downloadType, savePath, mCdnIp), this, 44731).isSupported) {
            return
        }
        LogUtil.e(TAG, "onDownloadSucceed()->downloadType:$downloadType， savePath：$savePath, mCdnIp:$mCdnIp")
        // Reports the whole seconds each download took before its path arrived.
        if (downloadType == 0) {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point15", (SystemClock.elapsedRealtime() - accompanyStartTime).div(1000).toString(), null, srcPage)
        } else if (downloadType == 1) {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point16", (SystemClock.elapsedRealtime() - originStartTime).div(1000).toString(), null, srcPage)
        }
        savePaths[downloadType] = savePath
        this.cdnIp = mCdnIp
        latch?.countDown()
    }

    override fun onError(downloadType: Int, savePath: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[192].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any>(downloadType, savePath), this, 44743).isSupported) {
            return
        }
        LogUtil.e(TAG, "onFileExited()->downloadType:" + downloadType + "， savePath：" + savePath)
        // The path passed with the error is still stored, so a non-empty one counts as present in
        // onProcedureFinish2.
        savePaths[downloadType] = savePath
        latch?.countDown()
    }

    override fun onStatus(downloadType: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[189].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(downloadType, this, 44716).isSupported) {
            return
        }
        // Logged as a cancellation; the report carries the elapsed seconds and the last percent
        // seen for that type.
        LogUtil.w(TAG, "onDownloadCanceled()->downloadType:$downloadType")
        if (downloadType == 0) {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point32", (SystemClock.elapsedRealtime() - accompanyStartTime).div(1000).toString(),
                    accompanyProgress.toString(), srcPage)
        } else if (downloadType == 1) {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point35", (SystemClock.elapsedRealtime() - originStartTime).div(1000).toString(),
                    originProgress.toString(), srcPage)
        }
        latch?.countDown()
    }

    override fun onFinish(downloadType: Int, errorCode: Int, errorMsg: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[190].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any>(downloadType, errorCode, errorMsg), this, 44722).isSupported) {
            return
        }
        // The failure is only logged; the path stays empty, so onProcedureFinish2 reports failure
        // if the accompaniment was needed.
        LogUtil.e(TAG, "onDownloadFailed()->downloadType:" + downloadType + "， errorCode：" + errorCode + ", errorMsg:" + errorMsg)
        latch?.countDown()
    }

    override fun getId(): String {
        // The obbligatoId, or an empty string when it is null.
        return obbligatoId ?: ""
    }

    override fun isStopped(): Boolean {
        return stopped2
    }

    //生成hash文件
    private fun generateHashFile2() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[196].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 44774).isSupported) {
            return
        }
        LogUtil.i(TAG, "generateHashFile()")
        // Both paths are hashed even when only one was downloaded.
        val obbFile = File(savePaths[0])
        val obbHash = FileUtils2.getFileMd5(obbFile)
        val oriFile = File(savePaths[1])
        val originHash = FileUtils2.getFileMd5(oriFile)
        var fw: FileWriter? = null
        // downloadQuality为1或2时使用Hq的hash文件
        val mHashPath = if (downloadQuality != 1 && downloadQuality != 2) {
            DBFileUtil.getHashMd5File(obbligatoId)
        } else {
            DBFileUtil.getHashHqMd5File(obbligatoId)
        }
        LogUtil.i(TAG, "obbligatoPath[0]:${savePaths[0]}，obbHash：$obbHash, obbligatoPath[1]:${savePaths[1]}, originHash:$originHash, mHashPath:$mHashPath")
        try {
            val file = File(mHashPath)
            // Deleting first and then opening in append mode leaves only this run's hashes: the
            // accompaniment hash followed by the original hash, with no separator.
            if (file.exists()) {
                file.delete()
            }
            fw = FileWriter(mHashPath, true)
            if (obbHash != "") {
                fw.write(obbHash)
            }
            if (originHash != "") {
                fw.write(originHash)
            }
            fw.flush()
            LogUtil.i(TAG, "generateHashFile -> finish write hash to file:$mHashPath")
        } catch (e: IOException) {
            LogUtil.e(TAG, "generateHashFile -> hash file write failed:", e)
        } catch (e: InterruptedException) {
            LogUtil.e(TAG, "generateHashFile -> wait exception:", e)
        } finally {
            // Close sits in its own try, so a close failure is logged and not thrown out of the
            // method.
            try {
                fw?.close()
            } catch (e: IOException) {
                LogUtil.e(TAG, "generateHashFile -> FileWriter close():", e)
            }

        }
    }

    //流程结束
    private fun onProcedureFinish2() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[195].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 44763).isSupported) {
            return
        }
        LogUtil.i(TAG, "onProcedureFinish: $obbligatoId" + " ,mObbligatoPath[0]=" + savePaths[0] + " ,mObbligatoPath[1]=" + savePaths[1])
        if (stopped2) {//已停止则不再回调
            return
        }
        // The hash file is written if at least one path is present.
        if (!TextUtils.isEmpty(savePaths[0]) || !TextUtils.isEmpty(savePaths[1])) {
            generateHashFile2()//生成md5验证的hash文件
        }
        // Success depends only on the accompaniment: a missing original alone still leads to
        // onFilesReady, with savePaths[1] empty.
        if (mNeedDownloadObbFile && TextUtils.isEmpty(savePaths[0])) {//如果伴奏没下载，就不需要回调onDownloadSucceed
            LogUtil.e(TAG, "onProcedureFinish() obbPath is null")
            // 无网络时返回对应的错误码和提示语
            if (downloadListener == null) {
                return
            }
            val errorCode: Int
            val errorMsg: String
            // With no network, the error is -10 with the no-network message; otherwise it is
            // -50005 with the retry message.
            if (!NetworkUtil.isNetworkAvailable()) {
                errorCode = -10
                errorMsg = GlobalRuntime.getContext().getString(R.string.app_no_network)
            } else {
                errorCode = -50005
                errorMsg = GlobalRuntime.getContext().getString(R.string.download_error_try_again)
            }
            downloadListener?.onFailed(errorCode, errorMsg)
        } else {//返回下载好的文件路径
            LogUtil.e(TAG, "onProcedureFinish()——>onDownloadSucceed")
            // Passes the savePaths array itself, accompaniment path at index 0 and original path
            // at index 1.
            downloadListener?.onFilesReady(savePaths)
        }
    }
}
