/*
 * Downloads a song's files for recording and loads its song info, keeping the results on the
 * shared RecordFlowState. startDownload either starts an online download through SongRepository
 * or, when a chorus download for the song is already running, queues an observer instead. Download
 * events pass through two layers before reaching the caller: DownloadListenerWrapper stores paths
 * and lyric data on recordDownloadData, then ReportingDownloadListener sends reports and forwards.
 * stopDownload can stop the repository download, and it hands every queued observer to the
 * repository with addLoadListener. Song info arrives through songInfoListener, which setCallbacks
 * binds to the repository.
 */
package usecase

import app.lyric.language.ChorusSongInfo
import app.reverb.ReverbIdMapper
import app.song.repository.PrerecordCallback
import app.song.repository.SongRepository
import app.task3.NoteDownloadListener
import app.task3.SongInfoListCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.record.data.LyricRecordData
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.model.PreRecordReporter
import com.tencent.ralroza.record.module.prerecord.repository.BadNetworkState
import com.tencent.ralroza.record.module.recording.ui.common.RecordDownloadData
import com.tencent.ralroza.record.report.RecordReport
import karaoke.songdownload.SongDownloadManager
import braneno.SongInfo
import service.ServiceLocator
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class DownloadSongUseCase(
    private val recordFlowState: RecordFlowState,
    private val songRepository: SongRepository
) {
    /**
     * Called by songInfoListener, and both stay null until setCallbacks runs, so song info that
     * arrives earlier is only logged.
     */
    var onSuccessCallback: ((SongInfo) -> Unit)? = null
    var onErrorCallback: ((String?) -> Unit)? = null
    /**
     * Read from recordFlowState on every access, so this always reflects the object currently held
     * there.
     */
    val recordDownloadData: RecordDownloadData
        get() = recordFlowState.recordDownloadData

    val songId: String
        get() = recordFlowState.enterRecordingData.songId

    val isChorusSupported: Boolean
        get() = recordDownloadData.isSupportChorus()

    val isHookDuetSupported: Boolean
        get() = recordDownloadData.isSupportHookDuet()

    /**
     * The repository only receives a WeakReference to this listener, so holding it in a field
     * keeps it reachable for as long as this use case lives.
     */
    private val songInfoListener = object : SongInfoListCallback {
        override fun setSongInfoList(info: List<SongInfo>?) {
            LogUtil.i(TAG, "loadSongInfo setSongInfoList result$info")
            // A null or empty list returns without calling either callback, so the caller gets
            // neither success nor error.
            if (info.isNullOrEmpty()) {
                return
            }

            val songInfo = info[0]
            // A zero value leaves any existing songDuration in place, and only the first list
            // entry is ever used.
            if (songInfo.lSongMask.toInt() != 0) {
                recordFlowState.enterRecordingData.songDuration = songInfo.lSongMask
            }
            if (songInfo.strSongName.isNullOrEmpty().not()) {
                recordFlowState.enterRecordingData.songTitle = songInfo.strSongName
            }

            LogUtil.i(TAG, "loadSongInfo setSongInfoList info$songInfo")
            onSuccessCallback?.invoke(songInfo)
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.w(TAG, "sendErrorMessage: setSongInfoList ,errMsg=$errMsg")
            onErrorCallback?.invoke(errMsg)
        }
    }

    /**
     * Returns true only when the download manager has a task under this key and its songStatus is
     * 1; a missing task gives false.
     */
    fun isUnderDownload(songId: String): Boolean {
        val manager = ServiceLocator.getService(SongDownloadManager::class) as SongDownloadManager
        val localObbInfo = manager.getTaskByKey(songId)
        LogUtil.i(TAG, "isUnderDownload localObbInfo $localObbInfo")
        if (localObbInfo == null) {
            return false
        }

        LogUtil.i(TAG, "isUnderDownload localObbInfo.SongStatus: 1")
        return localObbInfo.songStatus == 1
    }

    // Reports the pre-record download results before forwarding them.
    class ReportingDownloadListener(
        private val recordFlowState: RecordFlowState,
        private val listener: PrerecordCallback
    ) : PrerecordCallback {
        override fun onAllLoad(
            destPath: Array<String>?,
            notePath: String?,
            lyricPack: LyricPack?,
            extraInfo: ChorusSongInfo?
        ) {
            // With no extraInfo nothing is reported, but downloadListener still receives onAllLoad.
            // The outer wrapper has already stored the paths and set download finished by then.
            if (extraInfo == null) {
                listener.onAllLoad(destPath, notePath, lyricPack, extraInfo)
                return
            }

            // The page stay time is what gets logged and reported as the download cost.
            LogUtil.i(TAG, "download finished, cost time: ${recordFlowState.page.pageStayTime}")
            PreRecordReporter.setStayTime(recordFlowState.page.pageStayTime)
            RecordReport.PRE_RECORD.reportDownloadFinished(
                recordFlowState.page.pageStayTime,
                extraInfo.downloadStatType,
                extraInfo.downloadStatCode,
                extraInfo.downloadStatInfo,
                recordFlowState.enterRecordingData.requestWorkType
            )

            listener.onAllLoad(destPath, notePath, lyricPack, extraInfo)
        }

        /**
         * The failure is reported through three reporters before the error is forwarded, so
         * reports are sent even if the wrapped listener throws.
         */
        override fun onError(errorCode: Int, errorStr: String) {
            RecordReport.PRE_RECORD.reportResult(recordFlowState.page.pageStayTime, 3)
            PreRecordReporter.setStayTime(recordFlowState.page.pageStayTime)
            PreRecordReporter.reportPreRecordResult(errorCode, recordFlowState.enterRecordingData.requestWorkType)
            RecordReport.PRE_RECORD.reportUserAction(
                recordFlowState.enterRecordingData.songId,
                recordFlowState.enterRecordingData.chorusUgcId,
                RecordReport.Page.PreRecord,
                recordFlowState.enterRecordingData.requestWorkType,
                2,
                errorCode,
                extr = errorStr
            )

            listener.onError(errorCode, errorStr)
        }

        override fun onLoadProgress(progress: Int) {
            listener.onLoadProgress(progress)
        }

        /**
         * Only TIMEOUT is reported; every other state is just forwarded.
         */
        override fun onBadNetwork(state: BadNetworkState) {
            if (state == BadNetworkState.TIMEOUT) {
                reportPreRecordTimeout()
            }

            listener.onBadNetwork(state)
        }

        /**
         * Null data is dropped here, so the caller never receives onDataReady(null), although the
         * outer wrapper has already cleared its role lyrics by then.
         */
        override fun onDataReady(data: LyricRecordData?) {
            if (data == null) {
                return
            }

            // Chorus roles are updated first so the wrapped listener sees the new user data.
            recordFlowState.userData.updateChorusRoleOnLoadSongInfo(data.extraInfo, data.chorusRoleLyric)
            listener.onDataReady(data)
        }

        /**
         * Public so the timeout report can also be sent outside onBadNetwork.
         */
        fun reportPreRecordTimeout() {
            RecordReport.PRE_RECORD.reportUserAction(
                recordFlowState.enterRecordingData.songId,
                recordFlowState.enterRecordingData.chorusUgcId,
                RecordReport.Page.PreRecord,
                recordFlowState.enterRecordingData.requestWorkType,
                13,
            )
            RecordReport.PRE_RECORD.reportResult(recordFlowState.page.pageStayTime, 4)
        }
    }

    // Keeps the downloaded paths and lyric data on the record download data before forwarding.
    inner class DownloadListenerWrapper(
        private val recordFlowState: RecordFlowState,
        private val listener: PrerecordCallback
    ) : PrerecordCallback {
        /**
         * Runs before ReportingDownloadListener because it is the outer layer in both places that
         * build the chain.
         */
        override fun onAllLoad(
            destPath: Array<String>?,
            notePath: String?,
            lyricPack: LyricPack?,
            extraInfo: ChorusSongInfo?
        ) {
            // getOrNull tolerates short or null arrays: a one-element array sets mObbOrHalfUgcPath
            // and leaves mOriPath null.
            recordDownloadData.mObbOrHalfUgcPath = destPath?.getOrNull(0)
            recordDownloadData.mOriPath = destPath?.getOrNull(1)
            recordDownloadData.mEncryptedNotePath = notePath
            // Set before forwarding so the inner listeners already see the download as finished.
            recordDownloadData.isDownloadFinished = true
            listener.onAllLoad(destPath, notePath, lyricPack, extraInfo)
        }

        override fun onError(errorCode: Int, errorStr: String) {
            listener.onError(errorCode, errorStr)
        }

        override fun onLoadProgress(progress: Int) {
            listener.onLoadProgress(progress)
        }

        override fun onBadNetwork(state: BadNetworkState) {
            listener.onBadNetwork(state)
        }

        /**
         * lyricPack and downloadExtraInfo change only when both data and its extraInfo are
         * non-null; otherwise the earlier values remain.
         */
        override fun onDataReady(data: LyricRecordData?) {
            if (data != null) {
                val extraData = data.extraInfo
                if (extraData != null) {
                    recordDownloadData.lyricPack = data.lyricPack
                    recordDownloadData.lyricPack?.version = extraData.lyricVersion

                    val localReverbId = ReverbIdMapper.toLocalReverbId(extraData.reverbId)
                    // This rewrites the same extraInfo object that is forwarded below, so every
                    // downstream listener sees the local reverb id.
                    extraData.reverbId = localReverbId
                    recordDownloadData.downloadExtraInfo = extraData
                }
            }
            // Unlike the fields above, the role lyrics are always overwritten, becoming null when
            // data is null.
            recordDownloadData.chorusRoleLyric = data?.chorusRoleLyric
            recordDownloadData.hookDuetRoleLyric = data?.hookDuetRoleLyric
            listener.onDataReady(data)
        }
    }

    /**
     * Copy-on-write lets stopDownload iterate while addDownloadObserver adds entries.
     */
    private val downloadObservers = CopyOnWriteArrayList<NoteDownloadListener>()

    /**
     * The caller's listener is always wrapped as
     * DownloadListenerWrapper(ReportingDownloadListener(listener)) before any download event
     * reaches it.
     */
    fun startDownload(
        ugcId: String?,
        isChorus: Boolean,
        qualityLevel: Int,
        activityResumed: Boolean,
        downloadListener: PrerecordCallback
    ) {
        // Only a non-chorus download needs a ugcId; for example, isChorus=false with ugcId=null
        // logs and returns without downloading or reporting, while isChorus=true accepts a null
        // ugcId.
        if (isChorus.not() && ugcId == null) {
            LogUtil.e(
                TAG,
                "invalid parameters null, id: $songId, listener: $downloadListener, isSponsor: $isChorus, ugcId: $ugcId"
            )
            return
        }

        // A chorus download whose task is already at status 1 is joined through an observer rather
        // than started a second time.
        if (isChorus && isUnderDownload(songId)) {
            LogUtil.i(TAG, "waitDownloadSongFinish")
            addDownloadObserver(downloadListener)
        } else {
            val callback = DownloadListenerWrapper(recordFlowState, ReportingDownloadListener(recordFlowState, downloadListener))
            songRepository.downloadSongOnline(
                songId,
                ugcId,
                callback,
                isChorus,
                qualityLevel,
                activityResumed,
                recordFlowState.obbLoadQuality
            )
        }

        // Reached from both branches, so START_DOWNLOAD is reported even when only an observer was
        // queued.
        CRType.START_DOWNLOAD.reportWithUgc(
            firstType = recordFlowState.enterRecordingData.requestWorkType.toPrdType(),
            activityId = songId,
            ugcId = ugcId,
        )
    }

    /**
     * The callbacks are assigned before binding, so a result delivered during bindListeners still
     * finds them.
     */
    fun setCallbacks(onError: (String?) -> Unit, onSuccess: (SongInfo) -> Unit) {
        this.onSuccessCallback = onSuccess
        this.onErrorCallback = onError
        songRepository.bindListeners(WeakReference(songInfoListener), songId, true)
    }

    fun addDownloadObserver(downloadListener: PrerecordCallback) {
        val wrapper = DownloadListenerWrapper(recordFlowState, ReportingDownloadListener(recordFlowState, downloadListener))
        // The listener is built with the current recordType's isSponsor flag and is only stored
        // here; it reaches the repository when stopDownload passes it to addLoadListener.
        val listener = songRepository.createSingleListener(songId, recordFlowState.recordType.isSponsor, wrapper)
        downloadObservers.add(listener)
    }

    /**
     * A true flag stops the repository download first, and the observers are handed over in both
     * cases.
     */
    fun stopDownload(isBackgroundDownload: Boolean) {
        LogUtil.i(TAG, "stop downloadSong $isBackgroundDownload")
        if (isBackgroundDownload) {
            songRepository.stopDownload(songId)
        }

        for (listener in downloadObservers) {
            songRepository.addLoadListener(listener)
        }
    }

    companion object {
        private const val TAG = "DownloadSongUseCase"
    }
}
