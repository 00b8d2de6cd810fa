/*
 * Shows the waiting-to-sing panel of a solo KTV room and keeps its apply button in step with the
 * shared selected-song list. On attach, an observer on that list LiveData counts the entries that
 * match AccountFacade.lastLoginTime against maxVodCount. It feeds the result to
 * setMikeOnLineState, which sets the button text, the tips text, the button state and the colors.
 * A click passes both stored states to the registered listener. The fade and enter animators are
 * kept in fields so they are not rebuilt or restarted while they exist, and cancelAnimations nulls
 * them so the next play call builds fresh ones.
 */
package com.tencent.ralroza.party.ui.game.solo

import app.account.AccountFacade
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.util3.ColorParser
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.tencent.ralroza.party.ui.game.ktv.QuariDorKtvPreMatchWaitLayout
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.viewmodel.RoomMikeSingViewModel
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import mikestate.ApplyMikeState
import roommessage.PkMessageBody
import zenriza.FriendKtvGameGetSonglistRsp
import zenriza.SoloktvGameInfo
import app.audio.GlobalRuntime
import app.url.URLUtil2

/**
 *  > 歌房 > 单独KTV > 待上麦
 */
class QuariDorSoloKtvEmptyLayout : ConstraintLayout {

    companion object {
        const val TAG = "QuariDorSoloKtvEmptyLayout"
    }

    private var emptyTipsView: TextView? = null
    private var emptyHeadLayout: ViewGroup? = null
    private var headLayout: ViewGroup? = null
    private var currentHeadLayout: ViewGroup? = null
    private var preMatchWaitLayout: QuariDorKtvPreMatchWaitLayout? = null
    private var emptyHeadImage: ImageView? = null
    private var applyMikeButton: TextView? = null
    private var singerNameView: TextView? = null
    private var singerAvatarView: CommonAvatarView? = null
    private var songNameView: TextView? = null
    private var waitingTipsView: TextView? = null
    /**
     * Passed as the first argument of onApply; it stays DEFAULT until setMikeOnLineState first
     * runs.
     */
    private var songSelectState: Int = ApplyMikeState.DEFAULT
    /**
     * Picks the button color branch and is passed to the listener on click; it starts as
     * NO_SONG_SELECTED, so the button first shows its enabled colors.
     */
    private var songBtnState: StageSelectSongBtnState = StageSelectSongBtnState.NO_SONG_SELECTED
    private var alphaAnimator: Animator? = null
    /**
     * While this is non-null, playEnterAnimation does nothing, even after the set has finished;
     * only cancelAnimations clears it.
     */
    private var enterAnimSet: AnimatorSet? = null
    private var applyClickListener: OnApplyClickListener? = null

    /**
     * Delegates with defStyle 0, so initViews runs for both constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {
        initViews()
    }

    interface OnApplyClickListener {
        /**
         * song_in receives songSelectState, and state receives the button state read at click
         * time.
         */
        fun onApply(song_in: Int, state: StageSelectSongBtnState)
    }

    fun setOnApplyClickListener(listener: OnApplyClickListener) {
        applyClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a dispatcher or data manager no observer is registered, and the button keeps its
        // current text and colors.
        val dispatcher = QuariDorEventDispatcher.getInstance()?.dataManager ?: return
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDetachedFromWindow is what stops updates reaching a detached view.
        dispatcher.roomMikeSingViewModel?.roomSongSelectedListObserver?.observeForever(
            songListObserver
        )
    }

    override fun onDetachedFromWindow() {
        // Animators are cancelled and nulled on detach, so a view that is attached again rebuilds
        // them.
        cancelAnimations()
        super.onDetachedFromWindow()
        val dispatcher = QuariDorEventDispatcher.getInstance()?.dataManager ?: return
        dispatcher.roomMikeSingViewModel?.roomSongSelectedListObserver?.removeObserver(
            songListObserver
        )
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // 不可见时终止动画
        if (visibility != View.VISIBLE) {
            LogUtil.d(TAG, "setVisibility = $visibility")
            cancelAnimations()
        }
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.party_room_solo_ktv_empty_view, this)
        emptyTipsView = findViewById(R.id.party_room_empty_tips)
        emptyHeadLayout = findViewById(R.id.solo_party_empty_head)
        headLayout = findViewById(R.id.solo_party_head_layout)
        preMatchWaitLayout = findViewById(R.id.solo_pre_match_wait_layout)
        // Defaults to the singer head panel, so resetViews hides something sensible even before
        // any enter animation has run.
        currentHeadLayout = headLayout
        emptyHeadImage = findViewById(R.id.party_room_empty_head)
        applyMikeButton = findViewById(R.id.party_room_ktv_apply_mic)
        singerAvatarView = findViewById(R.id.party_room_waiting_header)
        singerNameView = findViewById(R.id.party_room_waiting_singer_name)
        songNameView = findViewById(R.id.party_room_waiting_song_name)
        waitingTipsView = findViewById(R.id.party_room_waiting_tips)
        // Appends to whatever text the inflated layout already holds.
        waitingTipsView?.let {
            it.append("...")
        }

        // The lambda reads songBtnState when the button is clicked, not when the views are set up.
        applyMikeButton?.setOnClickListener { view ->
            onApplyButtonClicked(view, songBtnState)
        }
        ViewUtils.applyPressAlpha(applyMikeButton)
        updateApplyButtonColor()
    }

    fun updateApplyButtonColor() {
        // Every state except CAN_NOT_SELECT_SONG uses the request-mic colors, falling back to
        // R.color.color_base. CAN_NOT_SELECT_SONG uses the added-song colors with the fallback
        // 0x64000000.
        if (songBtnState != StageSelectSongBtnState.CAN_NOT_SELECT_SONG) {
            val color = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strRequestMikeBtColor
            val backgroundColor = ColorParser.parseColor(color, ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base))
            (applyMikeButton?.background as? GradientDrawable)?.apply {
                setColor(backgroundColor)
            }
            setApplyMikeTextColor(true)
        } else {
            val color = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strAddedSongBtColor
            val backgroundColor = ColorParser.parseColor(color, 0x64000000)
            (applyMikeButton?.background as? GradientDrawable)?.apply {
                setColor(backgroundColor)
            }
            setApplyMikeTextColor(false)
        }
    }

    /**
     * When select is true, the request-mic text color is used with white as the fallback; when
     * false, the added-song text color is used with a fallback of white at alpha 0x98.
     */
    private fun setApplyMikeTextColor(select: Boolean) {
        val titleColor = if (select) {
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strRequestMikeTxtColor
        } else {
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strAddedSongTxtColor
        }
        applyMikeButton?.setTextColor(
            ColorParser.parseColor(
                titleColor,
                if (select) Color.WHITE else 0x98FFFFFF.toInt()
            )
        )
    }

    /**
     * 1> canSelectMore 内麦点歌队列是否有空余位置
     *  false 内麦点歌队列满; true 内麦点歌队列有空余
     * 2> selectSong 内麦点歌队列是否有我点的歌
     *  false 我还未点歌; true 我点过歌了
     * */
    fun setMikeOnLineState(selectSong: Boolean, canSelectMore: Boolean) {
        // There are three outcomes. For example, (true, true) gives SELECT_MORE_SONG and
        // CAN_SELECT, while (false, true) gives NO_SONG_SELECTED and CAN_SELECT. When
        // canSelectMore is false, selectSong is ignored and the result is CAN_NOT_SELECT_SONG.
        LogUtil.d(TAG, "enableMikeOnLine selectSong=$selectSong, canSelectMore=$canSelectMore")
        val btnTextRes: Int
        val bottomTipsRes: Int
        if (canSelectMore) {
            // 内麦点歌位置有空余
            if (selectSong) {
                songBtnState = StageSelectSongBtnState.SELECT_MORE_SONG
                btnTextRes = R.string.btn_add_one_more_song
                bottomTipsRes = R.string.apply_select_song_wait_for_allow_text
            } else {
                // 内麦点歌没有点歌
                songBtnState = StageSelectSongBtnState.NO_SONG_SELECTED
                btnTextRes = R.string.btn_add_song_away
                bottomTipsRes = R.string.choose_song_right_away_tips
            }
            songSelectState = ApplyMikeState.CAN_SELECT
            applyMikeButton?.setText(btnTextRes)
            emptyTipsView?.setText(bottomTipsRes)
        } else {
            songBtnState = StageSelectSongBtnState.CAN_NOT_SELECT_SONG
            songSelectState = ApplyMikeState.CAN_NOT_SELECT
            applyMikeButton?.setText(R.string.apply_select_song_already_text)
            emptyTipsView?.setText(R.string.apply_select_song_wait_for_allow_text)
        }
        // Colors are refreshed after the state change because they depend on songBtnState.
        updateApplyButtonColor()
    }

    /**
     * The view argument is not used; only the two states reach the listener.
     */
    fun onApplyButtonClicked(view: View, state: StageSelectSongBtnState) {
        applyClickListener?.onApply(songSelectState, state)
    }

    /** 淡出动画 */
    fun playFadeAnimation() {
        // The animator is built once, fading alpha from 1 to 0 over 200 ms. Later calls start it
        // again only if it is not running, and they return while it runs.
        if (alphaAnimator == null) {
            LogUtil.d(TAG, "enterAnim Start")
            this.alpha = 1f
            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 200
            }
        } else if (alphaAnimator != null && !alphaAnimator!!.isRunning) {
            LogUtil.d(TAG, "enterAnim is restart")
        } else {
            LogUtil.d(TAG, "enterAnim is running")
            return
        }
        alphaAnimator?.start()
    }

    /** 入场动画 */
    fun playEnterAnimation(ktvGameInfo: SoloktvGameInfo) {
        if (enterAnimSet == null) {
            LogUtil.d(TAG, "enterAnim Start")
            // Chooses between the duet pre-match panel and the singer head panel as the one to
            // reveal, and hides the other.
            if (isDuetPreMatch(ktvGameInfo)) {
                currentHeadLayout = preMatchWaitLayout
                headLayout?.alpha = 0f
            } else {
                currentHeadLayout = headLayout
                preMatchWaitLayout?.alpha = 0f
            }
            currentHeadLayout?.alpha = 0f
            val alphaExit1 = emptyHeadLayout?.let { ObjectAnimator.ofFloat(it, "alpha", 1f, 0f) }
            val alphaExitBtn1 = applyMikeButton?.let { ObjectAnimator.ofFloat(it, "alpha", 1f, 0f) }
            val alphaEnter = currentHeadLayout?.let { ObjectAnimator.ofFloat(it, "alpha", 0f, 1f) }
            val translationExit = currentHeadLayout?.let {
                ObjectAnimator.ofFloat(
                    it,
                    "translationY",
                    DisplayUtil.dipToPx(20f).toFloat(),
                    0f
                )
            }
            enterAnimSet = AnimatorSet()
            // Each after() adds a dependency, so both exit fades start together. The slide up from
            // 20 dp and the fade-in of the chosen panel start only once both exits have finished.
            enterAnimSet?.play(translationExit)?.with(alphaEnter)?.after(alphaExit1)
                ?.after(alphaExitBtn1)
            enterAnimSet?.interpolator = LinearInterpolator()
            // The set's duration applies to every child, so each phase takes 360 ms, about 720 ms
            // in all.
            enterAnimSet?.duration = 360
            enterAnimSet?.start()
        } else {
            LogUtil.d(TAG, "enterAnim is running")
        }
    }

    fun bindSongInfo(
        ktvGameInfo: SoloktvGameInfo?,
        data: PkMessageBody?,
        dataManager: QuariDorDataManager?
    ) {
        // When either argument is null the method returns early and the previous song and singer
        // text stays on screen.
        if (ktvGameInfo == null || dataManager == null) {
            return
        }
        // In the duet pre-match case the panel binds itself, and the singer views keep their old
        // content.
        if (isDuetPreMatch(ktvGameInfo)) {
            preMatchWaitLayout?.bindSolo(ktvGameInfo, dataManager)
            return
        }
        songNameView?.text = ktvGameInfo.strSongName
        singerNameView?.text = ktvGameInfo.strNick
        val auth = URLUtil2.getDefaultAvatarUrl(ktvGameInfo.uUid, ktvGameInfo.uHeadTimeStamp)
        // mapAuth comes from the mike-list entry with the same uUid, or is null when there is no
        // such entry.
        val mapAuth = dataManager.getAllMikeList().find {
            it.uUid == ktvGameInfo.uUid
        }?.mapAuth
        singerAvatarView?.setUrlAndMapAuth(auth, mapAuth)
    }

    /**
     * Returns true only when iIsDuet is 1, iPreDuetStatus is 2 and vctDuetUserInfo is non-empty; a
     * null argument returns false.
     */
    fun isDuetPreMatch(ktvGameInfo: SoloktvGameInfo?): Boolean {
        ktvGameInfo ?: return false

        // 0-不是合唱;1-是合唱
        return (ktvGameInfo.iIsDuet == 1 &&
            (ktvGameInfo.iPreDuetStatus == 2) && ktvGameInfo.vctDuetUserInfo.isNotEmpty())
    }

    /**
     * Cancelling first leaves the animated alphas at their current values, so the explicit alpha
     * assignments after it win. The exit views become fully visible again and both head panels are
     * hidden.
     */
    fun resetViews() {
        LogUtil.d(TAG, "resetViews")
        enterAnimSet?.cancel()
        applyMikeButton?.alpha = 1f
        emptyHeadLayout?.alpha = 1f
        currentHeadLayout?.alpha = 0f
        preMatchWaitLayout?.alpha = 0f
        headLayout?.alpha = 0f
        songNameView?.text = null
        singerNameView?.text = null
        singerAvatarView?.setUrlAndMapAuth(null, null)
        // Nulls both animators, so the next playEnterAnimation can pick the panel again for the
        // new game info.
        cancelAnimations()
    }

    /**
     * Nulling the fields is what lets the play methods build new animators.
     */
    fun cancelAnimations() {
        enterAnimSet?.cancel()
        enterAnimSet = null
        alphaAnimator?.cancel()
        alphaAnimator = null
    }

    /**
     * 收到已选歌信息更新
     * */
    private val songListObserver = Observer { rsp: FriendKtvGameGetSonglistRsp? ->
        val vecSongList = rsp?.vecSongList ?: return@Observer
        // Keeps only the entries whose uUid equals AccountFacade.lastLoginTime.
        val filterList = vecSongList.filter { songInfo ->
            songInfo.uUid == AccountFacade.lastLoginTime
        }
        val dispatcher = QuariDorEventDispatcher.getInstance()?.dataManager
        val maxVodCount = dispatcher?.roomMikeSingViewModel?.maxVodCount
        // With a null maxVodCount nothing is updated. With maxVodCount 2, 0 matches give (false,
        // true), 1 match gives (true, true), and 2 or more give (true, false).
        if (maxVodCount != null) {
            if (filterList.isEmpty()) {
                // 内麦点歌位置有空余
                this.setMikeOnLineState(false, true)
            } else if (filterList.size < maxVodCount) {
                // 内麦点歌位置有空余
                this.setMikeOnLineState(true, true)
            } else {
                this.setMikeOnLineState(true, false)
            }
        }
    }
}
