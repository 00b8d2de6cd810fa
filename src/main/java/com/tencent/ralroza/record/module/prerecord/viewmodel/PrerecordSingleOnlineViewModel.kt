package com.tencent.ralroza.record.module.prerecord.viewmodel

import app.view.callback.RoomView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sellerio.Room
import vod.business.VodBusiness
import java.lang.ref.WeakReference

/**
 * 在线合唱（派对）：为当前歌曲找一个随机派对房间
 */
class PrerecordSingleOnlineViewModel(recordFlowState: RecordFlowState) :
    BasePrerecordViewModel(recordFlowState), RoomView {

    /**
     * One answer of the random-room request; the fragment sets hasConsumed once it has acted on it.
     */
    class RoomState(
        val room: Room? = null,
        val errorMsg: String? = null,
        val hideTips: Boolean = false,
        var hasConsumed: Boolean = false
    )

    private val mutableRoomState = MutableStateFlow(RoomState(hideTips = RecordConfigHelper.hideSingOnlineTips, hasConsumed = true))

    val roomState: StateFlow<RoomState> get() = mutableRoomState

    /** The party fragment asks for the song id by call; the JVM name keeps clear of the songId getter. */
    @JvmName("currentSongId")
    fun getSongId(): String = songId

    fun isTipsHidden(): Boolean = RecordConfigHelper.hideSingOnlineTips

    fun onPageVisible() {
        LogUtil.i(TAG, "onPageVisible songId=$songId")
    }

    /**
     * Asks for a random party room; the answer arrives through showRoom or sendErrorMessage. The
     * tips are hidden from then on, as the user has found the way into the party.
     */
    fun requestRandomRoom() {
        LogUtil.i(TAG, "requestRandomRoom songId=$songId")
        RecordConfigHelper.hideSingOnlineTips = true
        VodBusiness.getInstance().getRandomRoom(WeakReference<RoomView>(this), 0, 0)
    }

    override fun showRoom(room: Room?) {
        mutableRoomState.value = RoomState(room = room, hideTips = true)
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.e(TAG, "requestRandomRoom error: $errMsg")
        mutableRoomState.value = RoomState(errorMsg = errMsg, hideTips = RecordConfigHelper.hideSingOnlineTips)
    }

    companion object {
        private const val TAG = "PrerecordSingleOnlineViewModel"

        @JvmStatic
        fun handleProgress(progress: Int, total: Int) {
            LogUtil.i(TAG, "progress $progress/$total")
        }
    }
}
