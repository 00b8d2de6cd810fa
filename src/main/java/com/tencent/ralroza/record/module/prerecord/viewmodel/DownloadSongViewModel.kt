/*
 * Runs the download of a song for recording and turns the loader's callbacks into one observable
 * DownloadSongState. downloadSong clears progress, starts the use case with this object as the
 * listener, and registers callbacks that publish song info into a second flow. onDataReady,
 * onLoadProgress, onBadNetwork, onError and onAllLoad each rebuild the state by copying its
 * current value, so fields set by one callback survive the others. Lyrics that the user added come
 * back from loadQrc through onListReceived and are joined into one string. onCleared stops the
 * download when the model is cleared.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import app.audio.GlobalRuntime
import app.lyric.language.ChorusSongInfo
import app.song.repository.PrerecordCallback
import app.song.repository.SongRepository
import app.task3.StringListCallback
import app.ralroza.switches.NetworkUtil
import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.ralroza.extension.updateState
import com.tencent.ralroza.record.data.LyricRecordData
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.model.PreRecordReporter
import com.tencent.ralroza.record.module.prerecord.repository.BadNetworkState
import com.tencent.ralroza.record.module.preview.audioalign.SongAudioInfoManager
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import usecase.DownloadSongUseCase
import com.tencent.ralroza.record.module.recording.ui.common.RecordDownloadData
import karaoke.songdownload.SongDownloadManager
import service.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import braneno.SongInfo
import recording.logRecording
import recording.reportPreRecord

/*
* 类说明：下载歌曲
* */
open class DownloadSongViewModel(
    recordFlowState: RecordFlowState,
    private val downloadSongUseCase: DownloadSongUseCase,
    private val songRepository: SongRepository,
) : BasePrerecordViewModel(recordFlowState),
    PrerecordCallback,
    StringListCallback {
    companion object {
        private const val TAG = "DownloadSongViewModel"
    }
    /**
     * Every callback writes through updateState with copy, so each update keeps fields that
     * earlier callbacks set.
     */
    private val mutableDownloadState = MutableStateFlow(DownloadSongState())
    private val downloadStateFlow = mutableDownloadState.asStateFlow()

    /**
     * Holds an empty SongInfo until the success callback registered in downloadSong delivers one.
     */
    private val mutableSongInfo = MutableStateFlow(SongInfo())
    private val songInfoState = mutableSongInfo.asStateFlow()

    open fun getDownloadState(): StateFlow<DownloadSongState> = downloadStateFlow

    open fun getSongInfoFlow(): StateFlow<SongInfo> = songInfoState

    /**
     * Read from the use case on each access, not cached, so it reflects the latest download data.
     */
    val chorusRoleLyric: RoleLyric?
        get() = downloadSongUseCase.recordDownloadData.chorusRoleLyric

    val hookDuetRoleLyric: RoleLyric?
        get() = downloadSongUseCase.recordDownloadData.hookDuetRoleLyric

    /**
     * Exposes the writable flow itself, so outside writers share state with the callbacks below;
     * songLoadState returns the same object.
     */
    val mutableDownloadStateFlow: MutableStateFlow<DownloadSongState>
        get() = mutableDownloadState

    val mutableSongInfoFlow: MutableStateFlow<SongInfo>
        get() = mutableSongInfo

    val repository: SongRepository
        get() = songRepository

    val songUseCase: DownloadSongUseCase
        get() = downloadSongUseCase

    /** The download state under the names the container page reads: load state, lyric state. */
    val songLoadState: MutableStateFlow<DownloadSongState>
        get() = mutableDownloadState

    /**
     * lyricState, downloadSongStateFlow and downloadSongState() are all read-only views of the one
     * state flow.
     */
    val lyricState: StateFlow<DownloadSongState>
        get() = downloadStateFlow

    val downloadSongStateFlow: StateFlow<DownloadSongState>
        get() = downloadStateFlow

    fun downloadSongState(): StateFlow<DownloadSongState> = downloadStateFlow

    /** What the downloaded song supports (chorus, hook duet), from its role lyrics. */
    val songAbility: RecordDownloadData
        get() = downloadSongUseCase.recordDownloadData

    /** Where the lyrics that the user adds are kept, by song id. */
    val lyricStorage: SongDownloadManager
        get() = ServiceLocator.get(SongDownloadManager::class)

    /**
     * Becomes true only in onAllLoad with non-null extra info, and resetDownloadStatus sets it
     * back to false.
     */
    val isAllFinish: Boolean
        get() = mutableDownloadState.value.allFinish

    /**
     * Stays 0 until onLoadLyricData runs, and is also 0 when the extra info is missing or has no
     * size.
     */
    val hqFileSize: Int
        get() = mutableDownloadState.value.hqFileSize
    val sqFileSize: Int
        get() = mutableDownloadState.value.sqFileSize

    fun logKeyPoint(keyPoint: String) {
        enterRecordingData.logRecording(TAG, keyPoint)
    }

    /**
     * pos2 and msg default to null when only a position is reported.
     */
    fun reportTechError(pos: Int, pos2: Int? = null, msg: String? = null) {
        enterRecordingData.reportPreRecord(pos, pos2, msg)
    }

    /**
     * 下载歌曲信息，歌词
     * */
    open fun downloadSong() {
        logKeyPoint("downloadSong")
        // Clears the finished flag and progress first, so a new run does not show results left
        // over from an earlier one.
        resetDownloadStatus()

        // 开始下载
        downloadSongUseCase.startDownload(
            ugcId = enterRecordingData.chorusUgcId,
            isChorus = recordFlowState.recordType.isSponsor,
            qualityLevel = recordFlowState.obbLoadQuality,
            activityResumed = true,
            downloadListener = this,
        )

        // 获取歌曲信息
        launchInViewModel {
            // Runs inside a view-model coroutine; the first lambda handles errors with a short
            // toast and the second publishes the song info.
            songUseCase.setCallbacks(
                { errorMsg ->
                    // 歌曲信息获取错误
                    LogUtil.i(TAG, "loadSongInfo errorMsg=$errorMsg")
                    ToastUtils.showShort(errorMsg)
                },
                { songInfo ->
                    mutableSongInfo.value = songInfo
                },
            )
        }
    }

    fun cancelLoading() {
        // Uses songMid and falls back to songId when songMid is null, passing this as the
        // callback.
        songRepository.cancelLoad(songRepository.loadQrc(enterRecordingData.songMid ?: songId, this))
    }

    fun resetDownloadStatus() {
        mutableDownloadState.updateState {
            it.copy(allFinish = false, loadProgress = 0)
        }

        // Also clears the flag on the shared record flow state, so readers outside this model see
        // the download as unfinished.
        recordFlowState.recordDownloadData.isDownloadFinished = false
    }

    /**
     * 停止下载
     * */
    fun stopDownload() {
        downloadSongUseCase.stopDownload(true)
    }

    override fun onError(errorCode: Int, errorStr: String) {
        logKeyPoint("onError, errorCode:$errorCode, errorStr:$errorStr")
        // Codes -106 through -100 go only to reloadDefaultQuality and leave the error fields
        // unchanged; any other code is recorded and shown.
        when (errorCode) {
            -106,
            -105,
            -104,
            -103,
            -102,
            -101,
            -100,
            -> {
                // 音频错误兜底失败
                reloadDefaultQuality(errorCode)
            }

            else -> {
                // Stores the code and message and sets errorToFinish, which onLoadLyricData also
                // sets for a forbidden song.
                mutableDownloadState.updateState {
                    it.copy(errorCode = errorCode, errorMsg = errorStr, errorToFinish = true)
                }

                showErrorTip(errorCode, errorStr)
            }
        }
    }

    fun showErrorTip(code: Int, tip: String) {
        // A non-empty tip is shown as it is; only an empty tip picks a text by code. For example,
        // code 1009 with tip "" shows the chorus-deleted string, and code 5 with tip "" shows
        // "Error".
        val errorMsg = tip.ifEmpty {
            when (code) {
                1007,
                -> GlobalRuntime.context.getString(R.string.error_obb_xiajia)

                1008 -> {
                    LogUtil.e(TAG, "download onError -> current song not support chorus")
                    GlobalRuntime.context.getString(R.string.karaoke_chorus_recording_participate_tip)
                }

                1009 -> {
                    LogUtil.e(TAG, "download onError -> chorus has deleted")
                    GlobalRuntime.context.getString(R.string.recording_download_chorus_deleted)
                }

                else -> "Error"
            }
        }

        ToastUtils.showLong(errorMsg)
    }

    /**
     * In this class the method only logs and, when the network is unavailable, shows a toast; it
     * is open so subclasses can add behaviour.
     */
    open fun reloadDefaultQuality(code: Int) {
        LogUtil.i(TAG, "hq error code $code reload default quality")
        // 兜底兜失败了检查网络
        if (!NetworkUtil.isNetworkAvailable()) {
            // reload失败后是否需要提示
            ToastUtils.showLong(GlobalRuntime.context.getString(R.string.no_network))
        }
    }

    /**
     * 下载pre数据回调
     * */
    override fun onDataReady(data: LyricRecordData?) {
        onLoadLyricData(data)
    }

    open fun onLoadLyricData(data: LyricRecordData?) {
        logKeyPoint("onLoadSongData")
        data?.let {
            val extraInfo = it.extraInfo
            // A null extraInfo counts as mask 0 and passes. A mask of 257 gives 257 and 256 = 256,
            // which is above 0, so the song is rejected.
            if (((extraInfo?.songMask ?: 0L) and 256L) > 0L) { //_SONG_SING_FORBID
                LogUtil.w(TAG, "onLoadSongData error _SONG_SING_FORBID")
                PreRecordReporter.reportPreRecordResult(
                    1005,
                    enterRecordingData.requestWorkType,
                )
                ToastUtils.showLong(
                    GlobalRuntime.resources.getString(R.string.error_obb_xiajia),
                )
                reportTechError(15)
                // Returns before lyricLoaded is set, so a rejected song never reports its lyrics
                // as loaded.
                mutableDownloadState.updateState { state ->
                    state.copy(errorToFinish = true)
                }
                return
            }

            // A null data argument skips both the check and this update and leaves the state
            // unchanged.
            mutableDownloadState.updateState { state ->
                // 设置最大音质
                state.copy(
                    lyricLoaded = true,
                    lyricType = it.lyricType,
                    lyric = it.lyric,
                    userLyric = it.userLyric,
                    extraInfo = extraInfo,
                    chorusRoleLyric = it.chorusRoleLyric,
                    hqFileSize = it.extraInfo?.hqFileSize ?: 0,
                    sqFileSize = it.extraInfo?.sqFileSize ?: 0,
                )
            }
        }
    }

    override fun onBadNetwork(badNetworkState: BadNetworkState) {
        logKeyPoint("onNetworkBad badNetworkState=$badNetworkState")
        // Maps the enum to the report value 0, 1 or 2; the when has no else branch, so an added
        // enum value must be handled here before the code compiles.
        val netReporterState = when (badNetworkState) {
            BadNetworkState.WEAK -> 0
            BadNetworkState.BROKEN -> 1
            BadNetworkState.TIMEOUT -> 2
        }

        mutableDownloadState.updateState {
            it.copy(networkState = netReporterState)
        }
    }

    override fun onAllLoad(
        destPath: Array<String>?,
        notePath: String?,
        lp: LyricPack?,
        extra: ChorusSongInfo?,
    ) {
        logKeyPoint("onAllLoad,  extraInfo:$extra")
        // A null extra does nothing, so allFinish stays false and the tech report is skipped.
        extra?.let {
            mutableDownloadState.updateState {
                it.copy(allFinish = true)
            }

            // Requests the audio info for the use case's current song id after the full load.
            SongAudioInfoManager.getInstance().getAudioInfo(
                downloadSongUseCase.songId,
            )
            // 音频下载耗时
            CommonTechReport.reportTech(
                CommonTechReport.OBB_SEMI_ALL_LOAD,
                songSemiAllLoadTime = extra.semiAllLoadTime,
            )
            LogUtil.i(TAG, "onAllLoad: ${mutableDownloadState.value}")
        }
    }

    override fun onListReceived(lyricList: ArrayList<String>?) { // 用户歌词回调
        onLoadSuccess(lyricList)
    }

    open fun onLoadSuccess(lyricList: ArrayList<String>?) {
        LogUtil.i(TAG, "onLoadSuccess lyricList size=${lyricList?.size} ")
        // A null list is stored as an empty list, so userAddedLyric is never null after this call.
        recordFlowState.userData.userAddedLyric = lyricList ?: arrayListOf()

        val sb = StringBuilder()
        // Joins the lines with newlines and adds none after the last line. For example,
        // ["a","b","c"] becomes "a\nb\nc", and a null list becomes "" while lyricLoaded and
        // addLyricByUser are still set to true.
        lyricList?.forEachIndexed { index, s ->
            sb.append(s)
            if (index < lyricList.size - 1) {
                sb.append("\n")
            }
        }

        mutableDownloadState.updateState {
            it.copy(
                lyricLoaded = true,
                userLyric = sb.toString(),
                addLyricByUser = true,
            )
        }
    }

    /** The chosen accompaniment quality changed; the page decides what to reload. */
    open fun onSingQualityChanged(singQuality: Int) {
        // This class only logs the change and leaves all state as it is.
        logKeyPoint("onSingQualityChanged: $singQuality")
    }

    /** Loads the song again, at the quality now set on the record flow. */
    open fun refreshState() {
        // Goes through downloadSong, so progress and the finished flags are reset before the new
        // load.
        downloadSong()
    }

    /** Loads the lyrics that the user added to this song again. */
    fun refreshLyric() {
        // The result arrives through onListReceived because this object is passed as the callback.
        songRepository.loadQrc(enterRecordingData.songMid ?: songId, this)
    }

    override fun onItemReceived(s: String?) {
        // This callback only logs the string it receives as a load error and does not touch the
        // state.
        LogUtil.i(TAG, "onLoadError: errorTip=$s")
    }

    override fun onLoadProgress(percent: Int) {
        logKeyPoint("onLoadProgress: $percent")
        // Each call overwrites the progress value; resetDownloadStatus puts it back to 0.
        mutableDownloadState.updateState {
            it.copy(loadProgress = percent)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Passes the user's isLeft flag, where stopDownload calls elsewhere in this class pass
        // true.
        downloadSongUseCase.stopDownload(recordFlowState.userData.isLeft)
    }
}
