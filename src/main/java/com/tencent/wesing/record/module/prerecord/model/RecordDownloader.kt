/*
 * Prepares a song for recording by downloading its accompaniment, note file and lyrics, either as
 * the sponsor who starts by song id or as a participant who loads by ugc id and also fetches that
 * topic's grove file. Download callbacks from SongDownloadManager pick the lyric to use, parse the
 * chorus and hook-duet role configs, and store paths and parse results in the shared
 * RecordFlowState.recordDownloadData. Events then fan out to every registered DownloadListener on
 * the main thread through mHandler. The companion processingInstance names the one downloader
 * whose task is running: downloadSong stops the previous one, and stop releases it. Almost every
 * method first checks a bit in SwordSwitches and returns early, or returns the proxy's value, when
 * the SwordProxy call reports isSupported.
 */
package com.tencent.wesing.record.module.prerecord.model

import BRIVERO.GetUgcDetailRsp
import BRIVERO.UgcTopic

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.tencent.component.utils.LogUtil
import com.tencent.feedback.business.FeedbackNoResponseAlertDialog
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.util.FileUtil2
import com.tencent.karaoke.util.FlagUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.record.module.prerecord.model.PreRecordReporter
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.local.ui.SongEditActivity
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity
import com.tencent.ralroza.record.module.publish.ui.SongPublishActivity
import com.tencent.ralroza.record.module.recording.ui.common.ChorusLyricHelper
import com.tencent.ralroza.record.module.recording.ui.common.RecordDownloadData
import com.tencent.ralroza.record.module.recording.ui.main.RecordingActivity
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import chorus.RoleLyric
import chorus.RoleLyricFactory
import app.lyric.language.ChorusSongInfo
import chorusinfo.ExtraField
import app.task3.NoteDownloadListener
import app.task3.SingDownloadCallback
import app.task3.SongInfoListCallback
import app.download6.DownloadListenerBase
import app.download5.DownloadController
import app.task2.DownloadParams
import lyric2.LyricContent
import braneno.SongInfo
import app.reverb.ReverbIdMapper
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import taskpool.TaskExecutor as ThreadPool
import taskpool.ThreadPools
import ugc.comment.UgcCommentPresenter
import ugc.callback.TopicDetailListener

/**
 * Instances are reused across songs: each downloadSong call overwrites the ids, progress and
 * parsed lyrics held below. Only processingInstance is guarded by the class-level lock.
 */
class RecordDownloader {
    companion object {
        private const val TAG = "RecordingBridgeDownloader"

        /**
         * Downloader whose online task is running. It is written only inside
         * synchronized(RecordDownloader::class.java) in downloadSong and stop, and is cleared only
         * when that instance is stopped while RecordFlowState.enterTab is empty.
         */
        var processingInstance: RecordDownloader? = null
            get() {
                // Bit 5 of switches9[280] gates the proxy. When the proxy reports isSupported, its
                // value replaces the stored field; otherwise the backing field is returned.
                val switches = SwordSwitches.switches9
                if (switches != null && (switches[280].toInt() shr 5 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 21446)
                    if (result.isSupported) {
                        return result.result as RecordDownloader?
                    }
                }
                return field
            }
            set(value) {
                // The setter follows the same pattern: a supported proxy call swallows the
                // assignment, so the backing field keeps its old value.
                val switches = SwordSwitches.switches9
                if (switches != null && (switches[281].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 21450).isSupported
                ) {
                    return
                }
                field = value
            }

        /**
         * Delay in milliseconds for both network timers. The weak check runs 5 s after the
         * download starts, and the broken notice follows another 5 s later, about 10 s in total.
         */
        private const val DOWNLOAD_NET_WEAK = 5000
    }

    /**
     * Nothing is stored in this object. Every read returns RecordFlowState.recordDownloadData, so
     * paths and role lyrics written here are the same ones other recording code reads, and they
     * outlive this downloader.
     */
    val mRecordDownloadData: RecordDownloadData
        get() {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[293].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 21552)
                if (result.isSupported) {
                    return result.result as RecordDownloadData
                }
            }
            return RecordFlowState.recordDownloadData
        }

    /**
     * Receiver for download events. Every method is invoked from a Runnable posted to the main
     * looper, never directly on the download callback's thread.
     */
    interface DownloadListener {
        fun onLoadSingInfo(
            lrcType: LricType,
            lric: LyricContent?,
            userLric: String?,
            songInfo: ChorusSongInfo?,
            chorusRoleLyric: RoleLyric?
        )

        /**
         * Progress arrives as a whole percent, truncated from the 0..1 float the download manager
         * reports.
         */
        fun onLoadProgress(progress: Int)
        fun onAllLoad(isSponsor: Boolean, extra: ChorusSongInfo?)
        fun onError(errorCode: Int, msg: String)
        /**
         * Called instead of onError for codes -100 to -106. No toast is shown for these.
         */
        fun onHQError(errorCode: Int, msg: String)
        fun onNetworkBroken()
        fun onNetworkTimeout()
        fun onNetworkWeak()
    }

    /**
     * Receives only the first SongInfo of the list returned for the song id in loadSongInfo.
     */
    interface OnLoadSingInfoListener {
        fun onLoad(info: SongInfo?)
    }

    /**
     * getLric chooses QRC when the pack has primaryLyric, and LRC when it has only fallbackLyric.
     * If the chosen lyric has no sentences, it uses USER when localPath is set and NONE otherwise.
     */
    enum class LricType {
        NONE, LRC, QRC, USER
    }

    /**
     * Set only when getLric switches to USER, and never cleared here, so after a later pack with
     * real lyrics it can still hold the older path.
     */
    var userLric: String? = null
    /**
     * Assignments pass through the same proxy check, so a supported proxy call leaves the old type
     * in place.
     */
    var lricType: LricType = LricType.NONE
        set(value) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[292].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 21543).isSupported
            ) {
                return
            }
            field = value
        }
    /**
     * Listener added by waitDownloadSongFinish. Both stop and doStop remove it from
     * SongDownloadManager.
     */
    private var mShouldUnregisteredListener: NoteDownloadListener? = null
    /**
     * Recorded by doDownloadSongOnline so that doStop knows which song and chorus tasks to query
     * later. The chorus task key is "cho_" followed by the ugc id.
     */
    private var mShouldStopSongId: String? = null
    private var mShouldStopUgcId: String? = null
    /**
     * Held here because refreshComments receives only a WeakReference. Without this strong
     * reference the listener could be collected before the topic detail arrives.
     */
    private var detailUGCListener: TopicDetailListener? = null
    /**
     * Strong reference for the same reason: bindListeners is given a WeakReference. stop clears
     * this field.
     */
    private var mSongInfoListListener: SongInfoListCallback? = null

    /**
     * Last whole percent reported. doDownloadSongOnline resets it to 0. The weak-network timer
     * treats values 0 and 1 as "no real progress".
     */
    var mDownloadProgress = 0

    /**
     * Bound to the main looper, so posted listener calls and both network timers run on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Callback handed to SongDownloadManager for the online download started in
     * doDownloadSongOnline. stop drops it.
     */
    var mIxviToListener: SingDownloadCallback? = null
    var songInfo: SongInfo? = null

    /**
     * Iterators of a CopyOnWriteArrayList are snapshots. Each notifyUI method therefore delivers
     * to the listeners present when it was called, and unregistering during a delivery cannot
     * throw.
     */
    private val mDownloadProgressListeners = CopyOnWriteArrayList<DownloadListener>()
    /**
     * Set true once lyrics and chorus configs have been parsed, in onSingDownloadInfo or
     * onDownloadFinish.
     */
    var hasLoadLric = false // 是否下载歌词完成
    /**
     * Set true in onAllLoad or onDownloadFinish just before the file paths are stored.
     */
    var hasDownloadFinished = false // 是否文件全部下载完成
    /**
     * Lyric chosen by getLric, or null. parseChorusSingerConfig reads its sentences and timeline.
     */
    var lric: LyricContent? = null

    /**
     * Returns true when any input needed for chorus roles is missing: no lyric, type NONE or USER,
     * or a null or empty config path. Example: a QRC lyric with an empty hook config path gives
     * true. The result is used only for the ChorusConfig report.
     */
    private fun checkChorusConfigAndLyricEmpty(
        lrcType: LricType?,
        lric: LyricContent?,
        mSingerConfigPath: String?
    ): Boolean {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[17].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(lrcType, lric, mSingerConfigPath), this, 21737)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return when {
            lric == null -> true
            lrcType === LricType.NONE -> true
            lrcType === LricType.USER -> true
            mSingerConfigPath == null || mSingerConfigPath.isEmpty() -> true
            else -> false
        }
    }

    /**
     * Read from the shared download data on each access; nothing is cached here.
     */
    val isSupportChorus: Boolean
        get() {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[294].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 21558)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return mRecordDownloadData.isSupportChorus()
        }
    val isSupportHookDuet: Boolean
        get() {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[295].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 21563)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return mRecordDownloadData.isSupportHookDuet()
        }

    /**
     * Starts a fresh online download. It arms the weak/broken network timers, builds the callback
     * that feeds the shared data and listeners, records the ids for doStop, and then asks
     * SongDownloadManager to start the sponsor or participant task. The last parameter receives
     * downloadSong's isHighQualitySong value and is passed through unchanged.
     */
    private fun doDownloadSongOnline(
        songId: String?,
        isSponsor: Boolean,
        ugcId: String?,
        needDownloadSong: Boolean,
        iSrcPage: Int
    ) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[17].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songId, isSponsor, ugcId, needDownloadSong, iSrcPage), this, 21742).isSupported
        ) {
            return
        }
        // Posted only by the weak runnable, so it can run only after a weak notice. It does not
        // re-check progress before reporting a broken network.
        val broken = Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[23].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 21787).isSupported
            ) {
                return@Runnable
            }
            // 通知UI，下载断网
            LogUtil.i(TAG, "onNetworkBroken")
            notifyUIOnNetworkBroken()
        }
        // 网络弱没有回调, 间隔5s我们来回调一次
        val weak = Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[23].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, broken), null, 21791).isSupported
            ) {
                return@Runnable
            }
            // Matches percents 0 and 1. For example, progress 0.015 truncates to 1 and triggers
            // the weak notice and the broken timer, while 0.02 gives 2 and ends the timer chain
            // silently. The weak check runs only once.
            if (mDownloadProgress in 0 until 2) {
                LogUtil.i(TAG, "onNetworkWeak")
                notifyUIOnNetworkWeak()
                mHandler.postDelayed(broken, DOWNLOAD_NET_WEAK.toLong())
            }
        }
        // Started before the task is submitted, so even an immediate callback finds both runnables
        // ready to be cancelled.
        mHandler.postDelayed(weak, DOWNLOAD_NET_WEAK.toLong())

        // 下载监听回调，下载状态，进度、歌词、下载完成
        mIxviToListener = object : SingDownloadCallback {
            // Cancels both timers before forwarding, so no weak or broken notice can follow an
            // error.
            override fun onError(errorCode: Int, errorStr: String) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[292].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorStr), this, 21541).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "onError")
                mHandler.removeCallbacks(weak)
                mHandler.removeCallbacks(broken)
                notifyOnError(errorCode, errorStr)
            }

            // Unlike onError and onAllLoad, this leaves the weak and broken timers posted.
            override fun onTimeOut() {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[289].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 21516).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "onTimeOut")
                notifyOnTimeOut()
            }

            // Warnings are only logged; listeners are not told.
            override fun onWarn(i: Int, str: String) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[293].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, str), this, 21546).isSupported
                ) {
                    return
                }
                LogUtil.w(TAG, "onWarn download files onWarn: $i, error message: $str")
            }

            // Only logged. Listeners get no event when the download manager stops the task.
            override fun onDownloadStop(currentFlag: ExtraField) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[294].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(currentFlag, this, 21554).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "onDownloadStop")
            }

            // Final callback of the online download. The timers are cancelled first, then the
            // paths are stored and listeners notified. isSponsor is captured from
            // doDownloadSongOnline.
            override fun onAllLoad(
                obbligatoPath: Array<String>?,
                notePath: String?,
                lyricPack: LyricPack?,
                extraInfo: ChorusSongInfo?
            ) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[290].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(obbligatoPath, notePath, lyricPack, extraInfo), this, 21525).isSupported
                ) {
                    return
                }
                mHandler.removeCallbacks(weak)
                mHandler.removeCallbacks(broken)

                LogUtil.i(TAG, "onAllLoad -> download files onAllLoad")
                LogUtil.i(TAG, "onAllLoad -> obbligatoPath:" + obbligatoPath?.toString())
                LogUtil.i(TAG, "onAllLoad -> notePath:$notePath")
                LogUtil.i(TAG, "onAllLoad -> lp: $lyricPack")
                LogUtil.i(TAG, "onAllLoad -> extraInfo $extraInfo")
                // Missing lyrics are only logged here; completion still proceeds.
                if (lyricPack == null) {
                    LogUtil.w(TAG, "beginDownloadChorusFiles -> lyric is null")
                } else {
                    if (lyricPack.primaryLyric == null) {
                        LogUtil.w(TAG, "beginDownloadChorusFiles -> qrc is null")
                    }
                    if (lyricPack.fallbackLyric == null) {
                        LogUtil.i(TAG, "beginDownloadChorusFiles -> lrc is null")
                    }
                }
                // Paths are written to the shared data before notifyOnAllLoad posts onAllLoad, so
                // listeners find them set.
                hasDownloadFinished = true
                processDownloadSuccess(obbligatoPath, notePath, lyricPack)
                notifyOnAllLoad(isSponsor, extraInfo)
            }

            // Arrives when lyrics and song extras are ready. Parsing runs first so that lricType,
            // lric and chorusRoleLyric are current when they are passed to listeners.
            override fun onSingDownloadInfo(
                lyricPack: LyricPack?,
                extraInfo: ChorusSongInfo?,
                isFromDownLoad: Boolean
            ) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[295].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyricPack, extraInfo, isFromDownLoad), this, 21566).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "onSingDownloadInfo")
                parseSingleLyric(lyricPack, extraInfo, isFromDownLoad)
                // A null extraInfo keeps whatever extra info the shared data already held.
                extraInfo?.let { mRecordDownloadData.downloadExtraInfo = it }
                hasLoadLric = true
                notifyOnLoadSingInfo(
                    lricType,
                    lric,
                    userLric,
                    extraInfo,
                    mRecordDownloadData.chorusRoleLyric
                )
            }

            override fun onLoadProgress(progress: Float) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[291].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(progress, this, 21536).isSupported
                ) {
                    return
                }
                // Converts 0..1 to a truncated percent, e.g. 0.456 becomes 45. Callbacks that do
                // not change the percent are dropped, which keeps listeners from being flooded.
                val progressInt = (progress * 100).toInt()
                if (mDownloadProgress != progressInt) {
                    mDownloadProgress = progressInt
                    LogUtil.i(TAG, "onLoadProgress: $mDownloadProgress")
                    notifyUIOnLoadProgress(mDownloadProgress)
                }
            }
        }
        // Ids are saved before the task starts, so a doStop from a later downloadSong can find
        // them.
        mShouldStopSongId = songId
        mShouldStopUgcId = ugcId
        hasLoadLric = false
        mDownloadProgress = 0
        // Passed to the manager as 1 when no song download is needed and 0 otherwise.
        val isSelf = if (!needDownloadSong) 1 else 0
        if (isSponsor) { // 发起人
            // A null songId starts nothing here, although the weak timer above is already posted.
            songId?.let {
                ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                    .startSongDownload(
                        it,
                        mIxviToListener,
                        true,
                        needDownloadSong,
                        1,
                        null,
                        false,
                        iSrcPage,
                        isSelf,
                        RecordFlowState.obbLoadQuality
                    )
            }
        } else { // 参与者
            // The participant's load task is submitted to the default thread pool. The topic
            // detail request below is issued on the calling thread without waiting for the task. A
            // null ugcId starts neither.
            ugcId?.let {
                ThreadPools.getDefaultThreadPool().submit(object : ThreadPool.Job<Void?> {
                    override fun run(jobContext: ThreadPool.JobContext?): Void? {
                        val jobSwitches = SwordSwitches.switches9
                        if (jobSwitches != null && (jobSwitches[282].toInt() shr 5 and 1) > 0) {
                            val result = SwordProxy.proxyOneArg(jobContext, this, 21462)
                            if (result.isSupported) {
                                return result.result as Void?
                            }
                        }
                        ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                            .startLoadTask(it, mIxviToListener, iSrcPage)
                        return null
                    }
                })
                // The topic detail is fetched so that DetailUgcListener can download the grove
                // file from the topic's note url.
                getOriginUgcTopic(it)
            }
        }
    }

    /**
     * The listener is kept in a field before only a WeakReference to it is handed to
     * refreshComments.
     */
    private fun getOriginUgcTopic(ugcId: String) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[0].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(ugcId, this, 21606).isSupported
        ) {
            return
        }
        detailUGCListener = DetailUgcListener(ugcId)
        ServiceLocator2.getService(UgcCommentPresenter::class).refreshComments(
            WeakReference(
                detailUGCListener
            ), ugcId
        )
    }

    /**
     * Reports the failure, then routes it. High-quality accompaniment codes go to onHQError with
     * no toast. Any other code shows a toast and goes to onError. toastMsg starts as the given
     * message and is replaced only when that message is empty.
     */
    private fun notifyOnError(errorCode: Int, errorStr: String) {
        var toastMsg: String = errorStr
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[10].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorStr), this, 21683).isSupported
        ) {
            return
        }
        var defaultErrorMsg = "Error"
        LogUtil.w(TAG, "onError download files onWarn: $errorCode, error message: $errorStr")
        // 上报
        RecordReport.PRE_RECORD.reportResult(RecordFlowState.page.pageStayTime, 3)
        PreRecordReporter.setStayTime(RecordFlowState.page.pageStayTime)
        PreRecordReporter.reportPreRecordResult(
            errorCode,
            RecordFlowState.enterRecordingData.requestWorkType
        )
        with(RecordFlowState) {
            RecordReport.PRE_RECORD.reportAttempt(
                enterRecordingData.songId,
                enterRecordingData.chorusUgcId,
                RecordReport.Page.PreRecord,
                enterRecordingData.requestWorkType,
                2,
                errorCode,
                str1 = errorStr
            )
        }
        // The listed negative codes belong to the high-quality accompaniment download and skip the
        // toast.
        when (errorCode) {
            // 高品质伴奏下载相关错误
            -106, -105, -104, -103, -102, -101, -100 -> {
                notifyUIOnHQError(errorCode, errorStr)
            }
            else -> {
                // An empty message is mapped to a resource string by code. For example, 1009 gives
                // the chorus-deleted string and 1234 gives "Error". Listeners still receive the
                // original, possibly empty, errorStr.
                if (errorStr.isEmpty()) {
                    when (errorCode) {
                        1007 -> defaultErrorMsg =
                            GlobalRuntime.getResources().getString(R.string.error_obb_xiajia)
                        1008 -> {
                            LogUtil.e(TAG, "download onError -> current song not support chorus")
                            defaultErrorMsg = GlobalRuntime.getResources()
                                .getString(R.string.karaoke_chorus_recording_participate_tip)
                        }
                        1009 -> {
                            LogUtil.e(TAG, "download onError -> chorus has deleted")
                            defaultErrorMsg = GlobalRuntime.getResources()
                                .getString(R.string.recording_download_chorus_deleted)
                        }
                        else -> {
                            defaultErrorMsg = "Error"
                        }
                    }
                    toastMsg = defaultErrorMsg
                }
                ToastUtils.showLong(toastMsg)
                notifyUIOnError(errorCode, errorStr)
            }
        }
    }

    /**
     * The snapshot iterator is taken on the caller's thread, and the delivery loop runs later on
     * the main thread.
     */
    private fun notifyUIOnError(errorCode: Int, errorStr: String) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[19].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorStr), this, 21759).isSupported
        ) {
            return
        }
        // runOnUIThread
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[25].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(listenerIterator, errorCode, errorStr), null, 21804).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onError(errorCode, errorStr)
            }
        })
    }

    /**
     * Same posting pattern as notifyUIOnError, but it calls onHQError.
     */
    private fun notifyUIOnHQError(errorCode: Int, errorStr: String) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[20].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorStr), this, 21761).isSupported
        ) {
            return
        }
        // runOnUIThread
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[26].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(listenerIterator, errorCode, errorStr), null, 21809).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onHQError(errorCode, errorStr)
            }
        })
    }

    /**
     * Updates the chorus role in RecordFlowState.userData before listeners are told, so UI code
     * reacting to onLoadSingInfo sees the updated role.
     */
    private fun notifyOnLoadSingInfo(
        lrcType: LricType,
        lric: LyricContent?,
        userLric: String?,
        extra: ChorusSongInfo?,
        chorusRoleLyric: RoleLyric?
    ) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[8].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(lrcType, lric, userLric, extra, chorusRoleLyric),
                this,
                21667
            ).isSupported
        ) {
            return
        }
        RecordFlowState.userData.updateChorusRoleOnLoadSongInfo(extra, chorusRoleLyric)
        notifyUIOnLoadSingInfo(lrcType, lric, userLric, extra, chorusRoleLyric)
    }

    /**
     * Posts onLoadSingInfo with the values captured at call time, not with the fields as they are
     * when the Runnable runs.
     */
    private fun notifyUIOnLoadSingInfo(
        lrcType: LricType,
        lric: LyricContent?,
        userLric: String?,
        songInfo: ChorusSongInfo?,
        chorusRoleLyric: RoleLyric?
    ) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[19].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(lrcType, lric, userLric, songInfo, chorusRoleLyric),
                this,
                21757
            ).isSupported
        ) {
            return
        }
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[25].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        listenerIterator,
                        lrcType,
                        lric,
                        userLric,
                        songInfo,
                        chorusRoleLyric
                    ), null, 21801
                ).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next()
                    .onLoadSingInfo(lrcType, lric, userLric, songInfo, chorusRoleLyric)
            }
        })
    }

    /**
     * Handles a download timeout. With no top activity it returns at once, so no report is made
     * and listeners get no timeout event. Otherwise it reports the attempt and result whatever the
     * activity is, and shows the no-response dialog only on a live recording-flow screen.
     */
    private fun notifyOnTimeOut() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[9].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21674).isSupported
        ) {
            return
        }
        val activity: Activity? = ActivityUtil.getTopActivity()
        if (activity == null) {
            return
        }
        with(RecordFlowState) {
            with(enterRecordingData) {
                // The dialog is shown only when the top activity is one of the four recording-flow
                // screens and is not finishing.
                if (isRecordActivity(activity) && !activity.isFinishing) {
                    activity.runOnUiThread {
                        val lambdaSwitches = SwordSwitches.switches10
                        if (lambdaSwitches != null && (lambdaSwitches[22].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyOneArg(activity, null, 21784).isSupported
                        ) {
                            return@runOnUiThread
                        }
                        // The dialog is not cancellable, so the user must act on it.
                        val dlg = FeedbackNoResponseAlertDialog(activity)
                        dlg.setCancelable(false)
                        dlg.setTitle(R.string.download_accompany_no_response)
                        dlg.setReportType(FeedbackNoResponseAlertDialog.REPORT_TYPE.ACCOMPANY_DOWNLOAD)
                        dlg.show()
                    }
                }
                RecordReport.PRE_RECORD.reportAttempt(
                    songId,
                    chorusUgcId,
                    RecordReport.Page.PreRecord,
                    RecordFlowState.enterRecordingData.requestWorkType,
                    13
                )
                RecordReport.PRE_RECORD.reportResult(page.pageStayTime, 4)
            }
        }
        // Runs after the reports and only when a top activity was found.
        notifyUIOnNetworkTimeout()
    }

    /**
     * Builds role lyrics from a singer config file and the current lyric's timeline. It returns
     * null when the lyric type is NONE or USER, the path is empty, the lyric is null, the factory
     * returns null or no role keys, or none of the A, B or Z roles is present. getLric is run
     * first, so lric and lricType are reset from the pack as a side effect.
     */
    private fun parseChorusSingerConfig(
        lyricPack: LyricPack?,
        singerConfigPath: String?,
        mIsEncrypted: Boolean,
        needRepairChorusConfigIfNeed: Boolean
    ): RoleLyric? {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[21].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    lyricPack,
                    singerConfigPath,
                    mIsEncrypted,
                    needRepairChorusConfigIfNeed
                ), this, 21770
            )
            if (result.isSupported) {
                return result.result as RoleLyric?
            }
        }
        LogUtil.i(
            TAG,
            "parseChorusSingerConfig singerConfigPath: $singerConfigPath, isEncrypted: $mIsEncrypted"
        )
        getLric(lyricPack)
        val type = this.lricType
        // getLric sets QRC or LRC only for a lyric with at least one sentence, so sentences[0]
        // below exists whenever this branch is taken.
        if (type != LricType.NONE && type != LricType.USER && !singerConfigPath.isNullOrEmpty()) {
            val lric = this.lric ?: return null
            LogUtil.i(TAG, "first sentence ：" + lric.sentences[0].text)
            LogUtil.i(TAG, " line number of lyric ：" + lric.sentences.size)
            val mChorusRoleLyric = RoleLyricFactory.getInstance().createRoleLyric(
                ChorusLyricHelper.readRoleLyric(singerConfigPath, mIsEncrypted),
                lric.timeline,
                needRepairChorusConfigIfNeed
            )
            LogUtil.i(
                TAG,
                "parseChorusSingerConfig: mChorusRoleLyric : $mChorusRoleLyric chorusRoleLyric.roles= ${mChorusRoleLyric?.roleKeys}"
            )
            if (mChorusRoleLyric != null && mChorusRoleLyric.roleKeys != null) {
                // The list serves only to check that at least one A or B role without agent roles,
                // or a Z role, exists. The full role lyric is returned, not this list.
                val mListRoles = ArrayList<RoleLyric.Role>()
                for (role in mChorusRoleLyric.roleKeys) {
                    if (role != null && !role.hasAgentRoles() && RoleLyric.aRoleName() == role.colorName) {
                        mListRoles.add(role)
                    }
                }
                for (role in mChorusRoleLyric.roleKeys) {
                    if (role != null && !role.hasAgentRoles() && RoleLyric.bRoleName() == role.colorName) {
                        mListRoles.add(role)
                    }
                }
                for (role in mChorusRoleLyric.roleKeys) {
                    if (role != null && RoleLyric.zRoleName() == role.colorName) {
                        mListRoles.add(role)
                    }
                }
                // A config with role keys but no usable A, B or Z role is treated as broken: a
                // toast is shown and null is returned.
                if (mListRoles.size == 0) {
                    LogUtil.e(TAG, "parseChorusSingerConfig mListRoles.size() == 0")
                    ToastUtils.showShortRes(R.string.together_config_error)
                    return null
                }
                LogUtil.i(TAG, "parseChorusSingerConfig success")
                return mChorusRoleLyric
            }
            LogUtil.i(TAG, "合唱配置信息错误！")
        }
        return null
    }

    /**
     * Parses lyrics and both chorus configs for the current pack and stores the results in the
     * shared data. It is called from onSingDownloadInfo and onDownloadFinish, and it is public so
     * other callers can re-run the parse.
     */
    fun parseSingleLyric(
        lyricPack: LyricPack?,
        extraInfo: ChorusSongInfo?,
        isFromDownLoad: Boolean
    ) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[13].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(lyricPack, extraInfo, isFromDownLoad),
                this,
                21706
            ).isSupported
        ) {
            return
        }
        getLric(lyricPack)
        // The pack and its version are stored only with non-null extra info. The reverb id is
        // rewritten in place on that object through ReverbIdMapper.
        extraInfo?.let {
            mRecordDownloadData.lyricPack = lyricPack
            mRecordDownloadData.lyricPack?.version = it.lyricVersion
            it.reverbId = ReverbIdMapper.toLocalReverbId(it.reverbId)
        }
        // True for a chorus started from a normal recording, or whenever the data did not come
        // from a download. It is passed on as the flag that allows config repair.
        val isNormal = RecordFlowState.recordType.isChorusFromNormal || !isFromDownLoad
        // 解析合唱信息
        LogUtil.i(TAG, "parse chorus")
        // The chorus config is read as encrypted and the hook-duet config as plain. Each parse
        // re-runs getLric on the same pack.
        var mChorusRoleLyric =
            parseChorusSingerConfig(lyricPack, extraInfo?.singerConfigPath, true, isNormal)
        val isChorusLyricEmpty =
            checkChorusConfigAndLyricEmpty(lricType, lric, extraInfo?.singerConfigPath)

        LogUtil.i(TAG, "parse chorus hook duet")
        var mHookDuetRoleLyric =
            parseChorusSingerConfig(lyricPack, extraInfo?.hookSingerConfigPath, false, isNormal)
        val isHookLyricEmpty =
            checkChorusConfigAndLyricEmpty(lricType, lric, extraInfo?.hookSingerConfigPath)

        // Both results are always written, so a null here clears any role lyric stored from an
        // earlier song.
        mRecordDownloadData.chorusRoleLyric = mChorusRoleLyric
        mRecordDownloadData.hookDuetRoleLyric = mHookDuetRoleLyric

        // 是否需要上报替换信息
        if (mChorusRoleLyric?.repaired == true || mHookDuetRoleLyric?.repaired == true) {
            with(RecordFlowState) {
                RecordReport.PRE_RECORD.reportAttempt(
                    enterRecordingData.songId,
                    enterRecordingData.chorusUgcId,
                    RecordReport.Page.ChorusRepair,
                    enterRecordingData.requestWorkType,
                    -1,
                    int1 = if (mChorusRoleLyric?.repaired == true) 1 else 0,
                    int2 = if (mHookDuetRoleLyric?.repaired == true) 1 else 0,
                    int3 = if (FlagUtils.hasBit10(enterRecordingData.songDuration)) 1 else 0,
                    str1 = "Chorus-Lyric:${mChorusRoleLyric?.timeCount} Config:${mChorusRoleLyric?.contentLineCount}",
                    str2 = "Hook-Lyric:${mHookDuetRoleLyric?.timeCount} Config:${mHookDuetRoleLyric?.contentLineCount}"
                )
            }
        }

        // 解析结果上报
        RecordReport.PRE_RECORD.reportAttempt(
            RecordFlowState.enterRecordingData.songId,
            RecordFlowState.enterRecordingData.chorusUgcId,
            RecordReport.Page.ChorusConfig,
            RecordFlowState.enterRecordingData.requestWorkType,
            -1,
            int1 = if (isChorusLyricEmpty) 1 else 0,
            int2 = if (isHookLyricEmpty) 1 else 0,
            int3 = if (FlagUtils.hasBit10(RecordFlowState.enterRecordingData.songDuration)) 1 else 0,
            str1 = if (mChorusRoleLyric == null) "ChorusEmpty" else null,
            str2 = if (mHookDuetRoleLyric == null) "HookChorusEmpty" else null
        )
    }

    /**
     * Chooses the lyric to use, preferring the primary lyric over the fallback. Example: primary
     * null and a fallback with no sentences gives LRC first, then USER if localPath is non-empty,
     * or NONE if it is empty. lric stays pointing at the empty fallback in both cases.
     */
    private fun getLric(lyricPack: LyricPack?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[22].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(lyricPack, this, 21779).isSupported
        ) {
            return
        }
        // A null pack resets both fields at once and leaves userLric untouched.
        if (lyricPack == null) {
            this.lric = null
            lricType = LricType.NONE
            return
        }
        if (lyricPack.primaryLyric != null) {
            lric = lyricPack.primaryLyric
            lricType = LricType.QRC
        } else if (lyricPack.fallbackLyric != null) {
            lric = lyricPack.fallbackLyric
            lricType = LricType.LRC
        } else {
            lric = null
        }
        val currentLric = this.lric
        if (currentLric != null && currentLric.sentences != null && currentLric.sentences.size != 0) {
            return
        }
        LogUtil.i(TAG, "parseSingleLyric: mLyric is null or mSentences is null")
        if (!TextUtils.isEmpty(lyricPack.localPath)) {
            LogUtil.i(TAG, "parseSingleLyric: use user lyric")
            userLric = lyricPack.localPath
            lricType = LricType.USER
        } else {
            lricType = LricType.NONE
        }
    }

    /**
     * Index 0 of the path array is stored as mObbOrHalfUgcPath and index 1 as mOriPath. getOrNull
     * makes a missing entry null; for example, a one-element array leaves mOriPath null.
     */
    private fun processDownloadSuccess(
        obbligatoPath: Array<out String?>?,
        encryptedNotePath: String?,
        lyricPack: LyricPack?
    ) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[21].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(obbligatoPath, encryptedNotePath, lyricPack),
                this,
                21775
            ).isSupported
        ) {
            return
        }
        mRecordDownloadData.mObbOrHalfUgcPath = obbligatoPath?.getOrNull(0)
        mRecordDownloadData.mOriPath = obbligatoPath?.getOrNull(1)
        mRecordDownloadData.mEncryptedNotePath = encryptedNotePath
        mRecordDownloadData.isDownloadFinished = true
    }

    /**
     * Reports the download finish, then posts onAllLoad. With null extra info it returns before
     * both, so listeners never get onAllLoad for that download.
     */
    fun notifyOnAllLoad(isSponsor: Boolean, extra: ChorusSongInfo?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[12].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isSponsor, extra), this, 21698).isSupported
        ) {
            return
        }
        if (extra == null) {
            return
        }
        // 上报
        LogUtil.i(
            TAG,
            "download finished, cost time: ${RecordFlowState.page.pageStayTime}"
        )
        PreRecordReporter.setStayTime(RecordFlowState.page.pageStayTime)
        RecordReport.PRE_RECORD.reportDownloadFinish(
            RecordFlowState.page.pageStayTime,
            extra.opusId,
            extra.songName,
            extra.singerName,
            RecordFlowState.enterRecordingData.requestWorkType
        )
        notifyUIOnAllLoad(isSponsor, extra)
    }

    /**
     * Lists the screens on which the timeout dialog may be shown.
     */
    private fun isRecordActivity(act: Activity): Boolean {
        return act is PrerecordActivity
                || act is RecordingActivity
                || act is SongPublishActivity
                || act is SongEditActivity
    }

    /**
     * Fetches a participant's grove file to <root>/grove/<ugcId>.vm, creating the folder when
     * needed. An existing file is reused without downloading. Otherwise the path is stored in the
     * shared data only when the download succeeds; failure and cancel are only logged.
     */
    private fun downloadGroveFile(ugcId: String, groveUrl: String) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[1].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, groveUrl), this, 21615).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "downloadGroveFile groveUrl: $groveUrl")
        val filePath = FileUtil2.getRootDir() + File.separator + "grove" + File.separator +
                ugcId + ".vm"
        if (File(filePath).parentFile?.exists() != true) {
            File(filePath).parentFile?.mkdirs()
        }
        LogUtil.i(TAG, "downloadGroveFile: filePath = $filePath")
        // An existing file is accepted as is, with no size or content check.
        if (File(filePath).exists()) {
            RecordFlowState.recordDownloadData.chorusGrovePath = filePath
            return
        }
        val downloadObserver = object : DownloadListenerBase() {
            override fun onDownloadSucceed(downloadKey: String?, info: DownloadResultInfo?) {
                val observerSwitches = SwordSwitches.switches9
                if (observerSwitches != null && (observerSwitches[284].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, info), this, 21475).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "downloadGroveFile onDownloadSucceed: $downloadKey")
                RecordFlowState.recordDownloadData.chorusGrovePath = filePath
            }

            override fun onDownloadFailed(downloadKey: String?, info: DownloadResultInfo?) {
                val observerSwitches = SwordSwitches.switches9
                if (observerSwitches != null && (observerSwitches[283].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, info), this, 21472).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "downloadGroveFile onDownloadFailed: $downloadKey")
            }

            override fun onDownloadCanceled(downloadKey: String?, info: DownloadResultInfo?) {
                val observerSwitches = SwordSwitches.switches9
                if (observerSwitches != null && (observerSwitches[283].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, info), this, 21467).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "downloadGroveFile onDownloadCanceled: $downloadKey")
            }

            // Progress of the grove download is ignored.
            override fun onDownloadProgress(downloadKey: String?, totalSize: Long, progress: Float) {
            }
        }

        // resume is given the target path and url together with the observer defined above.
        ServiceLocator2.getService(DownloadController::class)
            .resume(DownloadParams(filePath, groveUrl), downloadObserver)
    }

    /**
     * Returns true only when SongDownloadManager has a task for this key and its songStatus equals
     * 1. A missing task gives false.
     */
    private fun isUnderDownload(songId: String?): Boolean {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[5].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 21647)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val obbInfo =
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTaskByKey(songId)
        LogUtil.i(TAG, "isUnderDownload localObbInfo $obbInfo")
        if (obbInfo == null) {
            return false
        }
        LogUtil.i(TAG, "isUnderDownload localObbInfo.SongStatus: 1")
        return obbInfo.songStatus == 1
    }

    /**
     * Entry point for callers. It registers the listener, then either joins a sponsor download
     * already running for this song or stops the previous processingInstance and starts a new
     * online download. The start-download report is sent on every path past the argument check.
     */
    fun downloadSong(
        songId: String?,
        ugcId: String?,
        downloadListener: DownloadListener?,
        isSponsor: Boolean,
        isHighQualitySong: Int,
        needDownloadSong: Boolean = true
    ) {
        val switches = SwordSwitches.switches9
        if (switches != null && (switches[297].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    songId,
                    ugcId,
                    downloadListener,
                    isSponsor,
                    isHighQualitySong,
                    needDownloadSong
                ), this, 21582
            ).isSupported
        ) {
            return
        }
        // && binds tighter than ||. The call is rejected when the listener is null, or when a
        // participant has no ugcId; a sponsor with a null songId passes.
        if (downloadListener == null || !isSponsor && ugcId == null) {
            LogUtil.e(
                TAG,
                "invalid parameters null, id: $songId, listener: $downloadListener, isSponsor: $isSponsor, ugcId: $ugcId"
            )
            return
        }

        // 注册下载回调
        registerDownloadProgressListener(downloadListener)
        // 该歌曲是否正在下载
        if (isSponsor && isUnderDownload(songId)) {
            LogUtil.i(TAG, "waitDownloadSongFinish")
            // 正在下载就等待下载完成
            waitDownloadSongFinish(songId)
        } else {
            // Same lock as in stop, so checking, stopping and replacing processingInstance happen
            // as one step. If this instance was already processing, it stops its own earlier
            // tasks.
            synchronized(RecordDownloader::class.java) { // 停止之前的下载任务
                processingInstance?.doStop()
                processingInstance = this
            }
            LogUtil.i(TAG, "doDownloadSongOnline")
            doDownloadSongOnline(
                songId,
                isSponsor,
                ugcId,
                needDownloadSong,
                isHighQualitySong
            )
        }
        // 上报开始请求下载
        CRType.START_DOWNLOAD.report(
            requestWorkType = RecordFlowState.enterRecordingData.requestWorkType.toPrdType(),
            aSongMid = songId,
            aTopicId = ugcId
        )
    }

    /**
     * Attaches a listener to a sponsor download already in progress instead of starting one.
     * onDownloadFinish then performs both the lyric step and the completion step itself. The
     * listener is kept so stop and doStop can remove it.
     */
    private fun waitDownloadSongFinish(songId: String?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[7].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(songId, this, 21658).isSupported
        ) {
            return
        }
        val songDownloadListener: NoteDownloadListener = object : NoteDownloadListener {
            override fun updateUgcTopicInfo(topicInfo: UgcTopic?) {
                val listenerSwitches = SwordSwitches.switches9
                if (listenerSwitches != null && (listenerSwitches[294].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(topicInfo, this, 21555).isSupported
                ) {
                    return
                }
            }

            // Unlike onError and onDownloadFinish, this method does not compare the key with
            // songId before updating progress.
            override fun onProgress(key: String, progress: Float) {
                val listenerSwitches = SwordSwitches.switches10
                if (listenerSwitches != null && (listenerSwitches[6].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, progress), this, 21653).isSupported
                ) {
                    return
                }
                val progressInt = (progress * 100).toInt()
                if (mDownloadProgress != progressInt) {
                    mDownloadProgress = progressInt
                    LogUtil.i(TAG, "onLoadProgress: $mDownloadProgress")
                    notifyUIOnLoadProgress(mDownloadProgress)
                }
            }

            override fun justPause(downloadKey: String, isPaused: Boolean, isByUser: Boolean) {
                val listenerSwitches = SwordSwitches.switches10
                if (listenerSwitches != null && (listenerSwitches[0].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, isPaused, isByUser), this, 21607).isSupported
                ) {
                    return
                }
            }

            override fun onError(key: String, errorCode: Int, errorStr: String) {
                val listenerSwitches = SwordSwitches.switches10
                if (listenerSwitches != null && (listenerSwitches[4].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, errorCode, errorStr), this, 21633).isSupported
                ) {
                    return
                }
                // Events for other download keys are ignored.
                if (key != songId) {
                    LogUtil.i(TAG, "downloadKey not equals mEnterRecordingData.mSongId")
                    return
                }
                LogUtil.w(TAG, "download files onError, errorCode: $errorCode, errorStr: $errorStr")
                notifyOnError(errorCode, errorStr)
            }

            override fun restartDownLoad(downloadKey: String) {
                val listenerSwitches = SwordSwitches.switches10
                if (listenerSwitches != null && (listenerSwitches[1].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(downloadKey, this, 21616).isSupported
                ) {
                    return
                }
            }

            override fun pauseToDelete(downloadKey: String) {
                val listenerSwitches = SwordSwitches.switches9
                if (listenerSwitches != null && (listenerSwitches[299].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(downloadKey, this, 21595).isSupported
                ) {
                    return
                }
            }

            // Completion runs in the same order as the online path: parse lyrics, store extras,
            // notify lyrics, mark finished, store paths, then notify onAllLoad with isSponsor
            // true.
            override fun onDownloadFinish(
                key: String,
                files: Array<String?>,
                notePath: String,
                lyricPack: LyricPack?,
                extraInfo: ChorusSongInfo
            ) {
                val listenerSwitches = SwordSwitches.switches9
                if (listenerSwitches != null && (listenerSwitches[295].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(key, files, notePath, lyricPack, extraInfo),
                        this,
                        21567
                    ).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "onDownloadFinish() called with: downloadKey = [$key]")
                if (key != songId) {
                    LogUtil.i(TAG, "downloadKey not equals mEnterRecordingData.mSongId")
                    return
                }
                if (files != null && files.isNotEmpty()) {
                    for (i in files.indices) {
                        LogUtil.i(TAG, "onDownloadFinish -> destPath:" + files[i])
                    }
                }
                LogUtil.i(TAG, "onDownloadFinish -> notePath: $notePath lp: $lyricPack")
                parseSingleLyric(lyricPack, extraInfo, true)
                extraInfo?.let {
                    RecordFlowState.recordDownloadData.downloadExtraInfo = extraInfo
                }
                hasLoadLric = true
                notifyOnLoadSingInfo(
                    lricType,
                    lric,
                    userLric,
                    extraInfo,
                    mRecordDownloadData.chorusRoleLyric
                )
                hasDownloadFinished = true
                processDownloadSuccess(files, notePath, lyricPack)
                LogUtil.i(TAG, "run: download obb success")
                notifyOnAllLoad(true, extraInfo)
            }

            override fun resumeFromPausedByNet(downloadKey: String) {
                val listenerSwitches = SwordSwitches.switches9
                if (listenerSwitches != null && (listenerSwitches[292].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(downloadKey, this, 21544).isSupported
                ) {
                    return
                }
            }

            override fun startDownLoad(downloadKey: String) {
                val listenerSwitches = SwordSwitches.switches10
                if (listenerSwitches != null && (listenerSwitches[2].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(downloadKey, this, 21624).isSupported
                ) {
                    return
                }
            }

        }.also {
            mShouldUnregisteredListener = it
        }

        ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
            .addLoadListener(songDownloadListener)
    }

    /**
     * USER counts as having lyrics; only NONE gives false.
     */
    fun hasLric(): Boolean {
        return lricType !== LricType.NONE
    }

    /**
     * Looks up song info through SongDownloadManager. An empty or null id returns without calling
     * the listener. Only the first element of a non-empty result is stored in songInfo and passed
     * on; an empty list or an error message produces no call.
     */
    fun loadSongInfo(songId: String?, listener: OnLoadSingInfoListener?) {
        val switches = SwordSwitches.switches9
        if (switches != null && (switches[296].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songId, listener), this, 21572).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "loadSongInfo $songId")
        if (TextUtils.isEmpty(songId)) {
            LogUtil.i(TAG, "loadSongInfo songId empty")
            return
        }
        val songInfoListListener: SongInfoListCallback = object : SongInfoListCallback {
            override fun sendErrorMessage(errMsg: String) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[285].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyOneArg(errMsg, this, 21485).isSupported
                ) {
                    return
                }
                LogUtil.w(TAG, "sendErrorMessage: setSongInfoList ,errMsg=$errMsg")
            }

            override fun setSongInfoList(list: List<SongInfo>?) {
                val callbackSwitches = SwordSwitches.switches9
                if (callbackSwitches != null && (callbackSwitches[284].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(list, this, 21478).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "loadSongInfo setSongInfoList result" + list?.toString())
                if (list != null && list.isNotEmpty()) {
                    val info = list[0]
                    LogUtil.i(TAG, "loadSongInfo setSongInfoList info$info")
                    songInfo = info
                    listener?.onLoad(info)
                }
            }
        }.also {
            mSongInfoListListener = it
        }
        // bindListeners gets only a WeakReference, so the field set above keeps the callback alive
        // until stop clears it.
        if (songId != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                .bindListeners(WeakReference(songInfoListListener), songId, true)
        }
    }

    /**
     * Posts onAllLoad to the listeners present at call time.
     */
    private fun notifyUIOnAllLoad(isSponsor: Boolean, extra: ChorusSongInfo?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[20].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isSponsor, extra), this, 21762).isSupported
        ) {
            return
        }
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[26].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(listenerIterator, isSponsor, extra),
                    null,
                    21812
                ).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onAllLoad(isSponsor, extra)
            }
        })
    }

    /**
     * Posted to the main thread. It reaches listeners only through the broken timer started in
     * doDownloadSongOnline.
     */
    private fun notifyUIOnNetworkBroken() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[19].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21754).isSupported
        ) {
            return
        }
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[24].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(listenerIterator, null, 21798).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onNetworkBroken()
            }
        })
    }

    /**
     * Sent only from notifyOnTimeOut, and only after a top activity was found.
     */
    private fun notifyUIOnNetworkTimeout() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[18].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21752).isSupported
        ) {
            return
        }
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[24].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(listenerIterator, null, 21796).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onNetworkTimeout()
            }
        })
    }

    /**
     * Sent by the weak timer while progress is still at 0 or 1 percent.
     */
    private fun notifyUIOnNetworkWeak() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[18].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21751).isSupported
        ) {
            return
        }
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[24].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(listenerIterator, null, 21794).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onNetworkWeak()
            }
        })
    }

    /**
     * Called only when the whole percent changes, so listeners never receive the same value twice
     * in a row.
     */
    private fun notifyUIOnLoadProgress(progress: Int) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[18].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(progress, this, 21748).isSupported
        ) {
            return
        }
        val listenerIterator: Iterator<DownloadListener> = mDownloadProgressListeners.iterator()
        mHandler.post(Runnable {
            val lambdaSwitches = SwordSwitches.switches10
            if (lambdaSwitches != null && (lambdaSwitches[24].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(listenerIterator, progress),
                    null,
                    21793
                ).isSupported
            ) {
                return@Runnable
            }
            while (listenerIterator.hasNext()) {
                listenerIterator.next().onLoadProgress(progress)
            }
        })
    }

    /**
     * Adds the listener unless an equal one is already registered, so registering the same
     * listener twice keeps one entry.
     */
    fun registerDownloadProgressListener(downloadListener: DownloadListener) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[20].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadListener, this, 21764).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "registerSendProgressListener")
        val listenerIterator: Iterator<DownloadListener?> = mDownloadProgressListeners.iterator()
        var i = 0
        while (listenerIterator.hasNext()) {
            if (listenerIterator.next() == downloadListener) {
                i = 1
                break
            }
        }
        val str: String = if (i == 0) {
            mDownloadProgressListeners.add(downloadListener)
            "progressListener 进度回调注册完成"
        } else {
            "progressListener 之前已经注册了"
        }
        LogUtil.i(TAG, str)
    }

    /**
     * 反注册下载回调
     *
     * @param downloadListener
     */
    fun unRegisterDownloadProgressListener(downloadListener: DownloadListener?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[20].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadListener, this, 21767).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "unRegisterDownloadProgressListener")
        val listenerIterator: Iterator<DownloadListener?> = mDownloadProgressListeners.iterator()
        while (listenerIterator.hasNext()) {
            val listener = listenerIterator.next()
            if (listener == downloadListener) {
                mDownloadProgressListeners.remove(listener)
                LogUtil.i(TAG, "progressListener 进度回调解除完成")
            }
        }
    }

    /**
     * Detaches this caller and drops the download callbacks. The running task is stopped only when
     * this instance is processingInstance and RecordFlowState.enterTab is empty. A non-empty
     * enterTab returns early and keeps this instance processing.
     */
    fun stop(downloadListener: DownloadListener?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[2].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadListener, this, 21623).isSupported
        ) {
            return
        }
        unRegisterDownloadProgressListener(downloadListener)
        mShouldUnregisteredListener?.let {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).removeLoadListener(it)
        }
        // Dropping the callback references here does not by itself cancel the online task; that
        // happens only through doStop below.
        mIxviToListener = null
        mShouldUnregisteredListener = null
        mSongInfoListListener = null

        LogUtil.i(TAG, "stop $this")
        synchronized(RecordDownloader::class.java) {
            LogUtil.i(TAG, "stopIfNeeded $processingInstance $this")
            if (processingInstance === this) {
                if (!TextUtils.isEmpty(RecordFlowState.enterTab)) {
                    return
                }
                processingInstance?.doStop()
                processingInstance = null
            }
        }
    }

    /**
     * Removes the note listener, then queries SongDownloadManager for the song id, but only when
     * no task exists for it. It also queries for the chorus key when a ugc id was recorded, e.g.
     * ugc id "abc" is queried as "cho_abc".
     */
    private fun doStop() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[4].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21636).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "doStop")
        mShouldUnregisteredListener?.let {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).removeLoadListener(it)
        }

        LogUtil.i(TAG, "doStop, song id: $mShouldStopSongId")
        if (!TextUtils.isEmpty(mShouldStopSongId) &&
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTask(mShouldStopSongId) == null
        ) {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                .getSongState(mShouldStopSongId)
        }
        LogUtil.i(TAG, "doStop, ugc id: $mShouldStopUgcId")
        if (!TextUtils.isEmpty(mShouldStopUgcId)) {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                .getSongState("cho_$mShouldStopUgcId")
        }
    }

    /**
     * Inner class, so it can call downloadGroveFile on the downloader that requested the topic.
     * Errors are only logged.
     */
    inner class DetailUgcListener(val ugcId: String) : TopicDetailListener {

        override fun sendErrorMessage(errMsg: String?) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[284].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(errMsg, this, 21473).isSupported
            ) {
                return
            }
            LogUtil.w(TAG, "sendErrorMessage $errMsg")
        }

        override fun sendErrorMessage(errMsg: String?, code: Int, detail: String?) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[283].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errMsg, code, detail), this, 21470).isSupported
            ) {
                return
            }
            LogUtil.w(TAG, "sendErrorMessage $errMsg $code $detail")
        }

        /**
         * The grove file is downloaded only when the topic has a non-null note url.
         */
        override fun setTopicContent(topicInfo: GetUgcDetailRsp?, songMid: String?, is2NDPage: Boolean) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[283].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(topicInfo, songMid, is2NDPage), this, 21466).isSupported
            ) {
                return
            }
            val topic = topicInfo?.topic
            val ugcGroveUrl = topic?.strNoteUrl
            if (ugcGroveUrl != null) {
                downloadGroveFile(ugcId, ugcGroveUrl)
            }
        }

    }
}
