/*
 * Hosts the KTV stage area of a party room and switches between empty, wait, pre-match wait,
 * audio, video, score and chorus-score sub-views, each inflated from a view stub on first use and
 * kept afterwards. Every public turnTo* call records a stage in roomKtvGameState, and some calls
 * also store the current KtvGameInfo. The call then inflates and binds the matching sub-view and
 * ends in updateViewState, which recomputes all sub-view visibilities from those two fields. Duet
 * songs with certain iDuetStatus values hand the display to the chorus service's panel instead.
 * While attached, the view receives mic-list coin updates and routes them to whichever sub-view is
 * showing.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import party.room.api.PartyChorusService
import party.room.api.PartyMicListService
import party.room.api.RtcService
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.tencent.ralroza.party.ui.game.common.SwitchSingleSingAnimHelper
import com.lordaren.base.util.ViewUtils
import com.lordaren.base.util.isVisible
import com.lordaren.base.util.setVisibleOrGone
import com.ralroza.party.base.RoomViewComponent
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zenriza.KtvGameInfo

class EvbeRoKtvMainLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PartyMicListService.MicListListener {
    /**
     * Created lazily, so the helper exists only once a solo-audio switch finds a chorus partner
     * uid above zero.
     */
    private val switchSingleSingAnimHelper by lazy {
        SwitchSingleSingAnimHelper()
    }

    /**
     * Inflates every stub into this layout and is destroyed in onDetachedFromWindow.
     */
    private val viewComponent = RoomViewComponent()

    // 0 empty, 1 wait, 2 audio, 3 video, 4 score
    private var roomKtvGameState = 0
    /**
     * Last song info stored by the audio, wait and empty transitions; updateViewState reads it to
     * decide chorus mode, so the video and score transitions, which do not store it, reuse the
     * previous value.
     */
    private var ktvGameInfo: KtvGameInfo? = null
    /**
     * Each sub-view field stays null until its turnTo* method first inflates the stub; later calls
     * reuse that instance, which is why every access uses a safe call.
     */
    private var emptyLayout: QuariDorKtvEmptyLayout? = null
    private var waitLayout: QuariDorKtvWaitLayout? = null
    private var preMatchWaitLayout: QuariDorKtvPreMatchWaitLayout? = null
    private var audioLayout: QuariDorKtvAudioLayout? = null
    private var videoLayout: QuariDorKtvVideoLayout? = null
    /**
     * Solo score view and chorus score view share one base type but come from different stubs;
     * turnToScoreState picks which one to fill by scoreInfo.isEnabled.
     */
    private var scoreLayout: BaseQuariDorCalculationView? = null
    private var chorusScoreLayout: BaseQuariDorCalculationView? = null

    /**
     * Receives the empty layout's apply-button clicks with the slot index and select-song button
     * state.
     */
    private var applyClickListener: ((Int, StageSelectSongBtnState) -> Unit)? = null
    private var avatarClickListener: (() -> Unit)? = null

    fun isAudioLayoutVisible(): Boolean = audioLayout.isVisible()

    fun isEmptyLayoutVisible(): Boolean = emptyLayout.isVisible()

    /**
     * True while either score variant is shown.
     */
    fun isScoreLayoutVisible(): Boolean = scoreLayout.isVisible() || chorusScoreLayout.isVisible()
    fun isVideoLayoutVisible(): Boolean = videoLayout.isVisible()

    private fun notifyApplyClick(index: Int, state: StageSelectSongBtnState) {
        applyClickListener?.invoke(index, state)
    }

    fun resetEmptyLayout() {
        emptyLayout?.updateApplyButtonStyle()
    }

    fun updateFriendSongTips(gameInfo: KtvGameInfo?) {
        // A null gameInfo clears the song name text and hides the tips container, which is how the
        // empty and wait states blank it.
        findViewById<TextView>(R.id.ktv_friend_song_name_tips)?.text = gameInfo?.strSongName
        findViewById<View>(R.id.ktv_friend_time_tips_container)?.let {
            if (gameInfo != null) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    // 刷新视频页容器背景色
    fun refreshVideoLayout() {
        videoLayout?.updateBackgroundColors()
    }

    fun refreshAudioOrVideoLayout() {
        // Audio is checked first, so if both were visible only the guide text would refresh.
        if (audioLayout.isVisible()) {
            audioLayout?.refreshGuideText()
        } else if (videoLayout.isVisible()) {
            videoLayout?.showFollowButton()
        }
    }

    /**
     * @Desc: 显示合唱等待位按钮或者合唱预匹配按钮
     */
    private fun showWaitOrPreMatchLayout(ktvGameInfo: KtvGameInfo?) {
        // The pre-match layout is used only for a duet with iPreDuetStatus 2 or 3 and at least one
        // duet user. Every other case, including null info, uses the plain wait layout.
        if (ktvGameInfo != null && ktvGameInfo.iIsDuet == 1 &&
            (ktvGameInfo.iPreDuetStatus == 2 || ktvGameInfo.iPreDuetStatus == 3) &&
            ktvGameInfo.vctDuetUserInfo.isNotEmpty()
        ) {
            // Inflated only once; the cast assumes the stub's layout root is this view type.
            if (preMatchWaitLayout == null) {
                viewComponent.loadViewByStubId(
                    R.id.party_ktv_pre_match_wait_layout_stub,
                    this@EvbeRoKtvMainLayer
                )?.let {
                    preMatchWaitLayout = it as QuariDorKtvPreMatchWaitLayout
                }
            }
            // In this branch ktvGameInfo is known to be non-null, so the pre-match layout is
            // always bound to the latest info.
            preMatchWaitLayout?.bind(ktvGameInfo, QuariDorEventDispatcher.dispatcher?.dataManager)
        } else {
            if (waitLayout == null) {
                viewComponent.loadViewByStubId(
                    R.id.party_ktv_wait_layout_stub,
                    this@EvbeRoKtvMainLayer
                )?.let {
                    waitLayout = it as QuariDorKtvWaitLayout
                }
            }
            // With null info the wait layout is still inflated and later shown, but keeps its
            // previous binding.
            ktvGameInfo?.let {
                waitLayout?.bind(it, QuariDorEventDispatcher.dispatcher?.dataManager)
            }
        }

        // Re-attaches the chorus view to this layout whenever the wait UI is shown.
        QuariDorEventDispatcher.getService(PartyChorusService::class.java)
            ?.attachChorusView(this@EvbeRoKtvMainLayer)

        // Wait and pre-match states never show the friend song tips.
        updateFriendSongTips(null)
        updateViewState()
    }

    /**
     * @Desc: 到清唱状态
     */
    private fun turnToAlongAudioState(ktvGameInfo: KtvGameInfo) {
        // Both the audio and video layouts forward avatar clicks to the single avatarClickListener
        // set by the host.
        if (audioLayout == null) {
            viewComponent.loadViewByStubId(
                R.id.party_ktv_audio_layout_stub,
                this@EvbeRoKtvMainLayer
            )?.let {
                audioLayout = it as QuariDorKtvAudioLayout
                it.setOnAvatarClickListener {
                    avatarClickListener?.invoke()
                }
            }
        }
        val manager = QuariDorEventDispatcher.dispatcher?.dataManager
        audioLayout?.bind(ktvGameInfo, manager)
        updateFriendSongTips(ktvGameInfo)
        updateViewState()

        var animateStart = false
        // A partner uid comes from the previous song; missing data falls back to -1, which skips
        // the animation, for example after a solo song.
        val chorusPartnerUid = manager?.getGameInfoAccessor()?.lastSingInfo?.chorusPartnerUid ?: -1L
        if (chorusPartnerUid > 0L) {
            val ktvChorusPartnerView = rootView?.findViewById<ViewGroup>(R.id.party_room_chorus_layout)
            // Tries to animate from the chorus partner area in the root view into the audio layout
            // for the singer ktvGameInfo.uUid.
            animateStart = switchSingleSingAnimHelper.tryAnimateToSingleSing(
                ktvChorusPartnerView,
                audioLayout,
                ktvGameInfo.uUid
            )
        }

        // The chorus view is attached here only when no animation started.
        if (!animateStart) {
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)
                ?.attachChorusView(this@EvbeRoKtvMainLayer)
        }
        LogUtil.d("EvbeRoKtvMainLayer", "turnToAlongAudioState, animateStart=$animateStart")
    }

    /**
     * @Desc: 根据歌曲状态实时切换不同的ktv麦位区域
     */
    fun turnToAudioState(ktvGameInfo: KtvGameInfo) {
        // State and info are stored before branching so updateViewState in either branch sees the
        // new song.
        roomKtvGameState = 2
        this.ktvGameInfo = ktvGameInfo
        LogUtil.d(
            "EvbeRoKtvMainLayer", "turnToAudioState ktvGameInfo:" + ktvGameInfo +
                " iDuetStatus:" + ktvGameInfo.iDuetStatus
        )
        // Example: iIsDuet 1 with iDuetStatus 3 goes to the chorus wait path, while iDuetStatus 5
        // or a solo song goes to plain audio.
        if (ktvGameInfo.iIsDuet == 1 && ktvGameInfo.iDuetStatus != 5) {
            turnToChorusWaitState(ktvGameInfo)
        } else {
            turnToAlongAudioState(ktvGameInfo)
        }
    }

    /**
     * For a duet with iDuetStatus other than 0 or 5, updateViewState hides every non-chorus
     * sub-view, and the chorus service panel takes over the stage.
     */
    private fun turnToChorusWaitState(ktvGameInfo: KtvGameInfo) {
        // 需要更新状态为合唱等待
        updateViewState()

        // Unlike the wait state, the chorus wait still shows the song name tips.
        updateFriendSongTips(ktvGameInfo)
        QuariDorEventDispatcher.getService(PartyChorusService::class.java)
            ?.showChorusPanel(this@EvbeRoKtvMainLayer, RoomCustomGameInfo(ktvGameInfo))
    }

    /**
     * Same as the chorus wait path but leaves the friend song tips as they were.
     */
    private fun turnToDuetPreparingState(ktvGameInfo: KtvGameInfo) {
        updateViewState()

        QuariDorEventDispatcher.getService(PartyChorusService::class.java)
            ?.showChorusPanel(this@EvbeRoKtvMainLayer, RoomCustomGameInfo(ktvGameInfo))
    }

    /**
     * 清除对应的界面
     */
    fun turnToEmptyState(ktvGameInfo: KtvGameInfo?) {
        // Null info is allowed here; it makes updateViewState treat the room as non-chorus, so the
        // empty layout is shown.
        this.ktvGameInfo = ktvGameInfo
        roomKtvGameState = 0

        val eventDispatcher = QuariDorEventDispatcher
        // Passing a default KtvGameInfo resets the chorus panel to a no-song state before the
        // empty layout appears.
        eventDispatcher.getService(PartyChorusService::class.java)
            ?.showChorusPanel(this@EvbeRoKtvMainLayer, RoomCustomGameInfo(KtvGameInfo()))

        if (emptyLayout == null) {
            viewComponent.loadViewByStubId(
                R.id.party_ktv_empty_layout_stub,
                this@EvbeRoKtvMainLayer
            )?.let {
                emptyLayout = it as QuariDorKtvEmptyLayout
                // Apply clicks are routed through notifyApplyClick, so a listener set later still
                // receives them.
                it.setOnApplyClickListener { index, selectSongBtnState ->
                    notifyApplyClick(
                        index,
                        selectSongBtnState
                    )
                }
            }
        }
        // Fetched again rather than reused, so the chorus view attaches after the empty layout is
        // inflated.
        eventDispatcher.getService(PartyChorusService::class.java)
            ?.attachChorusView(this@EvbeRoKtvMainLayer)

        updateFriendSongTips(null) // 清空

        updateViewState()
    }

    /**
     * @Desc: 处理音量分数
     */
    fun turnToScoreState(scoreInfo: KtvRoomState?) {

        LogUtil.d("EvbeRoKtvMainLayer", "turnToScoreState scoreInfo:${scoreInfo?.state}")
        // Audio playback stops before any score UI is prepared.
        QuariDorEventDispatcher.getService(RtcService::class.java)?.stopAudio()
        roomKtvGameState = 4

        // The isEnabled flag only picks which score view gets filled; which one becomes visible
        // depends on the stored ktvGameInfo's chorus mode in updateViewState.
        if (scoreInfo?.isEnabled == true) {
            if (chorusScoreLayout == null) {
                viewComponent.loadViewByStubId(
                    R.id.party_ktv_chorus_score_layout_stub,
                    this@EvbeRoKtvMainLayer
                )?.let {
                    chorusScoreLayout = it as BaseQuariDorCalculationView
                }
            }
            val manager = QuariDorEventDispatcher.dispatcher?.dataManager
            if (manager != null) {
                // The chorus partner area is removed from the root view before the chorus score is
                // shown.
                ViewUtils.removeViewById(rootView, R.id.party_room_chorus_layout)
                chorusScoreLayout?.resetScoreDetailArea(scoreInfo, bIsScoreReady = true, manager)
            }
        } else {
            if (scoreLayout == null) {
                viewComponent.loadViewByStubId(
                    R.id.party_ktv_score_layout_stub,
                    this@EvbeRoKtvMainLayer
                )?.let {
                    scoreLayout = it as BaseQuariDorCalculationView
                }
            }
            val manager = QuariDorEventDispatcher.dispatcher?.dataManager
            // Without a data manager the score view is not reset, but the state and visibilities
            // still change.
            if (manager != null) {
                scoreLayout?.resetScoreDetailArea(scoreInfo, bIsScoreReady = true, manager)
            }
        }
        updateViewState()
    }

    /**
     * @Desc: 到视频状态
     */
    fun turnToVideoState(ktvGameInfo: KtvGameInfo?) {
        // The song info is not stored here, so visibility uses the info from the previous audio or
        // wait call.
        roomKtvGameState = 3
        if (videoLayout == null) {
            viewComponent.loadViewByStubId(
                R.id.party_ktv_video_layout_stub,
                this@EvbeRoKtvMainLayer
            )?.let {
                videoLayout = it as QuariDorKtvVideoLayout
                it.setOnAvatarClickListener {
                    avatarClickListener?.invoke()
                }
            }
        }
        // Null info leaves the video layout unbound and the tips unchanged, but it is still made
        // visible.
        ktvGameInfo?.let {
            videoLayout?.bind(it, QuariDorEventDispatcher.dispatcher?.dataManager)
            videoLayout?.updateBackgroundColors()

            updateFriendSongTips(ktvGameInfo)
        }
        updateViewState()
    }

    /**
     * @Desc: 到等待状态
     */
    fun turnToWaitState(ktvGameInfo: KtvGameInfo) {
        // Example: iIsDuet 1 with iDuetStatus 2 goes to duet preparing; iDuetStatus 0 or 5, or a
        // solo song, goes to the wait or pre-match layout.
        roomKtvGameState = 1
        this.ktvGameInfo = ktvGameInfo
        LogUtil.d(
            "EvbeRoKtvMainLayer", "turnToWaitState ktvGameInfo:" + ktvGameInfo +
                " iDuetStatus:" + ktvGameInfo.iDuetStatus
        )
        if (ktvGameInfo.iIsDuet == 1 && ktvGameInfo.iDuetStatus != 5 && ktvGameInfo.iDuetStatus != 0) {
            turnToDuetPreparingState(ktvGameInfo)
        } else {
            showWaitOrPreMatchLayout(ktvGameInfo)
        }
    }

    /**
     * Rebinds an already shown layout without changing the state or inflating anything; if the
     * chosen layout was never inflated, only the tips update.
     */
    fun updateAudioOrVideoView(ktvGameInfo: KtvGameInfo?, isVideoState: Boolean) {
        LogUtil.d("EvbeRoKtvMainLayer", "updateAudioOrVideoView isVideoState:" + isVideoState)
        if (isVideoState) {
            videoLayout?.bind(ktvGameInfo, QuariDorEventDispatcher.dispatcher?.dataManager)
        } else {
            audioLayout?.bind(ktvGameInfo, QuariDorEventDispatcher.dispatcher?.dataManager)
        }
        updateFriendSongTips(ktvGameInfo)
    }

    override fun updateCoinNum(num: Int) {
        // Coin updates are posted to the main thread before any view is touched, since Android
        // views may only be changed there.
        GlobalScope.launch(Dispatchers.Main) {
            // The first visible view wins in this order: video, audio, solo score, chorus score;
            // with none visible the number goes to the chorus segment.
            when {
                videoLayout.isVisible() -> {
                    videoLayout?.setScore(num)
                }
                audioLayout.isVisible() -> {
                    audioLayout?.setScore(num)
                }
                scoreLayout.isVisible() -> {
                    scoreLayout?.setCoin(num)
                }
                chorusScoreLayout.isVisible() -> {
                    chorusScoreLayout?.setCoin(num)
                }
                else -> {
                    QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.setChorusSegment(num)
                }
            }
        }
    }

    private fun updateViewState() {
        // - 音频演唱状态；
        // - 视频演唱状态；
        // - 音频等待状态；
        // - 合唱等待状态，;点歌成功但是未开唱
        var inChorusMode = false
        // Chorus mode means a duet whose iDuetStatus is neither 5 nor 0; null info counts as
        // non-chorus.
        ktvGameInfo.let {
            inChorusMode = (it?.iIsDuet == 1 && it.iDuetStatus != 5
                && it.iDuetStatus != 0)
        }

        // Example: a solo song in state 1 gives showWaitLayout true, while a duet with iDuetStatus
        // 3 in state 1 leaves both wait layouts hidden.
        val showWaitLayout = if (!inChorusMode && roomKtvGameState == 1) {
            true
        } else {
            (inChorusMode && ktvGameInfo?.iDuetStatus == 0)
        }
        LogUtil.d(
            "EvbeRoKtvMainLayer", "updateViewState roomKtvGameState:" + roomKtvGameState +
                " uSongState:" + ktvGameInfo?.uSongState + " iIsDuet:" + ktvGameInfo?.iIsDuet
                + " iDuetStatus:" + ktvGameInfo?.iDuetStatus + "\r\n" + "inChorusMode:" + inChorusMode
                + " ktvGameInfo is not null:" + (ktvGameInfo != null) + "\r\n" + "showWaitLayout="
                + showWaitLayout
        )
        // Every sub-view except chorusScoreLayout needs non-chorus mode, so at most one non-chorus
        // layout matches each state value.
        emptyLayout.setVisibleOrGone(!inChorusMode && roomKtvGameState == 0)
        if (showWaitLayout) {
            val vctDuetUserInfo = ktvGameInfo?.vctDuetUserInfo
            // Mirrors the pre-match test in showWaitOrPreMatchLayout, so the view that was bound
            // is the one made visible.
            val isTwoOfKtvGameInfo = ktvGameInfo != null && ktvGameInfo?.iIsDuet == 1 && !vctDuetUserInfo.isNullOrEmpty()
            val isMatchingDuet = isTwoOfKtvGameInfo &&
                (
                    ktvGameInfo?.iPreDuetStatus == 2 ||
                        ktvGameInfo?.iPreDuetStatus == 3
                    )
            // Both pre-match statuses 2 and 3 show the pre-match layout here, and
            // showWaitOrPreMatchLayout inflates and binds it for both statuses.
            if (isMatchingDuet) {
                waitLayout.setVisibleOrGone(false)
                preMatchWaitLayout.setVisibleOrGone(true)
            } else {
                waitLayout.setVisibleOrGone(true)
                preMatchWaitLayout.setVisibleOrGone(false)
            }
        } else {
            waitLayout.setVisibleOrGone(false)
            preMatchWaitLayout.setVisibleOrGone(false)
        }

        audioLayout.setVisibleOrGone(!inChorusMode && roomKtvGameState == 2)

        videoLayout.setVisibleOrGone(!inChorusMode && roomKtvGameState == 3)

        scoreLayout.setVisibleOrGone(!inChorusMode && roomKtvGameState == 4)

        // The chorus score view shows only in state 4 with chorus mode, the reverse of the solo
        // score view.
        chorusScoreLayout.setVisibleOrGone(inChorusMode && roomKtvGameState == 4)
    }

    /**
     * Coin updates reach this view only while it is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.addMicListListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.removeMicListListener(this)
        // The listener is removed before the stub loader is destroyed, so no coin update is
        // registered against a torn-down loader.
        viewComponent.onDestroy()
    }

    /**
     * Stored and invoked later through notifyApplyClick.
     */
    fun setOnApplyClickListener(onApplyClickListener: ((Int, StageSelectSongBtnState) -> Unit)) {
        applyClickListener = onApplyClickListener
    }

    /**
     * Shared by the audio and video layouts' avatar clicks.
     */
    fun setOnAvatarClickListener(onAvatarClickListener: (() -> Unit)) {
        avatarClickListener = onAvatarClickListener
    }

    /**
     * Only the audio layout shows the mic animation; before it is inflated the call does nothing.
     */
    fun setOnMicAnimation(name: String?) {
        audioLayout?.setMicAnimation(name)
    }

    companion object
}
