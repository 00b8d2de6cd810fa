/*
 * Fetches the accompaniment and original-vocal files, lyrics and note data for one obbligatoId,
 * and reports the result to the SingDownloadCallback held in mListener. execute() runs an
 * IxviToMultiJceTask when the network is up; otherwise it falls back to files already on disk
 * through prepareLocalFiles. onReply stores the note path and lyrics, then uses
 * checkObbAndOriginCanStartSing to decide whether the local files are enough. If they are not, it
 * starts an IxviToSubTask, whose results come back through onProgress, onFilesReady and onFailed.
 * obbligatoPaths (slot 0 accompaniment, slot 1 original), lyricPath and lyricData are shared state
 * that these steps fill in and then pass together to onAllLoad, while stop() sets stopped2, which
 * execute and onReply check before going on.
 */
package accompaniment

import android.os.SystemClock
import android.text.TextUtils
import app.cache.file.DBFileUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.QrcMemoryCache
import com.tencent.karaoke.common.reporter.CommonClickReporter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.singloadservice.download.LocalDownloadListManager
import com.tencent.ralroza.singloadservice.module.AbstractIxviToTask2
import com.tencent.ralroza.singloadservice.module.JceLoadListener
import com.tencent.ralroza.singloadservice.module.QrcLoadHelper
import com.tencent.ralroza.singloadservice.module.SimpleIxviToExecutor
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.tencent.ralroza.singloadservice.module.IxviToMultiJceTask
import com.tencent.ralroza.singloadservice.module.IxviToRunner
import com.lordaren.base.util.FileUtils2 as FileUtils
import com.belrinor.singpal.R
import flags.BitFlags
import ixvito.cache.IxviToDbService
import app.ralroza.switches.NetworkUtil
import app.audio.GlobalRuntime
import app.chorus3.SongLoadPack
import app.task3.SingDownloadCallback
import java.io.File

/**
 * needObbFile and needOriginFile say which of the two files the caller wants; prepareLocalFiles
 * and onReply may clear them later, so they are not fixed inputs. downloadQuality 1 or 2 selects
 * opusId and the HQ checks in onReply; any other value uses songMid.
 */
class IxviToTask(
    val obbligatoId: String,
    val hitedSong: Int,
    ixviToListener: SingDownloadCallback?,
    var needObbFile: Boolean,
    var needOriginFile: Boolean,
    var loadMusic: Boolean,
    var srcPage: Int,
    var reqScene: Int,
    private val downloadQuality: Int,
    var partyType: Int,
) : AbstractIxviToTask2(ixviToListener), JceLoadListener, DownloadCallback {
    companion object {
        private const val TAG = "IxviToTask"
    }

    /**
     * Only prepareLocalFiles sets these, and only to true, when the file in the matching slot
     * exists on disk; onReply reads them to decide whether a local copy is deleted or kept.
     */
    private var obbFileReady = false
    private var originFileReady = false
    /**
     * Set just before the sub task starts in onReply; onFilesReady and stop subtract it from
     * elapsedRealtime, so a stop before any sub task measures from 0, that is from device boot.
     */
    private var startTime: Long = 0
    /**
     * Last value passed to onProgress; stop reports it multiplied by 100 and truncated, so 0.427
     * is reported as 42.
     */
    private var progress = 0f
    private val singReporter: CommonClickReporter = KaraokeProvider.getClickReportManager()
    /**
     * Filled by isLyricFileExists or dealLyric, and set to null when neither finds a primary or
     * fallback lyric.
     */
    private var lyricData: LyricPack? = null
    /**
     * Points at the note file path; it can be set even when the file is missing, which is why
     * execute clears it after isAccFileExists fails.
     */
    private var lyricPath: String? = null

    /**
     * 两个文件的路径，第一个是伴奏，第二个是原唱
     */
    private var obbligatoPaths: Array<String>? = null
    /**
     * Starts true; prepareLocalFiles clears it when downloadQuality is 1 but the stored songMask
     * lacks bit 0x1000, and execute then reports -100 instead of -106.
     */
    private var hqAvailable = true

    override fun execute() {
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // ends here. Each method below except getDownloadQuality opens with the same kind of gate,
        // and the gated ones that return a value return the proxy's result instead.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[182].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44658).isSupported) {
            return
        }
        LogUtil.i(TAG, "execute() mObbligatoId:$obbligatoId srcPage:$srcPage")
        // An empty id ends the task at once with code 1020, before any report or file lookup.
        if (TextUtils.isEmpty(obbligatoId)) {
            mListener?.onError(
                1020,
                GlobalRuntime.getContext().getString(R.string.load_error_comp_id_empty)
            )
            return
        }
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point1",
            null,
            null,
            srcPage
        )
        LogUtil.i(
            TAG,
            "当前网络是否可用： ${NetworkUtil.isNetworkAvailable()} , checkObbAndOriginCanStartSing: ${checkObbAndOriginCanStartSing()}"
        )
        if (NetworkUtil.isNetworkAvailable()) {
            // Checked before the request task is built, so a task stopped before execution never
            // sends a request.
            if (stopped2) {
                return
            }
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point4",
                null,
                null,
                srcPage
            )

            // This object is passed as the listener, so the task's results come back through this
            // class's overrides, with the reply handled in onReply.
            val task = IxviToMultiJceTask(
                obbligatoId, this, "", hitedSong, loadMusic, srcPage, reqScene,
                downloadQuality, partyType
            )
            IxviToRunner(task).run()
        } else {
            // Offline path: prepareLocalFiles fills obbligatoPaths from disk, and the existing
            // accompaniment's MD5 and size are then recorded in ObbligatoCacheManager.
            prepareLocalFiles()
            if (!obbligatoPaths.isNullOrEmpty()) {
                val obbFile = File(obbligatoPaths!![0])
                if (obbFile.exists()) {
                    // A null MD5 from getFileMd5Stream is stored as an empty string rather than
                    // skipping the record.
                    val md5: String = FileUtils.getFileMd5Stream(obbFile) ?: ""
                    val fileSize: Long = obbFile.length()
                    val cacheManager = ObbligatoCacheManager
                    // Cleared first so that no values kept from a previous obbligatoId stay next
                    // to the new id.
                    cacheManager.clearAll()
                    cacheManager.apply {
                        setObbligatoId(obbligatoId)
                        setMd5(md5)
                        setFileSize(fileSize.toString())
                    }
                }
            }
            // isAccFileExists sets lyricPath as a side effect even when the file is missing, so it
            // is reset here to keep a dead path out of onAllLoad.
            if (!isAccFileExists()) {
                LogUtil.i(TAG, "节拍文件不存在！")
                lyricPath = null
            }
            // isLyricFileExists sets lyricData only on success; clearing it here makes a failed
            // lookup explicit.
            if (!isLyricFileExists()) {
                LogUtil.i(TAG, "歌词文件不存在！")
                lyricData = null
            }
            if (!checkObbAndOriginCanStartSing()) {
                KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point3",  null, null, srcPage)
                val errorCode: Int
                val errorMsg: String
                // Error choice, for example: quality 1 with hqAvailable true gives -106, since HQ
                // is offered but its file is missing; quality 1 where songMask lacks 0x1000 gives
                // -100; any other quality gives 1021 with the no-network text.
                if (downloadQuality == 1) {
                    if (hqAvailable) {
                        errorCode = -106
                        errorMsg = GlobalRuntime.getContext().getString(R.string.load_error_comp_hq_file_empty)
                    } else {
                        errorCode = -100
                        errorMsg = GlobalRuntime.getContext().getString(R.string.load_error_comp_hq_id_empty)
                    }
                } else {
                    errorCode = 1021
                    errorMsg = GlobalRuntime.getContext().getString(R.string.no_network)
                }
                mListener?.onError(errorCode, errorMsg)
            } else {
                KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point2", null, null, srcPage)
                // 有文件可以进行start操作
                mListener?.apply {
                    // onSingDownloadInfo is never given null and gets an empty LyricPack instead,
                    // while onAllLoad below still receives the field as it is, which may be null.
                    val lyricData = lyricData ?: LyricPack()
                    onSingDownloadInfo(
                        lyricData,
                        IxviToHelper.getIxviToExtra(obbligatoId),
                        true
                    )
                }
                mListener?.onAllLoad(
                    obbligatoPaths,
                    lyricPath,
                    lyricData,
                    IxviToHelper.getIxviToExtra(obbligatoId)
                )
            }
        }
    }

    /**
     * Returns false while obbligatoPaths is null; otherwise true unless a wanted slot is empty.
     * With needObbFile true, needOriginFile false and paths ["a", ""], it returns true; with ["",
     * "b"], it returns false.
     */
    fun checkObbAndOriginCanStartSing(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[204].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(null, this, 44836)
            if (result?.isSupported == true) {
                return result?.result as Boolean
            }
        }
        return obbligatoPaths?.let {
            return !(needObbFile && it[0].isEmpty() || needOriginFile && it[1].isEmpty())
        } ?: false
    }

    /**
     * Sets lyricPath to the note path for obbligatoId, then tests that file; the field stays set
     * whatever the result.
     */
    fun isAccFileExists(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[203].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(null, this, 44829)
            if (result?.isSupported == true) {
                return result?.result as Boolean
            }
        }
        lyricPath = DBFileUtil.getNoteOkePath(obbligatoId)
        return File(lyricPath ?: "").exists()
    }

    /**
     * 检查歌词文件是否存在
     *
     * @return true:歌词文件存在，false:歌词文件不存在
     */
    fun isLyricFileExists(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[202].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(null, this, 44817)
            if (result?.isSupported == true) {
                return result?.result as Boolean
            }
        }
        // This LyricPack supplies the cache key, and on a cache miss the same object is filled by
        // loadFromLocal.
        val lyricData = LyricPack(obbligatoId)
        val tempData =
            lyricDataManager.get(lyricData.key)
        // A cached entry with neither a primary nor a fallback lyric counts as a miss, so the disk
        // is tried next.
        if (tempData != null && (tempData.primaryLyric != null || tempData.fallbackLyric != null)) {
            this.lyricData = tempData
            return true
        } else if (QrcLoadHelper.loadFromLocal(obbligatoId, lyricData)) {
            this.lyricData = lyricData
            // Caching the disk result lets later lookups for the same key skip loadFromLocal.
            lyricDataManager.put(lyricData)
            return true
        } else {
            return false
        }
    }

    /**
     * Shared QrcMemoryCache instance; dealLyric and isLyricFileExists both put into it, so a later
     * offline isLyricFileExists for the same id can find lyrics parsed from an online reply.
     */
    private val lyricDataManager = QrcMemoryCache.getInstance()

    override fun onProgress(download: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[197].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(download, this, 44784)
            if (result?.isSupported == true) {
                return
            }
        }
        // Kept for the percentage that stop reports, then forwarded unchanged.
        progress = download
        mListener?.onLoadProgress(download)
    }

    override fun onFilesReady(obbligatoPath: Array<String>) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[195].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(obbligatoPath, this, 44765)
            if (result?.isSupported == true) {
                return
            }
        }
        LogUtil.i(TAG, "onDownloadSucceed()-> obbligatoPath:$obbligatoPath")
        // Creates two empty slots when the task had no local paths; only the slots for files still
        // needed are overwritten, so a local file kept in the other slot survives.
        if (obbligatoPaths == null) {
            obbligatoPaths = Array(2) { "" }
        }
        obbligatoPaths?.let {
            if (needObbFile) {
                it[0] = obbligatoPath[0]
            }
            if (needOriginFile) {
                it[1] = obbligatoPath[1]
            }
        }
        var fileSize: Long = 0
        // Sums the length of every path received, including slots that were not copied;
        // File.length gives 0 for a missing file. Reported in KB, so 3,145,728 bytes becomes 3072.
        for (path in obbligatoPath) {
            fileSize += File(path).length()
        }
        val endTime = SystemClock.elapsedRealtime()
        // Whole seconds by integer division, so 1999 ms is reported as 1.
        val time = (endTime - startTime) / 1000
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point38",
            null,
            null,
            srcPage,
            fileSize / 1024,
            time
        )
        // No onSingDownloadInfo here, because onReply already sent it before starting the sub
        // task.
        mListener?.onAllLoad(
            obbligatoPaths,
            lyricPath,
            lyricData,
            IxviToHelper.getIxviToExtra(obbligatoId)
        )
    }

    override fun onFailed(errorCode: Int, errorMsg: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[194].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyMoreArgs(
                arrayOf(errorCode, errorMsg),
                this, 44757
            )
            if (result?.isSupported == true) {
                return
            }
        }
        // Unlike onError8, no local fallback is tried; the sub task's code and message go to the
        // listener unchanged.
        LogUtil.i(TAG, "onDownloadFailed()-> errorCode:$errorCode, errorMsg:$errorMsg")
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point40",
            errorCode.toString(),
            errorMsg,
            srcPage
        )
        mListener?.onError(errorCode, errorMsg)
    }

    override fun onError8(errorCode: Int?, errorString: String?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[190].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyMoreArgs(
                arrayOf(errorCode, errorString),
                this, 44724
            )
            if (result?.isSupported == true) {
                return
            }
        }
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point11",
            errorCode?.toString(),
            errorString,
            srcPage
        )
        LogUtil.i(TAG, "errorCode: $errorCode, errorString: $errorString, mObbligatoPath:$obbligatoPaths")
        // Any code other than 1007, null included, first tries to start with local files; 1007
        // goes straight to an error with the comp_unavailable text.
        if (errorCode == null || errorCode != 1007) {
            // 本地文件已足够开唱时，直接回调加载完成
            if (checkObbAndOriginCanStartSing()) {
                KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                    "downloadAcc_point9",
                    null,
                    null,
                    srcPage
                )
                mListener?.apply {
                    val lyricData = lyricData ?: LyricPack()
                    onSingDownloadInfo(
                        lyricData,
                        IxviToHelper.getIxviToExtra(obbligatoId),
                        true
                    )
                }
                mListener?.onAllLoad(
                    obbligatoPaths,
                    lyricPath,
                    lyricData,
                    IxviToHelper.getIxviToExtra(obbligatoId)
                )
                return
            }
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point10",
                null,
                null,
                srcPage
            )
            // A null code becomes 1021, and a null or empty message becomes network_error_tips;
            // for example, code 500 with "" gives onError(500, network tips).
            mListener?.onError(
                errorCode ?: 1021,
                if (errorString.isNullOrEmpty())
                    GlobalRuntime.getContext().getString(R.string.network_error_tips)
                else
                    errorString
            )
        } else {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point10",
                null,
                null,
                srcPage
            )
            // Here only a null message is replaced; an empty string is passed on as it is.
            mListener?.onError(
                errorCode,
                errorString ?: GlobalRuntime.getContext().getString(R.string.comp_unavailable)
            )
        }
    }

    /**
     * 获取歌曲文件以及歌词文件 address
     */
    override fun onReply(songLoadPack: SongLoadPack) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[186].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44691)
            if (result?.isSupported == true) {
                return
            }
        }
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point5",
            null,
            null,
            srcPage
        )
        // Marks the stored download record with opusPullUrlDone and saves it; this runs before the
        // stopped2 check, so it is written even for a stopped task.
        if (loadMusic) {
            LocalDownloadListManager.getInstance().getDownloadInfo(obbligatoId)?.apply {
                opusPullUrlDone = true
                IxviToDbService.getInstance()?.updateLocalObbInfoType0(this)
            }
        }
        LogUtil.i(TAG, "onReply: $songLoadPack")
        if (stopped2) {
            return
        }
        // 1. 处理节拍地址
        resolveLyricPath(songLoadPack)
        // 2. 处理歌词
        dealLyric(songLoadPack)

        // Each of these helpers passes the reply to an IxviToHelper method with obbligatoId, and
        // none of them changes obbligatoPaths or the need flags.
        checkLyricResult(songLoadPack)

        applyRecordInfo(songLoadPack)

        applyPitchInfo(songLoadPack)

        saveSingInfo(songLoadPack)

        LogUtil.i(TAG, "checkObbAndOriginCanStartSing: ${checkObbAndOriginCanStartSing()}")
        songLoadPack.let {
            if (lyricData != null) {
                // Applies the reply's urlErrorCode as the version of whichever LyricPack is held,
                // including one found earlier in the cache.
                lyricData?.version = it.urlErrorCode
            }
            mListener?.apply {
                val lyricData = lyricData ?: LyricPack()
                onSingDownloadInfo(
                    lyricData,
                    IxviToHelper.getIxviToExtra(obbligatoId),
                    true
                )
            }
            // Only runs when the database has a record for the reply's songId. The paths are
            // reloaded from disk, and for each ready file the code either deletes it and empties
            // its slot so it is downloaded again, or clears its need flag to keep the local copy.
            IxviToDbService.getInstance()?.getLocalMusicInfo(it.songId)?.let { localMusicInfo ->
                prepareLocalFiles()
                // Refers to the same array as obbligatoPaths, so emptying a slot here changes what
                // checkObbAndOriginCanStartSing sees.
                val originPath = obbligatoPaths
                val downloadQuality = getDownloadQuality()
                // For quality 1 or 2, a local accompaniment is dropped when the reply isFinished
                // or the record has no hqFileMd5; otherwise it is kept by clearing needObbFile.
                if (downloadQuality == 1 || downloadQuality == 2) {
                    if (needObbFile && obbFileReady) {
                        if (it.isFinished || localMusicInfo.hqFileMd5 == null) {
                            if (originPath != null) {
                                val delHqFile = File(originPath[0])
                                if (delHqFile.exists()) {
                                    delHqFile.delete()
                                }
                                originPath[0] = ""
                            }
                        } else {
                            needObbFile = false
                        }
                    }
                } else if (needObbFile && obbFileReady) {
                    if (it.hasLyric) {
                        if (originPath != null) {
                            val delHqFile = File(originPath[0])
                            if (delHqFile.exists()) {
                                delHqFile.delete()
                            }
                            originPath[0] = ""
                        }
                    } else {
                        needObbFile = false
                    }
                }
                // The original vocal follows hasNote the same way: true deletes it and empties
                // slot 1, and false keeps it by clearing needOriginFile.
                if (needOriginFile && originFileReady) {
                    if (it.hasNote) {
                        if (originPath != null) {
                            val delFile = File(originPath[1])
                            if (delFile.exists()) {
                                delFile.delete()
                            }
                            originPath[1] = ""
                        }
                    } else {
                        needOriginFile = false
                    }
                }
                LogUtil.i(TAG, "needObbFile: $needObbFile, needOriginFile: $needOriginFile")
            }
        }
        // 获取全部文件，则认为回调结束
        if (checkObbAndOriginCanStartSing()) {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point6",
                null,
                null,
                srcPage
            )
            mListener?.apply {
                onAllLoad(
                    obbligatoPaths,
                    lyricPath,
                    lyricData,
                    IxviToHelper.getIxviToExtra(obbligatoId)
                )
            }
        } else {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point7",
                null,
                null,
                srcPage
            )
            // Timer for the reports in onFilesReady and stop. The sub task receives the current
            // need flags, so only files still wanted after the steps above are fetched.
            startTime = SystemClock.elapsedRealtime()
            // Quality 1 or 2 looks the files up by opusId, and any other quality by songMid.
            val idStr = if (downloadQuality == 1 || downloadQuality == 2) songLoadPack.opusId else
                songLoadPack.songMid
            // Stored in subTask so that stop() can cancel it; its callbacks arrive in onProgress,
            // onFilesReady and onFailed.
            subTask = IxviToSubTask(
                obbligatoId,
                idStr,
                songLoadPack.songName,
                songLoadPack.songUrlRsp,
                this,
                needObbFile,
                needOriginFile,
                srcPage,
                downloadQuality,
                partyType,
            )
            SimpleIxviToExecutor().executeLoad(subTask)
        }

    }

    fun getDownloadQuality(): Int {
        return downloadQuality
    }

    fun prepareLocalFiles() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[206].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(null, this, 44849)
            if (result?.isSupported == true) {
                return
            }
        }
        // Expected paths for this id and quality, or two empty slots when IxviToHelper returns
        // null.
        var originPath: Array<String>? = IxviToHelper.getObbligatoAddressesByType(
            obbligatoId, getDownloadQuality()
        )
        if (originPath == null) {
            originPath = Array(2) { "" }
        }
        LogUtil.i(TAG, "伴奏和原唱路径check1: $originPath")
        val dbService = IxviToDbService.getInstance()
        val localMusicInfoBean = dbService?.getLocalMusicInfo(obbligatoId)
        localMusicInfoBean?.let {
            // Checks are applied only when a local record exists; without one, the paths only go
            // through the existence test at the end.
            if (getDownloadQuality() == 1 && (it.songMask and 0x1000L) <= 0) {
                LogUtil.i(TAG, "checkLocal -> try to load hq, but has no hq in service")
                hqAvailable = false
            }
            // Slot 0 is emptied when its file is missing. Slot 1 is checked only when songMask
            // shows an original (the origin flag or bit 0x20); otherwise needOriginFile is cleared
            // so the start check stops requiring it.
            for (i in originPath.indices) {
                when (i) {
                    0 -> {
                        if (!File(originPath[0]).exists()) {
                            LogUtil.i(TAG, "伴奏文件：${originPath[0]} 不存在")
                            originPath[0] = ""
                        }
                    }

                    1 -> {
                        if (BitFlags(it.songMask).hasOriginFlag() || (it.songMask and 0x20L) != 0L) {
                            if (!File(originPath[1]).exists()) {
                                LogUtil.i(TAG, "原唱文件：${originPath[1]} 不存在")
                                originPath[1] = ""
                            }
                        } else {
                            needOriginFile = false
                        }
                    }
                }
            }
            // When hash verification fails, both files are deleted and emptied, along with the HQ
            // or normal hash file for the quality, so that the next check starts again from
            // nothing.
            if (!IxviToHelper.verifyObbligatoHashes(
                    obbligatoId,
                    getDownloadQuality(),
                    originPath
                )
            ) {
                for (i in originPath.indices) {
                    val _f = File(originPath[i])
                    if (_f.exists()) {
                        _f.delete()
                    }
                    originPath[i] = ""
                }
                val hashFile =
                    File(
                        if (getDownloadQuality() == 1)
                            DBFileUtil.getHashHqMd5File(obbligatoId)
                        else
                            DBFileUtil.getHashMd5File(obbligatoId)
                    )
                if (hashFile.exists()) {
                    hashFile.delete()
                }
                LogUtil.i(TAG, "getLocalObbAndOriginFile -> obbligato files exist but invalid")
            }
            LogUtil.i(TAG, "伴奏和原唱路径 check2: $originPath")
        }
        // The ready flags are only ever set here, never cleared, so a file seen once stays marked
        // ready for this task.
        if (originPath[0] != null && File(originPath[0]).exists()) {
            obbFileReady = true
        } else {
            originPath[0] = ""
        }
        if (originPath[1] != null && File(originPath[1]).exists()) {
            originFileReady = true
        } else {
            originPath[1] = ""
        }
        // Replaces obbligatoPaths as a whole, dropping any paths set earlier, for example by
        // onFilesReady.
        obbligatoPaths = originPath
    }

    override fun getId(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[199].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(null, this, 44793)
            if (result?.isSupported == true) {
                return result?.result as String
            }
        }
        // Uses the inherited mSongId when it is non-empty, and obbligatoId otherwise.
        return if (mSongId.isNullOrEmpty()) obbligatoId else mSongId
    }

    /**
     * 加载歌词
     */
    fun dealLyric(songLoadPack: SongLoadPack?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[214].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44917)
            if (result?.isSupported == true) {
                return
            }
        }
        LogUtil.i(TAG, "dealLyric begin-> $songLoadPack")
        if (songLoadPack == null) {
            return
        }
        // Builds a fresh LyricPack versioned by urlErrorCode and lets four helpers fill its lrc,
        // qrc, pronunciation and txt parts from the reply.
        val lyricData = LyricPack(obbligatoId)
        lyricData.version = songLoadPack.urlErrorCode
        IxviToHelper.dealLrc(songLoadPack, lyricData)
        IxviToHelper.dealQrc(songLoadPack, lyricData)
        IxviToHelper.dealQrcPronounce(songLoadPack, lyricData)
        IxviToHelper.dealTxt(songLoadPack, lyricData)
        // Any of a primary lyric, a fallback lyric or a localPath counts as success; the pack is
        // then cached and becomes lyricData.
        if (lyricData.primaryLyric != null || lyricData.fallbackLyric != null || lyricData.localPath != null) {
            lyricDataManager.put(lyricData)
            this.lyricData = lyricData
            LogUtil.i(TAG, "dealLyric -> lyric load success")
        } else {
            this.lyricData = null
            LogUtil.i(TAG, "dealLyric -> lyric load failed")
            // On failure, lyricData is cleared, and a material failure is reported unless
            // lyricVersion is 2.
            if (songLoadPack.lyricVersion != 2) {
                singReporter.reportMaterialFail(1, 1, obbligatoId, "")
            }
        }
        LogUtil.i(TAG, "dealLyric end")
    }

    override fun stop() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[200].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(null, this, 44803)
            if (result?.isSupported == true) {
                return
            }
        }
        LogUtil.i(TAG, "stop()")
        // execute and onReply stop at their stopped2 checks after this, and a running sub task is
        // stopped too.
        stopped2 = true
        subTask?.stop()
        val endTime = SystemClock.elapsedRealtime()
        val time = (endTime - startTime) / 1000
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT
            .reportOperation("downloadAcc_point39", null, obbligatoId, srcPage, time, (progress * 100).toLong())
    }

    fun resolveLyricPath(songLoadPack: SongLoadPack?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[216].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44935)
            if (result?.isSupported == true) {
                return
            }
        }
        LogUtil.i(TAG, "dealLyric begin-> $songLoadPack")
        if (songLoadPack == null) {
            return
        }
        // lyricPath becomes the note path when dealNote accepts the reply; otherwise it is null
        // and a failure is reported unless pitchVersion is 2.
        lyricPath = songLoadPack.let {
            if (IxviToHelper.dealNote(it)) {
                DBFileUtil.getNoteOkePath(obbligatoId)
            } else {
                if (it.pitchVersion != 2) {
                    singReporter.reportMaterialFailAlt(1, obbligatoId, "")
                }
                null
            }
        }
    }

    fun checkLyricResult(songLoadPack: SongLoadPack?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[209].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44879)
            if (result?.isSupported == true) {
                return
            }
        }
        songLoadPack?.let {
            val ok = IxviToHelper.dealSingerConfig(obbligatoId, it)
            // A failed dealSingerConfig is reported only when contentFlags is not 2.
            if (!ok && it.contentFlags != 2) {
                singReporter.reportMaterialFailType5(1, obbligatoId, "")
            }
        }
    }

    fun applyRecordInfo(songLoadPack: SongLoadPack?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[210].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44887)
            if (result?.isSupported == true) {
                return
            }
        }
        // A null reply is ignored, here and in the two helpers below.
        if (songLoadPack != null) {
            IxviToHelper.dealSingerHookConfig(obbligatoId, songLoadPack)
        }
    }

    fun applyPitchInfo(songLoadPack: SongLoadPack?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[211].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44894)
            if (result?.isSupported == true) {
                return
            }
        }
        if (songLoadPack != null) {
            IxviToHelper.ensurePartyChorusConfig(obbligatoId, songLoadPack)
        }
    }

    fun saveSingInfo(songLoadPack: SongLoadPack?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[212].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult? = SwordProxy.proxyOneArg(songLoadPack, this, 44903)
            if (result?.isSupported == true) {
                return
            }
        }
        if (songLoadPack != null) {
            IxviToHelper.dealMultiScoreConfig(obbligatoId, songLoadPack)
        }
    }

}
