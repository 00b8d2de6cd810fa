/*
 * Handles errors and side requests raised while a song is being recorded. Errors are routed by
 * error code: a missing file shows an alert and exits; a decode-init error deletes the cached song
 * and offers to leave; a decode-data error stops playback and reports file hashes; any other code
 * goes to either an audio-focus pause or a diagnosable dialog on `mRecordDialogHelper`.
 * `dealWithObbRight` starts a chain: an optional delayed "already sung" request, then a query
 * whose reply sets the protocol flag read by `isNeedShowJudgeObbDialog`. The helper observes the
 * host activity's lifecycle so that `onDestroy` can drop the still-pending delayed runnable.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.record.module.score.RecordScoreHelper
import com.tencent.ralroza.record.report.RecordErrorManager
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.vodservice_interface.model.VodSongModel
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import comment.callback.QueryCommentRightListener
import app.privinix.PriviNixFinishListener
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.ui.callback.ReporterListener
import app.chorus3.SongDetail
import app.chorus3.SongRecord
import karaoke.songdownload.SongDownloadManager
import app.feedrequest.RightBusiness
import java.lang.ref.WeakReference
import bratarel.GetCommentRightRsp
import bratarel.PriviNixFinishRsp

/**
 * RecordHelper，封装一些 Recording 内部组件触发的逻辑处理
 */
class RecordHelper(
    fragment: KtvBaseFragment,
    private val controller: CoreBaseRecordController,
    private val mRecordParam: RecordParam,
    private val mScoreHelper: RecordScoreHelper,
    private val mRecordDialogHelper: RecordDialogHelper,
) : LifecycleObserver {
    companion object {
        private const val TAG = "RecordHelper"
    }

    // private variables
    private val mFragment = WeakReference<KtvBaseFragment>(fragment)
    /**
     * The delayed task posted by `dealWithObbRight`, kept so that `onDestroy` can remove it from
     * the fragment if it has not run yet.
     */
    private var obbRunnable: Runnable? = null
    /**
     * Copied from `mRecordParam` in `dealWithObbRight`, so the listener callbacks use the value
     * from the latest call rather than reading the param again.
     */
    private var isJoinChorus = false
    /**
     * Half of the condition in `isNeedShowJudgeObbDialog`; it can be set from outside and defaults
     * to true.
     */
    var isNeedShowJudgeObbDialogFromFragment = true
    /**
     * Set to true only by a successful query reply and never reset here, so one success keeps it
     * true for the rest of this helper's life.
     */
    private var isNeedShowJudgeObbDialogFromProtocol = false

    /**
     * Requests hold this listener only through a WeakReference, so keeping it as a field stops it
     * being collected while a request is still in flight.
     */
    private val mSendAlreadySingedListener = object : PriviNixFinishListener {
        override fun onFinish(rsp: PriviNixFinishRsp?) {
            if (rsp == null) {
                LogUtil.e(TAG, "mSendAlreadySingedListener, onFinish -> rsp is null")
                return
            }

            LogUtil.i(TAG, "mSendAlreadySingedListener, onFinish -> rsp.iResult: ${rsp.iResult}")
            // Only a zero result updates `ReporterListener`, but the query below still runs for
            // any non-null reply.
            if (rsp.iResult == 0) {
                ServiceLocator.getInstance().getService(ReporterListener::class.java).setId(RecordFlowState.songId)
                ServiceLocator.getInstance().getService(ReporterListener::class.java).onReset()
            }

            // A null reply returns early above and an error goes to sendErrorMessage, so in both
            // cases the query request is skipped.
            sendQueryJudgeObbRightRequest(RecordFlowState.songId, isJoinChorus)
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.e(TAG, "mSendAlreadySingedListener, sendErrorMessage -> errMsg: $errMsg")
        }
    }

    /**
     * 获取是否需要展示评审团弹框回调
     */
    private val mQueryJudgeObbRight: QueryCommentRightListener = object : QueryCommentRightListener {
        // A null response or a non-zero `iResult` leaves the flag unchanged; only zero sets it.
        override fun onQueryFinish(rsp: GetCommentRightRsp?) {
            LogUtil.i(TAG, "mQueryJudgeObbRight -> onQueryFinish, rsp is null: ${rsp == null}")
            rsp?.run {
                LogUtil.i(TAG, "rsp.iResult: $iResult, rsp.strMsg: $strMsg")
                if (iResult == 0) {
                    isNeedShowJudgeObbDialogFromProtocol = true
                }
            }
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.i(TAG, "mQueryJudgeObbRight -> sendErrorMessage, errMsg: $errMsg")
        }
    }

    /**
     * 获取词曲打分上/下移的请求回调
     */
    private val mGetUgcSummaryListener = object : RightBusiness.UgcSummaryListener {
        // The result goes to `updateWeightType`, which changes the score helper only for the
        // values 0 and 1.
        override fun onGetUgcSummary(scoredNum: Long) {
            LogUtil.i(TAG, "onGetUgcSummary scoredNum:$scoredNum")
            updateWeightType(scoredNum)
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.e(TAG, "onGetUgcSummary sendErrorMessage errMsg:$errMsg")
        }
    }

    /**
     * If the fragment is not attached to an activity yet, no observer is added and `onDestroy`
     * will not be called.
     */
    init {
        fragment.activity?.lifecycle?.addObserver(this)
    }

    /**
     * 处理歌曲解码异常，直接结束录唱页面
     *
     * @param errorCode 错误码
     */
    private fun handleSingDecodeDataError(errorCode: Int) {
        // 提示文件解析失败后结束录唱
        showAlertAndExit(GlobalRuntime.getResources().getString(R.string.recording_sing_error_file_parse_failed) + errorCode)
        // stop play at first
        controller.tryStopAllAndRelease()
        // The alert is shown first and playback is stopped after it; `showAlertAndExit` also
        // cancels the controller's delayed runnables before the dialog appears.
        LogUtil.i(TAG, "SingServiceErrorListener -> delete obbligato or chorus file")

        RecordReport.PUBLISH.reportErrorPoint("-2010-point1")

        // 如果解码出错，删除原始文件/obb文件
        KaraokeProvider.getIoThreadPool().submit {
            // Reporting and the chorus check run on the IO pool, so disk and network work stay off
            // the calling thread.
            RecordErrorManager.doReportEvent(
                errorCode,
                mRecordParam.recordDownloadData.downloadExtraInfo.mid,
                RecordEventCollectManager.recordCacheEventLst,
            )

            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isChorusReady(
                RecordFlowState.songId,
                RecordFlowState.enterRecordingData.chorusUgcId.orEmpty(),
                mRecordParam.isJoinChorus,
            )
            null
        }
        // 上报录制出错
        RecordReport.PRE_RECORD.reportPageEvent(
            RecordFlowState.songId,
            RecordFlowState.ugcId,
            RecordReport.Page.RecordError,
            null,
            1,
            obbFileDuration = RecordEventCollectManager.obbFileDuration,
            originFileDuration = RecordEventCollectManager.originFileDuration,
            currentRecordDuration = RecordEventCollectManager.currentRecordDuration,
        )

        val downloadData = mRecordParam.recordDownloadData
        // File hashes are reported only for solo recording; a missing local path is sent as an
        // empty string so the array always has two entries.
        if (!mRecordParam.isJoinChorus) {
            RecordReport.RECORD.reportFileMd5(
                downloadData.downloadExtraInfo.mid,
                arrayOf(
                    downloadData.mObbOrHalfUgcPath ?: "",
                    downloadData.mOriPath ?: "",
                ),
                downloadData.downloadExtraInfo.fileMd5,
                downloadData.downloadExtraInfo.songFileMd5,
                downloadData.downloadExtraInfo.md5Extra,
            )
        }
    }

    /**
     * 处理解码初始化异常，需要删除歌曲
     *
     * @param errorCode 错误码
     */
    private fun handleSingDecodeInitError(errorCode: Int) {
        // Builds a song model from the current flow state and the matching cached pack, deletes
        // that song on a background thread, then asks the user to leave.
        LogUtil.i(TAG, "SingServiceErrorListener -> delete obbligato or chorus file")

        // 解码失败，删除缓存的歌曲文件
        val songInfo = VodSongModel().apply {
            priviNixMid = RecordFlowState.songId
            extraTag = (mRecordParam.isJoinChorus)
            sourceTag = RecordFlowState.enterRecordingData.chorusUgcId

            // A null list leaves `ugcTag` and `tagText` unset, so the delete request carries only
            // the id, chorus flag and chorus ugc id.
            val songList = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getCachedPacks()
            if (songList != null) {
                for (i in 0..<songList.size) {
                    val songRecord: SongRecord? = songList[i]
                    // The loop stops at the first record whose non-empty `songMid` equals the
                    // current song id; later duplicates are ignored.
                    if (songRecord != null && !TextUtils.isEmpty(songRecord.songMid) && songRecord.songMid == RecordFlowState.songId) {
                        ugcTag = songRecord.fileMidRecord
                        tagText = songRecord.songFileMidRecord
                        break
                    }
                }
            }
        }

        // convertFromSongInfoUI moves these fields onto SongDetail: ugcTag to titleText, tagText
        // to subtitleText, priviNixMid to sourceName, sourceTag to sourceId, extraTag to isVip.
        KaraokeProvider.getSingleThreadPool().submit {
            // The deletion runs on the single-thread pool, so it runs in order with the other
            // reports submitted to that pool here.
            RecordErrorManager.doReportEvent(
                errorCode,
                mRecordParam.recordDownloadData.downloadExtraInfo.mid,
                RecordEventCollectManager.recordCacheEventLst,
            )
            LogUtil.i(
                TAG,
                "SingServiceErrorListener -> onerror:" +
                    "$errorCode ,delete songid:" + RecordFlowState.songId,
            )
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).deleteSongFile(convertFromSongInfoUI(songInfo))
            null
        }

        val alertMessage = GlobalRuntime.getResources().getString(R.string.recording_file_decode_fail) +
            errorCode
        // 显示弹窗
        if (mFragment.get()?.activity != null) {
            // The dialog cannot be cancelled, so the user must pick one of the two buttons, and
            // either one leaves the page.
            val build =
                KaraCommonDialog.Builder(mFragment.get()?.activity)
                    .setTitle(GlobalRuntime.getResources().getString(R.string.recording_alert_title))
                    .setMessage(alertMessage)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.reload,
                    ) { dialog, _ ->
                        val fragment = mFragment.get()
                        // The positive button stops the controller only if the fragment still
                        // exists; if the fragment is gone, nothing is stopped.
                        if (fragment != null) {
                            controller.tryStopAllAndRelease()
                            dialog.dismiss()
                            fragment.finish()
                        }
                    }
                    .setNegativeButton(
                        R.string.cancel,
                    ) { dialog, _ ->
                        controller.tryStopAllAndRelease()
                        // Unlike the positive button, this one stops and releases the controller
                        // before checking that the fragment exists.
                        val fragment = mFragment.get()
                        if (fragment != null) {
                            dialog.dismiss()
                            fragment.finish()
                        }
                    }
                    .create()

            build.show()
        }
    }

    /**
     * 尝试判断是否是因为其他录音占用导致的失败
     */
    private fun isAudioRecordOccupied(): Boolean {
        // Returns true when another client seems to hold the microphone; any exception is logged
        // and yields false.
        var result = false
        try {
            // If the fragment or activity is gone, the cast of null throws and the catch below
            // makes the result false.
            val am = mFragment?.get()?.activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // From API 24, any active recording configuration counts as occupied, and no test
            // recorder is opened.
            if (Build.VERSION.SDK_INT >= 24) {
                val temp = am.activeRecordingConfigurations.isEmpty()
                return !temp
            } else {
                // Older devices get a short test recording at 44100 Hz mono 16-bit, with a buffer
                // of at least 8192 bytes.
                val bufSize = AudioRecord.getMinBufferSize(
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                ).coerceAtLeast(8192)

                val tempRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufSize,
                )
                try {
                    // A new recorder is expected to report STOPPED; any other state already counts
                    // as occupied.
                    result = tempRecord.recordingState != AudioRecord.RECORDSTATE_STOPPED
                    tempRecord.startRecording()
                    // If `startRecording` does not reach the RECORDING state, the microphone is
                    // treated as busy.
                    if (tempRecord.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                        result = true
                    }
                    tempRecord.stop()
                } finally {
                    // The test recorder is always released, even if starting or stopping it
                    // throws, so it never keeps the microphone.
                    tempRecord.release()
                }
            }
        } catch (ex: Exception) {
            LogUtil.e(TAG, "isAudioRecordOccupied", ex)
        }
        return result
    }

    /**
     * 判断错误码是否由录音焦点被占用导致
     */
    private fun checkIsAudioFocusError(what: Int): Boolean {
        // Codes in the first group are focus errors only if the microphone test finds the device
        // busy; -3020 always counts as a focus error, and every other code never does.
        return when (what) {
            -3002, -3003, -3008, -3010, -3011, -3012, -3013, -3014 -> isAudioRecordOccupied()

            -3020 -> true
            else -> false
        }
    }

    /**
     * For example, -3007 maps to the read-error string; -3008 reaches here only when the
     * microphone test found no other user, and it maps to the mic-diagnose string.
     */
    private fun getErrorMsg(what: Int): String? {
        // Codes not listed here give null.
        val msg = when (what) {
            -3007 -> GlobalRuntime.getResources().getString(R.string.recording_recorder_error_read)
            -3005 -> GlobalRuntime.getResources().getString(R.string.recording_recorder_error_silence)
            -3000 -> GlobalRuntime.getResources().getString(R.string.recording_recorder_error_out_of_memory)
            -2001 -> GlobalRuntime.getResources().getString(R.string.recording_recorder_error_file_not_found)
            -2006 -> GlobalRuntime.getResources().getString(R.string.recording_file_decode_fail)
            -3008 -> GlobalRuntime.getResources().getString(R.string.diagnose_mic_fail)
            else -> null
        }
        return msg
    }

    /**
     * 处理演唱可恢复异常
     */
    fun handleSingError(errorCode: Int) {
        // Codes -2001, -2006 and -2010 have their own handling; every other code is reported and
        // then classified on a background thread.
        when (errorCode) {
            -2001 -> {
                // 原始歌曲或obb文件不存在
                LogUtil.e(TAG, "SingServiceErrorListener -> obbligato file not found")

                showAlertAndExit(GlobalRuntime.getResources().getString(R.string.recording_sing_error_file_no_found_tip))

                KaraokeProvider.getSingleThreadPool().submit {
                    RecordErrorManager.doReportEvent(
                        errorCode,
                        mRecordParam.recordDownloadData.downloadExtraInfo.mid,
                        RecordEventCollectManager.recordCacheEventLst,
                    )
                    null
                }
            }

            -2006 -> handleSingDecodeInitError(errorCode)
            -2010 -> handleSingDecodeDataError(errorCode)
            else -> {
                // Classification may open a test AudioRecord, so it runs on the single-thread
                // pool; the UI reaction is then posted to the worker handler.
                KaraokeProvider.getSingleThreadPool().submit {
                    RecordErrorManager.doReportEvent(
                        errorCode,
                        mRecordParam.recordDownloadData.downloadExtraInfo.mid,
                        RecordEventCollectManager.recordCacheEventLst,
                    )
                    // The focus check runs after the report has been submitted, so each code is
                    // reported before the user sees a dialog.
                    if (checkIsAudioFocusError(errorCode)) {
                        KaraokeProvider.getWorkerHandler().post {
                            handleRecordFocusError()
                        }
                    } else {
                        KaraokeProvider.getWorkerHandler().post {
                            val msg = getErrorMsg(errorCode)
                            // For example, an unlisted code -9999 shows the init-failed string
                            // followed by "(-9999)"; -3005 shows the silence string followed by
                            // "(-3005)".
                            handleDiagnosableError(
                                (msg ?: GlobalRuntime.getResources().getString(R.string.recording_recorder_error_init_failed)) +
                                    String.format("(%d)", errorCode),
                                false,
                            )
                        }
                    }
                    null
                }
            }
        }
    }

    /**
     * 处理录音初始化异常后的客户端弹窗
     */
    fun handleDiagnosableError(errMsg: String, isFatal: Boolean) {
        // Stops playback and recording before the diagnosable dialog opens, so nothing keeps
        // running behind it.
        LogUtil.i(TAG, "handleDiagnosableError -> tryStopAllAndRelease")

        // 停止播放和录音
        controller.tryStopAllAndRelease()

        mRecordDialogHelper.showDiagnosableDialog(errMsg, isFatal)
    }

    /**
     * 录音焦点出现问题，暂停录音并提示用户
     */
    fun handleRecordFocusError() {
        // Unlike the other handlers, this one only pauses, so the recording can continue once the
        // focus dialog is closed.
        LogUtil.i(TAG, "handleRecordFocusError -> pauseRecord()")

        // 暂停录音
        controller.pauseRecord()

        mRecordDialogHelper.showAudioFocusDialog()
    }

    /**
     * 判断本次录制是否可录制（获取字段是否合法）
     * @param data [RecordFlowState] 取的是 songId 和合唱 ugc id
     */
    fun canRecordNow(data: RecordFlowState): Boolean {
        // The chorus check reads the ugc id from the shared `RecordFlowState` entry data, not from
        // the `data` passed in; the solo check uses `data.songId`.
        if (data.recordType.isJoinChorus) {
            if (RecordFlowState.enterRecordingData.chorusUgcId.isNullOrEmpty()) {
                LogUtil.e(TAG, "doPreWorkBeforeRecord -> chorus ugc id is null")

                mFragment.get()?.let {
                    ToastUtils.showShortRes(R.string.recording_obbligato_not_found)
                    it.finish()
                }

                // 伴奏不存在，无法录制
                return false
            }
        } else {
            // Both failing paths show a toast and finish the fragment only if it still exists, but
            // they return false either way.
            if (data.songId.isEmpty()) {
                LogUtil.e(TAG, "doPreWorkBeforeRecord -> song id is null")

                mFragment.get()?.let {
                    ToastUtils.showShortRes(R.string.recording_obbligato_not_found)
                    it.finish()
                }

                return false
            }
        }

        return true
    }

    /**
     * 处理歌曲信息
     */
    fun convertFromSongInfoUI(songInfoUI: VodSongModel): SongDetail {
        // Copies fields one to one with no checks, so null or empty values pass straight into the
        // `SongDetail`.
        val songDetail = SongDetail()
        songDetail.titleText = songInfoUI.ugcTag
        songDetail.isVip = songInfoUI.extraTag
        songDetail.subtitleText = songInfoUI.tagText
        songDetail.sourceName = songInfoUI.priviNixMid
        songDetail.sourceId = songInfoUI.sourceTag
        return songDetail
    }

    /**
     * 更新词曲上下移的类型
     */
    fun updateWeightType(scoredNum: Long) {
        // A count of 0 selects weight type 1 and a count of 1 selects type 2; any other count
        // leaves the current type unchanged.
        if (scoredNum == 0L) {
            mScoreHelper.setWeightType(1)
        } else if (scoredNum == 1L) {
            mScoreHelper.setWeightType(2)
        }
    }

    /**
     * 获取词曲打分上/下移的加分减分类型
     */
    fun getUgcSummary() {
        // The request holds only a weak reference to the listener field, which stays reachable
        // through this helper.
        KaraokeProvider.getRfBusiness().getUgcSummary(WeakReference(mGetUgcSummaryListener))
    }

    /**
     * 处理版权
     */
    fun dealWithObbRight() {
        // With a non-empty song id that `isSelected` does not report, the "already sung" request
        // is posted after the delay from `getCount()`; otherwise the query is sent at once.
        val songId = RecordFlowState.songId
        isJoinChorus = mRecordParam.isJoinChorus
        val songFinished = ServiceLocator2.get(ReporterListener::class).isSelected(songId)
        val delayTime = ServiceLocator2.get(ReporterListener::class).getCount()

        // For example, an empty song id skips the delay and goes straight to the query, which then
        // does nothing because the id is empty.
        if (!TextUtils.isEmpty(songId) && !songFinished) {
            obbRunnable = Runnable {
                if (mFragment.get()?.isAlive == true) {
                    sendAlreadySingedRequest(songId, isJoinChorus)
                }
            }
            // If the fragment is already gone, the runnable is stored but never posted.
            mFragment.get()?.postDelayed(obbRunnable, delayTime.toLong())
        } else {
            // The query also checks `isJoinChorus` itself, so it is sent here only for a solo song
            // with a non-empty id.
            sendQueryJudgeObbRightRequest(songId, isJoinChorus)
        }
    }

    /**
     * 上报已演唱，在回调中请求是否显示评审团的权限
     *
     * @param songId 歌曲Id
     * @param isJoinChorus 是否为合唱
     */
    private fun sendAlreadySingedRequest(songId: String, isJoinChorus: Boolean) {
        // For chorus or an empty id nothing is sent, so the listener never runs and the follow-up
        // query never starts.
        if (!TextUtils.isEmpty(songId) && !isJoinChorus) {
            KaraokeProvider.getRecordBusiness().sendAlreadySinged(WeakReference(mSendAlreadySingedListener), songId)
        }
    }

    /**
     * 是否显示评审团的权限
     *
     * @param songId 歌曲Id
     * @param isJoinChorus 是否为合唱
     */
    private fun sendQueryJudgeObbRightRequest(songId: String, isJoinChorus: Boolean) {
        if (!TextUtils.isEmpty(songId) && !isJoinChorus) {
            // The listener is attached only when `isBlocked` returns true for this song; otherwise
            // the protocol flag stays false.
            if (ServiceLocator.getInstance().getService(ReporterListener::class.java).isBlocked(songId)) {
                ServiceLocator.getInstance().getService(ReporterListener::class.java).attach(WeakReference(mQueryJudgeObbRight), songId)
            }
        }
    }

    /**
     * 展示提示弹窗，并退出录唱页面
     */
    fun showAlertAndExit(content: String) {
        // 如果 fragment 不存在了，不需要处理
        val fragment = mFragment.get() ?: return

        // Delayed controller tasks are cancelled before the activity check, so they stop even when
        // no dialog can be shown.
        controller.cancelAllDelayRunnable()

        // Without an activity the dialog cannot be built, so the page is left open and only a log
        // line is written.
        val activity = fragment.activity
        if (activity == null) {
            LogUtil.i(TAG, "showAlertAndExit -> but [host activity is null]")
            return
        }

        val title = GlobalRuntime.getResources().getString(R.string.recording_alert_title)
        val confirmButtonText = GlobalRuntime.getResources().getString(R.string.confirm)
        KaraCommonDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButtonText(confirmButtonText) { dialog, which ->
                dialog.dismiss()
                // The fragment is looked up again on click, because it may have been released
                // while the dialog was open.
                mFragment.get()?.finish()
            }
            .show()
    }

    fun isNeedShowJudgeObbDialog(): Boolean {
        // Both flags must be true; a failed or never-sent query keeps the result false whatever
        // the fragment flag says.
        return isNeedShowJudgeObbDialogFromFragment and isNeedShowJudgeObbDialogFromProtocol
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removes the delayed request if it is still pending, so it cannot fire after the activity
        // is destroyed.
        obbRunnable?.let { mFragment.get()?.removeRunnable(it) }
    }
}
