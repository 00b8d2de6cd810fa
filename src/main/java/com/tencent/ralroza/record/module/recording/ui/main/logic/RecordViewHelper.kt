/*
 * Binds the recording screen's views under the root layout to the record parameters and a
 * caller-supplied listener. User actions go out to that listener, while the helper drives the
 * effects panel, lyric viewer, combo view, tips and countdown views. Construction looks up the
 * views and wires the effects-state and combo callbacks. initView then loads lyrics and headers
 * and registers the remaining event listeners, and initAfterPrepared fills the effects and combo
 * panels once the song is ready. onPause and onResume stop and start the timeline, effects and
 * lyrics together; onResume can defer the start by a cached Bluetooth delay through a main-thread
 * coroutine scope that release cancels. Intonation visibility is gated by openIntonation and score
 * support, and the overlay views are created lazily and cached.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.SpecialDeviceUtil
import com.tencent.lyric.widget.LyricScroll
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.module.choruschoose.ui.ChorusRoleLyricView
import com.tencent.ralroza.record.module.prerecord.ui.EdgeTransparentLayout
import com.tencent.ralroza.record.module.prerecord.ui.NewCountDownLayout
import com.tencent.ralroza.record.module.prerecord.ui.VideoSwitchButton
import com.tencent.ralroza.record.module.recording.ui.intonation.RecordEffectsConfigManager
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordState
import com.tencent.wesing.record.module.recording.ui.util.AnimDownloadUtils
import com.tencent.wesing.record.module.recording.ui.util.setPaintedEggShellFiles
import com.tencent.wesing.record.module.recording.ui.util.setRecordEffectsViewStyle
import com.tencent.wesing.record.module.recording.ui.util.setThemeAndPanelColors
import com.tencent.ralroza.record.module.recording.ui.voice.RecordingBottomView
import com.tencent.ralroza.record.module.recording.ui.widget.CountBackwardViewer
import com.tencent.ralroza.record.module.recording.ui.widget.MvCountBackwardViewer
import com.tencent.ralroza.record.module.recording.ui.widget.PaintedEggShellView
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingActionBarView
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingComboView
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingEffectsView
import com.tencent.wesing.record.module.recording.ui.widget.RecordingTimeLineView
import com.tencent.wesing.record.module.recording.ui.widget.TipsViewer
import com.tencent.ralroza.record.module.videorecord.PressedImageView
import com.tencent.ralroza.record.module.videorecord.VideoRecordConfigView
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib_brivitia.base.HeadPhoneStatus
import com.belrinor.singpal.R
import app.recording.bridge.RecordService2
import app.reverb.ReverbIdMapper
import app.url.URLUtil2
import app.audio.GlobalRuntime
import app.context2.CommonUtil
import brivitia.SpeakerUtil
import displayutil.DisplayUtil
import feedback2.FeedbackHelper
import guide2.GuideTipsManager
import headset.HeadsetModule
import service.ServiceLocator
import service.ServiceLocator2
import lyric2.TimeStateListener
import lyric3.LyricUtils
import chorus.RoleLyric
import user.page.UserPageView
import util.throttle.Throttle
import performance.DowngradeService
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The helper is its own CoroutineScope, backed by a Main-dispatcher scope. Coroutines launched
 * from here run on the UI thread unless given another dispatcher, and they end when release
 * cancels that scope.
 */
@Suppress("TooManyFunctions")
class RecordViewHelper(
    internal val mRootView: ViewGroup,
    private val mRecordState: RecordState,
    private val mRecordParam: RecordParam,
    private val mClickListener: OnClickListener,
    private val mLyricListener: TimeStateListener,
) : CoroutineScope {
    companion object {
        private const val TAG = "RecordViewHelper"

        /**
         * Heights in dp of the lyric container in MV mode. initLyricMode picks the taller one when
         * the screen's height/width ratio exceeds 2.
         */
        const val LYRIC_VIEW_HEIGHT_MV = 120f
        const val LYRIC_VIEW_HEIGHT_MV_FOR_SHORT_DEVICE = 90f
        /**
         * Top margins in dp for the lyric container. The effects-panel listener uses NORMAL when
         * the panel is shown and NO_INTONATION when it is hidden. In audio mode both cases give
         * 48, while in MV mode the margin grows from 16 to 48 when the panel hides.
         */
        const val LYRIC_VIEW_MARGIN_TOP_AUDIO_NO_INTONATION = 48f
        const val LYRIC_VIEW_MARGIN_TOP_AUDIO_NORMAL = 48f
        const val LYRIC_VIEW_MARGIN_TOP_MV_NO_INTONATION = 48f
        const val LYRIC_VIEW_MARGIN_TOP_MV_NORMAL = 16f
        /**
         * Spacing in dp between lyric lines, applied by initLyricMode for audio and MV mode
         * respectively.
         */
        const val LYRIC_VIEW_LINE_MARGIN_AUDIO = 28f
        const val LYRIC_VIEW_LINE_MARGIN_MV = 16f
    }

    /**
     * All view properties are resolved from mRootView once, at construction, so the root must
     * already be inflated with these ids.
     */
    val mActionBar: RecordingActionBarView = mRootView.findViewById(R.id.recording_action_bar)
    val mTipsViewer: TipsViewer = mRootView.findViewById(R.id.recording_tips_viewer)

    val mEffectsView: RecordingEffectsView = mRootView.findViewById(R.id.recording_effects_view)
    /**
     * Looked up inside the effects view rather than the root.
     */
    val mTimeLineView: RecordingTimeLineView = mEffectsView.findViewById(R.id.recording_time_line_view)

    val mBottomView: RecordingBottomView = mRootView.findViewById(R.id.recording_bottom_view)
    val mPreviewContainer: FrameLayout = mRootView.findViewById(R.id.recording_container_preview)

    val mLyricViewer: ChorusRoleLyricView = mRootView.findViewById(R.id.recording_lyric_viewer)
    private val mLyricViewerContainer: EdgeTransparentLayout =
        mRootView.findViewById(R.id.recording_lyric_viewer_container)
    val mMiddleGroup: RelativeLayout = mRootView.findViewById(R.id.recording_middle_group)
    val mLyricTranslateButton: ToggleButton = mRootView.findViewById(R.id.recording_lyric_translate)
    val mVideoSwitchButton: VideoSwitchButton = mRootView.findViewById(R.id.recording_video_switch_button)
    val mComboView: RecordingComboView = mRootView.findViewById(R.id.combo)
    val mResumeTipView: TextView = mRootView.findViewById(R.id.song_record_resume_tip_btn)

    /**
     * True only for video record types on devices flagged as low-end or special. It is read from
     * RecordFlowState at construction and then passed to the effects panel init and the lyric
     * viewer.
     */
    var isLowDevice = RecordFlowState.recordType.isVideo &&
        (RecordConfigHelper.isLowDevice || SpecialDeviceUtil.isSpecialDevice())
    /**
     * Changed only by switchIntonationVisibility. While false, combo callbacks skip the effects
     * panel and the egg-shell trigger, and setIntonationVisibility forces GONE.
     */
    var openIntonation = true
        private set

    /**
     * Set to true when the effect button is clicked and back to false when the effect dialog is
     * dismissed, both through the voice listener.
     */
    var isEffectDialogShowing: Boolean = false
        private set

    /**
     * Mirrors the last lyric click state; while it is true, lyric scroll events are not forwarded
     * as seeks.
     */
    private var mIsClickPause = false
    private val scopeDelegate = CoroutineScope(Dispatchers.Main)

    /**
     * Cached Bluetooth delay in ms, filled on the first read of bluetoothLyricMidiDelayTime and
     * reused afterwards.
     */
    private var bluetoothLyricDelayMs: Long? = null

    /**
     * Pending delayed start from onResume. onPause cancels it so that a pause inside the delay
     * window does not start the effects or lyrics.
     */
    private var delayedStartJob: Job? = null

    /**
     * Forwards bottom-bar actions to mClickListener and adds reporting and local state changes for
     * some of them.
     */
    private val mVoiceClickListener =
        object : RecordingBottomView.VoiceViewClickListener {
            // Captured once when the listener object is created; every report this listener sends
            // uses it.
            private val songId = RecordFlowState.songId

            override fun onClickPlay() {
                mClickListener.clickPlay()
            }

            override fun onClickRestart() {
                mClickListener.clickRestart()
                // After the caller restarts, the combo view is moved back to sentence index 0.
                mComboView.seek(0)
            }

            override fun onClickFinish() {
                mClickListener.clickFinish()
            }

            override fun onClickVoiceMode() {
                LogUtil.i(TAG, "onClick -> ID_CHANNEL_SWITCH_BTN")
                // The next obbligato value is computed from the record params here, so the
                // listener receives the target value rather than a toggle request.
                mClickListener.clickSwitchVoiceMode(mRecordParam.nextObbligato())
            }

            override fun onTriggerAcc(acc: Float) {
                mClickListener.clickChangeAcc(acc)
            }

            override fun onTriggerTone(
                triggerFromVoiceView: Boolean,
                tone: Int,
            ) {
                mClickListener.clickChangeTone(tone)
                // Reports 1 when the change came from the voice view and 2 otherwise.
                RecordReport.RECORD.s9_REPORT(if (triggerFromVoiceView) 1 else 2, songId)
            }

            override fun onClickEffect() {
                isEffectDialogShowing = true
                // 上报
                RecordReport.RECORD.apply {
                    reportChangeKey(songId)
                    clickEffect(songId)
                }
            }

            override fun onEffectDialogDismiss() {
                isEffectDialogShowing = false
            }

            override fun onSoundSelect(
                reverbId: Int,
                cancel: Boolean,
            ) {
                // A cancelled selection is only logged. An accepted one is written to the tuning
                // data, the feedback helper and the persisted last reverberation. Reporting
                // happens in both cases, with the id mapped to its server form and the cancel flag
                // passed along.
                if (cancel) {
                    LogUtil.i(TAG, "音效:$reverbId 未生效！")
                } else {
                    LogUtil.i(TAG, "音效:$reverbId 生效！")
                    mRecordParam.tuningData.reverb = reverbId
                    FeedbackHelper.getInstance().setBriviTiaVolume(reverbId)
                    RecordConfigHelper.lastReverberation = reverbId
                }
                val serverReverbId = ReverbIdMapper.toServerReverbId(reverbId)
                RecordReport.RECORD.report_reverb(serverReverbId)
                RecordReport.RECORD.onReverbChanged(serverReverbId, cancel, songId, AudioEffectResUtil.isVipReverb(reverbId))
            }

            override fun onVolumeChange(volume: Float) {
                LogUtil.i(TAG, "seek to volume:$volume")
                FeedbackHelper.getInstance().setBriviTiaGain(volume)
            }
        }

    /**
     * Gates action-bar clicks; a click for which tryAcquire fails is dropped.
     */
    private val mActionTrigger = Throttle()

    /**
     * Both a click and a natural timeout end in onClose, which asks to show intonation again. A
     * tip that hid the panel therefore brings it back, subject to the usual intonation gating.
     */
    private val mTipsClickListener =
        object : TipsViewer.OnTipsEventListener {
            override fun onClickTips(tipID: Int) {
                LogUtil.i(TAG, "onClickTips $tipID")
                // Only ids 1, 2 and 6 trigger a listener action; any other id just closes.
                when (tipID) {
                    1 -> mClickListener.clickTipsHelpSing()

                    2 -> mClickListener.clickSkipPrelude()

                    6 -> mClickListener.clickTipsTail()
                }
                onClose(tipID)
            }

            override fun onNaturalDeath(tipID: Int) {
                LogUtil.i(TAG, "onNaturalDeath $tipID")
                onClose(tipID)
            }

            private fun onClose(id: Int) {
                showIntonation(true)
                // When tip 2 closes, tip 1 is chained for 3000 ms. This happens only if the params
                // allow help with the first sentence and the obbligato value is not 1.
                if (id == 2) {
                    val isRecordObbligato = mRecordParam.obbligato.toInt() == 1
                    if (mRecordParam.canHelpSingFirstSentence() && !isRecordObbligato) {
                        RecordReport.RECORD.exposureGuideSongTip()
                        mTipsViewer.showTips(
                            1,
                            3000L,
                        )
                    }
                }
            }
        }

    private val mActionBarClickListener =
        View.OnClickListener { view ->
            if (!mActionTrigger.tryAcquire()) return@OnClickListener
            when (view.id) {
                R.id.recording_actionbar_return -> {
                    LogUtil.i(TAG, "onClick -> ID_ACTIONBAR_RETURN")
                    mClickListener.clickBackPressed()
                }

                R.id.recording_actionbar_menu -> {
                    LogUtil.i(TAG, "onClick -> ID_ACTIONBAR_MENU")
                    RecordReport.RECORD.report_click_more()
                    mClickListener.clickMenu()
                }
            }
        }

    private val mLyricTranslateChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            LogUtil.i(TAG, String.format("onCheckedChanged -> ID_LYRIC_TRANSLATE_SWITCHER : %b", isChecked))
            mClickListener.clickSwitchLyricTranslate(isChecked)
        }

    private val mLyricScrollListener: LyricScroll.LyricScrollListener =
        object : LyricScroll.LyricScrollListener {
            // Scroll positions arrive as Long and are truncated to Int for the caller. They are
            // ignored while the lyric is in a clicked state.
            override fun onScroll(position: Long) {
                if (mIsClickPause) {
                    return
                }
                mClickListener.scrollLyricToPosition(position.toInt())
            }

            override fun onScrolling(
                startPos: Long,
                endPos: Long,
            ) {
            }
        }
    /**
     * Stores the click flag before forwarding it, so the scroll listener sees the new state at
     * once. Only a true click is forwarded.
     */
    private val mLyricOnCLickListener =
        ChorusRoleLyricView.OnLyricClickListener { click ->
            mIsClickPause = click
            if (click) {
                mClickListener.clickLyric()
            }
        }

    /**
     * Wires the bottom bar, the effects-panel state listener, the combo callback, lyric text
     * settings, the translate-button anchor, effect styling, the mode switch and the action bar.
     * Tips, translate, scroll and lyric-click listeners are not registered until initEvent runs
     * from initView.
     */
    init {
        mBottomView.setVoiceClickListener(mVoiceClickListener)
        mEffectsView.apply {
            // Each time the effects panel shows or hides, the lyric container's top margin is
            // recomputed from the record type by mutating its existing layout params.
            setStateChangeListener { show ->
                (mLyricViewerContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin =
                        DisplayUtil.dipToPx(
                            if (show) {
                                if (mRecordParam.isAudio) LYRIC_VIEW_MARGIN_TOP_AUDIO_NORMAL else LYRIC_VIEW_MARGIN_TOP_MV_NORMAL
                            } else {
                                if (mRecordParam.isAudio) LYRIC_VIEW_MARGIN_TOP_AUDIO_NO_INTONATION else LYRIC_VIEW_MARGIN_TOP_MV_NO_INTONATION
                            },
                        )
                }
            }
        }
        // Combo events reach the effects panel and the egg-shell trigger only while intonation is
        // open.
        mComboView.onComboTime = { comboType, comboNum ->
            if (openIntonation) {
                mEffectsView.onComboTime(comboNum)
                triggerPaintedEggShell(comboType, comboNum)
            }
        }

        // Video records get 20dp lyric text and audio records show all lyric lines. initLyricMode
        // later sets both again per mode.
        if (!mRecordParam.isAudio) {
            mLyricViewer.highlightTextSize = DisplayUtil.dipToPx(20f)
            mLyricViewer.ordinaryTextSize = DisplayUtil.dipToPx(20f)
        } else {
            mLyricViewer.setShowAllLyric(true)
        }
        mLyricViewerContainer.setEdgeTransparentEnable(mRecordParam.isAudio)
        // Lyric clicks are enabled only for audio record types. Scrolling is disabled for video
        // and segment join-chorus types.
        mLyricViewer.setClickable(recordType.isAudio)
        mLyricViewer.setScrollEnable(!recordType.isVideo && !recordType.isSegmentJoinChorus)
        (mLyricTranslateButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For right-to-left primary lyrics the translate button is anchored to the parent's
            // left edge, otherwise to its right. A missing lyric pack counts as left-to-right.
            val isRtl = mRecordParam.lyricPack?.primaryLyric?.isRtl == true
            if (isRtl) {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // 设置默认效果的样式
        RecordEffectsConfigManager.refreshStyle()
        // The style is refreshed before the current effect is read, so the effects view gets the
        // refreshed one.
        setRecordEffectsViewStyle(RecordEffectsConfigManager.getCurrentEffect(mEffectsView.context))

        mBottomView.setVoiceClickListener(mVoiceClickListener)
        mEffectsView.setStateChangeListener { show ->
            (mLyricViewerContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin =
                    DisplayUtil.dipToPx(
                        if (show) {
                            if (mRecordParam.isAudio) LYRIC_VIEW_MARGIN_TOP_AUDIO_NORMAL else LYRIC_VIEW_MARGIN_TOP_MV_NORMAL
                        } else {
                            if (mRecordParam.isAudio) LYRIC_VIEW_MARGIN_TOP_AUDIO_NO_INTONATION else LYRIC_VIEW_MARGIN_TOP_MV_NO_INTONATION
                        },
                    )
            }
        }
        (mLyricTranslateButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            val isRtl = mRecordParam.lyricPack?.primaryLyric?.isRtl == true
            if (isRtl) {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // The video/audio switch is shown only for join-chorus video records; in every other case
        // the button is left untouched.
        initRecordModeSwitch()
        mActionBar.initEvent(mActionBarClickListener)
    }

    /**
     * Called from initView; until then tips, translate, scroll, lyric-click and sentence events
     * reach nobody. The long-click handler returns false, so long clicks are not consumed.
     */
    private fun initEvent() {
        mTipsViewer.setOnDismissListener(mTipsClickListener)
        mLyricTranslateButton.setOnCheckedChangeListener(mLyricTranslateChangeListener)
        mLyricViewer.addScrollListener(mLyricScrollListener)
        mLyricViewer.setOnLongClickListener { false }
        mLyricViewer.setLyricOnClickLitener(mLyricOnCLickListener)
        mLyricViewer.setLyricSentenceListener(mLyricListener)
    }

    /**
     * Stops the timeline, effects, lyrics and any egg-shell view, and tells the bottom bar. The
     * resume tip becomes visible unless needShowResume is false; release uses the default, so it
     * shows the tip as well.
     */
    fun onPause(needShowResume: Boolean = true) {
        mTimeLineView.setRunning(false)
        if (needShowResume) {
            mResumeTipView.setVisibleOrInvisible(true)
        }
        delayedStartJob?.cancel()
        mEffectsView.stop()
        mLyricViewer.stop()
        mPaintedEggShell?.l()
        mBottomView.onRecordPause()
    }

    /**
     * Restarts the timeline and hides the resume tip. It then starts the effects panel at
     * recordTime and, only when callStart is true, also seeks and starts the lyric viewer; with
     * callStart false the lyrics are left as they are.
     */
    fun onResume(
        recordTime: Long,
        callStart: Boolean = true,
    ) {
        // 计时线、Resume提示
        mTimeLineView.setRunning(true)
        mResumeTipView.setVisibleOrInvisible(false)

        // 面板动画
        val startTask =
            if (callStart) {
                {
                    mEffectsView.start(recordTime)
                    mLyricViewer.seek(recordTime)
                    mLyricViewer.start()
                    Unit
                }
            } else {
                {
                    mEffectsView.start(recordTime)
                    Unit
                }
            }
        (bluetoothLyricMidiDelayTime).apply {
            if (this > 0) {
                delayedStartJob = launch {
                    // wait for the bluetooth delay before starting
                    delay(this@apply)
                    startTask.invoke()
                }
            } else {
                LogUtil.i(TAG, "start immediately")
                startTask.invoke()
            }
        }
        mBottomView.setClickable(true)
        mBottomView.onRecordStart()
    }

    /**
     * Applies the score and seeks the combo view to the sentence index. If the combo view returns
     * progress for that index and intonation is open, the panel's combo count is set to that
     * segment's perfect count.
     */
    fun onSingSeekComplete(
        index: Int,
        score: Int,
    ) {
        mEffectsView.updateScore(score)
        val segProgress = mComboView.seek(index)
        if (segProgress != null && openIntonation) {
            mEffectsView.onComboTime(segProgress.perfectCnt)
        }
    }

    /**
     * Pauses first, then releases the effects and lyric views and detaches the scroll listener.
     * Cancelling the scope last also cancels any coroutine launched through this helper, including
     * a pending delayed start or permission request.
     */
    fun release() {
        onPause()
        mEffectsView.release()
        mLyricViewer.release()
        mLyricViewer.removeScrollListener(mLyricScrollListener)
        scopeDelegate.cancel()
    }

    /**
     * Segment records also get a disabled bottom bar and a zeroed sentence update on the effects
     * panel. onResume enables the bottom bar again.
     */
    fun reset() {
        mEffectsView.resetToInit()
        mResumeTipView.setVisibleOrInvisible(false)
        if (mRecordParam.isSegment) {
            mBottomView.setClickable(false)
            mEffectsView.onSentenceUpdate(0, 0, 0, 0)
        }
    }

    private fun initRecordModeSwitch() {
        if (mRecordParam.isJoinChorus && mRecordParam.isVideo) {
            mVideoSwitchButton.setVisibleOrInvisible(true)
            mVideoSwitchButton.setVideoMode(true, false)
            mVideoSwitchButton.setOnClickListener { view: View -> onClickVideoSwitch(view) }
        }
    }

    /**
     * When switching from audio to video without the permission, the request runs in a coroutine
     * and the switch happens only if it is granted. Switching back from video to audio skips the
     * check.
     */
    private fun onClickVideoSwitch(v: View) {
        val hasVideoAndAudioPermission =
            RalroZaPermissionUtilK.checkPermissionGranted(2)
        if (!mVideoSwitchButton.getIsVideo() && !hasVideoAndAudioPermission) {
            launch {
                // ask for the permission, then switch
                if (RalroZaPermissionUtilK.requestPermission(2)) {
                    doClickVideoSwitch()
                }
            }
        } else {
            doClickVideoSwitch()
        }
    }

    /**
     * Only a switch into video is gated by the downgrade level. Serious shows a toast and aborts;
     * Medium shows a toast but proceeds. The button, the persisted preference and the caller then
     * get the new mode, and a report is sent with mic type 2 for chorus and 1 otherwise.
     */
    fun doClickVideoSwitch() {
        val downgradeService = ServiceLocator2.get(DowngradeService::class)
        val level = downgradeService.getLevel(DowngradeModuleDefine.ChorusWithVideo)
        if (!mVideoSwitchButton.getIsVideo()) {
            if (level == DowngradeConst.Level.Downgrade_Level_Serious) {
                ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
                return
            } else if (level == DowngradeConst.Level.Downgrade_Level_Medium) {
                ToastUtils.showShortRes(R.string.downgrade_block_tips)
            }
        }
        val isToVideoMode = !mVideoSwitchButton.getIsVideo()
        mVideoSwitchButton.setVideoMode(isToVideoMode, true)
        RecordConfigHelper.setLastVideoOrAudio(isToVideoMode)
        mClickListener.clickSwitchRecordMode(isToVideoMode)
        val micType = if (mRecordParam.isChorus) 2 else 1
        RecordReport.PRE_RECORD.reportRecordModeSwitch(
            RecordFlowState.recordType.isVideo,
            micType,
            RecordFlowState.recordType,
            true,
            5199,
        )
    }

    /**
     * Also toggles a VideoRecordConfigView found by tag under the root, when one is attached.
     */
    fun setPreViewAreaVisibility(isShow: Boolean) {
        mPreviewContainer.setVisibleOrInvisible(isShow)
        (mRootView.findViewWithTag<VideoRecordConfigView>("VideoRecordConfigView"))?.let { view ->
            view.setVisibleOrInvisible(isShow)
        }
    }

    /**
     * The resulting visibility is still subject to the gating in setIntonationVisibility.
     */
    fun showIntonation(show: Boolean = true) {
        setIntonationVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Shows the tip for 5000 ms. Any tip other than type 1 hides intonation as INVISIBLE, keeping
     * its space, until the tips listener closes the tip.
     */
    fun showTips(tipsType: Int) {
        mTipsViewer.showTips(tipsType, 5000L)
        if (tipsType != 1) {
            setIntonationVisibility(View.INVISIBLE)
        }
    }

    /**
     * Same as showTips, but the caller chooses the display time in ms.
     */
    fun showTipsTime(
        tipsType: Int,
        time: Long,
    ) {
        mTipsViewer.showTips(tipsType, time)
        if (tipsType != 1) {
            setIntonationVisibility(View.INVISIBLE)
        }
    }

    /**
     * Drops pending tips through dismissPendingTips, then restores intonation.
     */
    fun hide2Tips() {
        mTipsViewer.dismissPendingTips()
        showIntonation(true)
    }

    /**
     * Runs the viewer's pending task instead of dropping it, then restores intonation.
     */
    fun hideTips() {
        mTipsViewer.runPendingTask()
        showIntonation(true)
    }

    /**
     * Does nothing when the context is null. Otherwise it fills the action-bar title, which is
     * shown only for non-chorus records without scoring. It then initializes the effects panel
     * from the note data, themes it, resets it and seeks it to startRecordMinusCountBackTime.
     */
    fun initAfterPrepared(context: Context?) {
        context ?: return
        val effect = RecordEffectsConfigManager.getCurrentEffect(context)
        mBottomView.setLoadFinish(true)
        mActionBar.setTitle(mRecordParam.songTitle)
        mActionBar.showTitle(!mRecordParam.isChorus && !mRecordParam.supportScore())
        mEffectsView
            .apply {
                init(mRecordParam.noteData, mRecordParam.supportScore(), mRecordParam.isChorus, isLowDevice)
                setThemeAndPanelColors(this, effect)
                resetToInit()
                seekTo(mRecordParam.startRecordMinusCountBackTime)
            }
        mComboView.apply {
            val scoreLevelConfig =
                ServiceLocator2
                    .get(RecordService2::class)
                    .scoreLevelConfig
            val firstScore = scoreLevelConfig.getFirstValue()
            val secondScore = scoreLevelConfig.getSecondValue()
            val thirdScore = scoreLevelConfig.getThirdValue()
            // Read from config with a default of 5 and stored on PaintedEggShellView's companion,
            // so every instance uses it.
            val specialEffectHitCount =
                KaraokeProvider.getConfigStore().getInt(
                    "RecordEffectConfig",
                    "SpecialEffectHitCount",
                    5,
                )
            PaintedEggShellView.TRIGGER_COUNT_SUCCESS = specialEffectHitCount
            // The thresholds are passed in reverse order: third, second, first.
            setScoreLevel(thirdScore, secondScore, firstScore)
        }
        showIntonation()
        setDurationUi()
        // 翻译歌词初始状态，默认打开
        if (mRecordParam.hasTranslateLyric()) {
            mLyricViewer.showTranslate(true)
            mLyricTranslateButton.visibility = View.VISIBLE
            mLyricTranslateButton.setChecked(true)
        }
    }

    /**
     * The BriviTia feedback is enabled on an IO coroutine only when the headset supports it and
     * output is not the speaker. The rest runs on the caller's thread: bottom-bar setup (disabled
     * until onResume), lyric data, segment bounds, lyric visibility, mode layout, chorus headers
     * and the red dot, then initEvent and reset.
     */
    fun initView() {
        launch(Dispatchers.IO) {
            if (HeadsetModule.isBriviTiaSupported() && !SpeakerUtil.isSpeaker()) {
                FeedbackHelper.getInstance().enableBriviTia(
                    CommonUtil.shouldEnableBriviTia(),
                    mRecordParam.isAcappella,
                )
            } else {
                LogUtil.i(TAG, "when in startSing,because it is speaker,so don't turn brivitia on")
            }
        }
        mBottomView.setReverb(mRecordParam.tuningData.reverb)
        mBottomView.setMode(RecordFlowState.recordType)
        mBottomView.setClickable(false)
        mRootView.setOnClickListener { mClickListener.clickBackground() }
        mRecordParam.lyricPack?.let {
            mLyricViewer.setLyric(it)
        }
        mLyricViewer.setSingerConfig(mRecordParam.chorusRoleLyric)
        if (recordType.isSegment) {
            setDurationUi()
        }
        // Without lyrics the viewer is INVISIBLE rather than GONE, so it keeps its layout space,
        // and it is not clickable.
        mLyricViewer.visibility = if (mRecordParam.hasLyric()) View.VISIBLE else View.INVISIBLE
        mLyricViewer.setClickable(mRecordParam.hasLyric())
        if (isLowDevice) {
            mLyricViewer.setLowDevice(true)
        }
        initLyricMode(mRecordParam.isVideo)

        // 设置合唱标题和背景
        RecordFlowState.userData.singRole?.let {
            val color = it.colorName
            updateHeaderAndBackGround(color)
        }

        val needShowRedDot = GuideTipsManager.getInstance().missingGuide58
        mActionBar.showRedDot(needShowRedDot)
        initEvent()
        reset()
    }

    /**
     * Seeks the lyrics to the start time minus the count-back and bounds them to the user's lyric
     * start and end times. For a segment join-chorus, the end is stretched to the end of the
     * sentence containing lyricEndTime. For example, an end of 65000 inside a sentence ending at
     * 66200 becomes 66200; if no sentence is found, the original time is kept.
     */
    private fun setDurationUi() {
        mLyricViewer.seek(mRecordParam.startRecordMinusCountBackTime)
        val lyricPack = mRecordParam.lyricPack
        val primaryLyric = lyricPack?.primaryLyric
        val endSentenceIndex =
            if (lyricPack != null && primaryLyric != null) {
                primaryLyric.findSentenceIndex(RecordFlowState.userData.lyricEndTime.toInt())
            } else {
                null
            }

        var newEndTime = RecordFlowState.userData.lyricEndTime
        // 对唱首唱要修改时间轴结束的毫秒数
        if (recordType.isSegmentJoinChorus && endSentenceIndex != null) {
            newEndTime =
                mRecordParam.lyricPack?.primaryLyric?.getSentence(endSentenceIndex)
                    ?.let { LyricUtils.getEndTime(it) } ?: newEndTime
        }
        mLyricViewer.setSegment(RecordFlowState.userData.lyricStartTime.toInt(), newEndTime.toInt())
        // Duration is songEndTime minus songStartTime; for example, 30000 to 90000 gives 60000,
        // with the current time reset to 0.
        mTimeLineView.setDuration(RecordFlowState.userData.songEndTime - RecordFlowState.userData.songStartTime)
        mTimeLineView.setTimeNow(0)
    }

    /**
     * The requested visibility is used only while intonation is open and the params support
     * scoring; otherwise it is GONE. The same value goes to both the effects panel's intonation
     * part and the combo view.
     */
    private fun setIntonationVisibility(visibility: Int) {
        val finalVisibility = if (openIntonation && mRecordParam.supportScore()) visibility else View.GONE
        LogUtil.i(TAG, "setIntonationVisibility visibility=$visibility, finalVisibility=$finalVisibility")
        mEffectsView.setIntonationVisibility(finalVisibility)
        mComboView.visibility = finalVisibility
    }

    /**
     * Created on the first qualifying combo. When its animation ends it is removed from the root
     * and nulled, so the next trigger builds a new one.
     */
    var mPaintedEggShell: PaintedEggShellView? = null

    private fun triggerPaintedEggShell(
        comboType: Int,
        comboNum: Int,
    ) {
        // Only comboType 0 with a comboNum accepted by isTriggerCount qualifies. The view is
        // created only when the root is a ConstraintLayout; otherwise the field stays null and
        // nothing is triggered.
        if (comboType == 0 && PaintedEggShellView.isTriggerCount(comboNum)) {
            if (mRootView is ConstraintLayout && mPaintedEggShell == null) {
                mPaintedEggShell =
                    PaintedEggShellView(mRootView.context, null).apply {
                        layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                        mRootView.addView(this)
                        h(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                // Removes the view only while it is still attached; if it was
                                // already detached, the field stays set and is reused.
                                override fun onAnimationEnd(animation: Animator) {
                                    mPaintedEggShell?.let {
                                        if (mRootView.indexOfChild(it) != -1) {
                                            mRootView.removeView(it)
                                            mPaintedEggShell = null
                                        }
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            },
                        )
                    }
            }
            // The style directory is read from the current effect on every trigger, so an existing
            // view picks up a style change at the next trigger.
            val levelEffect = RecordEffectsConfigManager.getCurrentEffect(mRootView.context)
            mPaintedEggShell?.let {
                val evaluationDir =
                    AnimDownloadUtils.getStyleDir(
                        levelEffect,
                    )
                it.setPaintedEggShellFiles(evaluationDir)
                it.trigger {
                    // Reports the trigger time in whole seconds from lastRecordProgress in ms; for
                    // example, 83500 becomes 83.
                    RecordReport.RECORD.reportTriggerEggShell((mRecordState.lastRecordProgress / 1000L).toInt())
                }
            }
        }
    }

    /**
     * A case-insensitive match between the role colour and RoleLyric.aRoleName decides whether the
     * user's name goes in the first or second header slot. For join-chorus the other slot gets an
     * avatar URL built from the partner's uid and timestamp; otherwise it gets the default
     * drawable.
     */
    private fun updateHeaderAndBackGround(color: String) {
        LogUtil.i(TAG, "updateHeaderBackGround -> color:$color")
        val isFirst = color.equals(RoleLyric.aRoleName(), true)
        val singerName =
            ServiceLocator
                .getInstance()
                .getService<UserPageView>(UserPageView::class.java)
                .displayName
        // 默认头像, 对方头像
        val songLoadResultExtra = mRecordParam.songLoadResultExtra
        val cover =
            if (mRecordParam.isJoinChorus) {
                LogUtil.i(
                    TAG,
                    "updateHeaderAndBackGround -> second uid:${songLoadResultExtra.chorusUid}, " +
                        "timestamp:${songLoadResultExtra.chorusTimestamp}",
                )
                URLUtil2.getDefaultAvatarUrl(songLoadResultExtra.chorusUid, songLoadResultExtra.chorusTimestamp)
            } else {
                null
            }
        if (isFirst) {
            if (cover == null) {
                mLyricViewer.setFirstHeaderWithDefaultSecond(singerName, R.drawable.default_header_small)
            } else {
                mLyricViewer.setHeaders(singerName, cover)
            }
        } else {
            if (cover == null) {
                mLyricViewer.setSecondHeaderWithDefaultFirst(R.drawable.default_header_small, singerName)
            } else {
                mLyricViewer.setHeaders(cover, singerName)
            }
        }
    }

    /**
     * Flips the flag before applying it, so the panel follows the new value.
     */
    fun switchIntonationVisibility() {
        openIntonation = !openIntonation
        showIntonation(openIntonation)
    }

    /**
     * Byte values 0 and 1 map to modes 0 and 1; every other value maps to 2.
     */
    fun updateObbligato(ob: Byte) {
        mBottomView.switchVoiceMode(
            when (ob.toInt()) {
                0 -> 0
                1 -> 1
                else -> 2
            },
        )
    }

    /**
     * Uses the cache fields rather than the getters, so cancelling never creates a countdown view
     * that was never shown.
     */
    fun cancelCountBack() {
        topCountBackViewCache?.onCountEnd()
        fullScreenCountBackViewCache?.cancelCountDown()
        soloCountBackViewCache?.cancelCountdown()
    }

    /**
     * Looked up on each access and null when the root has no such id; the cast throws if a view
     * with that id is not a PressedImageView.
     */
    val gestureView: PressedImageView?
        get() = mRootView.findViewById<View?>(R.id.iv_sticker) as PressedImageView?

    val recordType: RecordType
        get() = RecordFlowState.recordType

    private var topCountBackViewCache: CountBackwardViewer? = null

    /**
     * Built once with the application context, placed above the lyric container and cached. It
     * sits against recording_scene_id's right edge for right-to-left lyrics and its left edge
     * otherwise. The margin is 24dp when the lyric direction matches the layout direction and 12dp
     * when they differ.
     */
    val topCountBackView: CountBackwardViewer
        get() {
            topCountBackViewCache?.let {
                return it
            }
            val countBackwardViewer = CountBackwardViewer(KaraokeProvider.getContext(), null)
            val isRtlLyric = mRecordParam.lyricPack?.primaryLyric?.isRtl == true
            countBackwardViewer.setRtlLyric(isRtlLyric)
            countBackwardViewer.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomToTop = R.id.recording_lyric_viewer_container
                    val marginDp = if (isRtlLyric == RtlUtil.isLayoutRtl()) 24f else 12f
                    val margin = DisplayUtil.dipToPx(marginDp)
                    if (isRtlLyric) {
                        rightToRight = R.id.recording_scene_id
                        rightMargin = margin
                    } else {
                        leftToLeft = R.id.recording_scene_id
                        leftMargin = margin
                    }
                    bottomMargin = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.spacingMini)
                }
            mRootView.addView(countBackwardViewer)
            topCountBackViewCache = countBackwardViewer
            return countBackwardViewer
        }

    private var fullScreenCountBackViewCache: NewCountDownLayout? = null

    /**
     * Centered, full width, added to the root on first access and cached for later calls.
     */
    val fullScreenCountBackView: NewCountDownLayout
        get() {
            fullScreenCountBackViewCache?.let {
                return it
            }
            val countBackwardViewer = NewCountDownLayout(KaraokeProvider.getContext(), null)
            countBackwardViewer.layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            mRootView.addView(countBackwardViewer)
            fullScreenCountBackViewCache = countBackwardViewer
            return countBackwardViewer
        }

    private var soloCountBackViewCache: MvCountBackwardViewer? = null

    /**
     * Added to mMiddleGroup rather than the root and starts GONE, so the caller must make it
     * visible.
     */
    val soloCountBackView: MvCountBackwardViewer
        get() {
            soloCountBackViewCache?.let {
                return it
            }
            val countBackwardViewer = MvCountBackwardViewer(KaraokeProvider.getContext(), null)
            countBackwardViewer.layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            countBackwardViewer.visibility = View.GONE
            mMiddleGroup.addView(countBackwardViewer)
            soloCountBackViewCache = countBackwardViewer
            return countBackwardViewer
        }

    /**
     * MV mode uses lyric mode 1, a 16dp line margin, a 16dp top margin, 20dp text, a fixed height,
     * only the current lines and no edge fade. Audio mode uses mode 0, 28dp, 48dp, 23dp text,
     * height 0, all lines and the edge fade. The params are reassigned at the end so the change
     * takes effect.
     */
    fun initLyricMode(isMVMode: Boolean) {
        LogUtil.i(TAG, "initLyricMode isVideo $isMVMode")
        val layoutParams = mLyricViewerContainer.layoutParams as ConstraintLayout.LayoutParams
        if (isMVMode) {
            mLyricViewer.setMode(1)
            mLyricViewer.lineMargin = DisplayUtil.dipToPx(LYRIC_VIEW_LINE_MARGIN_MV)
            layoutParams.topMargin = DisplayUtil.dipToPx(LYRIC_VIEW_MARGIN_TOP_MV_NORMAL)

            // taller lyric area on screens with a height/width ratio above 2
            layoutParams.height =
                DisplayUtil.dipToPx(
                    if (ScreenUtil.getRealScreenHeightWithBar().toFloat() / ScreenUtil.getRealScreenWidth() > 2.0f) {
                        LYRIC_VIEW_HEIGHT_MV
                    } else {
                        LYRIC_VIEW_HEIGHT_MV_FOR_SHORT_DEVICE
                    },
                )

            mLyricViewer.highlightTextSize = DisplayUtil.dipToPx(20f)
            mLyricViewer.ordinaryTextSize = DisplayUtil.dipToPx(20f)
            mLyricViewer.setShowAllLyric(false)

            mLyricViewerContainer.setEdgeTransparentEnable(false)
        } else {
            mLyricViewer.setMode(0)
            mLyricViewer.lineMargin = DisplayUtil.dipToPx(LYRIC_VIEW_LINE_MARGIN_AUDIO)
            layoutParams.topMargin = DisplayUtil.dipToPx(LYRIC_VIEW_MARGIN_TOP_AUDIO_NORMAL)
            // A height of 0 under ConstraintLayout lets the constraints decide the size.
            layoutParams.height = 0
            mLyricViewer.highlightTextSize = DisplayUtil.dipToPx(23f)
            mLyricViewer.ordinaryTextSize = DisplayUtil.dipToPx(23f)
            mLyricViewer.setShowAllLyric(true)

            mLyricViewerContainer.setEdgeTransparentEnable(true)
        }
        mLyricViewerContainer.layoutParams = layoutParams
    }

    val chorusRoleLyric: RoleLyric?
        get() = mRecordParam.chorusRoleLyric

    /**
     * Computed once. A Bluetooth headset with karaoke support yields CommonUtil.getBlueToothDelay
     * in ms; any other case yields 0. The cached value is reused even if the headset changes
     * later.
     */
    val bluetoothLyricMidiDelayTime: Long
        get() {
            if (bluetoothLyricDelayMs == null) {
                val headPhoneStatus = RecordHeadphoneModule.getCurHeadPhoneProfile().headPhoneStatus
                CommonUtil.logInfo("headPhoneStatus = $headPhoneStatus")
                if (headPhoneStatus === HeadPhoneStatus.BlueTooth && CommonUtil.isBlueToothKaraokeSupport()) {
                    val delayTime = CommonUtil.getBlueToothDelay()
                    CommonUtil.logInfo("briviTiaBlueToothKaraokeSupport,set BluetoothLyricMidiDelayTime = $delayTime")
                    bluetoothLyricDelayMs = delayTime.toLong()
                } else {
                    bluetoothLyricDelayMs = 0
                }
            }
            if (bluetoothLyricDelayMs == null) {
                bluetoothLyricDelayMs = 0
            }
            return bluetoothLyricDelayMs ?: 0
        }

    /**
     * Callbacks implemented by the owner of this helper. clickSwitchRecordMode has an empty
     * default, and the Boolean returned by clickBackPressed is not used by the action-bar handler.
     */
    interface OnClickListener {
        fun clickBackPressed(): Boolean

        fun clickBackground()

        fun clickMenu()

        fun clickLyric()

        fun clickSwitchFeedback(isOpen: Boolean)

        fun clickSwitchRecordMode(isVideo: Boolean) {}

        fun clickSkipPrelude()

        fun clickPlay()

        fun clickRestart()

        fun clickFinish()

        fun clickChangeAcc(acc: Float)

        fun clickChangeTone(tone: Int)

        fun clickSwitchLyricTranslate(isOpen: Boolean)

        fun clickSwitchVoiceMode(ob: Byte)

        fun clickTipsHelpSing()

        fun clickTipsTail()

        fun scrollLyricToPosition(pos: Int)
    }

    /**
     * Delegates to scopeDelegate, so launches here run on Dispatchers.Main unless a dispatcher is
     * given, as initView does with IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeDelegate.coroutineContext
}
