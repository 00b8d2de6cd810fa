/*
 * Base screen for creating or managing a party room. It inflates one shared root layout and wires
 * up the cover, game-mode, language, entry, password, location and member-logo rows, while
 * subclasses supply the title bar, cover, announcement and member-logo behaviour. Room data is
 * requested through enterRoom; the listener either fills every row from the returned room info or
 * falls back to defaults plus an error dialog. Location works as a chain: the switch dialog or
 * onStart asks for permission, a granted result schedules a delayed lookup on a main-thread
 * handler, and the callback stores lbs. Coroutines run on a main-dispatcher scope that onDestroy
 * cancels.
 */
package com.tencent.ralroza.party.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.StringRes
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.permission.RalroZaPermissionUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonEditDescDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.friendktv.PartyCoverFragment
import com.tencent.ralroza.party.friendktv.PartyEnterDialog
import com.tencent.ralroza.party.friendktv.PartyLanguageDialog
import com.tencent.ralroza.party.friendktv.PartySwitchLocationDialog
import com.tencent.ralroza.party.friendktv.PartySwitchModeDialog
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.widgets.PartyCoverLayout
import com.tencent.ralroza.party.widgets.PartyItemLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.clearFragmentViewById
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.RoomCreateReporter
import com.ralroza.module_partylive_common.ui.PasswordInputDialog
import com.belrinor.singpal.R
import app.url.URLUtil2
import app.account.AccountFacade
import user.page.UserPageView
import ktv.party.PartyCreateBusiness
import ktv.party.LanguageConfig
import party.PartyPrefs
import app.party2.EvbeRoHub
import app.privorix.QuariDorBusiness
import service.ServiceLocator
import poi.info.PoiInfoProvider
import app.business.listener.BusinessNormalListener
import reporting.ReportHelper
import app.location3.RequestCallback
import app.location2.GeoPoint
import app.AppContext as ContextHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import torlevex.GPS
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvRoomInfo
import ralvibex.LBS
import java.lang.ref.WeakReference

/**
 * Implements CoroutineScope by delegating to the private main-dispatcher scope. The launch in
 * requestLocationPermission therefore collects permission results on the main thread, and the
 * collection stops when onDestroy cancels the scope.
 */
abstract class AbsOperatePartyFragment : KtvBaseFragment(), PartyCoverFragment.UploadListener, CoroutineScope {
    /**
     * Declared as a getter rather than an initialized property, so it reads scope at call time
     * even though scope is declared below it.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Cached across onCreateView calls. Once it is set, later calls return the same view, so
     * initViews and all click listeners are wired only once per fragment instance.
     */
    private var rootView: View? = null
    /**
     * Holds the content inflated by inflateContentView and stays null until then. Both cover
     * upload callbacks re-enable this view.
     */
    private var inflatedView: View? = null

    private var titleTextView: TextView? = null
    private var coverFragment: PartyCoverFragment? = null
    var languageLayout: PartyItemLayout? = null
        private set
    var switchModeLayout: PartyItemLayout? = null
        private set
    var enterLayout: PartyItemLayout? = null
        private set
    var passwordLayout: PartyItemLayout? = null
        private set

    @JvmField
    protected var locationSupport = PartyCreateBusiness()

    private var enterDialog: PartyEnterDialog? = null

    private var switchModeDialog: PartySwitchModeDialog? = null

    /**
     * The selected game mode. switchGameMode keeps it to 1, 2 or 3, and getReporterTabType maps it
     * to a report tab (3 solo, 1 social, 2 KTV).
     */
    var gameType: Int = 3

    /**
     * The room entry rule: 1 lets anyone in and 2 requires a password. switchEnterMode and
     * setupPasswordView only ever store these two values.
     */
    private var enterType: Int = 1

    /**
     * The current entry password. A null or empty value goes with enterType 1, as
     * setupPasswordView derives it.
     */
    private var password: String? = null

    /**
     * The language code last applied to the language row. It is reset to null whenever
     * LanguageConfig has no string resource for the code.
     */
    private var languageSelected: String? = null

    /**
     * Built once by showRoomErrorDialog for non-login errors and then reused. Because of that, it
     * keeps the message of the first error it was created with.
     */
    @JvmField
    protected var coinDialog: KaraCommonDialog? = null

    var locationLayout: PartyItemLayout? = null
        private set
    /**
     * The last coordinates set by LocationCallback. It is cleared when permission is refused or
     * the user turns the location switch off.
     */
    var lbs: LBS? = null
    /**
     * Mirrors the on/off text of the location row. Within this class only updateLocationDesc
     * changes it, so the field and the row text stay in step.
     */
    var locationEnabled = true

    /** The location switch's state, under the name the manage page reads it. */
    val mLbsTurnOn: Boolean
        get() = locationEnabled

    /** The room's location state as the server last reported it; null once consumed. */
    var mBackgroundLbsOpenState: Boolean? = null
        protected set
    /**
     * A snapshot of locationEnabled taken in every onStop.
     */
    var cachedLocationState: Boolean? = null
    /**
     * Set on every onStop, and by setNeedRefreshLocation after the user is sent to permission
     * settings. onStart consumes it to re-run the permission request once when the screen becomes
     * visible again.
     */
    private var needRefreshLocation = false
    private var switchLocationDialog: PartySwitchLocationDialog? = null
    var memberLogoLayout: PartyItemLayout? = null
        private set
    /**
     * Read from the config store once, at construction, with a default of 8. It caps the
     * member-logo edit dialog input and is also inserted into that dialog's warning text.
     */
    private val memberLogoMaxLength = KaraokeProvider.getConfigStore().getInt("KTV", "ktvRoomMemberLogoMaxLength", 8)
    /**
     * The member-logo text shown in its row and used to pre-fill the edit dialog. It is only
     * replaced when room info carries a non-null logo.
     */
    var memberLogo: String = ""

    /**
     * Copied from uMemberNeedKbNum whenever room info arrives; it is left unchanged when the info
     * is null.
     */
    protected var needKbNum: Long = 0

    /**
     * Passed to RoomCreateReporter on every password-dialog report, so those reports go through
     * the party report helper.
     */
    private val reportTransform = PartyReportTransform()

    /**
     * A party type of 0 selects the first report id of each pair in the location and permission
     * reports; any other value selects the second.
     */
    protected abstract fun getPartyType(): Int

    /**
     * Kept as a field because enterRoom hands it over only inside a WeakReference; an object with
     * no strong reference could be collected before the response arrives. Both callbacks forward
     * to open methods that move the UI work onto the UI thread themselves.
     */
    private val friendKtvListener = object : BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>() {
        override fun onError(errCode: Int, errMsg: String?, req: FriendKtvInfoReq?) {
            LogUtil.d("BusinessNormalListener", "onError errCode=$errCode errMsg=$errMsg")
            onGetKtvRoomError2(errCode, errMsg, req)
        }

        override fun onSuccess(rsp: FriendKtvInfoRsp, req: FriendKtvInfoReq, msg: String?) {
            LogUtil.d("BusinessNormalListener", "onSuccess")
            onFriendKtvRspReceived(rsp, 0, msg)
        }
    }

    /**
     * A null info sends null room id, show id and password. The result arrives in
     * onFriendKtvRspReceived on success or in onGetKtvRoomError2 on failure.
     */
    fun enterRoom(info: FriendKtvRoomInfo?, lastRoomId: Long, enterType: Int) {
        QuariDorBusiness.requestFriendKtvInfo(info?.strRoomId, info?.strShowId, lastRoomId, info?.strEnterRoomPassword,
                enterType, 0, WeakReference(friendKtvListener))
    }

    //region Location Callback
    protected open fun handleLocationError(lbs: LBS?, errorCode: Int? = 0, errMsg: String? = null) {}

    /**
     * Holds a strong reference to the fragment and lives as long as the handler field that creates
     * it.
     */
    private class LocationCallback(private val fragment: AbsOperatePartyFragment) : RequestCallback {
        override fun onCallback(point: GeoPoint?) {
            LogUtil.d(TAG, "onCallback")
            // A null point is ignored entirely, so in that case handleLocationError is not called
            // either.
            point?.let {
                val lat = point.getLatitude()
                val lon = point.getLongitude()
                // A point at exactly 0,0 counts as no fix. For example, lat 0.0 with lon 0.0 falls
                // back to the start GPS, while lat 0.0 with lon 12.5 is accepted as is.
                if (lat != 0.0 || lon != 0.0) {
                    fragment.lbs = LBS(lat, lon)
                    ServiceLocator.get(PoiInfoProvider::class).setCurrentGps(GPS(lat, lon))
                } else {
                    // no fix yet, fall back to the last known position
                    val gps = ServiceLocator.get(PoiInfoProvider::class).getStartGps()
                    // If there is no start GPS either, lbs keeps whatever value it held before.
                    if (gps != null) fragment.lbs = LBS(gps.fLat, gps.fLon)
                }
                // Reports success through the same hook, passing whatever lbs now holds.
                fragment.handleLocationError(fragment.lbs)
                LogUtil.d(TAG, "onCallback -> lat = $lat, lon = $lon")
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            LogUtil.d(TAG, "onError -> code = $errCode, msg = $errMsg")
            fragment.handleLocationError(null, errCode, errMsg)
        }

        override fun onTimeout() {
            LogUtil.d(TAG, "onTimeout")
            fragment.handleLocationError(null, -1, "time out")
        }
    }

    /**
     * Bound to the main looper so the location request runs on the UI thread. Only WHAT_LOCATION
     * messages trigger work; any other message is ignored.
     */
    private val locationHandler: Handler = object : Handler(Looper.getMainLooper()) {
        private val locationCallback = LocationCallback(this@AbsOperatePartyFragment)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_LOCATION -> {
                    try {
                        // Checked again when the delayed message fires, because the fragment may
                        // have become inactive during the 300 ms wait.
                        if (this@AbsOperatePartyFragment.isFragmentActive) {
                            // 3 * SECOND gives a 3000 ms timeout, after which
                            // LocationCallback.onTimeout fires.
                            ServiceLocator.get(PoiInfoProvider::class).requestLocation(locationCallback, activity, 3 * SECOND)
                        }
                    } catch (e: Throwable) {
                        LogUtil.e(TAG, "POIListener.detect", e)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * With launch true, and only if the stored location preference is on, this drops any pending
     * message and schedules a single request 300 ms later. Repeated calls therefore collapse into
     * one lookup. With launch false it only cancels pending requests.
     */
    fun detectLocation(launch: Boolean = true) {
        LogUtil.e(TAG, "detectLocation launch=$launch")
        if (launch) {
            if (PartyPrefs.isLocationEnabled()) {
                LogUtil.e(TAG, "isLocationEnable true")
                locationHandler.removeCallbacksAndMessages(null)
                locationHandler.sendEmptyMessageDelayed(WHAT_LOCATION, 300)
            } else {
                LogUtil.e(TAG, "isLocationEnable false")
            }
        } else {
            locationHandler.removeCallbacksAndMessages(null)
        }
    }
    //endregion

    protected fun setupDefaultRoomInfo() {
        // Safe to call from listener threads, because the view updates are posted to the UI
        // thread.
        runOnUiThread {
            updateRoomInfo()
        }
    }

    /**
     * Fills defaults when no room info exists: the user's default avatar becomes the cover and the
     * app's current language goes into the language row.
     */
    private fun updateRoomInfo() {
        // cover
        val userInfo = ServiceLocator.getInstance().getService(UserPageView::class.java).userInfo
        // Without a profile from UserPageView, the avatar URL is built from AccountFacade's value
        // with a timestamp of 0.
        val userId: Long
        val userTs: Long
        if (userInfo != null) {
            userId = userInfo.userId
            userTs = userInfo.timestamp
        } else {
            userId = AccountFacade.instance.getLastLoginTime()
            userTs = 0L
        }
        val url = URLUtil2.getDefaultAvatarUrl(userId, userTs)
        setCoverImage(url)

        // language
        languageSelected = LanguageConfig.currentLanguageCode()
        val languageRes = LanguageConfig.codeToStringRes(languageSelected)
        // A resource id of 0 or less means the code has no label. The language then stays
        // unselected and the row keeps its previous text.
        if (languageRes > 0) {
            languageLayout?.setDesc(languageRes)
        } else {
            languageSelected = null
        }
    }

    /**
     * A response without stKtvRoomInfo, or a null response, is treated as a new room and gets the
     * defaults.
     */
    protected open fun setupFriendKtvRsp(rsp: FriendKtvInfoRsp?) {
        if (rsp?.stKtvRoomInfo != null) {
            LogUtil.d(TAG, "setupFriendKtvRsp")
            setupFriendKtvInfo(rsp.stKtvRoomInfo)
        } else {
            LogUtil.d(TAG, "setupDefaultInfo")
            setupDefaultRoomInfo()
        }
    }

    /**
     * Applies the server's room info to every row in turn: name, cover, game mode, entry mode,
     * language and member logo.
     */
    protected open fun setupFriendKtvInfo(info: FriendKtvRoomInfo?) {
        LogUtil.d(TAG, "setupFriendKtvInfo -> return kb num is ${info?.uMemberNeedKbNum}")
        info?.let { needKbNum = it.uMemberNeedKbNum }
        setPartyName(info?.strName)
        // cover
        LogUtil.d(TAG, "xxxxx-xxxxxs   etupFriendKtvInfo -> strFaceUrl = ${info?.strFaceUrl}")
        // An empty server cover URL falls back to the user's default avatar, built the same way as
        // in updateRoomInfo.
        val url = if (!TextUtils.isEmpty(info?.strFaceUrl)) {
            info?.strFaceUrl
        } else {
            val userInfo = ServiceLocator.getInstance().getService(UserPageView::class.java).userInfo
            val userId: Long
            val userTs: Long
            if (userInfo != null) {
                userId = userInfo.userId
                userTs = userInfo.timestamp
            } else {
                userId = AccountFacade.instance.getLastLoginTime()
                userTs = 0L
            }
            URLUtil2.getDefaultAvatarUrl(userId, userTs)
        }
        setCoverImage(url)

        // game mode
        switchGameMode(info?.uGameType?.toInt()!!)

        // enter layout
        switchEnterMode(info?.iEnterRoomAuthorityType!!, info?.strEnterRoomPassword)

        // select language
        languageLayout?.let {
            // An empty server language falls back to the app's current language code before the
            // label lookup.
            val strLang = if (!TextUtils.isEmpty(info?.strLang)) info?.strLang else LanguageConfig.currentLanguageCode()
            languageSelected = strLang
            LogUtil.d(TAG, "setupFriendKtvInfo -> strLang = ${info?.strLang} mLanguageSelected = " + "$languageSelected")
            val language = LanguageConfig.codeToStringRes(languageSelected)
            if (language > 0) {
                it.setDesc(language)
            } else {
                languageSelected = null
            }
        }
        // A null member logo leaves both the field and the row text as they were.
        info?.strMemberLogo?.let {
            memberLogo = it
            memberLogoLayout?.setDesc(it)
        }

        LogUtil.d(TAG, "setupFriendKtvRsp \n" +
                "strFaceUrl: ${info?.strFaceUrl}\n" +
                "iKtvThemeId: ${info?.iKtvThemeId}\n" +
                "uGameType: ${info?.uGameType}\n" +
                "iAudienceAutoMikeType: ${info?.iAudienceAutoMikeType}\n" +
                "iEnterRoomAuthorityType: ${info?.iEnterRoomAuthorityType}\n" +
                "iKTVRoomType: ${info?.iKTVRoomType}\n" +
                "strEnterRoomPassword: ${if (TextUtils.isEmpty(info?.strEnterRoomPassword)) "" else "***"}\n" +
                "strNotification: ${info?.strNotification}\n" +
                "strLang: ${info?.strLang}\n" +
                "strShowId: ${info?.strShowId}\n" +
                "bOpenLbs: ${info?.bOpenLbs}" +
                "   memberlogo: ${info?.strMemberLogo}" +
                "   uMemberNeedKbNum: ${info?.uMemberNeedKbNum}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigateVisible(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the cached root, so initViews runs only on the first call.
        if (rootView == null) {
            val view = inflater.inflate(R.layout.party_base_root_layout, container, false)
            rootView = view
            initViews(view)
        }
        return rootView
    }

    protected open fun initViews(rootView: View) {
        val backView = rootView.findViewById<View>(R.id.party_title_back_view)
        titleTextView = rootView.findViewById(R.id.party_title_text_view)
        backView.setOnClickListener { onBackPressed() }
        // announcement
        val announcementStub = rootView.findViewById<ViewStub>(R.id.party_stub_announcement)
        initAnnouncementView(announcementStub)
        // cover layout
        coverFragment = childFragmentManager.findFragmentById(R.id.manage_party_cover_layout) as PartyCoverFragment?
        with(coverFragment!!) {
            setUploadListener(this@AbsOperatePartyFragment)
            initCoverLayout(coverLayout)
        }

        // member logo layout
        memberLogoLayout = rootView.findViewById(R.id.party_stub_member_logo)
        initMemberLogoView(memberLogoLayout)

        // switch mode layout
        switchModeLayout = rootView.findViewById<PartyItemLayout>(R.id.party_switch_mode_layout)
                ?.apply {
                    setOnClickListener { v ->
                        handleSwitchModeClick(v)
                    }
                }

        // select language layout
        languageLayout = rootView.findViewById<PartyItemLayout>(R.id.party_stub_select_language)
        // The language row is required here, whereas the other rows use ?. and may be missing from
        // the layout.
        languageLayout!!.setOnClickListener { v ->
            showLanguageDialog(v, languageLayout?.desc)
        }

        // enter mode layout
        enterLayout = rootView.findViewById<PartyItemLayout>(R.id.manage_party_enter_layout)
                ?.apply {
                    setOnClickListener {
                        handleEnterClick(it)
                    }
                }

        passwordLayout = rootView.findViewById<PartyItemLayout>(R.id.party_enter_password_layout)
                ?.apply {
                    setOnClickListener {
                        showSetPasswordDialog(it)
                    }
                }

        locationLayout = rootView.findViewById<PartyItemLayout>(R.id.party_location_layout)
                ?.apply {
                    setOnClickListener {
                        handleLocationClick(it)
                    }
                }
        // The location row is hidden for one build flavor. requestLocationPermission checks this
        // visibility, so hiding the row also disables the whole permission flow.
        ViewUtils.setVisibleOrGone(locationLayout, !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_LOCATION))

        initTitleBar(rootView, titleTextView)
    }

    override fun onStart() {
        super.onStart()
        LogUtil.d(TAG, "onStart")
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_LOCATION)) {
            // Re-runs the permission flow after the user returns from another screen, such as
            // system settings, provided the preference is still on. The flag is cleared first so
            // the flow runs once per start.
            if (needRefreshLocation && PartyPrefs.isLocationEnabled()) {
                LogUtil.d(TAG, "onStart needRefreshLocation")
                needRefreshLocation = false
                // Passing true bypasses the preference-off branch inside
                // requestLocationPermission.
                requestLocationPermission(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d(TAG, "onStop")
        // Every stop marks the location as needing a refresh, which onStart consumes on return.
        cachedLocationState = locationEnabled
        needRefreshLocation = true
    }

    override fun onDestroy() {
        // Cancels pending location messages and the coroutine scope before the base teardown, so
        // no scheduled lookup or permission collection runs after destruction.
        locationHandler.removeCallbacksAndMessages(null)
        scope.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearFragmentViewById(R.id.song_record_bridge_top_bar)
        initFragmentStatusBar(0, false)
    }

    // region cover
    protected abstract fun initCoverLayout(itemLayout: PartyCoverLayout)

    fun getCoverText(): String? {
        return coverFragment?.fetchPartyName()
    }

    /**
     * Both upload success and failure re-enable the inflated content. If inflateContentView has
     * not run yet, inflatedView is null.
     */
    override fun onCoverUploadSuccess(coverUrl: String) {
        LogUtil.d(TAG, "onCoverUploadSuccess coverUrl=$coverUrl")
        ViewUtils.setViewEnabled(inflatedView, true)
    }

    override fun onCoverUploadFailed(errorCode: Int, errorMessage: String) {
        LogUtil.d(TAG, "onCoverUploadFailed errorCode=$errorCode errorMessage=$errorMessage")
        ViewUtils.setViewEnabled(inflatedView, true)
    }

    /**
     * Within this class, the single place that changes locationEnabled, keeping the field and the
     * row text in step.
     */
    protected open fun updateLocationDesc(enabled: Boolean) {
        locationEnabled = enabled
        locationLayout?.setDesc(if (enabled) R.string.party_create_location_turned_on
        else R.string.party_create_location_turned_off)
    }

    fun setCoverImage(url: String?) {
        coverFragment?.updateCoverImage(url)
    }
    // endregion

    // region switch_mode
    protected abstract fun initTitleBar(rootView: View, titleTextView: TextView?)

    /**
     * Blocks the mode dialog while a PvP game of type CP is active. The dialog is built lazily and
     * dropped on dismiss, so each open after a dismiss starts from the current gameType.
     */
    protected open fun handleSwitchModeClick(view: View) {
        if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null &&
                QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType() == DatingGameType.CP) {
            ToastUtils.showShortRes(R.string.pvp_cannot_switch_cp)
            return
        }
        if (switchModeDialog == null) {
            switchModeDialog = PartySwitchModeDialog(activity, gameType, false).apply {
                setOnDismissListener { onSwitchModeDismiss() }
                setModeListener { onGameModeSelected(it) }
            }
        }
        // The isShowing check stops a second click from showing the same dialog twice.
        if (isFragmentActive && switchModeDialog!!.isShowing == false) {
            switchModeDialog?.show()
        }
        LogUtil.d(TAG, "handleSwitchModeClick gameType=$gameType")
    }

    protected fun setGameModeTitle(@StringRes titleRes: Int) {
        switchModeLayout?.setDesc(titleRes)
    }

    /**
     * Clamps the value to 1..3 and then sets the title and background. For example, 5 becomes 3
     * and gets the solo title with the solo background colour; modes 2 and 3 share that colour.
     */
    open fun switchGameMode(gameType: Int) {
        LogUtil.d(TAG, "onSwitchGameMode gameType=$gameType")
        this.gameType = when (gameType) {
            1, 2, 3 -> gameType
            else -> 3
        }
        val bg = when (this.gameType) {
            3 -> {
                setGameModeTitle(R.string.party_switch_mode_solo_title)
                R.color.color_ktv_solo_background
            }
            1 -> {
                setGameModeTitle(R.string.party_switch_mode_chat_title)
                R.drawable.party_bg_cardiac
            }
            2 -> {
                setGameModeTitle(R.string.party_create_mode_ktv)
                R.color.color_ktv_solo_background
            }
            else -> -1
        }
        rootView?.setBackgroundResource(bg)
    }

    /**
     * On dismiss, if the dispatcher holds game info, its type overrides the local choice. The
     * dialog is then released so the next click builds a fresh one.
     */
    private fun onSwitchModeDismiss() {
        QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfo()?.let {
            gameType = it.uGameType.toInt()
            switchGameMode(gameType)
        }
        switchModeDialog?.setOnDismissListener(null)
        switchModeDialog = null
    }

    protected open fun onGameModeSelected(gameType: Int) {
        switchGameMode(gameType)
    }
    // endregion

    // region language
    protected fun showLanguageDialog(view: View, language: String?) {
        if (isFragmentActive) {
            PartyLanguageDialog(activity, language).apply {
                setLanguageListener { onLanguageSelected(it) }
            }.show()
        }
    }

    /**
     * The base version only updates the row text from the index; languageSelected is not changed
     * here.
     */
    protected open fun onLanguageSelected(index: Int) {
        val name = LanguageConfig.getLanguageName(index)
        languageLayout?.setDesc(name)
        LogUtil.d(TAG, "handleLanguageSelected index=$index")
    }
    // endregion

    // region enter
    fun handleEnterClick(view: View) {
        if (enterDialog == null) {
            enterDialog = PartyEnterDialog(activity, enterType).apply {
                setEnterListener { onEnterTypeChanged(it) }
            }
        } else {
            enterDialog?.setEnterType(enterType)
        }
        if (isFragmentActive && enterDialog!!.isShowing == false) {
            enterDialog!!.show()
        }
        LogUtil.d(TAG, "handleSwitchModeClick enterType=$enterType")
    }

    /**
     * Unknown types map to 1. For example, authorityType 0 while enterType is 2 sets enterType to
     * 1, stores the password and hides the password row. The row is shown only for type 2.
     */
    protected fun switchEnterMode(authorityType: Int, password: String?) {
        LogUtil.d(TAG, "switchEnterMode enterType=$authorityType hasPassword=${!TextUtils.isEmpty(password)}")
        if (enterType != authorityType) {
            enterType = when (authorityType) {
                1, 2 -> authorityType
                else -> 1
            }
            this.password = password
            passwordLayout?.setDesc(password)
            setEnterTitle(if (enterType == 1) R.string.party_enter_title_anyone else R.string.party_enter_title_password)
            ViewUtils.setVisibleOrGone(passwordLayout, enterType == 2)
        }
    }

    protected fun setEnterTitle(@StringRes titleRes: Int) {
        enterLayout?.setDesc(titleRes)
    }

    /**
     * Type 1 clears the password at once through handleCommitPassword(null). Type 2 only opens the
     * password dialog; enterType becomes 2 only after a non-empty password is committed there.
     * Other values do nothing.
     */
    protected open fun onEnterTypeChanged(authorityType: Int) {
        LogUtil.d(TAG, "handleEnterChanged -> enterType = $authorityType")
        when (authorityType) {
            1 -> {
                password = null
                handleCommitPassword(null, false)
            }
            2 -> {
                showSetPasswordDialog(enterLayout as View)
            }
        }
        LogUtil.d(TAG, "handleEnterChanged enterType=$authorityType")
    }
    // endregion

    protected fun handleErrorRoomClick() {
        LogUtil.d(TAG, "forceFinish() => handleErrorRoomClick $this")
        forceFinish()
    }

    /**
     * Inflates the ViewStub once with the given layout. Later calls return the first view whatever
     * layoutResId they pass, and the method returns null before onCreateView has run.
     */
    protected fun inflateContentView(layoutResId: Int): View? {
        if (inflatedView == null) {
            val viewStub = rootView?.findViewById<ViewStub>(R.id.manage_party_handle_party)
            viewStub?.setLayoutResource(layoutResId)
            inflatedView = viewStub?.inflate()
        }
        return inflatedView
    }

    /**
     * Does nothing unless the fragment is active and the location row is visible. The work is
     * posted to run after current UI work. With enabled false and the preference off, it just
     * switches location off; otherwise it checks the permission and asks for it through a
     * coroutine flow when it is missing.
     */
    protected fun requestLocationPermission(enabled: Boolean = false, repeatRemind: Boolean = true) {
        if (isFragmentActive && ViewUtils.isVisible(locationLayout)) {
            post {
                if (!enabled && !PartyPrefs.isLocationEnabled()) {
                    LogUtil.d(TAG, "isLocationEnable false")
                    handleLocationConfig(false)
                } else {
                    LogUtil.d(TAG, "requestLocationPermission location enable is true")
                    if (!RalroZaPermissionUtilK.checkPermissionGranted(1)) {

                        // Reports which party type triggered the permission prompt, choosing from
                        // a pair of ids by getPartyType.
                        ReportHelper.report(if (getPartyType() == 0) 247953410 else 247950510)
                        launch {
                            // requireActivity throws if the fragment has detached by the time the
                            // coroutine starts.
                            val activity = requireActivity()
                            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(1, activity).collect {
                                val partyType = getPartyType()
                                if (it) {
                                    ReportHelper.report(if (partyType == 0) 248953411 else 248950511)
                                    PartyPrefs.setLocationEnabled(true)
                                } else {
                                    ReportHelper.report(if (partyType == 0) 248953412 else 248950512)
                                    val hasNoTintPermissions = RalroZaPermissionUtil.isPermissionPermanentlyDenied(
                                            this@AbsOperatePartyFragment.activity,
                                            1
                                    )
                                    // After a denial, the preference stays on only if reminders
                                    // are wanted and the system can still show the prompt. For
                                    // example, repeatRemind true with a permanent denial stores
                                    // false.
                                    PartyPrefs.setLocationEnabled(repeatRemind && !hasNoTintPermissions)
                                    LogUtil.d(TAG, "rxPermissions hasNoTintPermissions=$hasNoTintPermissions")
                                }
                                // The row text follows the grant result even when the stored
                                // preference differs from it.
                                updateLocationDesc(it)
                                handleLocationPermissionResult(it)
                            }
                        }
                    } else {
                        // Permission is already held, so location is marked on and detection
                        // starts without any prompt.
                        handleLocationConfig(true)
                        handleLocationPermissionResult(true)
                    }
                }
            }

        }
    }

    /**
     * The base version ignores showAudience and only updates the password state and views.
     */
    open fun handleCommitPassword(password: String?, showAudience: Boolean) {
        setupPasswordView(password)
        LogUtil.d(TAG, "handleCommitPassword hasPassword=${!TextUtils.isEmpty(password)}")
    }

    /**
     * Derives the entry type from the password: null or "" gives 1 and hides the row, while "1234"
     * gives 2 and shows it with that text.
     */
    protected fun setupPasswordView(password: String?) {
        val enterType = if (TextUtils.isEmpty(password)) 1 else 2
        this.enterType = enterType
        this.password = password
        setEnterTitle(if (enterType == 1) R.string.party_enter_title_anyone else R.string.party_enter_title_password)
        passwordLayout?.setDesc(password)
        ViewUtils.setVisibleOrGone(passwordLayout, !TextUtils.isEmpty(password))
        LogUtil.d(TAG, "setupPasswordView enterType=$enterType hasPassword=${!TextUtils.isEmpty(password)}")
    }

    /**
     * A grant schedules a location lookup; a refusal drops the last position and cancels any
     * pending lookup.
     */
    protected open fun handleLocationPermissionResult(granted: Boolean) {
        LogUtil.d(TAG, "requestLocationPermission grand=$granted")
        if (granted) {
            detectLocation()
        } else {
            lbs = null
            detectLocation(false)
        }
    }

    /**
     * Stores the preference and updates the row text together, so both reflect the same value.
     */
    protected open fun handleLocationConfig(granted: Boolean) {
        LogUtil.d(TAG, "handleLocationConfig grant=$granted")
        PartyPrefs.setLocationEnabled(granted)
        updateLocationDesc(granted)
    }

    /**
     * Cancel path of the password dialog; false marks the report as not confirmed.
     */
    private fun onPasswordDialogClick(dialog: PasswordInputDialog, view: View?) {
        RoomCreateReporter.reportPasswordDialogClicked(
                getReporterTabType(gameType).getValue(), false,
                password, dialog.isClearAudienceChecked, reportTransform,
                2
        )
    }

    /**
     * The clear-audience option's visibility is applied after show, from a config switch that
     * defaults to 0, which hides it.
     */
    protected fun showSetPasswordDialog(view: View?) {
        val dialog = PasswordInputDialog(requireActivity(), R.string.party_set_password_text).apply {
            setOnShowListener { onPasswordDialogShown() }
            setInputListener { text, checked -> onPasswordCommitted(text, checked) }
            setCancelListener { onPasswordDialogClick(this, it) }
        }
        dialog.show()
        val showClearAudience = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "partyClearAudienceEnable", 0)
        dialog.setClearAudienceVisible(showClearAudience > 0)
        LogUtil.d(TAG, "handleSetPassword, showClearAudience = $showClearAudience")
    }

    private fun onPasswordDialogShown() {
        RoomCreateReporter.reportPasswordDialogShown(getReporterTabType(gameType),
                password, reportTransform,
                2)
    }

    /**
     * Reports after handleCommitPassword, so this.password in the report already holds the
     * committed value.
     */
    private fun onPasswordCommitted(password: String?, checked: Boolean) {
        handleCommitPassword(password, checked)
        RoomCreateReporter.reportPasswordDialogClicked(getReporterTabType(gameType).getValue(), true,
                this.password, checked, reportTransform,
                2)
    }

    /**
     * Follows the same numbering as gameType; any other value reports as UNKNOWN.
     */
    protected fun getReporterTabType(gameType: Int): RoomCreateReporter.TabType {
        return when (gameType) {
            3 -> RoomCreateReporter.TabType.SOLO
            1 -> RoomCreateReporter.TabType.SOCIAL
            2 -> RoomCreateReporter.TabType.KTV
            else -> RoomCreateReporter.TabType.UNKNOWN
        }
    }

    /**
     * Fills the default room info first, then shows the error dialog on the UI thread.
     */
    open fun onGetKtvRoomError2(errCode: Int, errMsg: String?, req: FriendKtvInfoReq?) {
        LogUtil.d(TAG, "onGetKtvRoomError errCode=$errCode errMsg=$errMsg")
        setupDefaultRoomInfo()
        runOnUiThread {
            showRoomErrorDialog(errCode, errMsg)
        }
    }

    /**
     * Stores the response in the shared room info store before the rows are updated.
     */
    protected open fun onFriendKtvRspReceived(rsp: FriendKtvInfoRsp, errCode: Int?, errMsg: String?) {
        EvbeRoHub.roomInfoStore.update(rsp)
        runOnUiThread {
            setupFriendKtvRsp(rsp)
        }
    }

    abstract fun initMemberLogoView(memberLogoLayout: PartyItemLayout?)

    protected abstract fun onMemberLogoEdited(dialog: CommonEditDescDialog, content: String)

    protected abstract fun onMemberLogoEditCancelled()

    protected abstract fun initAnnouncementView(announcementStub: ViewStub?)

    /**
     * Only opens while the fragment is active. A null confirmed text is passed on as an empty
     * string, and onMemberLogoDialogShown runs right after show.
     */
    fun showEditMemberLogoDialog() {
        if (isFragmentActive) {
            val dialog = CommonEditDescDialog.Builder(activity)
                    .setTitle(ContextHolder.getResources().getString(R.string.member_logo))
                    .setMaxLength(memberLogoMaxLength)
                    .setDesc(memberLogo)
                    .setHintText(ContextHolder.getResources().getString(R.string.member_logo_hint))
                    .setWarnText(ContextHolder.getResources().getString(R.string.member_logo_tips1, memberLogoMaxLength.toString()),
                            ContextHolder.getResources().getString(R.string.member_logo_tips3))
                    .create()
            dialog.setListener(object : CommonEditDescDialog.EditDescListener {
                override fun onConfirm(content: String?) {
                    onMemberLogoEdited(dialog, content ?: "")
                }

                override fun onCancel() {
                    onMemberLogoEditCancelled()
                }
            })
            dialog.show()
            onMemberLogoDialogShown()
        }
    }

    protected abstract fun onMemberLogoDialogShown()

    /**
     * Code 1908 asks the user to log in, with a non-cancellable dialog whose button finishes the
     * page. Other codes show errMsg in a reusable dialog whose button calls handleErrorRoomClick.
     * When the fragment is not active, both paths fall through to a toast and forceFinish.
     */
    protected fun showRoomErrorDialog(errCode: Int, errMsg: String?) {
        when (errCode) {
            1908 -> {
                LogUtil.e("QuariDor-RoomInfoController", "check room error, you should login")
                if (isFragmentActive) {
                    KaraCommonDialog.Builder(activity as Context)
                            .setMessageRes(R.string.party_login_guest_message_text)
                            .setPositiveButton(R.string.party_login_guest_btn_sure) { _, _ ->
                                clickFinishPage()
                            }
                            .setCancelable(false)
                            .show()
                    return
                } else {
                    ToastUtils.showShort(errMsg)
                    LogUtil.e(TAG, "forceFinish() => WNS_CODE_LOGIN_NO_TOKEN $this")
                }
            }
            else -> {
                if (isFragmentActive) {
                    if (coinDialog == null) {
                        coinDialog = KaraCommonDialog.Builder(activity)
                                .setMessage(errMsg)
                                .setCancelable(false)
                                .setPositiveButton(R.string.party_room_coin_sure_text) { _, _ ->
                                    handleErrorRoomClick()
                                }
                                .create()
                    }
                    // Avoids showing the reused dialog again while it is already visible.
                    if (coinDialog?.isShowing == false) {
                        coinDialog?.show()
                    }
                    return
                } else {
                    ToastUtils.showShort(errMsg)
                    LogUtil.d(TAG, "forceFinish() => onGetKtvRoomError() $this")
                }
            }
        }
        forceFinish()
    }

    /**
     * Finishes only while the fragment is still active.
     */
    protected open fun clickFinishPage() {
        if (isFragmentActive) {
            LogUtil.d(TAG, "forceFinish() => clickFinishPage $this")
            forceFinish()
        }

    }

    fun setPartyName(partyName: String?) {
        coverFragment?.updatePartyName(partyName)
    }

    /**
     * The dialog is created on first use and cached. Its switch is synced to locationEnabled
     * before each show.
     */
    protected open fun handleLocationClick(view: View) {
        if (isFragmentActive) {
            val dialog = switchLocationDialog ?: PartySwitchLocationDialog(activity).apply {
                setLocationListener { handleLocationChanged(it) }
            }.also { switchLocationDialog = it }
            if (dialog.isShowing == false) {
                switchLocationDialog?.setTurnedOn(locationEnabled)
                switchLocationDialog?.show()
                ReportHelper.report(if (getPartyType() == 0) 247953400 else 247950500)
            }
        }
        LogUtil.d(TAG, "handleLocationClick")
    }

    /**
     * Turning on with a permanently denied permission opens the settings dialog and sets
     * needRefreshLocation, so onStart re-runs the request when the user returns; otherwise the
     * permission is requested directly. Turning off clears lbs and stores the off state. Every off
     * choice also shows a toast.
     */
    protected open fun handleLocationChanged(turnOn: Boolean) {
        LogUtil.d(TAG, "handleLocationChanged turnOn=$turnOn")
        if (isFragmentActive) {
            if (turnOn) {
                ReportHelper.report(if (getPartyType() == 0) 248953401 else 248950501)
                val hasNoTintPermissions = RalroZaPermissionUtil.isPermissionPermanentlyDenied(activity, 1)
                if (hasNoTintPermissions) {
                    LogUtil.d(TAG, "handleLocationChanged true")
                    RalroZaPermissionUtil.showPermissionDialog(activity, R.string.permission_location_setting_description,
                            1, false)
                    setNeedRefreshLocation(true)
                    PartyPrefs.setLocationEnabled(true)
                } else {
                    LogUtil.d(TAG, "handleLocationChanged false requestLocationPermission")
                    requestLocationPermission(true)
                }
            } else {
                ReportHelper.report(if (getPartyType() == 0) 248953402 else 248950502)
                LogUtil.d(TAG, "handleLocationChanged turnOn false")
                lbs = null
                handleLocationConfig(turnOn)
            }
            if (!turnOn) {
                ToastUtils.showShortRes(R.string.party_without_location_permission_notify)
            }
        }
    }

    open fun setNeedRefreshLocation(needRefresh: Boolean) {
        needRefreshLocation = needRefresh
    }

    /**
     * SECOND is one second in milliseconds, used for the location timeout; WHAT_LOCATION is the
     * handler message id.
     */
    companion object {
        private val TAG = "AbsOperatePartyFragment"
        private const val WHAT_LOCATION = 1000
        private const val SECOND = 1000L
    }
}
