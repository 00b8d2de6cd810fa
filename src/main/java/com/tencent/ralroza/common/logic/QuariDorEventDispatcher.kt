/*
 * Keeps one process-wide dispatcher for a party room page and turns the page's events into calls
 * on the room's services. initInstance creates it from the room fragment and enter parameters, and
 * the view-holder overload then binds the page's views to it. Lifecycle, back presses, results,
 * mic, role and song events are forwarded to services that findService looks up in the registry
 * built by the constructor, or to the data manager built from the first enter parameters. The
 * fragment and view holder fields are lateinit, so the fragment overload of initInstance must run
 * before anything reads them. finishPage and onDestroy run teardown on the main thread; leaving
 * the room (not just recreating the page) also releases the registry and the SDK manager and
 * clears the instance.
 */
package com.tencent.ralroza.common.logic

import app.account.AccountFacade
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tencent.base.Global as GlobalContext
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.CommonTechReportExt
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.karaoke.log.LogUploadScene
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.controller.EvbeRoActionDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.module_im.RoomMessageBridger
import com.tencent.ralroza.party.friendktv.manage.PartyManageFragment
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.tencent.ralroza.party.member.MemberKickedFragment
import com.tencent.ralroza.party.member.MemberManageFragment
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.wesing.party.ui.page.PartyInfoFragment
import com.tencent.ralroza.party.widgets.PartyHeadView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ThrottleUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.service.PartyLiveForegroundService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.business.top.TopPanelService
import com.ralroza.party.core.rtc.QuariDorSdkManager
import com.ralroza.party.keepmic.mic.DorleNixService
import com.ralroza.party.life.EvbeRoServiceRegistry
import com.ralroza.party.life.EvbeRoServiceRegistryImpl
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import app.floatwindow3.FloatWindowApi
import logupload.LogUploadConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import party.room.api.KaraokeSongService
import party.room.api.PartyAccompanyService
import party.room.api.PartyChatService
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.RoomExitService
import party.room.api.RoomGameService
import party.room.api.RoomShareService
import party.room.api.RtcService
import app.profile.ProfileView
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvRoomInfo
import zenriza.SoloktvGameInfo
import roompage.RoomPageCleaner
import dating.room.view.QuariDorViewHolder
import router.Router
import service.ServiceLocator
import event.OnRefreshSongListEvent
import app.cache.UserProfile2
import user.page.UserPageView
import java.lang.ref.WeakReference

/**
 * Implements CoroutineScope over a main-dispatcher scope. The constructor argument only seeds
 * enterParam and, through it, the data manager.
 */
class QuariDorEventDispatcher(mEnterParam: QuariDorEnterParam) : CoroutineScope {
    /**
     * initInstance and updateEnterParam replace this value. The data manager keeps the parameters
     * given at construction, so a new value reaches only the code that reads enterParam itself,
     * such as scheduleActions and reportRoomExit.
     */
    var enterParam: QuariDorEnterParam = mEnterParam
        set(value) {
            // This guard runs at the top of nearly every member. When switches2 is present and the
            // named bit of the named byte is 1, the proxy is called. If it reports isSupported,
            // its outcome replaces the rest of the body; here that means the new value is not
            // stored.
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[209].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(value, this, 4073)
                if (proxyOneArg.isSupported) return
            }
            field = value
        }
    /**
     * initActionDispatcher creates it. Until then it is null, so scheduleActions and onDestroy do
     * nothing with it.
     */
    var actionDispatcher: EvbeRoActionDispatcher? = null
        private set
    val dataManager: QuariDorDataManager
    /**
     * The fragment and view holder are reached through weak references here. The lateinit fields
     * below still hold strong references for the require* methods.
     */
    var hostFragmentRef: WeakReference<KtvBaseFragment>? = null
        private set
    var viewHolderRef: WeakReference<QuariDorViewHolder>? = null
        private set
    /**
     * Set only by the view-holder overload of initInstance. requireKtvViewHolder and currentHolder
     * throw if it is read before that.
     */
    private lateinit var ktvDatingViewHolder: QuariDorViewHolder

    /**
     * Volatile because finishPage writes it in a main-thread runnable while other callers read it
     * through isRoomEntered and isInQuariDor. initActionDispatcher and onRoomViewCreated set it
     * back to true.
     */
    @Volatile
    var isRoomActive = true
        private set
    var memberKickedFragment: MemberKickedFragment? = null
    var memberManageFragment: MemberManageFragment? = null
    var partyInfoFragment: PartyInfoFragment? = null

    /** partyInfoFragment in the setter call form the party info page uses. */
    @JvmName("assignPartyInfoFragment")
    fun setPartyInfoFragment(fragment: PartyInfoFragment?) {
        partyInfoFragment = fragment
    }
    var partyManageFragment: PartyManageFragment? = null

    /** The manage page sets itself while shown (and null when it goes), so back reaches it first. */
    fun setManageFragment(fragment: PartyManageFragment?) {
        partyManageFragment = fragment
    }

    /**
     * The member pages set themselves while shown. The kicked-out list opens on top of the member
     * list, so a page that goes (null) is the top one: the kicked-out list if it is set, else the
     * member list.
     */
    fun setCurrentFragment(fragment: KtvBaseFragment?) {
        when (fragment) {
            is MemberKickedFragment -> memberKickedFragment = fragment
            is MemberManageFragment -> memberManageFragment = fragment
            null -> if (memberKickedFragment != null) memberKickedFragment = null else memberManageFragment = null
        }
    }
    /**
     * Set by the fragment overload of initInstance. onBackClick, currentFragment, finishPage and
     * onShowPushExitDialog read it and throw UninitializedPropertyAccessException if it was never
     * set.
     */
    private lateinit var roomFragment: QuariDorFragment
    /**
     * Built in init with this dispatcher. Every findService lookup goes through it, and onDestroy
     * calls onRoomRelease on it when the room is left.
     */
    var roomService: EvbeRoServiceRegistry? = null
        private set
    /**
     * Fetched from the RTC service by initSdkManager and set to null when the room is left. While
     * it is null, the audio quality and preview calls in the singing methods are skipped.
     */
    private var sdkManager: QuariDorSdkManager? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * startTime and initTime are both taken at construction. startTime feeds the stay report in
     * whole seconds, and initTime feeds the exit report in milliseconds.
     */
    val startTime: Long = System.currentTimeMillis()
    /**
     * Passed weakly to loadMutualFollows on each resume. Keeping it in this field keeps that weak
     * reference valid for as long as the dispatcher lives. Each result is handled on the main
     * thread and ends up in the data manager's extra room info.
     */
    private val userInfoListener = object : ProfileView {
        // Falls back to the cached profile of the current user
        fun refreshUserInfoFromCache() {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[190].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 3927).isSupported) {
                return
            }
            // Reads the cached profile of the current uid. If nothing is cached, the room's extra
            // info is left unchanged.
            val userProfile = EvbeRoHub.userInfoCache.getUserInfo(AccountFacade.getCurrentUid())
            if (userProfile != null) {
                dataManager.setRoomExtraInfo(userProfile)
            }
        }

        // A load error is not shown to the user. It is logged, and the cached profile is used in
        // its place.
        override fun sendErrorMessage(str: String?) {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[191].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(str, this, 3931).isSupported) {
                return
            }
            LogUtil.i("QuariDor-EventDispatcher", "mGetUserInfoListener sendErrorMessage: $str")
            ToastUtils.runOnMainThread {
                if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[192].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(this, null, 3939).isSupported) {
                } else {
                    refreshUserInfoFromCache()
                }
            }
        }

        override fun setCompleteLoadingUserInfo() {}

        override fun setUserInfoData(data: UserProfile2?, isFromCache: Boolean) {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[191].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, isFromCache), this, 3935).isSupported) {
                return
            }
            LogUtil.i("QuariDor-EventDispatcher", "setUserInfoData isFromCache: $isFromCache uid: ${data?.userId}")
            ToastUtils.runOnMainThread {
                if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[192].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, this, this@QuariDorEventDispatcher), null, 3941).isSupported) {
                    return@runOnMainThread
                }
                // A fresh profile also copies its extra strings into the message bridge's room
                // user info as mapEffect, when that info exists. A null profile falls back to the
                // cache.
                if (data != null) {
                    dataManager.setRoomExtraInfo(data)
                    RoomMessageBridger.getInstance().getRoomUserInfo()?.let { info ->
                        info.mapEffect = data.extraStrings
                    }
                } else {
                    refreshUserInfoFromCache()
                }
            }
        }
    }
    private val initTime: Long

    companion object {
        /**
         * Volatile together with the synchronized block in initInstance gives double-checked
         * creation. onDestroy sets it to null when the room is left, so the next initInstance
         * builds a new dispatcher with a new registry and data manager.
         */
        @Volatile
        private var instance: QuariDorEventDispatcher? = null
        /**
         * getInstance, getDispatcher and INSTANCE all read through this getter, so each returns
         * the instance current at call time. A reference kept across a room exit still points to
         * the released dispatcher.
         */
        val dispatcher: QuariDorEventDispatcher?
            get() {
                if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[194].toInt() shr 1 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 3954)
                    if (proxyOneArg.isSupported) return proxyOneArg.result as QuariDorEventDispatcher?
                }
                return instance
            }

        /** The dispatcher, under the names its callers use. */
        fun getInstance(): QuariDorEventDispatcher? = dispatcher

        /** The dispatcher, under the name the chorus engines read it by. */
        @JvmName("dispatcherOf")
        fun getDispatcher(): QuariDorEventDispatcher? = dispatcher

        val INSTANCE: QuariDorEventDispatcher? get() = dispatcher

        /** The room's service of the class, under the name its callers use (findService). */
        fun <T> getService(cls: Class<T>): T? = findService(cls)

        /**
         * Uses the same lookup as getService: the registry of the current instance, or null when
         * no instance exists.
         */
        fun <T> getGlobalService(cls: Class<T>): T? = findService(cls)

        fun <T> findService(cls: Class<T>): T? {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[194].toInt() shr 4 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(cls, this, 3957)
                if (proxyOneArg.isSupported) return proxyOneArg.result as T?
            }
            // Null when no room instance exists or its registry lacks the class, so every caller
            // must handle a missing service.
            return instance?.roomService?.getService(cls)
        }

        /** initInstance under the names the room page creates its dispatcher by, for the fragment and for its views. */
        fun createForFragment(fragment: QuariDorFragment, param: QuariDorEnterParam): QuariDorEventDispatcher = initInstance(fragment, param)

        fun createForView(viewHolder: QuariDorViewHolder): QuariDorEventDispatcher = initInstance(viewHolder)

        /**
         * Creates the instance once. Every call, including reuse, rebinds it to the given fragment
         * and parameters and asks the registry to init its micro services again. Example: entering
         * room A creates the instance, and a later call with a new fragment for the same
         * dispatcher only swaps the fragment, parameters and weak reference.
         */
        fun initInstance(ktvDatingFragment: QuariDorFragment, mEnterParam: QuariDorEnterParam): QuariDorEventDispatcher {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[191].toInt() shr 4 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(ktvDatingFragment, mEnterParam), this, 3933)
                if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as QuariDorEventDispatcher
            }
            LogUtil.d("QuariDor-EventDispatcher", "initInstance -> instance = $instance")
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = QuariDorEventDispatcher(mEnterParam)
                    }
                }
            }
            // These assignments also run when an existing instance is reused, so they replace the
            // old fragment, its weak reference and the enter parameters.
            instance?.roomFragment = ktvDatingFragment
            instance?.enterParam = mEnterParam
            instance?.hostFragmentRef = WeakReference(ktvDatingFragment)
            instance?.roomService?.initMicroService()
            return instance!!
        }

        /**
         * Never creates an instance. With no instance, the final !! throws NullPointerException,
         * so the fragment overload must run first. It sets both the strong holder and its weak
         * reference.
         */
        fun initInstance(ktvRoomViewHolder: QuariDorViewHolder): QuariDorEventDispatcher {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[193].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(ktvRoomViewHolder, this, 3947)
                if (proxyOneArg.isSupported) return proxyOneArg.result as QuariDorEventDispatcher
            }
            LogUtil.d("QuariDor-EventDispatcher", "initInstance -> instance = $instance")
            instance?.ktvDatingViewHolder = ktvRoomViewHolder
            instance?.viewHolderRef = WeakReference(ktvRoomViewHolder)
            return instance!!
        }
    }

    init {
        // The data manager is built from the first enter parameters, then initTime is taken, then
        // the registry is created and given this dispatcher.
        this.dataManager = QuariDorDataManager(enterParam)
        this.initTime = System.currentTimeMillis()
        this.roomService = EvbeRoServiceRegistryImpl(this)
    }

    /**
     * Backed by the Main-dispatcher scope field, so coroutines launched on this dispatcher run on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[209].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4076)
                if (proxyOneArg.isSupported) return proxyOneArg.result as CoroutineContext
            }
            return scope.coroutineContext
        }

    /** The room's service of the class, under the name its callers use (findService). */
    fun <T> getService(cls: Class<T>): T? = findService(cls)

    /**
     * Returns null before the registry exists, or when the registry has no service of that class.
     */
    fun <T> findService(cls: Class<T>): T? {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[217].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(cls, this, 4137)
            if (proxyOneArg.isSupported) return proxyOneArg.result as T?
        }
        return roomService?.getService(cls)
    }

    fun getSocialDataCenter(): SocialDataCenter? {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[216].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4134)
            if (proxyOneArg.isSupported) return proxyOneArg.result as SocialDataCenter?
        }
        // The social data center is the data manager's game controller, so this is null while no
        // game controller is set.
        return dataManager.getGameController()
    }

    /** postRoomAction, under the name the room's user card calls it. */
    fun postAction(runnable: Runnable?): Boolean = postRoomAction(runnable)

    fun postRoomAction(runnable: Runnable?): Boolean {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[240].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(runnable, this, 4321)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
        }
        val roomExitService = findService(RoomExitService::class.java)
        // Returns false when no exit service is found or when that service's postAction returns
        // false.
        return roomExitService != null && roomExitService.postAction(runnable)
    }

    /**
     * Also marks the room active again. This matters because a dispatcher kept after finishPage
     * with a float window starts with isRoomActive false.
     */
    fun initActionDispatcher() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[210].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4086)
            if (proxyOneArg.isSupported) return
        }
        isRoomActive = true
        // Each call replaces the previous dispatcher object, and scheduleActions then uses the new
        // one.
        actionDispatcher = EvbeRoActionDispatcher()
    }

    fun initSdkManager() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[210].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4087)
            if (proxyOneArg.isSupported) return
        }
        // Must run after the registry holds an RTC service. Otherwise sdkManager stays null and
        // the high-quality audio and preview switches are skipped.
        val rtcService = findService(RtcService::class.java)
        sdkManager = rtcService?.getSdkManager()
    }

    fun scheduleActions() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[229].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4239)
            if (proxyOneArg.isSupported) return
        }
        val evbeRoActionDispatcher = actionDispatcher
        // Schedules the pending action of the current enter parameters. Before
        // initActionDispatcher has run, nothing is scheduled.
        evbeRoActionDispatcher?.scheduleAction(enterParam.pendingAction, this)
    }

    /** Whether the room's fragment is bound and alive, so services may touch its views. */
    fun isRoomFragmentValid(): Boolean = currentFragment() != null

    /** The view holder, registry, fragment check, fragment and activity under the names the room's services use. */
    val weakViewHolder: WeakReference<QuariDorViewHolder>? get() = viewHolderRef
    val serviceRegistry: EvbeRoServiceRegistry? get() = roomService
    fun isFragmentValid(): Boolean = isRoomFragmentValid()
    /**
     * Despite its name, this returns null instead of throwing when the page is not alive.
     */
    fun requireFragment(): QuariDorFragment? = currentFragment()
    /**
     * Null when the fragment is not alive. For an alive fragment, see currentActivity.
     */
    fun requireFragmentActivity(): FragmentActivity? = currentActivity()
    val roomViewHolder: QuariDorViewHolder? get() = viewHolderRef?.get()
    val rootHolder: QuariDorViewHolder? get() = viewHolderRef?.get()
    fun getViewHolder(): QuariDorViewHolder? = viewHolderRef?.get()

    /** getViewHolder, read as a property by the song list controllers. */
    val viewHolder: QuariDorViewHolder?
        @JvmName("viewHolderValue") get() = getViewHolder()
    val fragment: QuariDorFragment? get() = currentFragment()
    val manager: QuariDorDataManager get() = dataManager

    /** dataManager in the getter call form the last-sing updater uses. */
    @JvmName("dataManagerOf")
    fun getDataManager(): QuariDorDataManager = dataManager
    fun <T> getController(cls: Class<T>): T? = findService(cls)
    fun <T> getRoomService(cls: Class<T>): T? = findService(cls)

    /**
     * The room page's lifecycle calls under the names the page, its activity and the entry util
     * make them: the view bound (onRoomViewCreated), the controllers and pending actions started,
     * resume/pause, back, the push click, a leave (finishPage) and the teardown before entering a
     * room (onDestroy, same room or not).
     */
    fun bindFragment(isSameRoom: Boolean, fragment: QuariDorFragment) = onRoomViewCreated(isSameRoom, fragment)

    /**
     * The action dispatcher must exist before initListeners or onEnterRoomSuccess call
     * scheduleActions, or no action is scheduled. The SDK manager is fetched after it.
     */
    fun initControllers() {
        initActionDispatcher()
        initSdkManager()
    }

    fun initListeners() = scheduleActions()

    /** The room was entered: its pending action (doSomeActionAfterEnterRoom) is scheduled. */
    fun onEnterRoomSuccess() = scheduleActions()

    fun onResume() = onRoomViewResume()

    fun onPause() = onRoomViewPaused()

    fun handleBackPressed(): Boolean = onBackClick()

    fun onPushClick(intent: Intent) = onShowPushExitDialog(intent)

    fun exitRoom(isShowFloat: Boolean, exitReason: String) = finishPage(isShowFloat, exitReason)

    fun closeRoom(isShowFloat: Boolean, exitReason: String) = finishPage(isShowFloat, exitReason)

    fun closePage(isShowFloat: Boolean, exitReason: String) = finishPage(isShowFloat, exitReason)

    /**
     * The defaults close float windows with exit code 0. isTheSame decides in onDestroy between
     * recreating only the page and releasing the whole room.
     */
    fun prepareQuariDor(isTheSame: Boolean, needCloseFloatWindow: Boolean = true, exitCode: Int = 0) =
        onDestroy(isTheSame, needCloseFloatWindow, exitCode)

    /** onSongStateChange (the game info, its song state and singer uid) and stopSing under the song list's names. */
    fun onSongStateChanged(newGameInfo: Any?, songState: Long, uid: Long) = onSongStateChange(newGameInfo, songState, uid)

    /**
     * The stopByUser flag and the reason are passed on to the accompaniment service in stopSing.
     */
    fun notifyStopSing(stopByUser: Boolean, reason: String) = stopSing(stopByUser, reason)

    fun onUserRoleChanged() = onUserRoleChange()

    /** The room page's activity (currentActivity), as the song list reads it. */
    val activity: FragmentActivity? get() = currentActivity()

    /** Whether the user is in the room (the page was created and not finished). */
    fun isRoomEntered(): Boolean = isRoomActive

    val isInQuariDor: Boolean get() = isRoomActive

    /** The room page's context while the page is attached; null once it is gone. */
    val roomContext: Context? get() = currentFragment()?.context
    fun <T> evvivoService(cls: Class<T>): T? = findService(cls)

    fun hasActivity(): Boolean {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[236].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4291)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
        }
        // True only while currentFragment is alive. currentActivity uses requireActivity, which
        // throws for an alive fragment that is not attached.
        return currentActivity() != null
    }

    val isSelfOwner: Boolean
        get() {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[233].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4270)
                if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
            }
            // True only when the data manager's owner uid equals the logged-in account's uid.
            return this.dataManager.getOwnerUid() == AccountFacade.getCurrentUid()
        }

    /**
     * Hands every activity result to the registry without filtering, unlike onFragmentResult,
     * which handles some request codes itself.
     */
    fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[223].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, i2, intent), this, 4187).isSupported) {
            return
        }
        roomService?.onHandleActivityResult(i, i2, intent)
    }

    /**
     * Returns true when the press is consumed here: it was throttled, a game is enabled, chat is
     * locked, or the exit service started leaving. Returns false when a sub-page handled it or no
     * exit took place. Sub-pages are asked top first: kicked list, member list, manage page, info
     * page.
     */
    fun onBackClick(): Boolean {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[218].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4147)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
        }
        // A throttled press counts as consumed, so rapid repeats never reach the sub-pages or the
        // exit logic.
        if (ThrottleUtil.isThrottled()) {
            return true
        }
        LogUtil.d("QuariDor-EventDispatcher", "onBackClick -> 回退点击 isHidden=" + roomFragment.isHidden())
        val roomGameService = findService(RoomGameService::class.java)
        if (roomGameService != null && roomGameService.isGameEnabled()) {
            return true
        }
        // Each page field is copied into a local, so the check and the call see the same object
        // even if the page clears the field during the call.
        val memberKickedFragment = memberKickedFragment
        if (memberKickedFragment != null && memberKickedFragment.canHandleBack()) {
            return false
        }
        val memberManageFragment = memberManageFragment
        if (memberManageFragment != null && memberManageFragment.handleBackClick()) {
            return false
        }
        val partyManageFragment = partyManageFragment
        // Closing the manage page also tells the top panel that its panel closed.
        if (partyManageFragment != null && partyManageFragment.handleBackClick()) {
            findService(TopPanelService::class.java)?.onPanelClosed()
            return false
        }
        val partyInfoFragment = partyInfoFragment
        if (partyInfoFragment != null && partyInfoFragment.handleBackClick()) {
            return false
        }
        val partyChatService = findService(PartyChatService::class.java)
        if (partyChatService != null && partyChatService.isChatLocked()) {
            return true
        }
        val roomExitService = findService(RoomExitService::class.java)
        // With no exit service, or one whose tryExitEvbeRo returns false, back is reported as not
        // handled.
        if (roomExitService == null || !roomExitService.tryExitEvbeRo()) {
            LogUtil.d("QuariDor-EventDispatcher", "onBackClick -> 回退点击！ -> return false")
            return false
        }
        LogUtil.d("QuariDor-EventDispatcher", "onBackClick -> 回退点击！ -> exitEvbeRo")
        return true
    }

    /**
     * z means the same room is being entered again. z2 means float windows are closed and the exit
     * is reported. The work is launched on the main dispatcher, so it runs in a later main-thread
     * turn, not inside this call. Example: finishPage(false) calls onDestroy(false, true, 4),
     * which leaves RTC, reports the stay, releases the registry, clears the instance, stops the
     * foreground service, then reports exit code 4 and clears float windows.
     */
    fun onDestroy(z: Boolean, z2: Boolean = true, exitCode: Int = 0, isFromPushLogout: Boolean = false) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[214].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(z, z2, exitCode, isFromPushLogout), this, 4117).isSupported) {
            return
        }
        LogUtil.i("QuariDor-EventDispatcher", "onDestroy isTheSame = $z uid=${AccountFacade.getUid()} needCloseFloatWindow= $z2 ")
        GlobalScope.launch(Dispatchers.Main) {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[191].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 3932).isSupported) {
                return@launch
            }
            // Every teardown first tells the registry the page is going, whether or not the room
            // is kept.
            roomService?.onRoomPageDestroy()
            if (!z) {
                findService(RtcService::class.java)?.leaveRtcRoom()
                reportRoomExit(isFromPushLogout)
                roomService?.onRoomRelease()
                sdkManager = null
                // From here on, the companion's dispatcher and findService return null, so service
                // lookups through it find nothing until initInstance runs again.
                instance = null
                val intent = Intent(GlobalContext.getContext(), PartyLiveForegroundService::class.java)
                GlobalContext.getContext().stopService(intent)
                LogUploadConfig.exitLogUploadScene(LogUploadScene.PARTY)
            } else {
                // Same room is entered again, only the page is recreated
                sdkManager?.onRoomPageRecreate()
            }
            // Runs in both branches: actions still queued by the old page are dropped, and the
            // shared head bitmap cache is freed.
            actionDispatcher?.clearPendingActions()
            PartyHeadView.releaseBitmapCache()
            if (z2) {
                // The duration is in milliseconds since construction. For example, 125,000 ms
                // after init reports 125000 along with the given exit code.
                EvbeRoHub.partyReporter.reportExitRoom(exitCode, System.currentTimeMillis() - initTime)
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java).clearFloatWindows()
                EvbeRoHub.partyReporter.setCurrentRoomInfo(null)
            }
        }
    }

    fun onFragmentResult(i: Int, i2: Int, intent: Intent?) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[221].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, i2, intent), this, 4171)
            if (proxyMoreArgs.isSupported) return
        }
        // Request 101 with result -1 carries the manage page's output. Request 107 goes to the
        // share service whatever its result. Every other request code goes to the registry, as in
        // onActivityResult.
        when (i) {
            101 -> if (-1 == i2) {
                // A 101 success result without an intent throws here. A missing extras bundle
                // makes both the destroy flag and the room info null.
                val extras = intent!!.extras
                val i3 = extras?.getInt("destroy")
                var ktvInfoRsp = if (extras == null) null else extras.getSerializable("MultiKtvInfoRsp")
                val friendKtvInfoRsp = ktvInfoRsp as FriendKtvInfoRsp?
                if (i3 == PartyManageFragment.StaticCounters.counterB) {
                    finishPage(false, "onFragmentResult() 房主主动解散")
                } else {
                    dataManager.setRoomInfo(friendKtvInfoRsp)
                    findService(TopPanelService::class.java)?.onPanelClosed()
                }
            }
            107 -> findService(RoomShareService::class.java)?.handleShareIntent(intent)
            else -> roomService?.onHandleActivityResult(i, i2, intent)
        }
    }

    /**
     * Only forwards the hidden flag to the registry; isRoomActive is not touched.
     */
    fun onHiddenChanged(z: Boolean) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[213].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(z, this, 4111)
            if (proxyOneArg.isSupported) return
        }
        roomService?.onHiddenChanged(z)
    }

    fun onRoomViewPaused() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[213].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4108)
            if (proxyOneArg.isSupported) return
        }
        roomService?.onRoomViewPaused()
    }

    fun onReleaseMic() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[227].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4223)
            if (proxyOneArg.isSupported) return
        }
        LogUtil.d("QuariDor-EventDispatcher", "onReleaseMic")
        // Turns video off when the mic is released, and posts the refresh event so the song list
        // redraws.
        findService(RtcService::class.java)?.enableVideo(false)
        EventBusFacade.post(OnRefreshSongListEvent())
    }

    /** onReleaseMic, under the name the mike service releases the mic by after leaving the mike. */
    fun releaseMic() = onReleaseMic()

    /**
     * After the local mike changed: the user's role (speak button, song service, top panel) is
     * refreshed, and with updateMikeInviteList the mike list too.
     */
    fun refreshMicState(updateMikeInviteList: Boolean, isInSingRoom: Boolean) {
        LogUtil.d("QuariDor-EventDispatcher", "refreshMicState updateMikeInviteList:$updateMikeInviteList isInSingRoom:$isInSingRoom")
        // The role refresh always runs. isInSingRoom is only logged.
        onUserRoleChange()
        if (updateMikeInviteList) {
            forceRefreshMicList()
        }
    }

    fun onRoomViewResume() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[212].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4103)
            if (proxyOneArg.isSupported) return
        }
        // On each resume, asks the user page service to load for the current uid, with
        // userInfoListener answering. The false argument is passed through unchanged.
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadMutualFollows(WeakReference(userInfoListener), AccountFacade.getCurrentUid(), false)
        roomService?.onRoomViewResume()
    }

    /**
     * The room's service registry as its life service, the enter parameters replaced on a switch
     * of room, and the page torn down without the exit animation (onDestroy), under the names the
     * enter/exit service calls.
     */
    val roomLifeService: com.ralroza.room.life.RoomLifeService? get() = roomService

    fun updateEnterParam(param: QuariDorEnterParam) {
        // Goes through the enterParam setter, so the proxy guard there may keep the old value.
        enterParam = param
    }

    /**
     * isShowFloat is passed as onDestroy's same-room flag. True keeps the room and recreates only
     * the page; false releases it.
     */
    fun finishPageDirectly(isShowFloat: Boolean, closeFloat: Boolean) = onDestroy(isShowFloat, closeFloat)

    /** The room's data manager, under the name the KTV wallpaper reads it by. */
    val roomDataManager: QuariDorDataManager get() = dataManager

    /** onSongStartSingByMyself (high audio quality, ear feedback), as the chorus engine starts a chorus song. */
    fun prepareChorusSong() = onSongStartSingByMyself()

    /** onUserRoleChange, as the role permission service tells a change of this user's role. */
    fun notifyRoleChanged() = onUserRoleChange()

    /**
     * The social game's match went back to chat: the social data center's flow returns to 1 (the
     * flow the match controller sets when its result layer goes), and the mic list is refreshed.
     */
    fun notifyBackToChat() {
        LogUtil.i("QuariDor-EventDispatcher", "notifyBackToChat")
        getSocialDataCenter()?.updateCurrentFlow(1)
        forceRefreshMicList()
    }

    /**
     * A game controller was torn down because the room's game type changed: the top panel, whose
     * tabs follow the game type, and the mic list are refreshed for the new type.
     */
    fun refreshGameType(changed: Boolean, reason: String) {
        LogUtil.i("QuariDor-EventDispatcher", "refreshGameType changed=$changed reason=$reason")
        // When the type did not change, the method only logs.
        if (!changed) return
        refreshTopPanel()
        forceRefreshMicList()
    }

    /** refreshGameType, under the name the KTV game controller tells its teardown by. */
    fun notifyStateChanged(changed: Boolean, reason: String) = refreshGameType(changed, reason)

    /** The previous song's stage state is cleared before a new song starts playing. */
    fun clearSongState() {
        // Does nothing when no stage service is registered.
        findService(com.ralroza.party.business.top.music.KtvStageService::class.java)?.resetStageState()
    }

    /** onUserRoleChange, under the name the solo mic area refreshes the user's role by. */
    fun refreshUserRole() = onUserRoleChange()

    /** The social data center (the social room's mic and owner data) and the room fragment, as the social mic list reads them. */
    val quariDorDataManager: SocialDataCenter? get() = getSocialDataCenter()
    val partyEnterBaseFragment: QuariDorFragment? get() = currentFragment()

    /** A song operation (start, pause, end) was taken by the server: the mike list, which holds each mike song's state, is fetched again. */
    fun notifySongOperated() {
        findService(PartyMikeService::class.java)?.refreshMikeList()
    }

    /** This user's local audio and video are switched as the role now allows (both off once turned audience). */
    fun updateAvState(audioOn: Boolean, videoOn: Boolean) {
        // Without an RTC service, neither switch changes. Audio is muted as the inverse of
        // audioOn, so audioOn false mutes it.
        val rtc = findService(RtcService::class.java) ?: return
        rtc.muteLocalAudio(!audioOn)
        rtc.enableVideo(videoOn)
    }

    /** A manager or member entered the room: the top panel, which shows them, is refreshed. */
    fun notifyRightUserEnter() = refreshTopPanel()

    fun refreshTopPanel() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[223].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4191)
            if (proxyOneArg.isSupported) return
        }
        // Posted to the main thread, so this may be called from any thread; the refresh itself
        // runs later.
        ToastUtils.runOnMainThread {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[241].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(this, null, 4330).isSupported) {
            } else {
                findService(TopPanelService::class.java)?.refresh()
            }
        }
    }

    fun onShowPushExitDialog(intent: Intent) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[224].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(intent, this, 4195).isSupported) {
            return
        }
        // The dialog appears only when this room's id is known and the push names a different
        // room; TextUtils.equals also counts two nulls as equal. A push for this room, or one that
        // arrives before a room id is loaded, shows nothing.
        val stringExtra = intent.getStringExtra("roomid")
        LogUtil.d("QuariDor-EventDispatcher", "onShowPushExitDialog roomId=$stringExtra")
        if (!dataManager.getRoomId().isNullOrEmpty() && !TextUtils.equals(stringExtra, dataManager.getRoomId())) {
            // The dialog is not cancelable, and Cancel only dismisses it. Confirm leaves this
            // room, then routes the push intent to the intent dispatch page.
            KaraCommonDialog.Builder(roomFragment.activity as Context).setTitle(R.string.push_kickout_dialog_title_text).setCancelable(false).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm) { dialog, which ->
                if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[241].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, intent, dialog, which), null, 4333).isSupported) {
                    return@setPositiveButton
                }
                val stringExtra2 = intent.getStringExtra("action")
                // Unless the action extra passes both the hash check and the string check, the
                // page is finished through finishPage with no float window. A match tears down
                // through onDestroy(false) directly, without finishPage.
                if (stringExtra2 == null || stringExtra2.hashCode() != -387890552 || !stringExtra2.equals("ktvroom")) {
                    finishPage(false, "forceFinish() => 从推送跳转退出当前房间")
                } else {
                    onDestroy(false)
                }
                // Reporting and routing follow either teardown, while onDestroy's launched work is
                // still queued.
                CommonTechReportExt.reportIntentDispatch("QuariDorEventDispather", intent)
                Router.getInstance()
                    .build("/mainpage/intent_dispatch")
                    .withParcelable("intent", intent)
                    .navigation()
            }.show()
        }
    }

    fun onSongStartSingByMyself() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[238].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4305)
            if (proxyOneArg.isSupported) return
        }
        LogUtil.d("QuariDor-EventDispatcher", "onSongStartSingByMyself")
        // The counterpart of stopSing, which turns high audio quality off and syncs ear feedback
        // with true.
        sdkManager?.enableHighAudioQuality(true)
        findService(RtcService::class.java)?.syncEarFeedbackSwitchState()
    }

    /**
     * Each role change releases the karaoke song service, refreshes the top panel and the keep-mic
     * service, hides the bottom bar, and re-inits the info page if it is alive. refreshMicState,
     * setSpeakBtnStatus and several aliases call it.
     */
    fun onUserRoleChange() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[226].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4212)
            if (proxyOneArg.isSupported) return
        }
        LogUtil.i("QuariDor-EventDispatcher", "onUserRoleChange")
        findService(KaraokeSongService::class.java)?.release()
        findService(TopPanelService::class.java)?.refresh()
        findService(DorleNixService::class.java)?.onRoleChange()
        findService(PartyBottomViewService::class.java)?.hideBottomBar()
        if (partyInfoFragment?.isAlive() == true) {
            partyInfoFragment?.initAfterDelay()
        }
    }

    fun onRoomViewCreated(z: Boolean, ktvDatingFragment: QuariDorFragment) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[211].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(z, ktvDatingFragment), this, 4094).isSupported) {
            return
        }
        // Set before the registry sees the fragment, so services that check isRoomEntered while
        // binding already see true.
        isRoomActive = true
        roomService?.bindRoomFragment(ktvDatingFragment)
        roomService?.onRoomViewCreated(z)
        // A recreated page of the same room keeps the log scene entered before. This matches
        // onDestroy, which exits the scene only when the room is left.
        if (!z) {
            LogUploadConfig.enterLogUploadScene(LogUploadScene.PARTY)
        }
    }

    /**
     * z is the push-logout flag. A report is sent only when the exit is not from a push logout and
     * isLoading returns true. The stay is in whole seconds since construction; for example, 90,700
     * ms gives 90.
     */
    private fun reportRoomExit(z: Boolean) {
        if (SwordSwitches.switches2 == null || (SwordSwitches.switches2[215].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyOneArg(z, this, 4122).isSupported) {
            if (z || dataManager == null || !dataManager.isLoading()) {
                return
            }
            val uGroupId = dataManager.getGroupTag()?.uGroupId
            // A group id of 0 is reported as "null"
            val str = if (uGroupId == null || uGroupId != 0L) uGroupId.toString() else "null"
            EvbeRoHub.partyReporter.reportRoomStay(enterParam.mRoomId, (System.currentTimeMillis() - startTime) / 1000, enterParam.fromPage, str)
        }
    }

    fun currentFragment(): QuariDorFragment? {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[234].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4279)
            if (proxyOneArg.isSupported) return proxyOneArg.result as QuariDorFragment?
        }
        // A BaseHostFragment counts as valid while isAlive returns true. Any other fragment is
        // valid only while its activity exists and is not finishing, so a detached fragment gives
        // null.
        roomFragment.let { quariDorFragment ->
            val z = if (quariDorFragment is BaseHostFragment) {
                (quariDorFragment as BaseHostFragment).isAlive()
            } else {
                quariDorFragment.activity?.let { return@let !it.isFinishing() } ?: false
            }
            return if (z) roomFragment else null
        }
    }

    fun currentActivity(): FragmentActivity? {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[235].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4288)
            if (proxyOneArg.isSupported) return proxyOneArg.result as FragmentActivity?
        }
        var fragmentActivity: FragmentActivity? = null
        // requireActivity throws IllegalStateException when an alive fragment has no activity,
        // instead of yielding null.
        currentFragment()?.requireActivity()?.let { fragmentActivity = it }
        return fragmentActivity
    }

    fun currentHolder(): QuariDorViewHolder? {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[236].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4295)
            if (proxyOneArg.isSupported) return proxyOneArg.result as QuariDorViewHolder?
        }
        // A dead fragment gives null. A live one returns the lateinit holder, which throws if the
        // view-holder overload of initInstance never ran.
        currentFragment() ?: return null
        return requireKtvViewHolder()
    }

    /** setSpeakBtnStatus (open, muted, up to the server) under the name the mic sequence service calls. */
    fun updateMicState(open: Boolean, mute: Boolean, upToServer: Boolean) = setSpeakBtnStatus(open, mute, upToServer)

    /**
     * requestApplication is passed to setMicMuted as its muted flag, and open is only logged. A
     * role refresh follows in every case.
     */
    fun setSpeakBtnStatus(open: Boolean, requestApplication: Boolean, upToServer: Boolean = true) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[231].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(open, requestApplication, upToServer), this, 4255).isSupported) {
            return
        }
        LogUtil.i("QuariDor-EventDispatcher", "setSpeakBtnStatus : $open $requestApplication $upToServer")
        findService(KaraokeSongService::class.java)?.setMicMuted(requestApplication, upToServer)
        onUserRoleChange()
    }

    /**
     * A null info does nothing. A zero second argument first stops singing (not by the user) and,
     * for solo info, logs the mike song id. Then the lyric service gets (info, third, second) and
     * the chorus service gets (info, second, third).
     */
    fun onSongStateChange(newGameInfo: Any?, startTime: Long, endTime: Long) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[230].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(newGameInfo, startTime, endTime), this, 4246).isSupported) {
            return
        }
        if (newGameInfo == null) {
            return
        }
        if (startTime == 0L) {
            stopSing(false, "当前无歌曲播放")
            if (newGameInfo is SoloktvGameInfo) {
                LogUtil.d("QuariDor-EventDispatcher", "songStateChange ==> newGameInfo.strMikeSongId:${(newGameInfo as SoloktvGameInfo?)!!.strMikeSongId}")
            }
        }
        findService(PartyLyricService::class.java)?.onLyricProgress(newGameInfo, endTime, startTime)
        findService(PartyChorusService::class.java)?.onChorusProgress(newGameInfo, startTime, endTime)
    }

    /**
     * Steps run in this order: audio quality off, ear feedback resync, accompaniment stopped with
     * the reason, local preview off, mike state synced to false, then the request to leave the
     * mike or stop singing. Each step is skipped when its service or sdkManager is missing.
     */
    fun stopSing(stopByUser: Boolean, strReason: String) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[238].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(stopByUser, strReason), this, 4310).isSupported) {
            return
        }
        sdkManager?.enableHighAudioQuality(false)
        findService(RtcService::class.java)?.syncEarFeedbackSwitchState(true)
        findService(PartyAccompanyService::class.java)?.stopObbSong(strReason, stopByUser)
        sdkManager?.enableLocalPreview(false)
        findService(PartyMikeService::class.java)?.syncMikeState(false)
        findService(PartyMikeService::class.java)?.roomRequestMikeOffOrStopSing(strReason)
        LogUtil.d("QuariDor-EventDispatcher", "stopSing stopByUser:$stopByUser strReason:$strReason")
    }

    fun finishPage(isShowFloat: Boolean, exitReason: String) {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[217].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(isShowFloat, exitReason), this, 4144).isSupported) {
            return
        }
        LogUtil.d("QuariDor-EventDispatcher", "finishPage => isShowFloat=$isShowFloat exitReason=$exitReason")
        LogUtil.d("QuariDor-EventDispatcher", "finishPage -> isShowFloat = $isShowFloat")
        // The whole teardown runs on the main thread. The onDestroy it calls launches its own work
        // for a later turn.
        ToastUtils.runOnMainThread {
            if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[240].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, isShowFloat), null, 4324).isSupported) {
                return@runOnMainThread
            }
            // Set first, so any check of isRoomEntered during teardown already sees the room as
            // left.
            isRoomActive = false
            if (roomFragment.isAlive()) {
                RoomPageCleaner.clean()
            }
            // With a float window, onDestroy treats this as the same room (page only, no release)
            // and keeps the float windows. If a game service exists it takes over, and forceFinish
            // is skipped. Without a float window, the room is fully released with exit code 4.
            if (isShowFloat) {
                onDestroy(isShowFloat, false)
                val roomGameService = roomService?.getService(RoomGameService::class.java)
                if (roomGameService != null) {
                    // The service takes over closing the page
                    roomGameService.refreshGame()
                    return@runOnMainThread
                }
            } else {
                onDestroy(isShowFloat, true, 4)
            }
            // Reached in every case except when the game service took over.
            roomFragment.forceFinish()
        }
    }

    /**
     * A room entered again from its float window is whole once the float-to-page animation ends: its
     * services hear that the room info is there, as after a join.
     */
    fun notifyEnterComplete() {
        roomService?.notifyGetRoomInfo()
    }

    /** Whether leaving the room for another page keeps it in the float window; visitors and users on the mic may not. */
    private var minimizeEnabled = true

    /** setMinimizeEnable, under the name the user card turns minimizing off by. */
    fun setMinimizeSupported(enabled: Boolean, reason: String) = setMinimizeEnable(enabled, reason)

    fun setMinimizeEnable(enabled: Boolean, reason: String) {
        LogUtil.i("QuariDor-EventDispatcher", "setMinimizeEnable enabled=$enabled reason=$reason")
        // Read only by minimizeAndRun. A new dispatcher starts with true, and the value stays
        // until it is set again.
        minimizeEnabled = enabled
    }

    /**
     * Runs action (it opens the next page and may turn minimizing off), then leaves the room page:
     * into the float window while minimizing is allowed, else for good.
     */
    fun minimizeAndRun(action: () -> Unit) {
        // action runs before minimizeEnabled is read, so a setMinimizeEnable(false) inside it
        // makes the page leave for good. Example: action turns minimizing off, so
        // finishPage(false) runs and then onDestroy(false, true, 4).
        action()
        finishPage(minimizeEnabled, "minimizeAndRun")
    }

    fun forceRefreshMicList() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[229].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4234)
            if (proxyOneArg.isSupported) return
        }
        // Forces the mic list service to fetch its sequence again. Does nothing when that service
        // is absent.
        findService(PartyMicListService::class.java)?.forceUpdateMicSequence()
    }

    fun requireRoomFragment(): QuariDorFragment {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[234].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4275)
            if (proxyOneArg.isSupported) return proxyOneArg.result as QuariDorFragment
        }
        // Returns the fragment even after it stops being alive, unlike currentFragment. Throws if
        // the fragment was never set.
        return roomFragment
    }

    fun requireKtvViewHolder(): QuariDorViewHolder {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[237].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4299)
            if (proxyOneArg.isSupported) return proxyOneArg.result as QuariDorViewHolder
        }
        // Throws if the view-holder overload of initInstance never ran. It does not check whether
        // the page is alive; currentHolder does that.
        return ktvDatingViewHolder
    }

    fun getRoomInfo(): FriendKtvRoomInfo? {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[233].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 4266)
            if (proxyOneArg.isSupported) return proxyOneArg.result as FriendKtvRoomInfo?
        }
        // Comes from the data manager, so it reflects room info stored there, such as by
        // onFragmentResult.
        return this.dataManager.getRoomInfo()
    }
}
