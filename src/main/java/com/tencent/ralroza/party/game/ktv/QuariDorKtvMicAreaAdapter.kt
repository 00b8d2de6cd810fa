/*
 * Drives the karaoke mic area of a party room: it inflates a layout into the given mic list
 * container and fills it with a horizontal list of seats, the host avatar, a wait-list count and
 * icon, and the ear-phone, tuner and beauty buttons. handleCreate fills the list and registers a
 * host-seat LiveData observer, a download observer and two state callbacks. handleDestroy removes
 * those same objects and cancels the coroutine scope, so the two calls must be paired. The state
 * callbacks store the newest song-operate and microphone states in volatile fields, then update
 * views on the main thread. Click handlers later read those fields, and data-change hooks reread
 * the data manager to redraw.
 */
package com.tencent.ralroza.party.game.ktv

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogFactory
import com.tencent.ralroza.party.game.WaitMikeNumberView
import com.tencent.ralroza.party.ui.adapter.QuariDorComponent
import com.tencent.ralroza.party.ui.adapter.KtvMikeAreaAdapter
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.ralroza.party.widgets.PartyHeadLayout
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.account.AccountFacade
import app.util3.ColorParser
import guide2.GuideTipsManager
import guide.GuideItem
import app.party2.EvbeRoHub
import party.room.api.PartyAccompanyService
import party.room.api.PartyMikeService
import party.room.api.RtcService
import party.ktv.game.CustomGameCallback
import party.ktv.game.CustomGameListener
import dating.room.view.QuariDorViewHolder
import app.audio.GlobalRuntime
import util.throttle.Throttle
import app.url.URLUtil2
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvSongInfo
import zenriza.KtvGameInfo

class QuariDorKtvMicAreaAdapter(
    val fragment: QuariDorFragment,
    var dataManager: QuariDorDataManager,
    micArea: QuariDorViewHolder.MicListLayer,
    private val ktvController: KTVGameController?,
) : QuariDorComponent() {

    /**
     * Main-dispatcher scope used to move state callbacks onto the UI thread. It is cancelled in
     * handleDestroy, and no later launch from it runs.
     */
    private val coroutineScope = MainScope()

    /**
     * With a non-null root, LayoutInflater.inflate attaches the layout to micListView and returns
     * that root. So areaView is the container itself, all findViewById lookups below search it,
     * and handleDestroy clears it.
     */
    private val areaView = LayoutInflater.from(KaraokeProvider.getContext())
        .inflate(R.layout.party_room_ktv_miclist_view, micArea.micListView)

    /**
     * Created lazily by the first updateMicList call that finds the host fragment alive. It stays
     * null until then, so every use is null-safe.
     */
    private var micAdapter: KtvMikeAreaAdapter? = null

    // ui
    private val micRecyclerView: RecyclerView = areaView.findViewById(R.id.party_room_ktv_miclist)
    private val hostHeadLayout: PartyHeadLayout = areaView.findViewById(R.id.party_room_ktv_miclist_host_head_view)
    private val detailView: View = areaView.findViewById(R.id.party_room_ktv_miclist_detail)
    private val earPhoneView: ImageView = areaView.findViewById(R.id.party_room_ktv_miclist_ear_phone)
    private val audioTunerView: AsyncImageView =
        areaView.findViewById(R.id.party_room_ktv_audio_tuner)
    private val waitMikeNumberView: WaitMikeNumberView =
        areaView.findViewById(R.id.party_room_ktv_miclist_count)
    private val beautyOprView: View = areaView.findViewById(R.id.party_room_ktv_beauty_opr)

    private val mikeLayout: View = areaView.findViewById(R.id.party_room_ktv_mike_layout)
    private val userLayout: View = areaView.findViewById(R.id.party_room_ktv_user_layout)

    private val micListIcon: ImageView = areaView.findViewById(R.id.iv_mic_list)

    /**
     * Written by myselfStateObserver, which may run off the main thread, and read by
     * onMikeOperateClick on a click. Volatile makes the latest write visible to the reader.
     */
    @Volatile
    var currentSongOperateState = 0
        private set

    /**
     * Written by MicrophoneStateObserver before its view update. It is passed unchanged to
     * closeMicPanel when the ear-phone button is clicked.
     */
    @Volatile
    var microphoneState = 0
        private set

    /**
     * This runs before the fields declared further down, such as mikeInfoObserver and
     * microphoneStateObserver, are initialised. That is why registration happens in handleCreate
     * and not here.
     */
    init {
        micRecyclerView.apply {
            layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
            // Adds the spacingMico6 dimension before the first seat only, on the right in RTL
            // layouts and on the left otherwise. Later seats keep the default offsets.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        val size = areaView.context.resources.getDimensionPixelSize(R.dimen.spacingMico6)
                        if (RtlUtil.isLayoutRtl()) {
                            outRect.right += size
                        } else {
                            outRect.left += size
                        }
                    }
                }
            })
        }

        audioTunerView.setOnClickListener { onMikeOperateClick(it) }
        beautyOprView.setOnClickListener { openBeautyPanel() }

        detailView.setOnClickListener {
            onMikeDetailClick(it)
        }
        earPhoneView.setOnClickListener {
            onEarPhoneClick(it)
        }
        hostHeadLayout.setOnClickListener(::onHostHeadClick)

        ViewUtils.applyPressAlpha(detailView)
        ViewUtils.applyPressAlpha(earPhoneView)
        ViewUtils.applyPressAlpha(audioTunerView)

        // Shows the default dark avatar until mikeInfoObserver first reports a host.
        hostHeadLayout.setImageDrawable(ContextCompat.getDrawable(hostHeadLayout.context, R.drawable.default_header_dark));
    }

    /**
     * Call once after construction. It draws the current seats and wait count, then subscribes to
     * the host seat, download events and both state callbacks.
     */
    fun handleCreate() {
        updateMicList(dataManager.getOnMikeListCopy())
        waitMikeNumberView.setCount(dataManager.getWaitMikeListRef().size)
        if (dataManager.getWaitMikeListRef().isEmpty()) {
            micListIcon.setImageResource(R.drawable.icon_mic_list_no_num)
        } else {
            micListIcon.setImageResource(R.drawable.solo_icon_andso)
        }
        LogUtil.d(TAG, "lifecycle => onCreate isOnSingMic=${dataManager.isSelfSingingOnMic()} wait count=${dataManager.getWaitMikeListRef().size}")
        // observeForever is not tied to a lifecycle, so the removeObserver call in handleDestroy
        // is the only thing that detaches it.
        dataManager.getHostMikeLiveData()?.observeForever(mikeInfoObserver)
        LogUtil.d(TAG, "onCreate isOnMic=${dataManager.isSelfOnNormalMic()} wait count=${dataManager.getWaitMikeListRef().size}")
        // Registered with a null first argument, and unregistered in handleDestroy with the same
        // null and the same listener object.
        getService(PartyAccompanyService::class.java)?.registerOnSongAccompanyDownloadObserver(null, accompanyListener)
        dataManager.getMicSongOperateState()?.registerOnRoomSongOperateStateObserver(myselfStateObserver)
        dataManager.getMicSongOperateState()?.registerOnRoomMicrophoneStateObserver(microphoneStateObserver)
    }

    /**
     * Undoes every registration made in handleCreate using the same object references. It then
     * cancels the scope, so pending UI launches are dropped, and empties the container the layout
     * was inflated into.
     */
    fun handleDestroy() {
        LogUtil.d(TAG, "lifecycle => onDestroy")
        getService(PartyAccompanyService::class.java)?.unregisterOnSongAccompanyDownloadObserver(null, accompanyListener)
        dataManager.getMicSongOperateState()?.unRegisterOnRoomSongOperateStateObserver(myselfStateObserver)
        dataManager.getMicSongOperateState()?.unRegisterOnRoomMicrophoneStateObserver(microphoneStateObserver)
        LogUtil.d(TAG, "onDestroy ")
        dataManager.getHostMikeLiveData()?.removeObserver(mikeInfoObserver)
        coroutineScope.cancel()
        (areaView as ViewGroup).removeAllViews()
    }

    /**
     * Re-evaluates the detail button and tells the dispatcher the role may have changed, each time
     * the page starts.
     */
    fun handleStart() {
        LogUtil.d(TAG, "lifecycle => onStart")
        refreshUserRole()
    }

    /**
     * 数据变更时候刷新等待麦位图标
     */
    fun onWaitDataChanged() {
        // Redraws everything that depends on the wait list and seats. It updates the count and
        // icon, the role-dependent button, then the seat adapter. updateMicList then notifies the
        // adapter a second time with a fresh copy of the on-mike list.
        LogUtil.d(TAG, "on wait data position ${dataManager.getMyMikePosition()}")
        // The wait count and icon follow the wait list here: an empty list shows the empty-list
        // icon.
        waitMikeNumberView.setCount(dataManager.getWaitMikeListRef().size)
        if (dataManager.getWaitMikeListRef().isEmpty()) {
            micListIcon.setImageResource(R.drawable.icon_mic_list_no_num)
        } else {
            micListIcon.setImageResource(R.drawable.solo_icon_andso)
        }

        refreshUserRole()
        refreshMicAdapter()
        LogUtil.d(TAG, "on wait mike ${dataManager.getMySingMikeInfo()?.iMikeStatus}")
        updateMicList(dataManager.getOnMikeListCopy())
        updateViews()
    }

    fun onSongListChanged(list: ArrayList<FriendKtvSongInfo>?) {
        updateViews()
    }

    /**
     * Skipped while the dispatcher's host fragment is missing or not alive. In that state the
     * adapter may also not exist yet.
     */
    fun refreshMicAdapter(){
        val hasBaseHostFragment = QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()?.isAlive ?: false
        if (hasBaseHostFragment) {
            micAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The detail button is visible only when hasPlayPermission is true, and gone otherwise.
     */
    fun refreshUserRole() {
        LogUtil.d(TAG, "on user role change host mikeId=${dataManager.getCurrentHostMikeInfo()?.strMikeId}")
        ViewUtils.setVisibleOrGone(detailView, dataManager.hasPlayPermission())
        fragment.dispatcher.onUserRoleChanged()
    }

    /**
     * Both backgrounds are recoloured only when they are GradientDrawables. A missing or
     * unparsable atmosphere color falls back to the literal passed as the second argument.
     */
    fun refreshRegionColors() {
        val color = ColorParser.parseColor(
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strMikeRegionBgColor,
            0x32FFFFFF
        )
        (userLayout?.background as? GradientDrawable)?.setColor(color)
        val color2 = ColorParser.parseColor(
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strMikeRegionBtColor,
            0x32FFFFFF
        )
        (mikeLayout?.background as? GradientDrawable)?.setColor(color2)
    }

    fun onAtmosphereChanged() {
        refreshRegionColors()
    }

    /**
     * gameInfo is only logged here. The refresh itself reads role and seat data from the data
     * manager.
     */
    fun refreshGameInfo(gameInfo: KtvGameInfo?) {
        LogUtil.d(TAG, "refresh $gameInfo\n" +
                "mikeId=$mikeId\n" +
                "mikeState=$mikeState\n" +
                "songMikeId=${gameInfo?.strCurSongMikeId}, isDuet = ${gameInfo?.iIsDuet}, iDuetStatus = ${gameInfo?.iDuetStatus}")
        refreshUserRole()
        refreshMicAdapter()
        updateViews()
    }
    private var mikeState: Short = -1
    private var mikeId: String = ""


    /**
     * Limits the tuner button in onMikeOperateClick. Clicks for which tryAcquire returns false are
     * ignored.
     */
    private val clickThrottle = Throttle(500L)

    fun updateViews() {

    }

    private val mikeUserClickListener = object : KtvMikeAreaAdapter.MikeUserClickListener {
        // An empty seat id means the seat is free. A click then applies for that seat with a
        // 1-based id, so position 0 requests id 1. An occupied seat opens that user's info dialog
        // instead.
        override fun onMikeUserClick(mikeInfo: FriendKtvMikeInfo, position: Int) {
            LogUtil.d(TAG, "onMikeUserClick strMikeId=${mikeInfo.strMikeId} position=$position")
            if (mikeInfo.strMikeId.isNullOrEmpty()) {
                val service = QuariDorEventDispatcher.getService(PartyMikeService::class.java)
                service?.requestMicApplyForKtvMode(id = position + 1)
            } else {
                // Shadows the constructor's dataManager with the one held by the dispatcher
                // instance. No dialog opens when that instance or its data manager is null.
                val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
                if (dataManager != null) {
                    UserInfoDialogFactory.createDialogFromMike(
                        QuariDorUserInfoDialog,
                        fragment,
                        mikeInfo,
                        dataManager
                    )
                        .setProgressCallback(object : BaseUserInfoDialog.ProgressCallback {
                            override fun onProgress(t: Long, max: Long) {
                            }
                        }).show()
                }

            }
        }
    }

    /**
     * The LiveData value is ignored, and the host info is reread from the data manager. An empty
     * or missing seat id shows the default avatar; otherwise the avatar URL is built from uid and
     * nick_timestamp, each falling back to 0.
     */
    private val mikeInfoObserver = Observer<FriendKtvMikeInfo?> {
        val hostMikeInfo = dataManager.getCurrentHostMikeInfo()
        if (hostMikeInfo?.strMikeId.isNullOrEmpty()) {
            hostHeadLayout.setImageDrawable(
                ContextCompat.getDrawable(
                    GlobalRuntime.context,
                    R.drawable.default_header_dark
                ));
        } else {
            hostHeadLayout.setAsyncImage(
                URLUtil2.getDefaultAvatarUrl(
                    dataManager.getCurrentHostMikeInfo()?.uUid ?: 0,
                    dataManager.getCurrentHostMikeInfo()?.nick_timestamp ?: 0
                )
            )
        }
    }

    /**
     * Every download event is forwarded to onVolumeChanged. Success passes 1.0, load progress
     * passes its percent, and tick or error passes -1.0.
     */
    private val accompanyListener: RoomAccompanyDownloadObserver = object : RoomAccompanyDownloadObserver {
        override fun onDownloadSuccess(data: RoomObbSongData, taskId: Int) {
            onVolumeChanged(1.0f)
        }

        override fun onLoadProgress(data: RoomObbSongData, percent: Float) {
            onVolumeChanged(percent)
        }

        override fun onProgressTick(data: RoomObbSongData, percent: Float) {
            onVolumeChanged(-1.0f)
        }

        override fun onDownloadError(data: RoomObbSongData, errCode: Int, detail: String?) {
            onVolumeChanged(-1.0f)
        }

    }

    fun onVolumeChanged(f: Float) {
        UIThreadUtils.runOnUiThread { }
    }

    /**
     * map is keyed by stream id. The host's entry is found by converting the host seat's strMuid
     * through getStreamIdByMuid.
     */
    fun onVolumeUpdate(map: Map<String, Int>) {
        micAdapter?.updateAudioState(map)
        // With no host seated, the host ripple is toggled and the mic-state badge is hidden.
        if (dataManager.getCurrentHostMikeInfo()?.strMikeId.isNullOrEmpty()) {
            hostHeadLayout.toggleWaterRipple()
            hostHeadLayout.setMicStateVisible(false)
        } else {
            val uid = dataManager.getStreamIdByMuid(dataManager.getCurrentHostMikeInfo()?.strMuid)
            if (map.containsKey(uid)) {
                val volume = map[uid]
                // Elvis binds tighter than >, so this reads (volume ?: 0) > 5. A volume of 6
                // passes, while 5 or a null entry does not.
                if (volume ?: 0 > 5) {
                    // When the loud host is the local account and the local mic is off, the ripple
                    // is toggled rather than started.
                    if (dataManager.getCurrentHostMikeInfo()?.uUid == AccountFacade.instance.uid &&
                        !dataManager.isLocalMicOn()
                    ) {
                        hostHeadLayout.toggleWaterRipple()
                    } else {
                        hostHeadLayout.startRippleWhenIdle()
                    }
                } else {
                    hostHeadLayout.toggleWaterRipple()
                }
            } else {
                // 没找到这个id说明他现在没说话
                hostHeadLayout.toggleWaterRipple()
            }

            // The badge follows isMikeInfoActive for the current host, and is left unchanged if
            // the host info became null meanwhile.
            dataManager.getCurrentHostMikeInfo()?.let {
                hostHeadLayout.setMicStateVisible(dataManager.isMikeInfoActive(it))
            }
        }
    }

    /**
     * Touches the RecyclerView, so call it on the UI thread. The list is dropped, apart from the
     * log line, while the host fragment is not alive.
     */
    @UiThread
    fun updateMicList(list: ArrayList<FriendKtvMikeInfo>) {
        val hasBaseHostFragment = QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()?.isAlive ?: false
        if (hasBaseHostFragment) {
            // run returns the Unit from notifyDataSetChanged, which is never null. The elvis
            // branch therefore runs only when micAdapter is still null, creating the adapter once
            // and attaching it to the RecyclerView.
            micAdapter?.run {
                setMicList(list)
                notifyDataSetChanged()
            } ?: KtvMikeAreaAdapter(mikeUserClickListener, dataManager).apply {
                micAdapter = this
                setMicList(list)
            }.also {
                micRecyclerView.adapter = it
            }
        }
        LogUtil.d(TAG, "update mike info $list")
    }

    /**
     * All three seat-area buttons do nothing until the data manager has room info.
     */
    private fun onHostHeadClick(v: View) {
        if (dataManager.getRoomInfo() == null) {
            return
        }
        // Passes the fixed index 2 to the mike service on every host-avatar click.
        QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.setMikeIndex(2)
    }

    private fun onMikeDetailClick(v: View) {
        if (dataManager.getRoomInfo() == null) {
            return
        }
        QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.clearMicState()
    }

    private fun onEarPhoneClick(v: View) {
        if (dataManager.getRoomInfo() == null) {
            return
        }

        // Hands the last state recorded by MicrophoneStateObserver to the service, so a click
        // before the first callback passes the initial 0.
        getService(PartyMikeService::class.java)?.closeMicPanel(microphoneState)
    }

    private fun openBeautyPanel() {
        QuariDorEventDispatcher.getService(RtcService::class.java)?.getSdkManager()?.openBeautyDialog(true)
    }

    /**
     * State 1 opens the tuner dialog with true and state 2 with false. Any other state ignores the
     * click, although the button is hidden then anyway.
     */
    private fun onMikeOperateClick(v: View) {
        if (!clickThrottle.tryAcquire()) {
            return
        }
        LogUtil.d(TAG, "handleOperateMike currentSongOperateState:$currentSongOperateState")
        when (currentSongOperateState) {
            1 -> {
                ktvController?.showAudioTunerDialog(true)
            }
            2 -> {
                ktvController?.showAudioTunerDialog(false)
            }
            else -> {
            }
        }
    }

    /**
     * The state is stored at once so clicks see it. The views and hub update are posted to the
     * main scope.
     */
    private val myselfStateObserver = object : CustomGameCallback {
        override fun onRoomSongOperateStateChanged(info: RoomCustomGameInfo?, songOperateState: Int) {
            currentSongOperateState = songOperateState
            coroutineScope.launch {
                // In states 1 and 2 the tuner button is shown, and the beauty button only in state
                // 2. State 2 resets the hub's song state, then records state 2 for the current
                // song id; state 1 records 1. Every other state hides both buttons.
                if (songOperateState == 1 || songOperateState == 2) {
                    ViewUtils.setVisibleOrGone(audioTunerView, true)
                    ViewUtils.setVisibleOrGone(beautyOprView, songOperateState == 2)
                    if (songOperateState == 2) {
                        EvbeRoHub.getInstance().resetSongState()
                    }
                    EvbeRoHub.getInstance().updateSongState(
                        dataManager.getSongMid(),
                        if (songOperateState == 2) { 2 } else { 1 }
                    );
                    LogUtil.d(TAG, "song running")

                } else {
                    ViewUtils.setVisibleOrGone(audioTunerView, false)
                    ViewUtils.setVisibleOrGone(beautyOprView, false)
                }
            }
        }
    }

    /**
     * Nested rather than inner, so it reaches the outer instance through the adapter reference.
     */
    class MicrophoneStateObserver(val adapter: QuariDorKtvMicAreaAdapter) : CustomGameListener {

        override fun onCustomGameUpdated(targetCustomGameInfo: RoomCustomGameInfo?, microphoneState: Int) {
            LogUtil.d(TAG, "onRoomMicrophoneStateChanged microphoneState:$microphoneState")
            adapter.microphoneState = microphoneState
            // The view update runs immediately on the main thread and is otherwise launched in the
            // outer scope. After handleDestroy that launch no longer runs.
            if (ThreadUtils.isMainThread()) {
                updateMikeViewState(targetCustomGameInfo, microphoneState)
            } else {
                adapter.coroutineScope.launch {
                    updateMikeViewState(targetCustomGameInfo, microphoneState)
                }
            }
        }

        /**
         * Each handled state, 0 to 5, re-enables the ear-phone button and sets its icon. State 0
         * also offers the one-time mic guide. Values outside 0 to 5 leave the button unchanged.
         */
        private fun updateMikeViewState(roomCustomGameInfo: RoomCustomGameInfo?, microphoneState: Int) {
            when (microphoneState) {
                0 -> {
                    adapter.earPhoneView.isEnabled = true
                    adapter.earPhoneView.setImageResource(R.drawable.party_icon_microphone_add)
                    adapter.showAudienceMicGuide()
                }
                1 -> {
                    LogUtil.d(TAG, "updateMikeViewState wait mike")
                    adapter.earPhoneView.isEnabled = true
                    adapter.earPhoneView.setImageResource(R.drawable.party_icon_microphone_waiting_ktv)
                }
                3 -> {
                    LogUtil.d(TAG, "updateMikeViewState is close mike")
                    adapter.earPhoneView.isEnabled = true
                    adapter.earPhoneView.setImageResource(R.drawable.party_icon_microphone_shut)
                }
                4 -> {
                    LogUtil.d(TAG, "updateMikeViewState is open mike")
                    adapter.earPhoneView.isEnabled = true
                    adapter.earPhoneView.setImageResource(R.drawable.party_icon_microphone)
                }
                5 -> {
                    LogUtil.d(TAG, "updateMikeViewState is singing")
                    adapter.earPhoneView.isEnabled = true
                    adapter.earPhoneView.setImageResource(R.drawable.party_icon_microphone_disable)
                }
                2 -> {
                    LogUtil.d(TAG, "updateMikeViewState is mute all")
                    adapter.earPhoneView.isEnabled = true
                    adapter.earPhoneView.setImageResource(R.drawable.party_icon_microphone_silence)
                }
            }
        }
    }

    /**
     * 显示用户使用麦克风的引导
     */
    fun showAudienceMicGuide() {
        // Shown only to users without play permission. Clearing missingGuide29 before showing
        // makes this a one-time guide for as long as the manager keeps that flag false.
        if (!dataManager.hasPlayPermission() && GuideTipsManager.getInstance().missingGuide29) {
            GuideTipsManager.getInstance().missingGuide29 = false
            var guideItem = GuideItem()
            guideItem.anchor = earPhoneView
            guideItem.type = GuideType.Right_Up
            guideItem.hasArrow = true
            guideItem.label = GlobalRuntime.resources.getString(R.string.show_party_ktv_audience_mic_on)
            var dialog = UserTipsGuideDialog(fragment.context)
            dialog.addTip(guideItem)
            dialog.showGuide()
            EvbeRoHub.getInstance().showLyric()
        }
    }

    /**
     * Declared after init, so it exists only once construction finishes. handleCreate registers it
     * and handleDestroy unregisters it.
     */
    private val microphoneStateObserver = MicrophoneStateObserver(this)

    fun setSpeakBtnStatus(enableMic: Boolean, closeSelf: Boolean) {
        LogUtil.d(TAG, "setSpeakBtnStatus enableMic=$enableMic closeSelf=$closeSelf")
    }

    companion object {
        private const val TAG = "QuariDorKtvMicAreaAdapter"
    }

}
