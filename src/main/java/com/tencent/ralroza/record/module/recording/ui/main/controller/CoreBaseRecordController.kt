/*
 * Drives one recording session on the singing page: it builds the presenter, the record state and
 * parameters, the view, dialog, menu and start helpers, turns user clicks into presenter calls,
 * and answers the presenter's sing callbacks by updating those helpers. The presenter and helpers
 * are built in the constructor. onCreate hands initRecord to the start controller. onSingInit then
 * leads to prepareRecord, and onSingPrepared leads to handlePreparedInfo and marks the service
 * ready. The user's start, pause and resume go through handleClickPause. onSingStop ends the flow:
 * it either resets for an in-page re-record, leaves the page on an abort, or builds the preview
 * data and opens the publish page. state, param, scoreHelper and viewHelper are shared by every
 * step and are mutated in place. All coroutines started through launch run on mScope, which
 * onDestroy cancels.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.MultiScoreToPreviewData
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.recording.ui.common.ChorusColorHelper
import com.tencent.ralroza.record.module.recording.ui.common.TimeSlot
import com.tencent.ralroza.record.module.recording.ui.intonation.GroveDataModel
import com.tencent.ralroza.record.module.recording.ui.intonation.RecordEffectsConfigManager
import com.tencent.ralroza.record.module.recording.ui.main.controller.common.AudioTemplatePreloadController
import com.tencent.ralroza.record.module.recording.ui.main.controller.common.LyricSeekRecordController
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordState
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordStuckDetector
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordBaseLogicListener
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordBaseView
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordDialogHelper
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordHelper
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordMenuController
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordNotificationHelper
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordPresenter
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordBasePresenter as RecordProxyPresenter
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordViewHelper
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordingAudioTestHelper
import com.tencent.ralroza.record.module.recording.ui.main.logic.StartRecordController
import com.tencent.ralroza.record.module.recording.ui.main.reporter.RecordingReporter
import com.tencent.ralroza.record.module.score.RecordScoreHelper
import com.tencent.ralroza.record.module.score.toCalculateScoreParams
import com.tencent.ralroza.record.module.score.viewmodel.RecordMultiScoreManager
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.toIdentityString
import com.lordaren.base.util.AppUtils as AppUtil
import com.lordaren.base.util.ToastUtils as ToastUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.cynora.common_.task.Task
import com.belrinor.singpal.R
import delaytask.DelayTaskQueue
import delaytask.HelpSingRunnable
import performance.DowngradeService
import io.callback.VoiceFadeInOutManager
import feedback2.FeedbackHelper
import com.tencent.base.Global
import sing.data.SingGroveData
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.login.LoginApi as ILoginApi
import lyric2.TimeStateListener as MicOperateListener
import app.monitor.api.FromPageManager
import app.monitor.api.PerformanceMonitorWrapper
import comment.dialog.CommentRightDialog
import recorderror.IRecordErrorService
import app.scoring.ScoreCalculator
import service.ServiceLocator
import service.ServiceLocator2 as Services
import app.task.condition.TaskConditionNotifier as ConditionNotifier
import util.throttle.Throttle
import userpage.IUserPageView

/**
 * Base for the concrete record controllers. They override the open lifecycle and click hooks, and
 * the presenter calls back through RecordBaseLogicListener. Because it implements CoroutineScope
 * through mScope, a bare launch inside this class runs on the main dispatcher.
 */
@SuppressLint("DefaultLocale")
abstract class CoreBaseRecordController(
    mFragment: KtvBaseFragment,
    mView: ViewGroup,
) : RecordViewHelper.OnClickListener,
    RecordBaseView,
    ConditionNotifier.ConditionListener,
    RecordBaseLogicListener,
    MicOperateListener,
    CoroutineScope {
    /**
     * The host page. It is used for finish, startFragment, the context and component lookups, and
     * every helper in init is built with it.
     */
    val mFragment: KtvBaseFragment = mFragment

    /** mFragment under the name the audio controllers read. */
    val fragment: KtvBaseFragment
        get() = mFragment

    protected val mView: ViewGroup = mView
    /**
     * Main-thread scope that holds this controller's coroutines, including preview building and
     * prepare. onDestroy cancels it.
     */
    protected val mScope = CoroutineScope(Dispatchers.Main)
    val presenter: RecordPresenter
    val param: RecordParam
    val state: RecordState
    var scoreHelper: RecordScoreHelper
    protected val stuckDetector: RecordStuckDetector
    val reporter: RecordingReporter
    val viewHelper: RecordViewHelper
    protected val menuController: RecordMenuController
    /**
     * Obbligato mode saved when help-sing switched the track. It is what HelpSingRunnable restores
     * after the first sentence. -1 means nothing is pending.
     */
    private var pendingObbligato: Byte = -1
    /**
     * Last position passed to scrollLyricToPosition. onSingResumePlaying compares it with 3000 to
     * pick the onResume flag, and the starting -1 selects the true branch.
     */
    var lyricPosition: Int = -1
    protected var mDialogHelper: RecordDialogHelper
    internal var recordHelper: RecordHelper
    protected val startRecordController: StartRecordController
    protected val lyricSeekController: LyricSeekRecordController
    protected val audioTemplatePreloader: AudioTemplatePreloadController
    private var mDelayTaskQueue: DelayTaskQueue
    private var visualUpdateThrottle: Throttle
    /**
     * elapsedRealtime of the last UI sync. syncUiTimeIfNeed waits until 3000 ms have passed since
     * this value.
     */
    private var lastStartMillis: Long = 0L
    private var savedRecordState: Int = 0
    /**
     * True once onActivityStop finds the app no longer in the foreground. While it is set,
     * initRecord and startRecord3 do nothing.
     */
    private var inBackground: Boolean = false
    /**
     * Permission snapshot taken in onStartUi. reportTechError sends it as extra, and onSingError
     * compares it with a fresh snapshot.
     */
    private var permissionState: RecordErrorContext
    /**
     * Cached config value for the skip-prelude threshold. -1 means not read yet, or not
     * configured.
     */
    private var skipPreDurationMs: Int = -1
    private var groveDataModel: GroveDataModel
    /**
     * Set when silence is detected before the service is ready. onSingStart replays the silence
     * pause.
     */
    private var pendingSilence: Boolean = false
    /**
     * Downgrade level for the record animation, read in onCreate. At the serious level, volume
     * updates stop.
     */
    private var downgradeLevel: DowngradeConst.Level? = null
    /**
     * Makes onSingError act on the first error only. This class sets the flag and never clears it.
     */
    private var hasReportedSingError = false
    /**
     * Position reached in param.lyricTimeArray by computeSentenceIndex. -1 means scanning starts
     * from the beginning.
     */
    private var lastLyricIndex: Int = -1

    override fun getContext(): Context? {
        return mFragment.context
    }

    /**
     * Delegates to mScope, so cancelling mScope in onDestroy also cancels every launch made
     * through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return mScope.coroutineContext
        }

    init {
        // The mic PCM replacement is set on the local presenter before the property is assigned.
        // Only a non-null replacement file is applied.
        val presenter = RecordProxyPresenter(this, RecordConfigHelper.isBlockMatch)
        if (RecordingAudioTestHelper.isEnableReplaceMicFile()) {
            RecordingAudioTestHelper.getReplaceMicPcmFile()?.let {
                LogUtil.w(TAG, "enable mic pcm replace: $it")
                presenter.setReplaceMicPcmFile(it)
            }
        }
        this.presenter = presenter
        this.param = RecordParam()
        this.state = RecordState()
        this.scoreHelper = RecordScoreHelper()
        this.stuckDetector = RecordStuckDetector()
        // Construction order matters: each helper receives the already-built param, state,
        // scoreHelper, viewHelper, dialog helper and recordHelper. Moving a line above the objects
        // it reads would make it read uninitialized properties.
        this.reporter = RecordingReporter(param, state, stuckDetector)
        this.viewHelper = RecordViewHelper(mView, state, param, this, this)
        this.menuController = RecordMenuController(mFragment, this, param, viewHelper)
        this.mDialogHelper = RecordDialogHelper(
            mFragment,
            this,
            mFragment.componentFactory.getComponent(CommentRightDialog::class.java),
        )
        this.recordHelper = RecordHelper(mFragment, this, this.param, this.scoreHelper, this.mDialogHelper)
        this.startRecordController = StartRecordController(mFragment, this, param, viewHelper, recordHelper, this)
        this.lyricSeekController = LyricSeekRecordController(this)
        this.audioTemplatePreloader = AudioTemplatePreloadController()
        this.mDelayTaskQueue = DelayTaskQueue()
        this.visualUpdateThrottle = Throttle(150L)
        this.permissionState = RecordErrorContext.EMPTY
        // The grove model is chosen by param.isAudio. It collects pitch items in onSingGroveUpdate
        // and is written to a file after recording.
        this.groveDataModel = GroveDataModel.create(param.isAudio)
    }

    // 可能正在播的句子非废话/合唱中对方的句子
    fun isOwnSentence(currentSentence: Int): Boolean {
        return if (param.isChorus) {
            val currRoleNum: String? = param.chorusRoleLyric?.getRoleAt(currentSentence)?.title
            currRoleNum == "Z" || currRoleNum == RecordFlowState.userData.singRoleTitle
        } else {
            true
        }
    }

    /**
     * 判断距离上次同步UI时间是否已超过3秒
     */
    fun isPastStartGuard(): Boolean {
        return SystemClock.elapsedRealtime() - lastStartMillis >= 3000L
    }

    /**
     * 根据参数、状态判断是否提前结束
     */
    fun isSingNotFinished(): Boolean {
        val positiveStop = state.isPositiveStop
        if (!positiveStop) {
            LogUtil.i(TAG, "isNotSingFinish false, isPositiveStop = false")
            return false
        }

        if (param.isAcappella) {
            return false
        }

        if (param.isVideo) {
            return true
        }

        val duration = if (param.hasLyric()) {
            // The lyric duration is the end mark. Without lyrics, the audio duration minus one
            // second is used, so a progress within the last second still counts as finished.
            param.lyricPack!!.getDuration().toLong()
        } else {
            param.audioDuration - 1000
        }
        val lastProgress = state.lastLyricProgress
        val notFinished: Boolean = lastProgress < duration
        LogUtil.i(TAG, "isNotSingFinish $notFinished, lastLyricProgress: $lastProgress, duration: $duration")
        return notFinished
    }

    open fun leaveFragment() {
        LogUtil.i(TAG, "leaveFragment")
        mFragment.finish()
    }

    /**
     * The path for an aborted stop. The KG write is reported with "2" (a normal stop uses "1").
     * Then the page is left, or, when recordHelper says the judge dialog is needed, the
     * accompaniment score dialog is shown instead of leaving.
     */
    private fun onAbortStop() {
        LogUtil.i(TAG, "onAbortStop")
        reporter.reportKgWrite("2", scoreHelper, viewHelper.mBottomView.maxVolumeScale)
        if (!recordHelper.isNeedShowJudgeObbDialog()) {
            leaveFragment()
        } else {
            mDialogHelper
                .showAccompanimentScoreDialog(RecordFlowState.songId)
        }
    }

    open fun onCreate() {
        // The downgrade level is read before anything else so onSingVisualUpdate can consult it
        // from the first callback.
        downgradeLevel = Services.get(DowngradeService::class).getLevel(DowngradeModuleDefine.RecordAnim)
        logRecordInfo()

        // Without record data the page cannot work. It reports result 3010, finishes, and reports
        // tech error 2 before returning, so none of the setup below runs.
        if (!RecordFlowState.hasEnter) {
            LogUtil.i(TAG, "can not get record data")
            RecordingReporter.reportRecordResult(3010)
            mFragment.finish()
            reportTechError(2)
            return
        }

        if (!param.isAcappella) {
            // The r3 report takes 2 for a re-record and 1 otherwise. It is skipped for a cappella
            // takes.
            val t3 = if (RecordFlowState.recordType.isReRecord) {
                2
            } else {
                1
            }
            RecordReport.RECORD.r3Report(t3, RecordFlowState.recordType.toPrdTypeTech())
        }

        LogUtil.i(TAG, "onCreate -> sendPlayControlBroadcast")
        // Other playback is stopped before recording starts.
        RecordNotificationHelper.stopPlaySong()
        ServiceLocator.getInstance().getService(IUserPageView::class.java).setIsAdd(true)

        // When the download has already finished, the bottom view's load-finish flag is set to
        // false.
        if (RecordFlowState.recordDownloadData.isDownloadFinished) {
            viewHelper.mBottomView.setLoadFinish(false)
        }

        if (RecordFlowState.isFirstTimeRecord()) {
            RecordFlowState.initObbQuality()
        }

        // The start controller runs first and calls initRecord afterwards. initRecord then sets
        // off presenter.init → onSingInit → prepareRecord → onSingPrepared.
        startRecordController.start { initRecord() }
    }

    private fun logRecordInfo() {
        // trimMargin strips everything up to each "|", leaving one indented field per line.
        // obbLoadQuality 1 is logged as HQ, and any other value as SQ.
        LogUtil.i(
            TAG,
            (
                "onCreate:\n" +
                    "            |  recordType: ${RecordFlowState.recordType},\n" +
                    "            |  controller: ${this.toIdentityString()},\n" +
                    "            |  segment: [${RecordFlowState.userData.songStartTime}, ${RecordFlowState.userData.songEndTime}],\n" +
                    "            |  recordLevel: ${RecordConfigHelper.mvRecordLevel},\n" +
                    "            |  obbQuality: ${if (RecordFlowState.obbLoadQuality == 1) "HQ" else "SQ"}\n" +
                    "        "
                ).trimMargin(),
        )
    }

    /**
     * rangeStart is the first note time, and Long.MAX_VALUE is treated as "no start". Example with
     * a full song and rangeStart 8000: a 5-second countdown is set to begin 3000 ms in. Because
     * 8000 is at least the default skip threshold of 7000, the skip tip (type 2) is shown at 3000.
     * With rangeStart 4000 there is no countdown, and the help-sing tip (type 1) is shown at 4000.
     */
    private fun processPreSingTips() {
        val startTime = param.noteData.rangeStart
        LogUtil.i(TAG, "processPreSingTips -> startTime:$startTime")

        // Segments get no intro countdown. Exactly 5000 ms starts the count at once, and any start
        // under 5000 gets none.
        if (!param.isSegment) {
            if (startTime > 5000) {
                viewHelper.topCountBackView.setCountdown(5, (startTime - 5000).toInt())
            } else if (startTime == 5000L) {
                viewHelper.topCountBackView.startCount(5)
            }
        }

        if (startTime != Long.MAX_VALUE) {
            // Long intros get the skip-prelude tip, and intros of 3000 ms up to the threshold get
            // the help-sing tip. Each tip still needs the tips viewer to allow it and a param
            // check to pass.
            if (startTime >= getSkipPreDuration()) {
                if (viewHelper.mTipsViewer.canShowTips(2) && param.canSkipPrelude()) {
                    viewHelper.showTipsTime(2, startTime - 5000)

                    // report
                    RecordReport.RECORD.exposureSkipTips()
                }
            } else if (startTime >= 3000) {
                if (viewHelper.mTipsViewer.canShowTips(1) && param.canHelpSingFirstSentence()) {
                    viewHelper.showTipsTime(1, startTime)

                    // report
                    RecordReport.RECORD.exposureGuideSongTip()
                }
            }
        }
    }

    /** Reports a recording error by its code (the tech error's position). */
    fun handleRecordError(code: Int) {
        reportTechError(code)
    }

    /**
     * The tech error of a start that cannot go on (the page has been left already): 4 for a song
     * that cannot be sung as chorus, 5 for one without the right to sing.
     */
    fun exitRecord(pos: Int) {
        reportTechError(pos)
    }

    /**
     * After an error the recording cannot go on from: singing stops as an abort, so nothing is
     * kept, and the record service is released.
     */
    fun tryStopAllAndRelease() {
        cancelAllDelayRunnable()
        stopRecord(true)
        presenter.destroy()
    }

    /**
     * When no detail is given, the error service's detail is used only if its error song id
     * matches the current song. Otherwise the detail is "UnKnown". The habo report uses subPos
     * when present, so onSingError reports the service code rather than 7.
     */
    fun reportTechError(pos: Int, subPos: Int? = null, detail: String? = null) {
        val errorDetail = detail
            ?: if (RecordFlowState.songId ==
                ServiceLocator.getInstance().getService(IRecordErrorService::class.java).getErrorSongId()
            ) {
                ServiceLocator.getInstance().getService(IRecordErrorService::class.java).getErrorDetail()
            } else {
                "UnKnown"
            }
        RecordReport.PRE_RECORD.reportRecordError(
            RecordFlowState.songId,
            RecordFlowState.ugcId,
            RecordReport.Page.Record,
            RecordFlowState.recordType,
            pos,
            subPos,
            RecordFlowState.page.pageStayTime.toInt(),
            RecordFlowState.page.pageStayTime.toInt(),
            errorMsg = errorDetail,
            extra = permissionState.toString(),
        )
        reporter.reportRecordHabo(subPos ?: pos)
    }

    override fun onSuccess(type: Task.DoConditionType) {
        LogUtil.i(TAG, "notifyNewUserFinishRecordSuccess $type")
    }

    override fun onFailure(type: Task.DoConditionType) {
        LogUtil.w(TAG, "notifyNewUserFinishRecordFailed $type")
    }

    /**
     * Shared by prepareRecord, startRecord3 and resumeRecord3. A missing permission shows the
     * camera or microphone text according to the record type and finishes the fragment. Callers
     * must stop when it returns false.
     */
    fun checkPermission(): Boolean {
        val hasPermission = startRecordController.canStartRecording()
        if (!hasPermission) {
            LogUtil.w(TAG, "finish fragment because permission not granted")
            if (RecordFlowState.recordType.isVideo) {
                ToastUtil.show(R.string.permission_camera_description)
            } else {
                ToastUtil.show(R.string.permission_micphone_description)
            }
            mFragment.finish()
        }
        return hasPermission
    }

    /**
     * Runs when the page comes back. The inBackground flag set in onActivityStop decides whether
     * anything is redone.
     */
    open fun onActivityStart() {
        LogUtil.i(TAG, "onActivityStart $inBackground")

        // 从后台返回且录制尚未真正开始时，重新录制
        if (state.hasStartRecordByUser && !state.hasStartRecord && inBackground) {
            restartRecord()
        }
        val wasBackground = inBackground
        // The flag is cleared before initRecord, because initRecord returns early while
        // inBackground is true.
        inBackground = false

        // An idle session that was sent to the background before init is initialised again here,
        // once all permissions are in place.
        if (wasBackground && state.isIdle() && startRecordController.isPermissionsComplete()) {
            initRecord()
        }
    }

    open fun onActivityStop() {
        // Only a real move to the background counts. A stop while the app is still in the
        // foreground leaves the flag false.
        inBackground = !AppUtil.isForeground()
    }

    open fun showLeaveConfirm(): Boolean {
        mDialogHelper.showLeaveDialog()
        return true
    }

    // 始终不拦截结束操作
    fun canFinishRecord(): Boolean {
        return false
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {
        LogUtil.i(TAG, "onWindowFocusChanged hasFocus=$hasFocus")
        // Losing window focus pauses an active recording, except while the effects dialog is open.
        if (!hasFocus &&
            state.isRecord() &&
            !viewHelper.isEffectDialogShowing
        ) {
            pauseRecord()
        }
    }

    open fun onPause() {
        // Pauses only after handlePreparedInfo has marked the service ready. Before that there is
        // nothing to pause.
        if (state.isServiceReady) {
            savedRecordState = state.recordState
            pauseRecord()
        }
    }

    open fun onStartUi() {
        FromPageManager.setCurrentPage(5199)
        // Takes the permission snapshot that later error reports send along.
        reportPermissionState()
    }

    open fun onDestroy() {
        LogUtil.i(TAG, "onDestroy")
        // Cancelling mScope stops any pending prepare or preview coroutine before the presenter
        // and views are released.
        mScope.cancel()
        presenter.destroy()
        viewHelper.release()
        startRecordController.release()
        mDialogHelper.dismissAccompanimentScoreDialog()
        RecordEffectsConfigManager.release()
    }

    open fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i(TAG, "onFragmentResult, requestCode $requestCode, resultCode: $resultCode")
    }

    /**
     * Forwards the lyric timer's on/off change and gap time to the presenter.
     */
    override fun onStateUpdate(isOn: Boolean, gapTime: Long) {
        presenter.micCanOperateData(isOn, gapTime)
    }

    /**
     * Guards run in order. For audio with the skip-tail tip shown, the take stops as a normal
     * finish with no dialog. An idle state only shows a toast. Failing checkFinishConditions shows
     * its own toast. Only then is the confirm dialog shown.
     */
    override fun clickFinish() {
        LogUtil.i(TAG, "clickFinish, recordTime: ${state.totalRealRecordTime}, singSentenceCount: ${state.singSentenceCount}")

        if (RecordFlowState.recordType.isAudio && (state.isHasShowSkipTailTips)) {
            stopRecord(false)
            return
        }

        if (canFinishRecord()) {
            return
        }

        if (state.isIdle()) {
            ToastUtil.show(R.string.recording_finish_no_record_tip)
            return
        }

        if (!checkFinishConditions()) {
            return
        }

        mDialogHelper.showFinishConfirmDialog()
    }

    override fun clickRestart() {
        LogUtil.i(TAG, "clickRestart")
        val songId = RecordFlowState.songId
        RecordReport.RECORD.reportResing(songId)
        RecordReport.RECORD.t2_REPORT(songId)
        restartRecordWithDialog()
    }

    open fun restartRecordWithDialog() {
        LogUtil.i(TAG, "restartRecordWithDialog")
    }

    override fun clickSwitchVoiceMode(oper: Byte) {
        LogUtil.i(TAG, "clickSwitchVoiceMode -> obbligato: $oper")

        // A switch is refused when the original vocal path is missing. Otherwise it cancels the
        // pending help-sing task (id 1) and clears obbIfClickHelpSing, so handlePreparedInfo does
        // not restore the help-sing mode.
        if (param.canSwitchOriginalVocal()) {
            if (param.recordDownloadData.mOriPath == null) {
                LogUtil.e(TAG, "original path is null")
                ToastUtil.show(R.string.copyright_unsupport_oringinal)
                return
            }
            mDelayTaskQueue.cancel(1)
            param.obbIfClickHelpSing = -1
            switchObbligato(oper)
            // Mode 2 shows the smart tip once, guarded by state.smartVoice.
            if (oper == 2.toByte() && !state.smartVoice) {
                ToastUtil.show(R.string.smart_tip)
                state.smartVoice = true
            }
        } else {
            // When switching is not allowed, the toast text depends on whether this is a
            // join-chorus recording.
            val stringResId: Int =
                if (!param.isJoinChorus) {
                    R.string.recording_sing_nonsupport_switch_channel
                } else {
                    R.string.recording_chorus_nonsupport_switch_channel
                }
            ToastUtil.show(stringResId)
        }

        // The switch is reported even when it was refused.
        reporter.reportSwitchObbligato(oper)
    }

    override fun clickChangeTone(targetTone: Int) {
        LogUtil.i(TAG, "clickChangeTone -> targetTone: $targetTone")
        setTone(targetTone)

        RecordEventCollectManager.addRecordEvent(
            "shiftChange",
            targetTone.toString(),
        )
    }

    /**
     * Tones from -12 to 12 inclusive are accepted. param and the bottom view change only when the
     * presenter accepts the shift, so a rejected shift leaves the old tone displayed.
     */
    private fun setTone(targetTone: Int) {
        if (targetTone >= -12 &&
            targetTone <= 12
        ) {
            if (presenter.shiftPitch(targetTone)) {
                param.tuningData.currentTone = targetTone
                viewHelper.mBottomView.setToneValue(targetTone)
            }
        }
    }

    override fun clickChangeAcc(targetAcc: Float) {
        LogUtil.i(TAG, "clickChangeAcc -> targetAcc: $targetAcc")
        setAccVolume(targetAcc)
    }

    private fun setAccVolume(targetAcc: Float) {
        // Values outside 0 to 100 are ignored.
        if (targetAcc in 0f..100f) {
            presenter.shiftAccVolumePitch(targetAcc)
        }
    }

    override fun clickSwitchRecordMode(isOpen: Boolean) {
        super.clickSwitchRecordMode(isOpen)
    }

    override fun clickSwitchFeedback(isOpen: Boolean) {
        LogUtil.i(
            TAG,
            "clickSwitchFeedback -> isOpen: $isOpen " +
                "feedbackType: ${BriviTiaModule.feedbackType}",
        )

        RecordReport.RECORD.reportRecordingFeedbackSwitch(isOpen)
        presenter.setFeedback(isOpen)
    }

    override fun clickSwitchLyricTranslate(isOn: Boolean) {
        LogUtil.i(TAG, "clickSwitchLyricTranslate -> isOn: $isOn")
        viewHelper.mLyricViewer.setTranslateOn(isOn)
    }

    /**
     * Switches to mode 1 for the first sentence and schedules the old mode back. Example: the
     * nearest span starts at 20000 and lasts 4000, with play time 15000. HelpSingRunnable is
     * posted with id 1 and fires after 20000 + 4000 − 15000 + 500 = 9500 ms.
     */
    override fun clickTipsHelpSing() {
        LogUtil.i(TAG, "clickTipsHelpSing")
        mDelayTaskQueue.cancel(1)

        val first = param.noteData.rangeStart
        if (first != Long.MAX_VALUE && param.hasLyric()) {
            val line = param.lyricPack!!.findNearestSpan(first)
            if (line.isValid()) {
                // The current mode is saved first so that scheduleLyricResume and HelpSingRunnable
                // can bring it back. obbIfClickHelpSing keeps it for handlePreparedInfo.
                pendingObbligato = param.obbligato
                mDelayTaskQueue.post(
                    HelpSingRunnable(this, param.obbligato, param),
                    line.start + line.duration - presenter.getPlayTime() + 500,
                    1,
                )
                param.obbIfClickHelpSing = param.obbligato
                switchObbligato(1)
            }
        }

        RecordReport.RECORD.clickGuideSongTip()
        RecordReport.RECORD.reportHelpFirstSentence(RecordFlowState.songId)
    }

    override fun clickTipsTail() {
        LogUtil.i(TAG, "clickTipsTail")

        RecordReport.RECORD.clickSkipTail()
        stopRecord(false)
    }

    /**
     * Seeks to the first note. Intros over 10 seconds land one second early, and the target is
     * rounded down to 10 ms. Example: rangeStart 12345 → 11345 → 11340, while 8765 → 8760. No note
     * (Long.MAX_VALUE) means no seek.
     */
    override fun clickSkipPrelude() {
        LogUtil.i(TAG, "clickSkipPrelude")

        RecordReport.RECORD.report_skip_head()
        reporter.reportSingOperate(1)
        RecordReport.RECORD.reportSkipOverture(RecordFlowState.songId)

        val startTime = param.noteData.rangeStart
        LogUtil.i(TAG, "clickSkipPrelude -> getStartTime:$startTime")
        if (startTime == Long.MAX_VALUE) {
            return
        }

        val time = if (startTime > 10000L) {
            startTime - 1000
        } else {
            startTime
        }
        val targetPosition = time - time % 10
        if (targetPosition == Long.MAX_VALUE) {
            return
        }
        LogUtil.i(TAG, "clickSkipPrelude -> position:$targetPosition")

        // The fade-in length comes from config and defaults to 1000 ms. It is set on the fade
        // manager before the seek.
        val skipFadeDuration = KaraokeConfigManager.getInstance().getInt(
            "SwitchConfig",
            "RecordMusicFadeInDurationMs",
            1000,
        )
        VoiceFadeInOutManager.INSTANCE.initSentenceFadeInFunc(skipFadeDuration)
        presenter.seekJumpSkipPrelude(targetPosition.toInt(), 3000)
    }

    override fun clickPlay() {
        LogUtil.i(TAG, "clickPlay")
        handleClickPause(1)
    }

    override fun clickMenu() {
        menuController.clickMenu()
    }

    override fun clickBackground() {
        LogUtil.i(TAG, "clickBackground")

        // Tapping the background only resumes a paused take. It never pauses.
        if (state.isPause()) {
            handleClickPause(2)
        }
    }

    override fun clickLyric() {
        LogUtil.i(TAG, "clickLyric")

        // The operate report (4) is sent only when the tap pauses an active recording.
        // handleClickPause still toggles in either state.
        if (state.isRecord()) {
            reporter.reportSingOperate(4)
        }
        handleClickPause(2)
    }

    override fun clickBackPressed(): Boolean {
        LogUtil.i(TAG, "clickBackPressed")
        return showLeaveConfirm()
    }

    /**
     * Stores the snapshot for later error reports and reports how many milliseconds building it
     * took.
     */
    private fun reportPermissionState() {
        val curTime = System.currentTimeMillis()
        permissionState = buildPermissionState()
        CommonTechReport.report(
            CommonTechReport.RECORD_ERROR_CONTEXT,
            int1 = (System.currentTimeMillis() - curTime).toInt(),
            str1 = "on_resume_permission",
            str2 = permissionState.toString(),
        )
    }

    private fun buildPermissionState(): RecordErrorContext {
        // Any exception while reading permissions yields RecordErrorContext.EMPTY instead of
        // failing the report.
        return try {
            RecordErrorContext(
                hasStartRecord = state.hasStartRecord,
                hasAudioPermission = startRecordController.hasRecordPermission(),
                hasVideoRecord = if (RecordFlowState.recordType.isVideo) startRecordController.hasCameraPermission() else null,
            )
        } catch (e: Exception) {
            RecordErrorContext.EMPTY
        }
    }

    /**
     * 初始化变量、UI、开始初始化录制器以及波形View
     */
    open fun resetAndInit() {
        LogUtil.i(TAG, "resetAndInit")

        state.reset()
        scoreHelper.resetScore()
        viewHelper.reset()
        viewHelper.hideTips()
        viewHelper.mEffectsView.updateScore(0)
        prepareRecord()
    }

    /**
     * 准备录制
     * 先判断权限，再启动IO线程进行准备
     */
    private fun prepareRecord() {
        if (!checkPermission()) {
            LogUtil.w(TAG, "prepare record fail. permission not granted.")
            return
        }
        // The presenter's prepare runs off the main thread. The loudness tracer starts after
        // prepare returns, and onSingPrepared arrives later through the listener.
        launch(Dispatchers.IO) {
            val singInfo = param.singInfo
            presenter.prepare(singInfo, param.scoreInfo)
            RecordFlowState.getTracer().onDetectLoudnessStart()
        }
    }

    /**
     * Starts the presenter's init, which reports back through onSingInit. It is skipped in the
     * background, and onActivityStart calls it again once the page is visible.
     */
    open fun initRecord() {
        if (inBackground) {
            LogUtil.w(TAG, "init record ignore because of in background")
            return
        }

        presenter.init()
    }

    /**
     * 这里的启动录制需要判断处理权限
     */
    open fun startRecord3() {
        LogUtil.i(TAG, "startRecord")

        if (!checkPermission()) {
            LogUtil.w(TAG, "start record fail. permission not granted.")
            return
        }

        if (inBackground) {
            LogUtil.w(TAG, "start record fail. has turn to background")
            return
        }

        // Each start gets a new session id. onSingBlocked reports against this id.
        param.updateSessionId()

        // Marks that the user asked to start. onActivityStart uses this to restart a take that
        // never began because the app went to the background.
        state.hasStartRecordByUser = true

        RecordEventCollectManager.isVideo = param.isVideo
        val startTime = RecordFlowState.userData.songStartTime.toInt()
        val endTime = RecordFlowState.userData.songEndTime.toInt()
        val countBackTime = param.countBackTimeForStartRecord
        // Segment recordings that are not a join chorus start with their start and end times and
        // the count-back time. All others use a plain start.
        if (RecordFlowState.recordType.isSegment && !RecordFlowState.recordType.isJoinChorus) {
            presenter.segmentStart(startTime, endTime, countBackTime)
        } else {
            presenter.start()
        }
    }

    open fun resumeRecord3() {
        LogUtil.i(TAG, "resumeRecord")
        if (!checkPermission()) {
            LogUtil.w(TAG, "resume record fail. permission not granted.")
            return
        }
        // The first-sentence restore is scheduled before resume, so its delay is measured from the
        // play time at the pause.
        reporter.reportSingOperate(3)
        scheduleLyricResume()
        presenter.resume()
    }

    /**
     * 暂停录制
     */
    open fun pauseRecord() {
        LogUtil.i(TAG, "pauseRecord")
        viewHelper.hide2Tips()

        // Cancelling after the pause drops the help-sing task and the count-back view.
        // resumeRecord3 posts the task again.
        presenter.pause()
        cancelAllDelayRunnable()
    }

    open fun cancelAllDelayRunnable() {
        LogUtil.i(TAG, "cancelAllDelayRunnable")
        mDelayTaskQueue.cancel(1)
        viewHelper.cancelCountBack()
    }

    /**
     * 停止录制
     * 主动停止录制，根据isAbort的不同，停止原因不同
     */
    open fun stopRecord(isAbort: Boolean) {
        LogUtil.i(TAG, "stopRecord isAbort: $isAbort")

        // An abort marks the state so onSingStop takes the abort path, and it clears
        // isServiceReady so onPause and silence handling stop acting.
        if (isAbort) {
            state.isAbort = true
            state.isServiceReady = false
        }

        presenter.stop()
        // The loudness result is passed to the tracer only when the presenter has one.
        presenter.loudnessDetectResult?.let { RecordFlowState.getTracer().onDetectLoudnessFinish(it) }
    }

    /**
     * Reports the result code first, then leaves through the overridable leaveFragment.
     */
    fun finishWithError(errorCode: Int) {
        RecordingReporter.reportRecordResult(errorCode)
        leaveFragment()
    }

    // 支持打分的音频录制，合唱时先加载合唱音准数据，再保存音准文件
    private suspend fun handleGroveFile(previewData: RecordingToPreviewData) {
        // Requires all three: scoring support, a grove path from buildPreviewData, and an audio
        // record.
        if (!(param.supportScore() && previewData.groveFilePath != null && RecordFlowState.recordType.isAudio)) {
            return
        }
        if (RecordFlowState.recordType.isJoinChorus || RecordFlowState.recordType.isChorusFromNormal) {
            groveDataModel.mergeChorusGroveData(
                RecordFlowState.recordDownloadData.chorusGrovePath,
                previewData.mRecordStartTime,
                previewData.mRecordEndTime,
                RecordFlowState.recordDownloadData.chorusRoleLyric,
            )
        }
        groveDataModel.saveToFile(previewData.groveFilePath!!)
    }

    /**
     * Collects the take's results for the publish page. The end time is derived by case. Example
     * for a segment with song start 60000 and end 90000: progress 45000 gives 105000, clamped down
     * to 90000. Progress 100 gives 60100, raised to 60300, so a segment is at least 300 ms long.
     */
    open fun buildPreviewData(): RecordingToPreviewData {
        val data = param.generateBaseRecordResult()
        data.mRecordStartTime = RecordFlowState.userData.songStartTime
        data.mTotalRecordTime = state.totalRecordTime

        var endTime: Long
        if (param.isAcappella) {
            LogUtil.i(TAG, "mRecordEndTime = lastRecordProgress for is acappella.")
            endTime = state.lastRecordProgress
        } else if (!param.isSegment && param.isAudio) {
            LogUtil.i(TAG, "mRecordEndTime = audioDuration for non-segment audio.")
            endTime = RecordFlowState.userData.songEndTime
        } else if (param.isSegment) {
            val startTime = RecordFlowState.userData.songStartTime
            endTime = state.lastRecordProgress + startTime
            endTime = min(endTime, RecordFlowState.userData.songEndTime)
            endTime = max(endTime, startTime + 300)
        } else if (state.lastRecordProgress > 0) {
            LogUtil.i(TAG, "mRecordEndTime = lastPlayTime for normal case.")
            endTime = RecordFlowState.userData.songStartTime + state.lastRecordProgress
        } else {
            LogUtil.i(TAG, "mRecordEndTime = audioDuration for fallback.")
            endTime = RecordFlowState.userData.songEndTime
        }

        data.mRecordEndTime = endTime

        data.mVocalSeconds = state.totalVocalTime
        // Whole seconds by integer division, so audioDuration 215500 gives 215.
        data.mObbSeconds = param.audioDuration / 1000
        data.mNeedShowJudgeObbDialog = recordHelper.isNeedShowJudgeObbDialog()
        data.mTotalScore = scoreHelper.totalScore
        data.mAllScore = scoreHelper.allScore
        data.mScoreSentenceCount = scoreHelper.sentenceCount
        data.mScoreLevel = scoreHelper.scoreLevel
        data.mScoreWeight = scoreHelper.realScoreWeight
        data.mAverageScore = scoreHelper.averageScore

        data.mRecordType = RecordFlowState.recordType

        data.mMaxVolumeScale = viewHelper.mBottomView.maxVolumeScale
        val acfScore = presenter.getAcfScore()
        val pyinScore = presenter.getPyinScore()
        val multiScoreResult = presenter.getMultiScoreResult()
        val mapMultiScoreResult = presenter.getMapMultiScoreResult()
        val multiScoreConfig: String = param.recordDownloadData.downloadExtraInfo.multiScoreConfigPath
        data.multiScoreData =
            MultiScoreToPreviewData(
                acfScores = acfScore,
                pYinScores = pyinScore,
                multiScoreConfigPath = multiScoreConfig,
                finalMultiScoreResult = multiScoreResult,
                mapFinalMultiScoreResult = mapMultiScoreResult,
            )
        // Passes the final average, score level, record service, song and mode information to the
        // multi-score manager when recording stops.
        RecordMultiScoreManager.recordStop(
            AbstractKaraRecorder.sEnableMultiScore,
            scoreHelper.averageScore.toInt(),
            scoreHelper.scoreLevel,
            presenter.recordService,
            param.songTitle,
            RecordFlowState.songId,
            param.isSegment,
            param.singMode,
        )

        // Join-chorus takes publish under the chorus song and file ids. A chorus started from a
        // normal work needs the source work's vid, and an empty vid is reported with section 5.
        if (param.isJoinChorus) {
            data.mSongId = param.recordDownloadData.downloadExtraInfo.chorusSongId
            data.mFileId = param.recordDownloadData.downloadExtraInfo.chorusFileId
            data.mChorusSponsorName = param.songLoadResultExtra.sponsorName
            if (RecordFlowState.recordType.isChorusFromNormal) {
                data.mUgcVid = RecordFlowState.enterRecordingData.ugcData.vid ?: ""
                if (data.mUgcVid.isEmpty()) {
                    CRType.report(
                        CRType.CHORUS_FROM_NORMAL,
                        section = 5,
                        songId = RecordFlowState.songId,
                        ugcId = RecordFlowState.enterRecordingData.ugcId,
                    )
                }
            }
        }

        data.mABSection = TimeSlot(RecordFlowState.userData.lyricStartTime, RecordFlowState.userData.lyricEndTime)

        // Set last; handleGroveFile reads this path after the data is built.
        data.groveFilePath = RecordFileUtil.getGroveFilePath(RecordFlowState.songId)
        return data
    }

    /**
     * Restarts within the page. isInnerReRecord is set before the abort stop, so onSingStop calls
     * resetAndInit and returns before the isAbort check that would otherwise leave the page.
     */
    fun restartRecord() {
        LogUtil.i(TAG, "restartRecord")

        mDelayTaskQueue.cancel(1)
        state.isInnerReRecord = true
        presenter.recordPcmMonitor?.callRestart()
        stopRecord(true)
        RecordEventCollectManager.addRecordEvent("restart")
    }

    /**
     * Runs on resume. It only acts when the mode saved by help-sing is 0. The mode is restored at
     * the end of the first sentence plus 500 ms. If that time has already passed, the saved mode
     * is dropped to -1.
     */
    private fun scheduleLyricResume() {
        if (pendingObbligato != 0.toByte()) {
            return
        }

        val startTime = param.noteData.rangeStart
        if (startTime != Long.MAX_VALUE && param.hasLyric()) {
            val next = param.lyricPack!!.findNearestSpan(startTime)
            if (next.isValid()) {
                // 首句结束后恢复原来的伴奏模式
                if (next.start + next.duration - presenter.getPlayTime() + 500 >= 0) {
                    mDelayTaskQueue.post(
                        HelpSingRunnable(this, pendingObbligato, param),
                        next.start + next.duration - presenter.getPlayTime() + 500,
                        1,
                    )
                } else {
                    pendingObbligato = -1
                }
            }
        }
    }

    /**
     * Does nothing when the original vocal cannot be switched. Otherwise it applies the mode to
     * the presenter first, then to the view, param and state, so all four hold the same mode.
     */
    override fun switchObbligato(mode: Byte) {
        LogUtil.i(TAG, "switchObbligato -> isObbligato : $mode")
        if (!param.canSwitchOriginalVocal()) {
            return
        }

        presenter.switchObbligato(mode)
        viewHelper.updateObbligato(mode)
        param.obbligato = mode
        state.handleObbligatoChange(mode)
    }

    /**
     * A small state machine: paused resumes, recording pauses, prepared starts. Any other state
     * only logs. The mode is passed to the pause report: 1 comes from the play button, 2 from the
     * background or lyric tap.
     */
    open fun handleClickPause(mode: Int) {
        LogUtil.i(TAG, "recordState ${state.recordState}")
        if (state.isPause()) {
            RecordReport.RECORD.report_pause(1, mode, RecordFlowState.songId)
            resumeRecord3()
            lyricSeekController.handleClickResume()
        } else if (state.isRecord()) {
            RecordReport.RECORD.report_pause(2, mode, RecordFlowState.songId)
            pauseRecord()
            lyricSeekController.handleClickPause()
        } else if (state.isPreparedState()) {
            startRecord3()
        } else {
            LogUtil.w(TAG, "handleClickPause invalid state, currentState:${state.recordState}")
        }
    }

    /**
     * The config value is read until one is found. A missing value (-1) is read again on each call
     * and yields the default of 7000 ms.
     */
    fun getSkipPreDuration(): Int {
        if (skipPreDurationMs < 0) {
            skipPreDurationMs =
                KaraokeConfigManager.getInstance().getInt("SwitchConfig", "EnableshowSkipPreDurationMs", -1)
        }
        val duration = skipPreDurationMs
        return if (duration < 0) 7000 else duration
    }

    protected open fun onReadyToSing() {
        LogUtil.i(TAG, "onReadyToSing")
    }

    /**
     * Path for a finished take. It starts the preview page monitor and reports the KG write with
     * "1".
     */
    protected open fun onNormalStop() {
        LogUtil.i(TAG, "onNormalStop")

        PerformanceMonitorWrapper.startPage(Page.SONG_PREVIEW)

        reporter.reportKgWrite("1", scoreHelper, viewHelper.mBottomView.maxVolumeScale)

        // 提前结束时按片段处理
        if (isSingNotFinished() && !RecordFlowState.recordType.isSegment) {
            LogUtil.i(TAG, "set isSegmentByUserPositiveStop = true")
            RecordFlowState.userData.isSegmentByUserPositiveStop = true
            RecordFlowState.recordType.setSegment()
        }

        // Runs on the main scope, so onDestroy cancels it. The grove file is written before the
        // parcel is built, then the publish page opens, results are reported and this page is
        // left.
        launch {
            val data = buildPreviewData()
            handleGroveFile(data)

            val bundle = Bundle(RecordingToPreviewData::class.java.getClassLoader()).apply {
                putParcelable("BUNDLE_OBJ_FROM_RECORDING", data)
            }
            mFragment.startFragment(SongPublishFragment::class.java, bundle)
            reporter.reportFinishRecord(scoreHelper.totalScore)
            RecordingReporter.reportRecordResult(0)

            Modular.getTaskService().setCodeWithTime(1, 1, 2)
            leaveFragment()
        }
    }

    /**
     * Uses state.lastLyricProgress as the sentence time for the sentence count. The combo view is
     * only driven while intonation is shown.
     */
    override fun onSingSentenceUpdate(grove: Int, score: Int, totalScore: Int, lineRawScore: IntArray, lineDetail: ByteArray) {
        val currentTime = state.lastLyricProgress
        scoreHelper.updateScore(lineRawScore, score)
        val sentenceCount = scoreHelper.updateSentenceCount(
            currentTime,
            param.toCalculateScoreParams(),
            RecordFlowState.userData.lyricStartTime,
            RecordFlowState.userData.lyricEndTime,
        )
        LogUtil.i(
            TAG,
            "onSingSentenceUpdate grove: $grove, score: $score, totalScore: $totalScore, sentenceCount: $sentenceCount",
        )

        viewHelper.mEffectsView.onSentenceUpdate(
            grove,
            sentenceCount,
            scoreHelper.lastScore,
            scoreHelper.totalScore,
        )
        if (viewHelper.openIntonation) {
            viewHelper.mComboView.combo(score, currentTime)
        }
    }

    override fun onSingPlayProgress(progress: Int) {
    }

    /**
     * 更新时间轴
     *
     * @param lyricProgress
     */
    open fun updateTimeLine(lyricProgress: Int) {
        viewHelper.mTimeLineView.setTimeNow(lyricProgress.toLong())
    }

    /**
     * 记录本次同步UI的时间
     */
    fun updateStartMillis() {
        lastStartMillis = SystemClock.elapsedRealtime()
    }

    fun resetStartMillis() {
        lastStartMillis = 0
    }

    fun noop() {
    }

    /**
     * Seeks the lyric viewer, only if it is showing, and the effects view to the clamped progress,
     * at most once every 3 seconds. It then restarts the 3-second window.
     */
    fun syncUiTimeIfNeed(position: Int) {
        if (!isPastStartGuard()) {
            return
        }

        LogUtil.i(TAG, "syncUiTimeIfNeed -> lyricProgress: $position")
        if (viewHelper.mLyricViewer.isShowing()) {
            LogUtil.i(TAG, "syncUiTimeIfNeed -> seek mLyricViewer")
            viewHelper.mLyricViewer.seekTo(position)
        }

        viewHelper.mEffectsView.seekTo(position.toLong())
        updateStartMillis()
    }

    /**
     * 根据歌词进度计算当前句子索引，以及该句是否刚刚唱完
     *
     * @param lyricProgress 当前歌词进度
     * @return Pair(句子索引, 是否句末)
     */
    fun computeSentenceIndex(lyricProgress: Int): Pair<Int, Boolean> {
        val lyricTimeArray = param.lyricTimeArray ?: return -1 to false

        var index: Int = lastLyricIndex
        val loopRange = lyricTimeArray.size - 1

        for (i in lastLyricIndex + 1 until loopRange) {
            // 判断是否找到符合条件的下一个歌词索引
            if (lyricProgress > lyricTimeArray[i]) {
                index = i
                // After the first scan, the index moves at most one position per call. A fresh
                // scan from -1 keeps going to the last position passed, which is why seek
                // completion resets the index.
                if (lastLyricIndex >= 0) {
                    break
                }
            }
        }
        // With no new position the index stays put and the result is not an end. From -1 this
        // gives sentence 0, because -1 / 2 is 0 in integer division.
        val isNewIndex = index > lastLyricIndex
        val even = (index % 2) == 0
        val sentenceIndex = index / 2
        val sentenceStatus = isNewIndex && !even
        lastLyricIndex = index

        return sentenceIndex to sentenceStatus
    }

    override fun onSingProgress(rawProgress: Int, clampProgress: Int, playTime: Int, playTotalTime: Int) {
        // For full songs with notes, the 3-second countdown starts when the first note is 2 to 3
        // seconds away in play time and more than 3 seconds away in clamped progress. Example:
        // rangeStart 12000, play time 9500 and clamp 8000 give 2500 and 4000, so the count starts.
        if (param.hasNote() && !param.isSegment) {
            val remainIntro = param.noteData.rangeStart - clampProgress
            val countdown = param.noteData.rangeStart - playTime
            if (countdown in 2000L until 3000L &&
                countdown <= 3000L && 3000L < remainIntro
            ) {
                viewHelper.topCountBackView.startCount(3)
            }
        }

        // Raw progress feeds the stuck detector, the timeline and lastRecordProgress. Clamped
        // progress drives the UI sync, lastLyricProgress, the qrc start and sentence counting.
        stuckDetector.onSingProgress(rawProgress)
        updateTimeLine(rawProgress)
        syncUiTimeIfNeed(clampProgress)

        state.lastLyricProgress = clampProgress.toLong()
        state.lastRecordProgress = rawProgress.toLong()

        // Called on every progress update from the first note onward.
        if (clampProgress >= param.noteData.rangeStart) {
            presenter.setQrcStart()
        }

        val (sentenceIndex, sentenceStatus) = computeSentenceIndex(clampProgress)
        if (sentenceStatus) {
            LogUtil.i(TAG, "sentence $sentenceIndex end")

            // 唱了合唱的其他人的部分不算
            if (isOwnSentence(sentenceIndex)) {
                state.singSentenceCount += 1
                LogUtil.i(TAG, "onSingProgress singSentenceCount ${state.singSentenceCount}")
            }
        }

        viewHelper.topCountBackView.updateProgress(clampProgress)
    }

    /**
     * Join-chorus times are shifted by the lyric start time before the lyric, sentence and score
     * views see them. The grove model seeks with the unshifted target.
     */
    override fun onSingSeekComplete(targetTime: Int, backwardDelayMills: Int, isSuccess: Boolean) {
        state.hasSeekBefore = true
        val lyricTargetTime = if (RecordFlowState.recordType.isJoinChorus) {
            targetTime + RecordFlowState.userData.lyricStartTime.toInt()
        } else {
            targetTime
        }
        LogUtil.i(
            TAG,
            "onSingSeekComplete targetTime: $targetTime, lyricTargetTime: $lyricTargetTime, backwardDelayMills: $backwardDelayMills",
        )
        // Clearing the guard makes the next progress update sync the views at once.
        resetStartMillis()

        lyricSeekController.onSingSeekComplete(lyricTargetTime, backwardDelayMills, isSuccess)

        // calc sentence index
        lastLyricIndex = -1
        val (sentenceIndex, sentenceStatus) = computeSentenceIndex(lyricTargetTime)
        var index = max(0, sentenceIndex)

        LogUtil.i(TAG, "onSingSeekComplete sentenceIndex $index, isEnd $sentenceStatus")
        // A sentence that has just ended counts as sung. With the array from computeSentenceIndex,
        // a seek to 3500 gives sentence 0 ended, so the total score covers 1 sentence.
        index = if (sentenceStatus) {
            index + 1
        } else {
            index
        }

        val totalScore: Int = scoreHelper.getTotalScoreBySentenceCount(index)
        viewHelper.onSingSeekComplete(lyricTargetTime, totalScore)

        // With scoring, the sung sentence count is recomputed for the new time. Without scoring,
        // the old count is kept.
        if (param.supportScore()) {
            state.singSentenceCount = scoreHelper.getSingedSentenceCount(
                lyricTargetTime.toLong(),
                param.toCalculateScoreParams(),
                RecordFlowState.userData.lyricStartTime,
                RecordFlowState.userData.lyricEndTime,
            )
        }

        // grove
        groveDataModel.seekTo(targetTime.toLong())

        LogUtil.i(TAG, "onSingSeekComplete singSentenceCount ${state.singSentenceCount}")
    }

    /**
     * 录制初始化回调，成功则准备录制，失败提示错误并退出
     *
     * @param isSuccess
     */
    override fun onSingInit(isSuccess: Boolean) {
        LogUtil.i(TAG, "onSingInit success: $isSuccess")
        // On failure the toast is only shown while a context exists. Result 3009 is reported and
        // the page left, then tech error 6 is reported.
        if (isSuccess) {
            prepareRecord()
        } else {
            if (context != null) {
                ToastUtil.show(R.string.record_init_failed)
            }

            finishWithError(3009)
            reportTechError(6)
        }
    }

    /**
     * 录制数据准备完毕回调
     */
    override fun onSingPrepared(
        m4AInformation: M4AInformation?,
        obbDuration: Int,
        oriDuration: Int,
    ) {
        LogUtil.i(TAG, "onSingPrepared : obbDuration: $obbDuration, oriDuration: $oriDuration")

        RecordFlowState.getTracer().recorderType = presenter.getRecorderType()
        // Clears the user-stop segment flag that onNormalStop may have set on a previous take.
        RecordFlowState.userData.isSegmentByUserPositiveStop = false
        // 不支持唱原唱或者原唱url为空，不能支持唱原唱
        if (!param.canSwitchOriginalVocal() || param.recordDownloadData.mOriPath == null) {
            viewHelper.mBottomView.setForceChannelDisable()
        }

        handlePreparedInfo(m4AInformation)
        RecordEventCollectManager.obbFileDuration = obbDuration
        RecordEventCollectManager.originFileDuration = oriDuration

        CommonTechReport.report(
            CommonTechReport.CORRECT_AUDIO_DURATION,
            int1 = obbDuration,
            int2 = oriDuration,
            int3 = (obbDuration - oriDuration),
            str1 = (oriDuration == obbDuration).toString(),
            str2 = RecordFlowState.songId,
        )

        // The grove data is released before the state is marked prepared, so pitch items are
        // collected only from this preparation on.
        groveDataModel.release()
        state.handlePrepared()

        onReadyToSing()
    }

    /**
     * Applies the decoded audio information. It returns at once when recordHelper says recording
     * is not possible now. A null M4AInformation is fatal: it shows an alert, exits and reports
     * tech error 11. isServiceReady is set only at the end.
     */
    fun handlePreparedInfo(m4AInformation: M4AInformation?) {
        LogUtil.i(TAG, "onSingPrepared m4AInformation null: ${(m4AInformation == null)}")
        if (!recordHelper.canRecordNow(RecordFlowState)) {
            return
        }

        if (m4AInformation == null) {
            val errMsg: String = Global.getResources().getString(R.string.recording_file_decode_fail)
            recordHelper.showAlertAndExit(errMsg)
            reportTechError(11)
            return
        }

        recordHelper.dealWithObbRight()
        recordHelper.getUgcSummary()

        // A mode saved by help-sing (obbIfClickHelpSing not -1) wins over param.obbligato, so a
        // re-prepare keeps the help-sing track.
        val curObbligato: Byte =
            if (param.obbIfClickHelpSing == (-1).toByte()) {
                param.obbligato
            } else {
                param.obbIfClickHelpSing
            }
        switchObbligato(curObbligato)
        // 更新变调
        setTone(param.tuningData.currentTone)
        param.updateParamAfterPrepare(presenter.getAllNoteItem(), m4AInformation.duration.toLong())

        viewHelper.initAfterPrepared(context)
        val lastAccVolume = RecordConfigHelper.lastAccVolume
        presenter.shiftAccVolumePitch(lastAccVolume)
        // Writes the current feedback record volume back to the feedback helper.
        FeedbackHelper.getInstance().setRecordVolume(FeedbackHelper.getInstance().getRecordVolume())
        state.isServiceReady = true
    }

    /**
     * 开始录制，处理基础信息
     */
    override fun onSingStart() {
        // START_RECORD is reported only for a first take: not a re-record, not a cappella, and not
        // an in-page restart.
        if (!RecordFlowState.recordType.isReRecord && !RecordFlowState.recordType.isAcappella && !state.isInnerReRecord) {
            CommonTechReport.report(
                CommonTechReport.START_RECORD,
            )
        }

        // Each take counts sentences from zero and scans the lyric array from the start.
        lastLyricIndex = -1
        state.isInnerReRecord = false
        state.singSentenceCount = 0
        LogUtil.i(TAG, "onSingStart")
        state.handleSingStart()
        viewHelper.onResume(RecordFlowState.userData.lyricStartTime)
        RecordFlowState.getTracer().onRecordStart()

        processPreSingTips()

        if (RecordFlowState.recordType.isAudio) {
            val id = RecordFlowState.recordDownloadData.downloadExtraInfo.audioTemplateId
            val lyricPack = RecordFlowState.recordDownloadData.lyricPack
            audioTemplatePreloader.preloadPreviewResource(id, lyricPack)
        }
        audioTemplatePreloader.preloadRecommendResource()

        // Silence detected before the service was ready pauses now.
        if (pendingSilence) {
            onExactlySilence()
        }
    }

    /**
     * Reports the blocked range against the current session id.
     */
    override fun onSingBlocked(blockStart: Int, blockEnd: Int) {
        RecordReport.ALIGN.reportBlockMatch(
            param.getSessionId(),
            blockStart,
            blockEnd,
            101,
        )
    }

    /**
     * 精准静音
     */
    override fun onExactlySilence() {
        // Silence pauses the take only when the service is ready. Otherwise the pause is deferred
        // to onSingStart through pendingSilence.
        LogUtil.i(TAG, "on exactlySilence. service ready = ${state.isServiceReady}")
        if (!state.isServiceReady) {
            pendingSilence = true
            return
        }

        pendingSilence = false
        ToastUtil.show(R.string.record_pause_because_exactly_silence)
        savedRecordState = state.recordState
        pauseRecord()
    }

    override fun onSingResumePlaying(expectDelayMillis: Int) {
        LogUtil.i(TAG, "onSingResumePlaying $expectDelayMillis")

        // For join chorus the delay is shifted by the lyric start time, like the seek targets.
        val backwardDelayMills = if (RecordFlowState.recordType.isJoinChorus) {
            expectDelayMillis + RecordFlowState.userData.lyricStartTime
        } else {
            expectDelayMillis.toLong()
        }

        // The second onResume argument is true when the last scrolled lyric position is under
        // 3000, including the starting -1.
        if (lyricPosition < 3000) {
            viewHelper.onResume(backwardDelayMills, true)
        } else {
            viewHelper.onResume(backwardDelayMills, false)
        }

        // The current mode is applied again when playing resumes.
        switchObbligato(param.obbligato)
    }

    override fun onSingResumeRecording(expectDelayMillis: Int) {
        LogUtil.i(TAG, "onSingResumeRecording $expectDelayMillis")
        stuckDetector.onSingResumeRecording()
        state.handleSingResume()
        val backwardDelayMills2: Long = if (RecordFlowState.recordType.isJoinChorus) {
            expectDelayMillis + RecordFlowState.userData.lyricStartTime
        } else {
            expectDelayMillis.toLong()
        }

        viewHelper.mLyricViewer.startLyric(backwardDelayMills2, false)

        // With a Bluetooth lyric delay, the start action runs on the view helper's scope after
        // that delay. Otherwise it runs at once.
        val resumeAction: () -> Unit = StartLyricAction(viewHelper)
        val scrollFinishTime: Long = viewHelper.bluetoothLyricMidiDelayTime
        if (scrollFinishTime > 0L) {
            // 蓝牙耳机需要延迟后再启动
            viewHelper.launch {
                delay(scrollFinishTime)
                resumeAction()
            }
        } else {
            resumeAction()
        }
    }

    override fun onSingComplete() {
        val info = String.format(
            "SingServiceProgressListener -> onComplete : [mRecordType : ]" + RecordFlowState.recordType,
        )
        LogUtil.i(TAG, info)
        // Reaching the end of the song stops the take as a normal finish.
        stopRecord(false)
    }

    override fun onSingGroveUpdate(progress: Int, inWrongOffsets: Boolean, timeMills: Long) {
        // Each pitch sample becomes a 47 ms grove item starting at timeMills, stored for the grove
        // file.
        val data = SingGroveData()
        data.startTime = timeMills
        val length = 47
        data.endTime = length + timeMills
        data.duration = length.toLong()
        data.pitch = progress
        data.hit = inWrongOffsets
        groveDataModel.addPitchItem(data)
        val effectColor: Int? =
            RecordEffectsConfigManager.getCurrentEffect(
                mView.context,
            ).lyricColorConfig?.roleAColor
        var chorusColor: Int? = null
        val chorusConfig = param.chorusConfig
        if (chorusConfig != null) {
            chorusColor = ChorusColorHelper.getColor(
                chorusConfig,
                mView.context,
                timeMills,
            )
        }
        // The line color comes from the chorus color first, then the effect's role A color, then
        // -1.
        val lineLightColor = chorusColor ?: effectColor ?: -1
        viewHelper.mEffectsView.onGroveUpdate(progress, inWrongOffsets, timeMills, lineLightColor)
    }

    override fun onSingVisualUpdate(progress: Int) {
        // Volume updates are throttled to one every 150 ms and skipped at the serious downgrade
        // level.
        if (!visualUpdateThrottle.canRun()) {
            return
        }
        if (downgradeLevel == DowngradeConst.Level.Downgrade_Level_Serious) {
            return
        }
        viewHelper.mBottomView.setCurrentVolume(progress)
    }

    override fun onSingError(what: Int) {
        LogUtil.i(TAG, "onSingError what: $what")
        if (hasReportedSingError) {
            return
        }
        hasReportedSingError = true

        // Chorus-from-normal errors are reported on a separate IO scope that onDestroy does not
        // cancel. This happens before the -9 check, so -9 is reported too.
        if (RecordFlowState.recordType.isChorusFromNormal) {
            CoroutineScope(Dispatchers.IO).launch {
                reportSingError(what)
            }
        }

        // Code -9 stops here, and 0 skips the result report. Every other code is reported as a
        // result, a failure, a permission context (snapshot against fresh state), an event and
        // tech error 7 with the code as sub position, then passed to recordHelper.
        if (what == -9) {
            LogUtil.i(TAG, "mSingServiceErrorListener -> onError -> nothing todo because -9.")
            return
        }

        if (what != 0) {
            RecordingReporter.reportRecordResult(what)
        }

        RecordReport.RECORD.reportRecordFail(what)
        CommonTechReport.report(
            CommonTechReport.RECORD_ERROR_CONTEXT,
            int1 = what,
            str1 = "on_sing_error_permission",
            str2 = permissionState.toString(),
            str3 = buildPermissionState().toString(),
        )
        RecordEventCollectManager.currentRecordDuration = state.lastRecordProgress.toInt()
        RecordEventCollectManager.addRecordEvent(
            "recordError",
            "hasAudioPermission:${startRecordController.hasRecordPermission()} " +
                ", hasVideoPermission:${if (RecordFlowState.recordType.isVideo) startRecordController.hasCameraPermission() else null}",
        )
        state.handleSingError()
        reportTechError(7, what)
        recordHelper.handleSingError(what)
    }

    override fun onSingPause() {
        LogUtil.i(TAG, "onSingPause")
        stuckDetector.onSingPause()
        state.handleSingPause()
        viewHelper.onPause()
    }

    override fun scrollLyricToPosition(position: Int) {
        LogUtil.i(TAG, "scrollLyricToPosition -> position: $position")
        lyricPosition = position
        lyricSeekController.scrollLyricToPosition(position)
    }

    // 校验是否满足结束录制的条件，不满足时提示原因
    private fun checkFinishConditions(): Boolean {
        val recordTime = state.totalRealRecordTime
        val message: String
        if (param.hasLyric()) {
            val sentenceCount = state.singSentenceCount
            if (param.isNormal && sentenceCount < 2) {
                message = Global.getResources().getString(R.string.recording_finish_short_sentence_tip)
            } else {
                if (!param.isChorus) {
                    return true
                }
                val startTime = RecordFlowState.userData.lyricStartTime
                val endTime = state.lastLyricProgress
                val scoreParams = param.toCalculateScoreParams()
                val enough: Boolean = if (param.supportScore()) {
                    ScoreCalculator.hasUnscoredSentence(scoreHelper.allScore, scoreParams, startTime, endTime)
                } else {
                    true
                }
                LogUtil.i(TAG, "singSentenceCount=$sentenceCount, hasOtherPart=$enough")
                if (sentenceCount >= 1 && enough) {
                    return true
                }
                message = Global.getResources().getString(R.string.chorus_choose_illegal)
            }
        } else {
            if (recordTime >= 30000L) {
                return true
            }
            message = Global.getResources().getString(R.string.recording_finish_short_tip, 30)
        }
        ToastUtil.showText(message)
        return false
    }

    override fun onSingHeadsetStateChange(plugged: Boolean, original: Boolean, scoring: Boolean) {
        LogUtil.i(TAG, "onSingHeadsetStateChange isPlugged: $plugged, isOriginal: $original, isScore: $scoring")

        // A plug change is reported only when an earlier state was known, so the first reading is
        // stored without a report.
        if (state.isHeadsetPlugIn != plugged) {
            if (state.isHeadsetPlugIn != null) {
                RecordReport.RECORD.reportHeadsetPlug(plugged)
            }
            state.isHeadsetPlugIn = plugged
        }

        viewHelper.mBottomView.setFeedbackButton()
        // The original-vocal headset tip is shown once per take, guarded by isHasShowLowScoreTips.
        if (original && !plugged && !state.isHasShowLowScoreTips) {
            ToastUtil.show(R.string.recording_headset_original_tip)
            state.isHasShowLowScoreTips = true
        }

        launch(Dispatchers.IO) {
            onHeadsetStateChange(plugged)
        }
    }

    /**
     * End of every take. State, flow state, dialogs, view and tracer are updated first. An in-page
     * re-record resets and prepares again, skipping scoring and leaving.
     */
    override fun onSingStop() {
        LogUtil.i(TAG, "onSingStop")
        state.handleSingStop()
        RecordFlowState.onStopRecord(state.totalRecordTime)
        mDialogHelper.dismissAllDialog()
        viewHelper.onPause(false)
        RecordFlowState.getTracer().onRecordFinish(state)

        if (state.isInnerReRecord) {
            LogUtil.i(TAG, "onSingStop -> inner rerecord, restart")
            resetAndInit()
            return
        }

        audioTemplatePreloader.stopPreload()
        state.handleVocalTime(param.obbligato)
        reporter.reportVocalInfo()
        reporter.reportRecordPerformance()
        reporter.reportRecordHabo(0)

        // An early stop is scored as a segment.
        val score = param.toCalculateScoreParams()
        if (isSingNotFinished()) {
            score.setSegment()
        }

        scoreHelper.calculateFinalScore(
            state.lastLyricProgress,
            score,
            RecordFlowState.userData.lyricStartTime,
            RecordFlowState.userData.lyricEndTime,
        )

        // New users have the task conditions checked with a weak reference, and the result comes
        // back to onSuccess or onFailure.
        if (ServiceLocator.getInstance().getService(ILoginApi::class.java).isNewUser()) {
            ConditionNotifier.checkDoConditions(
                state.totalRealRecordTime,
                scoreHelper.averageScore.toInt(),
                WeakReference<ConditionNotifier.ConditionListener>(this),
            )
        }

        // stopRecord(true) sets isAbort and leads to onAbortStop. A normal stop or completion
        // leads to onNormalStop.
        if (state.isAbort) {
            onAbortStop()
        } else {
            onNormalStop()
        }
    }

    companion object {
        private const val TAG = "CoreBaseRecordController"
    }
}
