/*
 * Shows the empty-stage panel of a KTV party room: a hint text and one apply button whose label,
 * state and colours follow how many songs the current user has queued. Attaching to a window
 * registers a mic-list callback and a forever observer on the room's selected-song LiveData, and
 * detaching removes both, so the two hooks must stay paired. Each song-list update counts the
 * entries owned by the current uid, compares that count with the room's limit and feeds the result
 * to enableMikeOnLine, which then restyles the button. A click passes the current applyState and
 * button state to a listener set from outside.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

import party.room.api.PartyMicListService
import app.util3.ColorParser
import app.constants.Constants
import app.account.AccountFacade
import app.audio.GlobalRuntime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import zenriza.FriendKtvGameGetSonglistRsp

class QuariDorKtvEmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var emptyTipsView: TextView? = null
    private var applyMicView: TextView? = null
    /**
     * Kept as a field so the same instance reaches both observeForever and removeObserver; a fresh
     * lambda at each call would never be removed.
     */
    private val songListObserver = Observer<FriendKtvGameGetSonglistRsp?>(::onSongListReceived)

    /**
     * Stays null until setOnApplyClickListener is called, and clicks before that do nothing.
     */
    private var onApplyClickListener: ((applyState: Int, applySongState: StageSelectSongBtnState) -> Unit)? = null
    /**
     * Before any song list arrives, the view reports idle with no song selected.
     */
    private var applyState = Constants.STATUS_IDLE
    private var selectSongBtnState = StageSelectSongBtnState.NO_SONG_SELECTED

    init {
        initView()
    }

    /**
     * With maxVodCount 2, one song owned by this uid gives 1 < 2, so enableMikeOnLine(true, true)
     * shows "one more song"; two songs give enableMikeOnLine(true, false) and lock the button. A
     * null response, a null list or any missing dispatcher, data manager or view model returns
     * without changing the view.
     */
    private fun onSongListReceived(rsp: FriendKtvGameGetSonglistRsp?) {
        val songList = rsp?.vecSongList ?: return
        val selectSongList = songList.filter { it.uUid == AccountFacade.uid }
        val dispatcher = QuariDorEventDispatcher.dispatcher ?: return
        val dataManager = dispatcher.dataManager ?: return
        val mikeSingViewModel = dataManager.roomMikeSingViewModel ?: return
        val maxVodCount = mikeSingViewModel.maxVodCount

        if (selectSongList.isEmpty()) {
            enableMikeOnLine(false, true)
        } else if (selectSongList.size < maxVodCount) { //再加一首歌
            enableMikeOnLine(true, true)
        } else {
            enableMikeOnLine(true, false)
        }
    }

    private val onMicSequenceObserver = object : PartyMicListService.MicListCallback {
        override fun onWaitDataUpdated() {
            // Each callback is moved onto the main dispatcher before it touches view state.
            GlobalScope.launch(Dispatchers.Main) {
                updateEmptyMikeState()
            }
        }

        override fun onMicDataUpdated() {
            GlobalScope.launch(Dispatchers.Main) {
                updateEmptyMikeState()
            }
        }
    }

    private fun onApplyMikeClick(view: View) {
        onApplyClickListener?.invoke(applyState, selectSongBtnState)
    }

    /**
     * When selectColor is true, the room's request-mike text colour is used with white as the
     * fallback; otherwise the added-song text colour is used with a semi-transparent white
     * fallback.
     */
    private fun setApplyMikeTextColor(selectColor: Boolean) {
        val applyMikeColor = if (selectColor) {
            ColorParser.parseColor(
                QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strRequestMikeTxtColor,
                Color.WHITE
            )
        } else {
            ColorParser.parseColor(
                QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strAddedSongTxtColor,
                0x98FFFFFF.toInt()
            )
        }
        applyMicView?.setTextColor(applyMikeColor)
    }


    /**
     * @param selectSong 是否已经点过歌，点过歌时按钮变为再点一首
     * @param canSelectMore 是否还能再点歌，不能表示点歌已经达到上限了
     * */
    internal fun enableMikeOnLine(selectSong: Boolean, canSelectMore: Boolean) {
        LogUtil.d(TAG, "enableMikeOnLine selectSong=$selectSong, canSelectMore=$canSelectMore")
        val selectSongHintText = R.string.apply_select_song_wait_for_allow_text
        // The case is chosen from the two flags. Both true gives SELECT_MORE_SONG, selectSong
        // false gives NO_SONG_SELECTED, and canSelectMore false gives CAN_NOT_SELECT_SONG with
        // STATUS_FINISHED, whatever selectSong is.
        if (canSelectMore) {
            val btnName = if (selectSong) {
                selectSongBtnState = StageSelectSongBtnState.SELECT_MORE_SONG
                R.string.btn_add_one_more_song
            } else {
                selectSongBtnState = StageSelectSongBtnState.NO_SONG_SELECTED
                R.string.btn_add_song_away
            }
            val hintName =
                if (selectSong) R.string.apply_select_song_wait_for_allow_text else R.string.choose_song_right_away_tips
            // Both selectable states report the same applyState; only selectSongBtnState tells
            // them apart for the click listener.
            applyState = Constants.STATUS_DOWNLOADING
            applyMicView?.setText(btnName)
            emptyTipsView?.setText(hintName)
        } else {
            selectSongBtnState = StageSelectSongBtnState.CAN_NOT_SELECT_SONG
            applyState = Constants.STATUS_FINISHED
            applyMicView?.setText(R.string.apply_select_song_already_text)
            emptyTipsView?.setText(selectSongHintText)
        }
        // Restyles after every state change so the colours match the selectSongBtnState set above.
        updateApplyButtonStyle()
    }


    /**
     *更新申请麦按钮状态
     *
     */
    internal fun updateApplyButtonStyle() {
        // Only CAN_NOT_SELECT_SONG takes the added-song atmosphere colours; the other two states
        // share the request-mike colours.
        if (selectSongBtnState == StageSelectSongBtnState.CAN_NOT_SELECT_SONG) { //美化按钮
            val bttonBackcolor =
                QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strAddedSongBtColor
            val applyButtonColor =
                ColorParser.parseColor(bttonBackcolor, Color.parseColor("#64000000"))
            (applyMicView?.background as? GradientDrawable)?.setColor(applyButtonColor)
            setApplyMikeTextColor(selectColor = false)
        } else {
            val bttonBackcolor =
                QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strRequestMikeBtColor
            val applyButtonColor = ColorParser.parseColor(
                bttonBackcolor,
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base)
            )
            (applyMicView?.background as? GradientDrawable)?.setColor(applyButtonColor)
            setApplyMikeTextColor(selectColor = true)
        }
    }

    private fun initView() {
        // Passing this as root attaches the layout to this view, so the child lookups below search
        // this view's own subtree.
        val inflate = LayoutInflater.from(context).inflate(R.layout.party_room_ktv_empty_view, this)
        emptyTipsView = inflate.findViewById(R.id.party_room_empty_tips)
        applyMicView = inflate.findViewById(R.id.party_room_ktv_apply_mic)
        applyMicView?.setOnClickListener { onApplyMikeClick(it) }
        ViewUtils.applyPressAlpha(applyMicView)
        // Applies the NO_SONG_SELECTED styling at creation, before any song data is observed.
        updateApplyButtonStyle()
    }

    /**
     * Runs on each mic or wait-list change and logs the user's current mike position from the room
     * data manager.
     */
    private fun updateEmptyMikeState() {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dateRoomManager = dispatcher?.dataManager
        dateRoomManager?.apply {
            LogUtil.d(TAG, "updateEmptyMikeState on wait data position $myMikePosition")
            this.isSelfWaitingForMike()

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The dispatcher's data must already exist at attach time; if any link is null, no
        // observer is registered and later song updates are missed.
        QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.addMicListCallback(onMicSequenceObserver)
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dateRoomManager = dispatcher?.dataManager
        dateRoomManager?.roomMikeSingViewModel?.roomSongSelectedListObserver
            ?.observeForever(songListObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the same callback and observer instances added in onAttachedToWindow.
        QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.removeMicListCallback(onMicSequenceObserver)
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dateRoomManager = dispatcher?.dataManager
        dateRoomManager?.roomMikeSingViewModel?.roomSongSelectedListObserver
            ?.removeObserver(songListObserver)
    }

    /**
     * The listener receives the applyState and button state current at click time, set by
     * enableMikeOnLine.
     */
    fun setOnApplyClickListener(onApplyClickListener: (applyState: Int, applySongState: StageSelectSongBtnState) -> Unit) {
        this.onApplyClickListener = onApplyClickListener
    }

    companion object {
        private const val TAG = "QuariDorKtvEmptyLayout"
    }
}
