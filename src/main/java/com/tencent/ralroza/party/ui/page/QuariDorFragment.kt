/*
 * Hosts a party room page: it reads enter parameters from its arguments, builds the view holder,
 * and hands lifecycle calls (resume, pause, hidden state, back press, fragment results) to a
 * shared event dispatcher. mDispatcher is first set in parseArguments during onCreate, then
 * replaced in onCreateView by a dispatcher built for the view holder, so it must not be read
 * before onCreate. needResetControllers, decided in parseArguments, controls whether onViewCreated
 * shows loading and initializes controllers and listeners or reuses existing ones. Event bus
 * subscriptions, registered in onCreate and dropped in forceFinish and onDestroy, route room,
 * gift, user card, debug and add-song events to dispatcher services or dialogs.
 */
package com.tencent.ralroza.party.ui.page

import app.account.AccountFacade
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RoomDestroyEvent
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.WindowUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromActivity
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.data.RoomEnterParams
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.ralroza.party.debug.DebugPartyDialog
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import eventbus.core.EventHub as EventBus
import org.greenrobot.eventbus.Subscribe
import app.floatwindow3.FloatWindowApi
import app.monitor.api.FromPageManager
import app.business.listener.BusinessSimpleListener
import state2.StateController
import org.greenrobot.eventbus.ThreadMode
import app.privorix.QuariDorBusiness
import partyevent.AddSongEvent
import partyevent.DatingRoomDebugEvent
import partyevent.DatingRoomGiftPanelEvent
import partyevent.ShowUserCardEvent
import app.party.report.PartyTechReport
import app.profile.ProfileView
import zenriza.FriendKtvGameAddSongReq
import zenriza.FriendKtvGameAddSongRsp
import event.EvbeRoNewIntentEvent
import party.room.api.RoomExitService
import party.room.api.RoomGiftService
import dating.room.view.QuariDorViewHolder
import service.ServiceLocator
import app.cache.UserProfile2
import user.page.UserPageView
import selrevel.SelreVelLauncher
import java.lang.ref.WeakReference

/**
 * KTV相亲房的主体fragment,维护了整个KTV相亲房的生命周期， 包括与各个业务的通信、消息的生产和消费等
 * 需要通过bindActivity为Fragment指定使用的Activity class
 */
@Suppress("TooManyFunctions")
class QuariDorFragment : KtvBaseFragment() {
    /**
     * Inflated in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mRootView: View
    /**
     * Null until onCreateView creates the view holder; other classes can read it but only this
     * fragment assigns it.
     */
    var controller: QuariDorViewHolder? = null
        private set
    /**
     * Assigned twice: in parseArguments when an enter param exists, and again in onCreateView from
     * the view holder, which replaces the first value.
     */
    lateinit var mDispatcher: QuariDorEventDispatcher

    /** The page's dispatcher, as the mike area reaches it. */
    val dispatcher: QuariDorEventDispatcher
        get() = mDispatcher
    /**
     * Kept as a field because addSong receives only a WeakReference to it; this strong reference
     * keeps the listener reachable while the fragment lives.
     */
    private val addTelneNor = AddGameTelneNor()
    /**
     * Starts true and becomes false only when a shared dispatcher already exists and the party
     * service reports being in the requested room, so the existing controllers are reused instead
     * of rebuilt.
     */
    private var needResetControllers = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetLiveRoom(event: RoomEnterParams?) {
        LogUtil.i("QuariDorFragment", "onResetLiveRoom event roomId:  " + event?.quariDorEnterParam?.mRoomId + "  isMic: " + mDispatcher.dataManager?.isOnMicOrSinging())
        event?.quariDorEnterParam?.let { param ->
            if (AccountFacade.isAuthorized() && !mDispatcher.dataManager.isOnMicOrSinging() || activity == null || requireActivity().isFinishing) {
                mDispatcher.findService(RoomExitService::class.java)?.enterRoom(param)
            } else {
                // Cancel and outside touch only dismiss; the room switch happens only on the
                // positive button.
                KaraCommonDialog.Builder(activity)
                    .setMessage(R.string.logout_dating_room_float_exit_msg)
                    .setCancelable(true)
                    .setNegativeButton(R.string.app_cancel, null)
                    .setPositiveButton(R.string.party_manage_disband_btn_sure) { _, _ ->
                        mDispatcher.findService(RoomExitService::class.java)?.enterRoom(param)
                    }.setCanceledOnTouchOutside(true).show()
            }
        }
    }

    /**
     * Receives profile data requested in onViewCreated; the request holds it only through a
     * WeakReference, so this field keeps it alive.
     */
    val userInfoListener: ProfileView =
        object : ProfileView {
            override fun setUserInfoData(
                userProfile: UserProfile2?,
                showMedal: Boolean,
            ) {
                // Profiles for any user other than the last logged-in uid are ignored.
                if (userProfile != null && userProfile.userId == AccountFacade.lastLoginUid) {
                    mDispatcher.dataManager.setRoomExtraInfo(userProfile)
                    // toList takes a snapshot of the keys so entries can be removed from the map
                    // inside the loop; every key whose value is null is dropped.
                    mDispatcher.dataManager.userProfile?.userAuthNames?.keys?.toList()?.forEach { key ->
                        if (mDispatcher.dataManager.userProfile?.userAuthNames?.get(key) == null) {
                            mDispatcher.dataManager.userProfile?.userAuthNames?.remove(key)
                        }
                    }
                }
            }

            // Loading and error callbacks are deliberately no-ops here.
            override fun setCompleteLoadingUserInfo() {}
            override fun sendErrorMessage(s: String?) {}
        }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        initFragmentStatusBar(0, false)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        registerPageInfo("PartyPage", "歌房页面")
        // Arguments are parsed before registering on the event bus, so the dispatcher from the
        // enter param exists before any subscribed handler can run.
        parseArguments()
        EventBus.getDefault().register(this)
        PartyEnterReport.instance.addCostEntry("initController")
        activity?.let {
            // Paired with SelreVelLauncher.start in onDestroy.
            SelreVelLauncher.prepare(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mRootView = inflater.inflate(R.layout.party_room_main_layout, container, false)
        LogUtil.d("QuariDorFragment", "onCreateView -> this = $this")
        // The dispatcher created next from this view holder replaces the one set in
        // parseArguments.
        controller = QuariDorViewHolder(mRootView)

        // 设置
        mDispatcher = QuariDorEventDispatcher.createForView(controller!!)
        PartyEnterReport.instance.addCostEntry("initView")
        return mRootView
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        setNavigateVisible(false)
        setRetainInstance(true)
        // When the data manager has no profile yet, one is requested and delivered to
        // userInfoListener, which stores it through setRoomExtraInfo.
        val mProfileGetRsp = mDispatcher.dataManager.userProfile
        if (mProfileGetRsp == null) {
            val mUserPageView = ServiceLocator.getInstance().getService(UserPageView::class.java)
            mUserPageView.loadFollowerList(WeakReference(userInfoListener), AccountFacade.lastLoginUid, 1, false)
        }

        // The loading state is shown only when controllers are being rebuilt.
        if (needResetControllers) {
            startLoading()
        }
        PartyTechReport.onPageCreate()
        // Receives true when existing controllers are reused; it runs before initControllers and
        // initListeners so those see the bound fragment.
        mDispatcher.bindFragment(!needResetControllers, this)
        LogUtil.d("QuariDorFragment", "onViewCreated -> mIsNeedResetControllers = $needResetControllers")
        if (needResetControllers) {
            mDispatcher.initControllers()
            mDispatcher.initListeners()
        }
        initLoad(view, 5, StateController.createEmptyConfig(), null)
        PartyEnterReport.instance.addCostEntry("onViewCreated")
        // Only in pre-release builds, the float window is resumed and bound to the hosting
        // activity.
        if (KaraokeConfig.isPreRelease()) {
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).resumeFloatWindow(activity as Activity)
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).bindActivity(activity as Activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Three outcomes: with a param, it updates any existing shared dispatcher, decides
     * needResetControllers and creates a dispatcher for this fragment; a missing param reports
     * enter failure (1, 1); missing arguments also report a tech error and enter failure (1, 2).
     */
    fun parseArguments() {
        LogUtil.d("QuariDorFragment", "setupArgument -> this = $this, arguments = $arguments")
        arguments?.let {
            it.getParcelable<QuariDorEnterParam?>("ktv_dating_param")?.let { param ->
                val controller = QuariDorEventDispatcher.dispatcher
                controller?.let { current ->
                    current.dataManager?.setEnterParam(param)
                    // Only evaluated when a shared dispatcher already exists; without one
                    // needResetControllers stays true.
                    needResetControllers = !Modular.partyService.isInRoom(param.roomId)
                }
                mDispatcher = QuariDorEventDispatcher.createForFragment(this, param)
            } ?: run {
                ToastUtils.showShort(AppContext.get().getString(R.string.params_wrong))
                // The isInitialized check guards the lateinit field: exitRoom runs only if a
                // dispatcher was already assigned, otherwise the fragment finishes directly.
                if (::mDispatcher.isInitialized) mDispatcher.exitRoom(false, "enterParam is null") else forceFinish()
                PartyEnterReport.instance.reportEnterFail(1, 1, "enterParam is null")
            }
        } ?: run {
            ToastUtils.showShort(AppContext.get().getString(R.string.params_wrong))
            PartyTechReport.reportError("", 21, -201, "init event error")
            if (::mDispatcher.isInitialized) mDispatcher.exitRoom(false, "arguments is null") else forceFinish()
            PartyEnterReport.instance.reportEnterFail(1, 2, "arguments is null")
        }
    }

    /**
     * Thin wrapper that exposes initLoad with a Runnable to callers outside the fragment.
     */
    fun initLoadAndRun(
        view: View?,
        i: Int,
        action: Runnable,
    ) {
        initLoad(view, i, action)
    }

    /**
     * Unregisters from the event bus so no handlers fire after a forced finish; onDestroy
     * unregisters again.
     */
    override fun forceFinish() {
        LogUtil.d("QuariDorFragment", "forceFinish")
        super.forceFinish()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Besides unregistering, it starts the launcher prepared in onCreate while an activity is
     * still attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("QuariDorFragment", "onDestroy")
        EventBus.getDefault().unregister(this)
        activity?.let {
            SelreVelLauncher.start(it)
        }
        System.gc()
    }

    override fun onHiddenChanged(z: Boolean) {
        mDispatcher.onHiddenChanged(z)
    }

    /**
     * Reports this page to FromPageManager and keeps the screen on for as long as the page is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d("QuariDorFragment", "onResume")
        FromPageManager.setCurrentPage(6599)
        FromPageManager.switchPage(1)
        WindowUtil.setKeepScreenOn(this, true)
        mDispatcher.onResume()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("QuariDorFragment", "onPause")
        mDispatcher.onPause()
        // Undoes the keep-screen-on set in onResume.
        WindowUtil.setKeepScreenOn(this, false)
    }

    override fun startLoading() {
        super.startLoading()
    }

    override fun stopLoading() {
        super.stopLoading()
    }

    /**
     * Tears down the dispatcher's controllers without the fragment itself being destroyed.
     */
    fun resetControllers() {
        mDispatcher.onDestroy(false, true)
    }

    /**
     * The dispatcher gets the back press first; only if it returns false does the base class
     * handle it.
     */
    override fun onBackPressed(): Boolean {
        if (mDispatcher.handleBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onFragmentResult(
        i: Int,
        i1: Int,
        intent: Intent?,
    ) {
        super.onFragmentResult(i, i1, intent)
        mDispatcher.onFragmentResult(i, i1, intent)
    }

    // 房间销毁
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyQuariDor(event: RoomDestroyEvent?) {
        LogUtil.i("QuariDorFragment", "onDestroyQuariDor")
        // A null event is ignored; otherwise showFloat from the event is passed on to exitRoom.
        event?.let { mDispatcher.exitRoom(it.showFloat, "onDestroyQuariDor") }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushClick(intent: Intent) {
        mDispatcher.onPushClick(intent)
    }

    /** 处理消息  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: ShowUserCardEvent) {
        val manager = mDispatcher.dataManager
        LogUtil.i("QuariDorFragment", "ShowUserCardEvent: uid=" + event.uid)
        (event.activityRef?.get() as KtvBaseActivity?)?.let {
            val userInfoDialog = QuariDorUserInfoDialog.createDialogFromActivity(it, event.uid, manager)
            userInfoDialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOpenQuadeLioEvent(quariDorQuadeLioEvent: DatingRoomGiftPanelEvent) {
        // When the room activity is in the stack but something else is on top, CLEAR_TOP with
        // SINGLE_TOP finishes the activities above it and brings the existing instance forward
        // before the gift panel opens.
        val activity = ActivityUtil.findActivity(QuariDorActivity::class.java)
        val topActivity = ActivityUtil.getTopActivity()
        if (activity != null && topActivity != null && topActivity !== activity) {
            val intent = Intent(topActivity, QuariDorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            topActivity.startActivity(intent)
        }
        LogUtil.d("QuariDorFragment", "showTargetQuadeLio giftId: ${quariDorQuadeLioEvent.giftId}")

        mDispatcher.findService(RoomGiftService::class.java)?.popupQuadeLio(quariDorQuadeLioEvent.giftId)
    }

    /**
     * 收到调试事件时打开调试面板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDebugMessageEvent(quariDorDebugEvent: DatingRoomDebugEvent) {
        // The debug panel opens only in pre-release builds; other builds ignore the event.
        if (KaraokeConfig.isPreRelease()) {
            DebugPartyDialog(requireActivity()).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewIntent(roomNewIntentEvent: EvbeRoNewIntentEvent) {
        mDispatcher.findService(RoomExitService::class.java)?.setMsgListener(roomNewIntentEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: AddSongEvent) {
        val manager = mDispatcher.dataManager
        // 是否是空降点唱
        val isAirborne = if (manager.getEnterParam().hasOnlineCount() && event.isAirborne) 1 else 0
        LogUtil.i("QuariDorFragment", "onEventMessage addSong songId: ${event.songId}  isAirborne: $isAirborne isDuet:" + event.isDuet)
        // The mike id is null when the current user holds no mike; the success toast comes through
        // the weakly held addTelneNor.
        QuariDorBusiness.addSong(manager.getShowId(), manager.getRoomId(), manager.getAnyMikeInfoByUid(manager.getSelfUid())?.strMikeId, event.songId, manager.getGameInfo()?.strGameId, WeakReference(addTelneNor), null, isAirborne, event.isDuet)
    }

    companion object {
        init {
            // This runs once, when the class is initialized. It registers QuariDorActivity as
            // the host activity for this fragment, as bindActivity requires.
            KtvBaseFragment.bindActivity(QuariDorFragment::class.java, QuariDorActivity::class.java)
        }
    }

    /**
     * Only success is overridden, showing a toast; all other callbacks keep the base listener
     * behavior.
     */
    class AddGameTelneNor : BusinessSimpleListener<FriendKtvGameAddSongRsp, FriendKtvGameAddSongReq>() {
        override fun onSuccess(response: FriendKtvGameAddSongRsp, request: FriendKtvGameAddSongReq, message: String?, extra: Any?) {
            ToastUtils.showShortRes(R.string.party_vod_success)
        }
    }
}
