/*
 * Builds the singer mic area inside the host's mic list view and keeps it in step with the room's
 * song state. An observer caches each song operate state, then on the main scope shows or hides
 * the tuner and beauty buttons and switches the song track. A horizontal RecyclerView lists the
 * party singers read from the data manager, with a "more" button shown only past three singers.
 * onHostCreate registers the accompany and song-state observers and fills the list. onHostDestroy
 * unregisters the same instances, cancels the scope and clears the inflated views, so the two must
 * be called as a pair.
 */
package com.tencent.ralroza.party.game.solo

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.UiThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.adapter.QuariDorComponent
import com.tencent.ralroza.party.ui.adapter.SingerListAdapter
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import displayutil.DisplayUtil
import app.util3.ColorParser
import app.party2.EvbeRoHub
import party.room.api.PartyAccompanyService
import party.room.api.RtcService
import party.ktv.game.CustomGameCallback
import util.throttle.Throttle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import zenriza.FriendKtvSongInfo
import zenriza.SoloktvGameInfo

/**
 * 麦区
 * */
class QuariDorSoloKtvMicAreaAdapter(
    private val quariDorFragment: QuariDorFragment,
    micArea: QuariDorViewHolder.MicListLayer,
    private val controller: SoloKtvController?,
) : QuariDorComponent() {
    /**
     * inflate with a non-null root attaches the layout to micArea.micListView and returns that
     * root, so areaView is the mic list container itself; this is why onHostDestroy can cast it to
     * ViewGroup and clear it.
     */
    private var areaView: View = LayoutInflater.from(KaraokeProvider.getContext()).inflate(
        R.layout.party_room_solo_ktv_miclist_view,
        micArea.micListView
    )
    private var singerAdapter: SingerListAdapter? = null
    /**
     * Written by the song-state observer and read by onTunerClick; only the values 1 and 2 change
     * behaviour in this class.
     */
    @Volatile
    private var micState = 0
    private var mikeState = (-1).toShort()
    private var mikeId: String = ""
    /**
     * Gates onTunerClick; a tap that fails tryAcquire is dropped without touching micState.
     */
    private val clickThrottle = Throttle(500)

    private val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
    /**
     * Main-dispatched scope, so the observer's visibility changes and track calls run on the UI
     * thread; it is cancelled in onHostDestroy, which drops any launch still pending.
     */
    private val scope = MainScope()
    private val singerList: RecyclerView = areaView.findViewById(R.id.rv_party_room_singer)
    private val tunerView = areaView.findViewById<ImageView>(R.id.party_room_ktv_tuner)
    private val moreView = areaView.findViewById<View>(R.id.rv_solo_party_singer_more)
    private val beautyView = areaView.findViewById<View>(R.id.party_room_ktv_beauty_opr)

    init {
        // Stays null while the fragment has no activity, so the singer list cannot lay out until a
        // later assignment.
        singerList.layoutManager = quariDorFragment.activity?.let {
            LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
        }
        tunerView.setOnClickListener { onTunerClick(it) }
        beautyView.setOnClickListener { onBeautyClick(it) }
        moreView.setOnClickListener { onMoreClick(it) }
    }

    /**
     * Example: state 2 shows tuner and beauty, syncs play state, then switches to track 2; state 1
     * shows only the tuner and switches to track 1; any other value such as 0 hides both and makes
     * no track call.
     */
    private val onRoomMyselfStateObserver = object : CustomGameCallback {
        override fun onRoomSongOperateStateChanged(targetCustomGameInfo: RoomCustomGameInfo?, songOperateState: Int) {
            LogUtil.d(
                TAG,
                "onRoomSongOperateStateChanged songOperateState:$songOperateState" +
                    " targetCustomGameInfo:$targetCustomGameInfo"
            )
            // Cached before the coroutine is launched, so a tuner tap sees the new state even
            // while the UI update is still queued.
            micState = songOperateState
            scope.launch {
                // Looked up again on the main thread; with no data manager the buttons are left as
                // they were, although micState has already changed.
                QuariDorEventDispatcher.getInstance()?.dataManager?.let { dataManager ->
                    if (songOperateState != 1 && songOperateState != 2) {
                        ViewUtils.setVisibleOrGone(tunerView, false)
                        ViewUtils.setVisibleOrGone(beautyView, false)
                    } else {
                        ViewUtils.setVisibleOrGone(tunerView, true)
                        ViewUtils.setVisibleOrGone(
                            beautyView,
                            songOperateState == 2
                        )
                        if (songOperateState == 2) {
                            EvbeRoHub.roomController.syncSongPlayState()
                        }
                        EvbeRoHub.roomController.switchSongTrack(
                            dataManager.getSongMid(), if (songOperateState == 2) 2 else 1
                        )
                        LogUtil.d(
                            TAG,
                            "song running songOperateState:$songOperateState"
                        )
                    }
                }
            }
        }
    }

    /**
     * Each download event is reduced to one value: -1 for a progress tick or an error, 1 on
     * success, and the raw progress while loading.
     */
    private val accompanyListener = object : RoomAccompanyDownloadObserver {
        override fun onProgressTick(roomObbSongData: RoomObbSongData, volume: Float) = postVolumeUpdate(-1f)
        override fun onDownloadSuccess(roomObbSongData: RoomObbSongData, type: Int) = postVolumeUpdate(1f)
        override fun onLoadProgress(roomObbSongData: RoomObbSongData, progress: Float) = postVolumeUpdate(progress)
        override fun onDownloadError(roomObbSongData: RoomObbSongData, type: Int, errMsg: String?) = postVolumeUpdate(-1f)
    }

    fun updateSingerList(singerList: ArrayList<FriendKtvSongInfo>?, canHoster: Boolean = true) {
    }

    fun createItemDecoration(): SpacingItemDecoration = SpacingItemDecoration()

    /**
     * State 1 and state 2 both set mix approach 1 and differ only in the flag passed to
     * showAudioTuner; other states do nothing but still use up the throttle.
     */
    fun onTunerClick(v: View) {
        if (clickThrottle.tryAcquire()) {
            when (micState) {
                1 -> {
                    EvbeRoHub.roomController.setMixApproach(1)
                    controller?.showAudioTuner(true)
                }
                2 -> {
                    EvbeRoHub.roomController.setMixApproach(1)
                    controller?.showAudioTuner(false)
                }
            }
        }
    }

    fun onBeautyClick(v: View) {
        QuariDorEventDispatcher.getService(RtcService::class.java)?.getSdkManager()?.openBeautyDialog(true)
    }

    /**
     * Opens the singer overflow through the room controller, then resets the controller's singer
     * helper.
     */
    fun onMoreClick(v: View) {
        EvbeRoHub.roomController.onMoreSingerClick()
        controller?.resetSingerHelper()
    }

    /**页面创建  */
    fun onHostCreate() {
        // The singer list is filled before the observers are registered, so it already shows data
        // when the first callback arrives.
        val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        dataManager?.run {
            refreshSingerView()
            LogUtil.d(TAG, "onCreate isOnMic=${isSelfOnNormalMic()} wait count=${waitMikeListRef.size}")
        }
        LogUtil.d(TAG, "lifecycle => onCreate")
        getService(PartyAccompanyService::class.java)?.registerOnSongAccompanyDownloadObserver(
            null,
            accompanyListener
        )
        dataManager?.getMicSongOperateState()?.registerOnRoomSongOperateStateObserver(onRoomMyselfStateObserver)
    }

    /**页面销毁  */
    fun onHostDestroy() {
        LogUtil.d(TAG, "lifecycle => onDestroy")
        // Unregisters the same listener instances registered in onHostCreate, with the same null
        // first argument.
        getService(PartyAccompanyService::class.java)?.unregisterOnSongAccompanyDownloadObserver(
            null,
            accompanyListener
        )
        QuariDorEventDispatcher.getInstance()?.dataManager?.getMicSongOperateState()
            ?.unRegisterOnRoomSongOperateStateObserver(onRoomMyselfStateObserver)
        scope.cancel()
        (areaView as ViewGroup).removeAllViews()
    }

    fun refreshOnMic() {
        // Refreshes only when a data manager exists; otherwise neither the list nor the view
        // changes.
        QuariDorEventDispatcher.getInstance()?.dataManager?.let {
            updateSingerList(null)
            refreshSingerView()
        }
    }

    fun onSingerListChanged(singerInfo: ArrayList<FriendKtvSongInfo>?) {
        updateSingerList(singerInfo)
    }

    fun onHostStart() {
        onUserRoleChanged()
        LogUtil.d(TAG, "lifecycle => onStart")
    }

    /**角色发生变更（主播/游客）  */
    fun onUserRoleChanged() {
        // Returns early without a data manager, so no role refresh reaches the fragment's
        // dispatcher.
        val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager ?: return
        LogUtil.d(TAG, "on user role change host mikeId=${dataManager.getCurrentHostMikeInfo()?.strMikeId}")
        quariDorFragment.dispatcher.refreshUserRole()
    }

    /**刷新麦区颜色  */
    fun applyMikeRegionColor() {
        val strMikeRegionBtColor =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strMikeRegionBtColor
        // 0x32FFFFFF is the default handed to the parser alongside the atmosphere string, which
        // may be null.
        ColorParser.parseColor(strMikeRegionBtColor, 0x32FFFFFF)
    }

    /**刷新麦区颜色  */
    fun refreshMikeRegionColor() {
        applyMikeRegionColor()
    }

    /**
     * Steps run in order: role refresh, singer view rebuild, then the list update.
     */
    fun refreshGameInfo(gameInfo: SoloktvGameInfo?) {
        LogUtil.d(
            TAG,
            "refresh $gameInfo\nmikeId=$mikeId\nmikeState=$mikeState\nsongMikeId=${gameInfo?.strCurSongMikeId}"
        )
        onUserRoleChanged()
        refreshSingerView()
        updateSingerList(null)
    }

    fun postVolumeUpdate(volume: Float) {
        ToastUtils.runOnMainThread { }
    }

    @UiThread
    fun refreshSingerView() {
        // The adapter and item decoration are created once; later calls only replace the data, so
        // spacing is not added twice.
        if (singerAdapter == null) {
            singerAdapter = SingerListAdapter()
            singerList.adapter = singerAdapter
            singerList.addItemDecoration(createItemDecoration())
        }
        val partySingers = QuariDorEventDispatcher.dispatcher?.dataManager?.getSoloGameInfoData()?.vctPartySinger
        singerAdapter?.setSingerData(
            partySingers,
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomOtherInfo()?.uPartySingerNumMax?.toInt() ?: 0
        )
        val itemCount = partySingers?.size ?: 0
        // Example: 4 singers show the more button, 3 or a null list hide it.
        ViewUtils.setVisibleOrGone(moreView, itemCount > 3)
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 4 dp converted to pixels when the decoration is created.
         */
        private var spacing = DisplayUtil.dipToPx(4f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildLayoutPosition(view)
            // With no adapter the offsets are left unset.
            val itemCount = parent.adapter?.itemCount ?: return
            // Only the last item gets right spacing, and only when it is not at position 0.
            // Example: with 3 items, positions 0 and 1 get 0 and position 2 gets spacing; with 1
            // item, position 0 gets 0; an unplaced view (-1) gets 0.
            if (position == 0 || position != (itemCount - 1)) {
                outRect.left = 0
                outRect.right = 0
            } else {
                outRect.left = 0
                outRect.right = spacing
            }
        }
    }

    companion object {
        private const val TAG = "QuariDorSoloKtvMicAreaAdapter"
    }
}
