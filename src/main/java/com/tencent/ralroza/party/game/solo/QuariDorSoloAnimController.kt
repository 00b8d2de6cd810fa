/*
 * Switches a solo-singing room between empty, waiting, audio, chorus, video and score screens. It
 * does this by toggling the layouts found under rootView and by telling KtvStageService,
 * PartyChorusService, PartyLyricService and RtcService what to show. bindViews must run first: it
 * looks up every layout, inflates the scoring stub and registers the controller as the
 * AnimResManager listener, and later calls skip any view it could not find. Score messages enter
 * through handleScoreMessage, which filters them by sender and mode, compares local and remote
 * playback times, and then shows the score at once, posts it to the main-looper handler for later,
 * or drops it. showSongSingleScore plays a perfect or good animation from animDir, which
 * downloadScoreAnim fills in asynchronously, unless the protect-mic window opened by
 * showDorleNixResult is still running.
 */
package com.tencent.ralroza.party.game.solo

import app.account.AccountFacade
import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.karaoke.util.StringUtils
import com.tencent.lyric.widget.LyricViewDrag
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.tencent.ralroza.party.game.QuariDorScoringLayout
import com.tencent.ralroza.party.game.anim.AnimResManager
import com.tencent.ralroza.party.game.ktv.AnimatorUtils
import com.tencent.ralroza.party.ui.game.common.SwitchSingleSingAnimHelper
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvAudioLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvEmptyLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvScoreLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvVideoLayout
import com.tencent.ralroza.party.widget.KtvCountBackwardViewer
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.business.top.music.KtvStageService
import com.ralroza.party.chorus.ui.QuariDorChorusScoreLayout
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import app.report.ScoreConfigManager
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import roommessage.PkMessageBody
import party.gift.QuadeLioView
import app.party2.EvbeRoHub
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import party.room.api.RtcService
import service.ServiceLocator2
import statistic.StatReporter
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder
import kotlin.math.abs
import zenriza.SoloktvGameInfo

/**
 * 单人点歌动画控制逻辑
 */
class QuariDorSoloAnimController(
    private val rootView: ViewGroup,
    private val container: View,
    private val dataManager: QuariDorDataManager?,
): AnimResManager.ResLoadListener {
    /**
     * Holds the log tag, the single message code the handler understands, the protect-mic window
     * length and the handler class that delivers delayed scores.
     */
    companion object {
        private const val TAG = "QuariDorSoloAnimController"
        /**
         * The only message code ControllerHandler handles; handleScoreMessage posts it, with the
         * PkMessageBody as obj, when the local playback time runs behind the remote one.
         */
        private const val MSG_WHAT_SCORE_CALLBACK = 4096
        /**
         * Window in milliseconds: while now minus dorleNixTime is at most this value,
         * showSongSingleScore ignores scores.
         */
        private const val PROTECT_MIC_EXIST_TIME = 3000L

        /**
         * Holds the controller only through a WeakReference, so a pending delayed score does not
         * keep a discarded controller reachable. If the controller is already collected, the
         * message is dropped. Messages run on the main looper, so handleScoreMessage is re-entered
         * on the UI thread.
         */
        private class ControllerHandler(private val controllerRef: WeakReference<QuariDorSoloAnimController>) : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Most methods in this class open with this pattern: if the SwordSwitches bit is
                // set and SwordProxy reports the call as supported, the method returns (or returns
                // the proxy's result) without running its body.
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && ((switches3[56].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                        msg,
                        this,
                        5250
                    ).isSupported
                ) {
                    return
                }
                when (msg.what) {
                    MSG_WHAT_SCORE_CALLBACK -> {
                        controllerRef.get()?.let {
                            // Only handleScoreMessage posts MSG_WHAT_SCORE_CALLBACK, and it always
                            // stores the PkMessageBody in obj. Any other obj under this code would
                            // throw ClassCastException here.
                            val body = msg.obj as PkMessageBody
                            // Re-runs the whole filter with the same body after the delay. Because
                            // local playback has moved on, the interval is recomputed: it usually
                            // falls inside ±1000 ms and the score shows, but the message can also
                            // be delayed again or dropped.
                            it.handleScoreMessage(body)
                        }
                    }
                }
            }
        }
    }

    /** 歌词view */
    private var lyricView: LyricViewDrag? = null

    /** 倒计时 */
    private var countBackwardViewer: KtvCountBackwardViewer? = null

    /** 演唱情况view */
    private var scoringLayout: QuariDorScoringLayout? = null

    /** 舞台背景图 */
    private var stageImage: ImageView? = null

    /** 舞台动画 */
    private var stageAnimator: Animator? = null

    /** 保麦时间 */
    private var dorleNixTime = 0L

    /** 纯音频点歌view */
    private var audioLayout: QuariDorSoloKtvAudioLayout? = null

    /** 视频通话点歌view */
    private var videoLayout: QuariDorSoloKtvVideoLayout? = null

    /** 空闲状态 view */
    private var emptyLayout: QuariDorSoloKtvEmptyLayout? = null

    /** 分数view */
    private var scoreLayout: QuariDorSoloKtvScoreLayout? = null

    /** 合唱时分数view */
    private var chorusScoreLayout: QuariDorChorusScoreLayout? = null

    /** 是否合唱 */
    private var isChorus = false

    /** 动画目录 */
    private var animDir: File? = null

    /** 下载动画资源监听 */
    private var downloadListener: ResDownloadIistener? = null

    /**
     * Created on the first getSwitchHelper call and reused after that.
     */
    private val switchHelper = lazy { SwitchSingleSingAnimHelper() }

    /** 资源加载 */
    private var animHelper: AnimResManager? = AnimResManager()

    /** 动画开关 */
    private var animEnabled = true

    /** 延迟展示分数，使其与本地播放进度对齐 */
    private val handler = ControllerHandler(WeakReference(this))

    /** 重置音乐面板 */
    private fun resetMusicPanel() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[107].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5657
            ).isSupported
        ) {
            return
        }

        // Only asks KtvStageService to show the stage; when getService yields null, nothing
        // happens.
        QuariDorEventDispatcher.getService(KtvStageService::class.java)
            ?.showStage()
    }

    /**
     * Called by the download callbacks in downloadScoreAnim. Passing null turns off the perfect
     * and good animations until a later download succeeds.
     */
    fun setAnimDir(animDir: File?) {
        this.animDir = animDir
    }

    /** 初始化舞台动画 */
    private fun initStageAnim() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[89].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5514
            ).isSupported
        ) {
            return
        }

        // With no cached config, nothing is set up: scoringLayout and stageImage stay null, so
        // later scoring, stage-fade and visibility calls skip them.
        val cachedConfig = ReceiveConfigDbService.getInstance().cachedConfig
        if (cachedConfig != null) {
            // Compares the device API level with the configured minimum. For example, with
            // partyAnimApiLevel 26 on a device at level 24, the else branch runs and no scoring
            // views are set up.
            if (Build.VERSION.SDK_INT >= cachedConfig.partyAnimApiLevel) {
                val stub = rootView.findViewById<ViewStub>(R.id.solo_ktv_anim_lottie_stub)
                // After the first inflate, the stub id no longer resolves, so later calls keep the
                // scoringLayout already set. The stub's layout root must be a
                // QuariDorScoringLayout or the cast throws.
                if (stub != null) {
                    scoringLayout = stub.inflate() as QuariDorScoringLayout
                }
                // Looked up again on every call, unlike the stub, which can only be inflated once.
                stageImage =
                    rootView?.findViewById(R.id.solo_ktv_anim_song_stage)

                // 设置舞台库默认图
                stageImage?.let {
                    ImageLoader.getInstance()
                        .setPlaceholderResource(it, R.drawable.solo_bg_stage, true)
                }

                // Registers this controller so that AnimResManager results arrive in
                // onResourceLoaded.
                animHelper?.setListener(this)
            } else {
                // 不支持播放lottie的情况，就不播放动画了
                animEnabled = false
            }
        }
    }

    /**
     * 绑定view，并初始化舞台动画
     */
    fun bindViews() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[88].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5506
            ).isSupported
        ) {
            return
        }

        // Each lookup leaves its field null when the id is not under rootView. Every later use
        // goes through ?. or ViewUtils, so a missing layout is skipped rather than failing.
        lyricView = rootView?.findViewById(R.id.ktc_friend_qrc_lyric)
        countBackwardViewer = rootView?.findViewById(R.id.ktv_friend_reciprocal_viewer)
        emptyLayout = rootView?.findViewById(R.id.party_solo_ktv_empty_layout)
        audioLayout = rootView?.findViewById(R.id.party_solo_ktv_audio_layout)
        videoLayout = rootView?.findViewById(R.id.party_solo_ktv_video_layout)
        scoreLayout = rootView?.findViewById(R.id.party_solo_ktv_calculation_layout)
        chorusScoreLayout = rootView?.findViewById(R.id.party_solo_chorus_calculation_layout)
        // 开启歌词拖动
        lyricView?.setDragEnabled(true)
        // Runs after the lookups and sets up scoringLayout, stageImage and the resource listener.
        initStageAnim()
        LogUtil.d(TAG, "setupViews $this")
    }

    fun showLyricLayout() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[103].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5627
            ).isSupported
        ) {
            return
        }

        // The countdown is shown without animation, while the lyrics fade in.
        countBackwardViewer?.visibility = View.VISIBLE
        // Fades in only when the lyrics are not already visible, so repeated calls do not reset
        // alpha to 0 and flicker a lyric view that is already showing.
        if (lyricView?.visibility != View.VISIBLE) {
            lyricView?.alpha = 0f
            lyricView?.visibility = View.VISIBLE
            lyricView?.animate()
                ?.alpha(1f)
                ?.setDuration(800L)
                ?.start()
        }
        // Refreshes the lyric title using the current isChorus value. Callers that change the
        // chorus state must do so before calling here, as enterAudioState and
        // enterChorusAudioState do.
        updateMusicPanel()
    }

    /**
     * 保麦结果
     *
     * @param isSuccess true代表保麦成功，false代表保麦失败
     */
    fun showDorleNixResult(isSuccess: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[115].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                isSuccess,
                this,
                5723
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "showDorleNixResult => isSuccess=$isSuccess")
        // Opens the protect-mic window; scores arriving within the next PROTECT_MIC_EXIST_TIME ms
        // are ignored.
        dorleNixTime = System.currentTimeMillis()
        // Hides the scoring overlay and the stage image so that the protect-mic result is not
        // covered.
        setScoringVisible(false)
    }

    fun setScoringVisible(visible: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[114].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                visible,
                this,
                5716
            ).isSupported
        ) {
            return
        }

        // The scoring layout and the stage image always share visibility, but isScoreVisible
        // checks only scoringLayout.
        scoringLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        stageImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showSongSingleScore(lastScore: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[122].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                lastScore,
                this,
                5780
            ).isSupported
        ) {
            return
        }

        // Inside the 3000 ms window after showDorleNixResult, scores are suppressed so the
        // protect-mic result stays on screen. A dorleNixTime of 0 makes the window already
        // expired.
        if ((System.currentTimeMillis() - dorleNixTime) <= PROTECT_MIC_EXIST_TIME) {
            LogUtil.d(TAG, "showSongSingleScore => showDorleNix")
            return
        }
        // Re-shows scoring that was hidden, for example by showDorleNixResult. Example: the result
        // is shown at t=10000 and a score arrives at 12500; 2500 ≤ 3000, so it is dropped. A score
        // at 13500 passes the window, finds scoring hidden, clears dorleNixTime and shows the
        // layout.
        if (!isScoreVisible()) {
            dorleNixTime = 0
            setScoringVisible(true)
        }

        // Starts a new animation only when no scoring animation is running and the score layout is
        // hidden. Scores that arrive during a running animation are dropped, not queued. A null
        // scoringLayout makes the comparison false, so nothing plays.
        if (scoringLayout?.isPlaying() == false && !ViewUtils.isVisible(scoreLayout)) {
            // Thresholds come from ScoreConfigManager, and the perfect threshold is checked first.
            // With perfect 90 and good 70, a score of 95 plays the perfect animation, 80 plays the
            // good one, and 60 plays nothing.
            if (lastScore >= ScoreConfigManager.getInstance().perfectScore) {
                LogUtil.d(TAG, "onSongSingleScoreShow  anim start lastScore=$lastScore")

                if (animDir != null) {
                    // Passes no callback, so unlike onResourceLoaded this path never plays the
                    // stage fade. The level is reported right away instead of when the animation
                    // shows.
                    scoringLayout?.showScoreAnimation(
                        "score_perfect_light", animDir!!.absolutePath + "/KTVRoomScoreAnimation/SoloKTV_PerfectAnimation",
                        null
                    )
                    // Level 1 is reported for perfect and level 2 for good, the same values
                    // onResourceLoaded's callback reports.
                    EvbeRoHub.getInstance().onScoreLevelShown(1)
                }
            } else if (lastScore >= ScoreConfigManager.getInstance().goodScore) {
                if (animDir != null) {
                    scoringLayout?.showScoreAnimation(
                        "score_good_light", animDir!!.absolutePath + "/KTVRoomScoreAnimation/SoloKTV_GoodAnimation",
                        null
                    )
                    EvbeRoHub.getInstance().onScoreLevelShown(2)
                }
            }
        } else {
            LogUtil.d(TAG, "onSongSingleScoreShow  anim is running lastScore=$lastScore")
        }
    }

    fun notifyChorusState(chorus: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[88].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                chorus,
                this,
                5512
            ).isSupported
        ) {
            return
        }

        // The stored flag is later passed to showLyricTitle by updateMusicPanel; the stage cover
        // is turned on or off to match.
        isChorus = chorus
        QuariDorEventDispatcher.getService(KtvStageService::class.java)
            ?.setCoverEnabled(chorus)
    }

    fun onMusicFileReady(resourceFile: File?, forChorus: Boolean, isKQQ: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[126].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(resourceFile, forChorus, isKQQ),
                this,
                5814
            ).isSupported
        ) {
            return
        }

        // Only forwards the note file and the chorus flag to KtvStageService; when the service is
        // absent, nothing happens.
        QuariDorEventDispatcher.getService(KtvStageService::class.java)
            ?.loadNoteFile(resourceFile, forChorus)
    }

    override fun onResourceLoaded(code: Int, resName: String, resPath: String) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[125].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(code, resName, resPath),
                this,
                5802
            ).isSupported
        ) {
            return
        }

        // The load is reported with its result code before the animation is handed to the scoring
        // layout.
        reportAnimLoaded(code, resName)
        // The callback fires when the animation actually shows. Only the perfect animation adds
        // the stage fade; both perfect and good report their level.
        scoringLayout?.showScoreAnimation(resName, resPath, object : QuariDorScoringLayout.ScoringCallback {
            override fun onShow(resName: String?) {
                val callbackSwitches = SwordSwitches.switches3
                if (callbackSwitches != null && ((callbackSwitches[56].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                        resName,
                        this,
                        5255
                    ).isSupported
                ) {
                    return
                }

                // contentEquals is given the nullable resName directly.
                if (StringUtils.contentEquals(resName, "score_perfect_light")) {
                    playStageFadeAnim()
                    EvbeRoHub.getInstance().onScoreLevelShown(1)
                } else if (StringUtils.contentEquals(resName, "score_good_light")) {
                    EvbeRoHub.getInstance().onScoreLevelShown(2)
                }
            }
        })
    }

    fun downloadScoreAnim() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[107].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5662
            ).isSupported
        ) {
            return
        }

        // The stage is hidden before the download starts.
        val stageService = QuariDorEventDispatcher
            .getService(KtvStageService::class.java)
        stageService?.hideStage()
        val roomAtmosphereInfo = dataManager?.getRoomAtmosphereInfo()
        var songScoreLevelRsc = roomAtmosphereInfo?.strSongScoreLevelRsc
        // When the room atmosphere info, or the data manager itself, gives no resource, a fixed
        // default package is used.
        if (StringUtils.isEmpty(songScoreLevelRsc)) {
            songScoreLevelRsc =
                "https://downloads.example/music/release/upload/t_ws_bgm_setting/4500357.zip"
        }

        if (!StringUtils.isEmpty(songScoreLevelRsc)) {
            // Fetched from ServiceLocator2 and cast directly; the cast throws if the registered
            // service is not a QuadeLioView.
            val quadeLioView: QuadeLioView = ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView
            // Each call replaces the stored listener with a new one bound to this call's resource
            // key.
            downloadListener = object : ResDownloadIistener {
                override fun onDownloadSuccess() {
                    val successSwitches = SwordSwitches.switches3
                    if (successSwitches != null && ((successSwitches[56].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                            null,
                            this,
                            5253
                        ).isSupported
                    ) {
                        return
                    }

                    LogUtil.d(TAG, "onDownloadSuccess")
                    // Looks up the local file for the same key that was downloaded and uses it as
                    // the animation folder.
                    setAnimDir(
                        (ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView)
                            .getDownloadFile(songScoreLevelRsc ?: "")
                    )
                }

                override fun onDownloadFail() {
                    val failSwitches = SwordSwitches.switches3
                    if (failSwitches != null && ((failSwitches[57].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                            null,
                            this,
                            5259
                        ).isSupported
                    ) {
                        return
                    }

                    // On failure, score animations stay off until a later download succeeds.
                    setAnimDir(null)
                }
            }

            // animDir keeps its previous value until one of the callbacks runs.
            quadeLioView.downloadResource(songScoreLevelRsc!!, downloadListener!!)
        } else {
            animDir = null
        }
    }

    fun hideMusicPanel() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[108].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5672
            ).isSupported
        ) {
            return
        }

        // Counterpart of resetMusicPanel; it only hides the stage.
        QuariDorEventDispatcher.getService(KtvStageService::class.java)
            ?.hideStage()
    }

    /**
     * 进入纯音频状态
     */
    fun enterAudioState(ktvGameInfo: SoloktvGameInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[104].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5638
            ).isSupported
        ) {
            return
        }

        // The full transition runs only when the audio layout is not yet visible. Repeated calls
        // skip straight to the lyric and chorus-switch steps.
        if (!ViewUtils.isVisible(audioLayout)) {
            emptyLayout?.playFadeAnimation()
            // Resets any scoring animation before the overlay is shown again for the new song.
            stopScoring()
            setScoringVisible(true)
            hideMusicPanel()
            QuariDorEventDispatcher
                .getService(KtvStageService::class.java)
                ?.setStageVisible(true, "enterAloneAudioState")
            // Sets isChorus to true before showLyricLayout, so the title it refreshes uses that
            // value.
            notifyChorusState(true)
            ViewUtils.setVisibleOrGone(scoreLayout, false)
            // Cancels an enter animation that enterScoreState may have started, and restores full
            // alpha before the layout is shown.
            audioLayout?.cancelEnterAnim()
            audioLayout?.alpha = 1f
            ViewUtils.setVisibleOrGone(audioLayout, true)
            audioLayout?.bind(ktvGameInfo, dataManager)
        }
        showLyricLayout()

        // 执行合唱切换到独唱的动画
        var animateStart = false
        // Defaults to -1 when the data manager, accessor or last sing info is missing. Only a
        // positive partner uid tries the chorus-to-solo animation.
        val chorusPartnerUid: Long = dataManager?.getGameInfoAccessor()?.lastSingInfo?.chorusPartnerUid ?: -1L
        if (chorusPartnerUid > 0) {
            val chorusLayout:ViewGroup? = rootView.findViewById(R.id.party_room_chorus_layout)
            animateStart = getSwitchHelper().tryAnimateToSingleSing(chorusLayout, audioLayout, ktvGameInfo.uUid)
        }

        // When no switch animation started, because there was no partner or the helper declined,
        // the chorus view is attached directly instead.
        if (!animateStart) {
            val partyChorusService = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
            partyChorusService?.attachChorusView(rootView)
        }

        LogUtil.d(TAG, "enterAudioState $audioLayout, animateStart=$animateStart")
    }

    /** 进入等待中 */
    fun enterWaitState(ktvGameInfo: SoloktvGameInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[97].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5577
            ).isSupported
        ) {
            return
        }

        // resetAllViews also starts a new score-animation download, so each wait entry refreshes
        // animDir.
        resetAllViews()
        setScoringVisible(true)
        ViewUtils.setVisibleOrGone(audioLayout, false)
        ViewUtils.setVisibleOrGone(videoLayout, false)
        ViewUtils.setVisibleOrGone(scoreLayout, false)
        ViewUtils.setVisibleOrGone(chorusScoreLayout, false)
        ViewUtils.setVisibleOrGone(emptyLayout, true)
        // Of the layouts toggled here, only the empty layout is shown; it gets the game info for
        // its enter animation.
        emptyLayout?.playEnterAnimation(ktvGameInfo)
        val partyChorusService = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
        partyChorusService?.attachChorusView(rootView)
        LogUtil.d(TAG, "enterWaitState $emptyLayout")
    }

    fun handleAudioState(ktvGameInfo:SoloktvGameInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[101].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5610
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "enterAudioState isChorus:" + ktvGameInfo.iIsDuet + " iDuetStatus:" + ktvGameInfo.iDuetStatus)
        // With iIsDuet 1, every duet status except 5 goes to the chorus audio screen, including
        // status 0. Non-duet games, and duets with status 5, go to the solo audio screen.
        if (ktvGameInfo.iIsDuet == 1 && ktvGameInfo.iDuetStatus != 5) {
            enterChorusAudioState(ktvGameInfo)
        } else {
            enterAudioState(ktvGameInfo)
        }
    }


    fun enterChorusAudioState(ktvGameInfo: SoloktvGameInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[101].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5615
            ).isSupported
        ) {
            return
        }

        // Set before showLyricLayout, so the lyric title refreshed there is built with the chorus
        // flag on.
        isChorus = true
        stopScoring()
        // Unlike the solo audio screen, the scoring overlay is hidden during chorus.
        setScoringVisible(false)
        hideMusicPanel()
        ViewUtils.setVisibleOrGone(audioLayout, false)
        ViewUtils.setVisibleOrGone(videoLayout, false)
        ViewUtils.setVisibleOrGone(scoreLayout, false)
        ViewUtils.setVisibleOrGone(chorusScoreLayout, false)
        ViewUtils.setVisibleOrGone(emptyLayout, false)
        showLyricLayout()
        val partyChorusService = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
        // The chorus panel is built from this game's info.
        partyChorusService?.showChorusPanel(rootView, RoomCustomGameInfo(ktvGameInfo))
        LogUtil.d(TAG, "turnToChorusAudioState ktvGameInfo:$ktvGameInfo iDuetStatus:${ktvGameInfo.iDuetStatus}")
    }

    fun enterChorusWaitState(ktvGameInfo:SoloktvGameInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[95].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5564
            ).isSupported
        ) {
            return
        }

        // Same reset as enterWaitState, but the empty layout stays hidden and the chorus panel is
        // shown in its place.
        resetAllViews()
        setScoringVisible(true)
        ViewUtils.setVisibleOrGone(audioLayout, false)
        ViewUtils.setVisibleOrGone(videoLayout, false)
        ViewUtils.setVisibleOrGone(scoreLayout, false)
        ViewUtils.setVisibleOrGone(chorusScoreLayout, false)
        ViewUtils.setVisibleOrGone(emptyLayout, false)
        val partyChorusService = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
        partyChorusService?.showChorusPanel(rootView, RoomCustomGameInfo(ktvGameInfo))
        LogUtil.d(TAG, "enterChorusWaitState ktvGameInfo:$ktvGameInfo iDuetStatus:${ktvGameInfo.iDuetStatus}")
    }

    fun enterEmptyState(ktvGameInfo: SoloktvGameInfo?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[92].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5541
            ).isSupported
        ) {
            return
        }

        // The empty layout's own views are reset before the common reset and before it is made
        // visible again.
        emptyLayout?.resetViews()
        resetAllViews()
        // Uses a freshly built SoloktvGameInfo, so the chorus panel shows no data from the
        // previous song.
        QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.showChorusPanel(rootView, RoomCustomGameInfo(SoloktvGameInfo()))
        setScoringVisible(true)
        ViewUtils.setVisibleOrGone(audioLayout, false)
        ViewUtils.setVisibleOrGone(videoLayout, false)
        ViewUtils.setVisibleOrGone(scoreLayout, false)
        ViewUtils.setVisibleOrGone(chorusScoreLayout, false)
        ViewUtils.setVisibleOrGone(emptyLayout, true)
        // The chorus view is attached after all layouts are set up.
        QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.attachChorusView(rootView)
        LogUtil.d(TAG, "enterEmptyState $emptyLayout")
    }

    fun enterScoreState(showAnim:Boolean = true, isSolo:Boolean = true, forceStop:Boolean = false) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[110].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(showAnim, isSolo, forceStop),
                this,
                5684
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "enterScoreState scoreLayout anim start $scoreLayout")
        // Hides everything from singing: the scoring overlay, lyrics and countdown.
        setScoringVisible(false)
        lyricView?.visibility = View.GONE
        countBackwardViewer?.visibility = View.GONE
        // The background stays visible unless forceStop is true.
        QuariDorEventDispatcher
            .getService(KtvStageService::class.java)
            ?.setBgVisible(!forceStop, "enterScoreState")
        notifyChorusState(false)
        // RTC audio stops as the score screen opens.
        QuariDorEventDispatcher.getService(RtcService::class.java)?.stopAudio()
        ViewUtils.setVisibleOrGone(emptyLayout, false)
        ViewUtils.setVisibleOrGone(videoLayout, false)

        // isSolo selects chorusScoreLayout and !isSolo selects scoreLayout; exactly one of the two
        // is set visible.
        ViewUtils.setVisibleOrGone(scoreLayout, !isSolo)
        ViewUtils.setVisibleOrGone(chorusScoreLayout, isSolo)
        // A visible audio layout replays its enter animation here, which is why enterAudioState
        // cancels that animation first.
        if (ViewUtils.isVisible(audioLayout)) {
            audioLayout?.startEnterAnim()
        }
        if (!isSolo) {
            // For non-solo scores with showAnim on, the score-show animation starts only when
            // scoreLayout reports isScoreNotVisible as false, and the method ends there.
            if (scoreLayout?.isScoreNotVisible == false && showAnim) {
                scoreLayout?.startScoreShowAnimation()
                return
            }
        }
        if (isSolo && chorusScoreLayout?.visibility == View.VISIBLE) {
            LogUtil.d(TAG, "enterScoreState chorus scoreLayout visible is true $chorusScoreLayout")
            // In the solo case with the chorus score layout visible, the chorus layout is removed
            // from rootView by its id.
            ViewUtils.removeViewById(rootView, R.id.party_room_chorus_layout)
            return
        }

        LogUtil.d(TAG, "enterScoreState scoreLayout visible is true $scoreLayout")
    }

    /** 进入视频状态 */
    fun enterVideoState() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[99].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5595
            ).isSupported
        ) {
            return
        }

        setScoringVisible(false)
        countBackwardViewer?.visibility = View.VISIBLE
        ((lyricView?.layoutParams) as? ViewGroup.MarginLayoutParams)?.let {
            // Moves the lyric view 56 dp away from the end edge. No method in this class restores
            // this margin, so it stays after leaving the video screen.
            it.marginEnd = DisplayUtil.dipToPx(56f)
            lyricView?.layoutParams = it
        }
        // Shown at once, without the fade showLyricLayout uses.
        lyricView?.alpha = 1f
        lyricView?.visibility = View.VISIBLE
        QuariDorEventDispatcher
            .getService(KtvStageService::class.java)
            ?.setBgVisible(false, "enterVideoState")
        notifyChorusState(false)
        // Called after notifyChorusState(false), so the title is built in non-chorus mode.
        updateMusicPanel()

        ViewUtils.setVisibleOrGone(emptyLayout, false)
        ViewUtils.setVisibleOrGone(audioLayout, false)
        ViewUtils.setVisibleOrGone(scoreLayout, false)
        ViewUtils.setVisibleOrGone(chorusScoreLayout, false)
        ViewUtils.setVisibleOrGone(videoLayout, true)
        LogUtil.d(TAG, "enterVideoState $videoLayout")
    }

    fun dispatchWaitState(ktvGameInfo: SoloktvGameInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[94].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                ktvGameInfo,
                this,
                5555
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "enterWaitState isChorus:" + ktvGameInfo.iIsDuet + " iDuetStatus:" + ktvGameInfo.iDuetStatus)
        // Differs from handleAudioState: here a duet with status 0 also falls back to the solo
        // wait screen. Only duet statuses other than 0 and 5 reach the chorus wait screen.
        if (ktvGameInfo.iIsDuet == 1
            && ktvGameInfo.iDuetStatus != 5
            && ktvGameInfo.iDuetStatus != 0) {
            enterChorusWaitState(ktvGameInfo)
        } else {
            enterWaitState(ktvGameInfo)
        }
    }


    fun getSwitchHelper(): SwitchSingleSingAnimHelper {
        val switches3 = SwordSwitches.switches3
        // When the proxy handles this call, its result is returned in place of the lazily created
        // helper.
        if (switches3 != null && ((switches3[87].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 5497)
            if (result.isSupported) {
                return result.result as SwitchSingleSingAnimHelper
            }
        }
        return switchHelper.value
    }

    /**
     * 取消保麦状态
     */
    fun hideDorleNixResult() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[115].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5726
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "hideDorleNixResult =>")
        // Ends the protect-mic window at once, so the next score passes the check in
        // showSongSingleScore.
        dorleNixTime = 0
    }

    fun isScoreVisible(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[114].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 5720)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A null scoringLayout counts as not visible, which makes showSongSingleScore call
        // setScoringVisible(true); that call does nothing when the views are null.
        return scoringLayout?.visibility == View.VISIBLE
    }

    fun cancelHandlerMessages() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[129].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5838
            ).isSupported
        ) {
            return
        }

        // A null token removes every pending message and callback, so delayed scores are dropped.
        handler.removeCallbacksAndMessages(null)
    }

    fun release() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[127].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5823
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onDestroy $this")
        // Detaching the listener and dropping the manager means no later onResourceLoaded reaches
        // this controller.
        animHelper?.clearListener()
        animHelper = null
        scoringLayout?.cancelAnimations()
        stageAnimator?.cancel()
        // The stage image is hidden through alpha, not visibility.
        stageImage?.alpha = 0f
        // Pending delayed scores are removed, so none call back into views being released.
        handler.removeCallbacksAndMessages(null)
        emptyLayout?.resetViews()
        scoreLayout?.releaseAnimators()
        chorusScoreLayout?.hideScoreView()
        // Turns the stage cover off and clears isChorus.
        notifyChorusState(false)
    }

    fun handleScoreMessage(body: PkMessageBody) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[116].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                body,
                this,
                5729
            ).isSupported
        ) {
            return
        }

        val dispatcher = QuariDorEventDispatcher
        val manager = dispatcher.getInstance()?.dataManager
        // Scores sent by the current account are ignored.
        if (body.header.actUser?.uid == AccountFacade.instance.currentUid()) {
            return
        }

        // Scores are only handled while the data manager reports a singer on audio; a null manager
        // counts as false.
        if (manager?.isSingerOnAudio() != true) {
            return
        }

        val lastScore = body.scoreInfo.score
        val remotePlayTime = body.scoreInfo.banzouTimestamp
        val fromLocal = body.scoreInfo.isFromLocal
        val uid1 = body.scoreInfo
        val isChorusType = dispatcher.getService(PartyChorusService::class.java)?.isInPartyChorusMode(false) ?: false
        // Read from PartyChorusService.chorusStartTime, or 0 when the service is absent. It is
        // compared against user ids below: the current account's in the local chorus case, and the
        // sender's in the chorus filter.
        val currentServerTime = dispatcher.getService(PartyChorusService::class.java)?.chorusStartTime ?: 0L
        val isZegoChorusType = dispatcher.getService(PartyChorusService::class.java)?.isZegoChorusPlanType() ?: false
        LogUtil.i(TAG, "onSongSingleScoreShow isChorusType: $isChorusType chorusSingerUid: $currentServerTime " +
                " fromLocal: $fromLocal" + "  uid: $uid1" +
                "  isZegoChorusType: $isZegoChorusType")
        // A local score outside chorus mode is shown immediately, with no timing check.
        if (fromLocal && !isChorusType) {
            showSongSingleScore(lastScore)
            LogUtil.d(TAG, "onSongSingleScoreShow => lastScore=$lastScore remotePlayTime=$remotePlayTime " +
                            "fromLocal=$fromLocal")
                return
        }
        // In chorus mode, a local score is shown immediately only when currentServerTime equals
        // the current account's uid.
        if (fromLocal && isChorusType && currentServerTime == AccountFacade.instance.currentUid()) {
            showSongSingleScore(lastScore)
            LogUtil.d(TAG, "onSongSingleScoreShow => isChorusType lastScore=$lastScore remotePlayTime=$remotePlayTime " +
                            "fromLocal=$fromLocal")
            return
        }

        // In chorus mode, scores from any sender other than currentServerTime are dropped.
        if (isChorusType && body.header.actUser?.uid != currentServerTime) {
            return
        }

        // Picks the local playback value to compare with the sender's timestamp: a chorus path
        // keyed by the mike list, or a solo path keyed by the pending mike's muid. A missing
        // service yields 0.
        val localPlayTime = when {
            isChorusType -> {
                // 通过合唱歌手的uid找到其麦位，再获取该麦位的流id
                val mikeList = dispatcher.getInstance()?.dataManager?.singMikeListCopy
                // A null mike list gives 0, which usually makes the interval negative and delays
                // the score.
                if (mikeList == null) {
                    0L
                } else {
                    // Finds the mike whose uUid equals currentServerTime and turns it into a
                    // stream id. When no mike matches, or the stream id is empty, the method
                    // returns and the score is dropped.
                    val rtcUid = mikeList.find {
                        it.uUid == currentServerTime
                    }?.let { uid ->
                        dispatcher.getInstance()?.dataManager?.getStreamIdByMikeInfo(uid)
                    }

                    LogUtil.d("DatingKtvAnimController", "onSongSingleScoreShow => rtcUid: $rtcUid")
                    if (StringUtils.isEmpty(rtcUid)) {
                        return
                    }
                    if (isZegoChorusType) {
                        dispatcher.getService(PartyLyricService::class.java)?.getLyricLineCount()?.toLong() ?: 0L
                    } else {
                        dispatcher.getService(RtcService::class.java)?.getRemoteUid(rtcUid) ?: 0L
                    }
                }
            }
            else -> {
                val currentSingRoomRtcUid = manager?.pendingInfo?.muid
                LogUtil.i("DatingKtvAnimController", "onSongSingleScoreShow solo singerUid: currentSingRoomRtcUid")
                val remoteUid = dispatcher.getService(RtcService::class.java)?.getRemoteUid(currentSingRoomRtcUid) ?: 0L
                remoteUid
            }
        }
        // Examples: local 5000 and remote 8000 give -3000, so the message is re-posted after 3000
        // ms. Local 8000 and remote 7500 give 500, so the score shows now. Local 10000 and remote
        // 8000 give 2000, which matches neither branch, so the score is dropped.
        val intervalTime = localPlayTime - remotePlayTime
        LogUtil.d(TAG, "onSongSingleScoreShow => lastScore=$lastScore"
                + " localPlayTime=$localPlayTime"
                + " remotePlayTime=$remotePlayTime"
                + "  intervalTime: $intervalTime")
        if (intervalTime < -1000) {
            // 本地播放进度落后于远端，延迟展示
            val msg = Message.obtain()
            msg.what = MSG_WHAT_SCORE_CALLBACK
            msg.obj = body
            // Re-sends the same body; ControllerHandler calls handleScoreMessage with it again
            // once the delay ends.
            handler.sendMessageDelayed(msg, abs(intervalTime))
        } else if (intervalTime in -1000L..1000L) {
            showSongSingleScore(lastScore)
        }
    }

    private fun playStageFadeAnim() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[125].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5806
            ).isSupported
        ) {
            return
        }

        // Built once and reused on later calls.
        if (stageAnimator == null) {
            // Over 1767 ms: alpha rises from 0 to 1 in the first 11.3% (about 200 ms), holds at 1
            // until 71.7% (about 1267 ms), then falls back to 0 by the end.
            val kf = PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.113f, 1f),
                Keyframe.ofFloat(0.717f, 1f),
                Keyframe.ofFloat(1f, 0f)
            )

            // stageImage may still be null at this point if initStageAnim found no view.
            stageAnimator = ObjectAnimator.ofPropertyValuesHolder(stageImage, kf).apply {
                duration = 1767L
                interpolator = LinearInterpolator()
            }
        }

        AnimatorUtils.addEndListener(stageImage, stageAnimator, true)
        stageAnimator?.start()
    }

    private fun updateMusicPanel(updateSubTitle: Boolean = false) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[109].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                updateSubTitle,
                this,
                5679
            ).isSupported
        ) {
            return
        }

        val dispatcher = QuariDorEventDispatcher
        // The colors come from the stage service and may be null, which is passed on unchanged.
        val musicPanelColors = dispatcher.getService(KtvStageService::class.java)?.getLyricColors()
        // Every caller uses the default updateSubTitle of false; isChorus decides the chorus form
        // of the title.
        dispatcher.getService(PartyLyricService::class.java)
            ?.showLyricTitle(updateSubTitle, musicPanelColors, isChorus)
    }

    private fun reportAnimLoaded(code: Int, resName: String) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[129].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(code, resName),
                this,
                5835
            ).isSupported
        ) {
            return
        }

        // One event per loaded resource, with the load code and the resource name URL-encoded into
        // the detail.
        StatReporter.createEvent("ralroza.quaridor.anim.loaded").apply {
            this.code = code
            originalDetail = URLEncoder.encode("resName:$resName")
        }.send()
    }

    fun resetAllViews() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[91].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5531
            ).isSupported
        ) {
            return
        }

        // Restores alpha after the fade that enterAudioState plays on the empty layout.
        emptyLayout?.alpha = 1f
        QuariDorEventDispatcher
            .getService(KtvStageService::class.java)
            ?.setBgVisible(true, "resetAllViews")
        // Lyrics and countdown are hidden until showLyricLayout or enterVideoState shows them
        // again.
        lyricView?.visibility = View.GONE
        countBackwardViewer?.visibility = View.GONE
        notifyChorusState(false)
        // Shows the stage; downloadScoreAnim, which runs next, calls hideStage, so the stage ends
        // hidden after this method.
        resetMusicPanel()
        // Starts a new download on every reset, and animDir is replaced when it finishes.
        downloadScoreAnim()
    }

    private fun stopScoring() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[115].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                5721
            ).isSupported
        ) {
            return
        }

        // Used before the audio and chorus audio screens so that an animation from the previous
        // song does not keep running.
        scoringLayout?.resetAnimations()
    }
}
