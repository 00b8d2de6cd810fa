/*
 * Builds the main settings screen and routes each settings row to its sub-page, router scene or
 * account action. The listener that LoginApi builds in onAttach is set on every row during
 * onViewCreated, and taps reach handleItemClick through its handleAnonymous callback, where a
 * shared Throttle gates them. The same setup reads toggle states and summary texts from
 * KaraokeConfig, BriviTiaHelper, DarkThemeManager and UgcPreviewPresenter, asks RedDotService for
 * red dots and subscribes to UserPageView profile updates until onDestroy. The network and
 * auto-play rows navigate with request codes 11 and 12, and onFragmentResult matches those codes
 * to refresh their summaries. onPause stores the scroll offset that onActivityCreated posts back,
 * and onResume re-reads the account red-dot flag.
 */
package com.tencent.karaoke.module.config.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.Postcard
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.wesing.lib_common_ui.widget.scrollview.KScrollView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.belrinor.singpal.R

import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import app.report.KaraokeConfig
import brivitia.BriviTiaHelper
import app.context2.CommonUtil
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import anonymous.interceptor.ViewClickCallback
import app.login.LoginApi
import app.monitor.api.FromPageManager
import app.cache.UserProfile2
import app.reddot.RedDotService
import karaoke.report2.ClickReporter
import router.Router
import service.ServiceLocator
import service.ServiceLocator2
import app.dorrolia.DorroLiaPresenter
import app.theme.DarkThemeManager
import util.throttle.Throttle
import app.url.URLUtil2
import user.page.DataCallback
import user.page.UserPageView

/**
 * Listens to the two toggle rows through OnCheckedChangeListener, and receives profile updates
 * from UserPageView through DataCallback.
 */
class ConfigMainNewFragment : BaseConfigFragment(), CompoundButton.OnCheckedChangeListener, DataCallback {
    companion object {
        private const val TAG = "ConfigMainNewFragment"
    }

    /**
     * Shared by all row clicks. When tryAcquire refuses, handleItemClick drops the click before
     * looking at the view id.
     */
    private val clickThrottle = Throttle()

    @Volatile
    private var isResumePending: Boolean = false
    /**
     * Card count from UgcPreviewPresenter, mapped to the auto-play summary by updateAutoPlayText.
     * It keeps its initial 1 until initView or a request-12 result overwrites it.
     */
    private var autoPlayMode: Int = 1
    private var aboutArrow: View? = null
    private var nearbyDot: ImageView? = null
    /**
     * Mirrors the "account_red_in_account_page" preference. Once it is true, the account row's red
     * dot stays hidden.
     */
    private var accountRedShow = false
    private var lyricDisplaySwitch: ToggleButton? = null
    private var hqDownloadSwitch: ToggleButton? = null
    private var wifiNoticeText: TextView? = null
    private var scrollView: KScrollView? = null
    private var restoreScrollPending = false
    /**
     * Offset captured in onPause and reapplied in onActivityCreated. It lives only in this
     * instance, so it is 0 on the first show.
     */
    private var savedScrollY = 0
    /**
     * Stays null until onAttach runs, so initView must not run before attach or every row would
     * get a null listener.
     */
    private var clickListener: View.OnClickListener? = null

    // 抽听设置
    private var returnListenLayout: RelativeLayout? = null

    // 登录后的sp文件
    private val pref: SharedPreferences by lazy {
        // The file name embeds AccountFacade.lastLoginTime, so each login value gets its own file;
        // a value of 42 opens "user_config_42". Because the delegate is lazy, the name is fixed at
        // first access for the fragment's lifetime.
        PrefsUtil.openPrefs(
            "user_config_" + AccountFacade.lastLoginTime,
            Context.MODE_PRIVATE
        )
    }

    init {
        // Runs on every construction, before any lifecycle callback, and passes this fragment
        // class and ConfigMainNewActivity to KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(ConfigMainNewFragment::class.java, ConfigMainNewActivity::class.java)
    }

    /**
     * The request-11 result code is used directly as the notice choice: 0 means every time, 1
     * weekly and 2 never. Any other value, including null, leaves the current text in place.
     */
    private fun updateWifiNoticeText(value: Int?) {
        when (value) {
            0 -> wifiNoticeText?.setText(R.string.not_wifi_every_time)
            1 -> wifiNoticeText?.setText(R.string.nowifi_notice_everyweek_tips)
            2 -> wifiNoticeText?.setText(R.string.nowifi_notice_never_tips)
        }
    }


    /**
     * The listener is attached before setChecked here, so the initial sync goes through
     * onCheckedChanged whenever the checked state changes.
     */
    private fun initHqDownloadSwitch() {
        hqDownloadSwitch?.setOnCheckedChangeListener(this)
        val defaultHqWithoutWifi =
            KaraokeConfigManager.getInstance().getInt(
                "SwitchConfig",
                "HQAccDownloadWithoutWiFiSwitchDefaultValue",
                1
            )
        // Until the user has touched the switch, the remote default decides: a config value of 1,
        // which is also the fallback, allows HQ downloads without Wi-Fi, and any other value
        // disallows them. After a manual toggle, the stored user choice wins.
        if (!KaraokeConfig.isUserAdjustAllowHqWithoutWifi()) {
            KaraokeConfig.setAllowHqWithoutWifi(defaultHqWithoutWifi == 1)
        }
        hqDownloadSwitch?.setChecked(KaraokeConfig.isAllowHqWithoutWifi())
    }

    private fun initLyricDisplaySwitch() {
        val briviTiaHelper = BriviTiaHelper
        briviTiaHelper.initBriviTia()
        // The row shows only when all three checks pass. In the else branch no listener is
        // attached, so a hidden row can never write the setting.
        if (briviTiaHelper.isSupported() && CommonUtil.isBriviTiaAvailable() && !KaraokeConfig.isSamsungSmA750gn()) {
            // Setting the checked state before attaching the listener keeps the initial sync from
            // writing the value back through onCheckedChanged.
            lyricDisplaySwitch?.setChecked(briviTiaHelper.isUserWillBriviTia)
            lyricDisplaySwitch?.setOnCheckedChangeListener(this)
            returnListenLayout?.visibility = View.VISIBLE
        } else {
            returnListenLayout?.visibility = View.GONE
        }
    }

    /**
     * 点击相应项目后进入下一页
     *
     * @param v 点击项目的View
     */
    private fun handleItemClick(v: View?) {
        // tryAcquire is evaluated first, so a click on a dead fragment still uses up the throttle
        // before it is dropped.
        if (!clickThrottle.tryAcquire() || !isAlive) return
        when (v?.id) {
            R.id.rlDarkMode -> {
                ClickReporter.reportMyCenterFollow(AccountFacade.lastLoginTime)
                startFragment(ConfigDarkThemeFragment::class.java, null)
                return
            }
            R.id.rlAccountItem -> {
                ClickReporter.reportMyCenterProfile(AccountFacade.lastLoginTime)
                startFragment(ConfigAccountFragment::class.java, null)
                // The flag is written only on the first visit. onResume reads it back and hides
                // iv_account_dot when the screen is shown again.
                if (!accountRedShow) {
                    pref.edit().putBoolean("account_red_in_account_page", true)
                        .apply()
                    accountRedShow = true
                }
                return
            }
            R.id.rlMsg -> startFragment(ConfigMsgFragment::class.java, null)
            R.id.rlPrivacy -> startFragment(ConfigPrivacyFrament::class.java, null)
            R.id.rlLangArea -> startFragment(ConfigPreferencesFragment::class.java, null)
            R.id.rlNearbyPeople -> {
                startFragment(ConfigNearByFragment::class.java, null)
                // The dot is hidden at once, and the presenter is disabled. initView rebuilds the
                // dot only from isAwardPending.
                nearbyDot?.visibility = View.GONE
                ServiceLocator.getInstance().getSingleton(
                    DorroLiaPresenter::class.java
                ).setEnabled(false)
                return
            }
            R.id.rlClearCache -> startFragment(ClearCacheFragment::class.java, null)
            R.id.rlWifiNotice -> {
                // The returned code becomes the navigation request code. The result comes back to
                // onFragmentResult, which matches it as 11 and updates the Wi-Fi notice text.
                val registerResultListener1: Int =
                    ActivityResultHelper.registerResultListener(11, this)
                val postcard1: Postcard = Router.getInstance().build("/settingspage/container")
                    .withString("setting_scene", "network")
                postcard1.navigation(activity, registerResultListener1)
                return
            }
            R.id.rlAutoPlay -> {
                val registerResultListener: Int =
                    ActivityResultHelper.registerResultListener(12, this)
                val postcard: Postcard = Router.getInstance().build("/settingspage/container")
                    .withString(
                        "setting_scene",
                        if (AbTestUIHelper.isHottabUiEnabled()) "auto_play_hot" else "auto_play"
                    )
                postcard.navigation(activity, registerResultListener)
                return
            }
            R.id.rlHelp -> {
                val gbActivity = activity
                // The help page needs a host activity, so a tap while the fragment is detached
                // does nothing.
                if (gbActivity != null) {
                    Modular.getHelpService().openHelp(gbActivity, null, "")
                }
                return
            }
            R.id.rlAbout -> startFragment(ConfigAboutFragment::class.java, null)
            R.id.cl_switch_account -> Modular.getAccountService().switchAccount(context, activity)
            R.id.quit -> Modular.getAccountService().quit(context, activity)
            else -> return
        }
    }

    private fun requestRedDots() {
        LogUtil.i(
            TAG, "sendRedDotsRequest"
        )
        // The request is fire-and-forget. Nothing in this class reads its reply.
        ServiceLocator2
            .getSingleton(
                RedDotService::class
            ).sendRedDotsRequest()
    }

    override fun onDataReceived(userProfile: UserProfile2?) {
        // Profile updates can arrive after teardown, so they are dropped once the fragment is no
        // longer alive.
        if (!isAlive()) {
            LogUtil.e(
                TAG, "onUserInfoChange, activity is destoryed!!!"
            )
            return
        }
        val myUID = userProfile?.userId
        // A null profile or userId leaves the avatar that initView already set.
        if (myUID != null) {
            view?.findViewById<RoundAsyncImageView>(R.id.iv_account)
                ?.setAsyncImage(
                    URLUtil2.getDefaultAvatarUrl(
                        myUID,
                        System.currentTimeMillis()
                    )
                )
        }
    }

    private fun initData() {
        LogUtil.i(
            TAG, "initData"
        )
        requestRedDots()
        // This registration is paired with removeListener in onDestroy. Between the two,
        // onDataReceived can be called at any time.
        ServiceLocator2.getSingleton(UserPageView::class)
            .addListener(this)
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        LogUtil.i(TAG, "initView")
        setNavigateVisible(false)
        view?.let { view ->
            val backLayout: CommonTitleBar = view.findViewById(R.id.config_title_bar)
            backLayout.setOnBackLayoutClickListener { onBackPressed() }
            val rlDarkMode: RelativeLayout = view.findViewById(R.id.rlDarkMode)
            // The dark-mode row exists only on API 29 (Q) and above. In the summary, following the
            // system takes precedence over the enabled flag, so a dark theme that follows the
            // system shows follow_system_mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rlDarkMode.setOnClickListener(clickListener)
                val tvDarkModeResult: TextView = view.findViewById(R.id.darke_result_tv)
                tvDarkModeResult.text = getString(
                    if (DarkThemeManager.isSwitchDarkBySystem) {
                        R.string.follow_system_mode
                    } else if (DarkThemeManager.isDarkThemeEnabled()) {
                        R.string.party_create_location_turned_on
                    } else {
                        R.string.party_create_location_turned_off
                    }
                )
            } else {
                rlDarkMode.visibility = View.GONE
            }
            val rlAccountItem: RelativeLayout = view.findViewById(R.id.rlAccountItem)
            rlAccountItem.setOnClickListener(clickListener)
            // The click listener is set even when the row is hidden.
            if (AccountFacade.isAvailable() || CallbackHub.isSingpalFlavor()) rlAccountItem.visibility =
                View.GONE
            view.findViewById<View>(R.id.rlMsg).setOnClickListener(clickListener)
            val rlPrivacy: RelativeLayout = view.findViewById(R.id.rlPrivacy)
            rlPrivacy.setOnClickListener(clickListener)
            val rlLangArea: RelativeLayout = view.findViewById(R.id.rlLangArea)
            rlLangArea.setOnClickListener(clickListener)
            val rlNearbyPeople: RelativeLayout = view.findViewById(R.id.rlNearbyPeople)
            if (CallbackHub.isSingpalFlavor()) rlNearbyPeople.visibility = View.GONE else rlNearbyPeople.visibility =
                View.VISIBLE
            rlNearbyPeople.setOnClickListener(clickListener)
            nearbyDot = view.findViewById(R.id.iv_nearby_dot)
            // The nearby dot shows while an award is pending. Tapping the row hides it and
            // disables the presenter.
            val isDotShow = ServiceLocator.getInstance().getSingleton(
                DorroLiaPresenter::class.java
            ).isAwardPending()
            nearbyDot?.visibility = if (isDotShow) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.rlAutoPlay).setOnClickListener(clickListener)
            // With the hot-tab UI on, tvAutoPlay keeps the text from the layout.
            if (!AbTestUIHelper.isHottabUiEnabled()) {
                val userPreviewPresenter = ServiceLocator2
                    .getSingleton(UgcPreviewPresenter::class)
                autoPlayMode = userPreviewPresenter.getCardCount()
                updateAutoPlayText(autoPlayMode)
            }
            val rlClearCache: RelativeLayout = view.findViewById(R.id.rlClearCache)
            rlClearCache.setOnClickListener(clickListener)
            view.findViewById<View>(R.id.rlWifiNotice).setOnClickListener(clickListener)
            returnListenLayout = view.findViewById(R.id.rlReturnListen)
            returnListenLayout?.setOnClickListener(clickListener)
            view.findViewById<View>(R.id.rlHelp).setOnClickListener(clickListener)
            val rlAbout: RelativeLayout = view.findViewById(R.id.rlAbout)
            rlAbout.setOnClickListener(clickListener)
            val userInfoLayout: ConstraintLayout = view.findViewById(R.id.cl_switch_account)
            // An unverified session shows the switch-account block with the current account's
            // avatar. A null account leaves the image as inflated.
            if (!AccountFacade.isVerified) {
                userInfoLayout.visibility = View.VISIBLE
                val account = AccountFacade.getCurrentAccount()
                if (account != null) {
                    val currentUser = account.id.toLong()
                    val imageView =
                        view.findViewById<RoundAsyncImageView>(R.id.iv_account)
                    imageView.setAsyncImage(
                        URLUtil2.getDefaultAvatarUrl(
                            currentUser,
                            System.currentTimeMillis()
                        )
                    )
                }
            }
            userInfoLayout.setOnClickListener(clickListener)
            val exitLayout: RelativeLayout = view.findViewById(R.id.quit)
            // For a verified session the quit row keeps whatever visibility the layout gives it.
            if (!AccountFacade.isVerified) exitLayout.visibility =
                View.VISIBLE
            exitLayout.setOnClickListener(clickListener)
            lyricDisplaySwitch = view.findViewById(R.id.tb_lyric_display)
            hqDownloadSwitch =
                view.findViewById(R.id.rlAllowDownloadHQWithoutWifiButton)
            aboutArrow = view.findViewById(R.id.ivAboutArrow)
            wifiNoticeText = view.findViewById(R.id.tvWifiNotice)
            lyricDisplaySwitch = view.findViewById(R.id.tb_lyric_display)
            hqDownloadSwitch =
                view.findViewById(R.id.rlAllowDownloadHQWithoutWifiButton)
            // Both init calls run after the view lookups above, because they use
            // lyricDisplaySwitch, hqDownloadSwitch and returnListenLayout.
            initLyricDisplaySwitch()
            initHqDownloadSwitch()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The scroll is posted so it runs after layout, when the content height is known.
        // scrollView was assigned in onCreateView.
        scrollView!!.post { scrollView!!.scrollTo(0, savedScrollY) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clickListener = ServiceLocator.getInstance()
            .getSingleton(LoginApi::class.java).createHardClickListener(object :
                ViewClickCallback {
                override fun ignore(v: View?): Boolean {
                    // Returns false only for rlMsg, rlPrivacy and rlWifiNotice. Every other id
                    // returns true, and LoginApi decides what that means.
                    return v?.id != R.id.rlMsg && v?.id != R.id.rlPrivacy && v?.id != R.id.rlWifiNotice
                }

                /**
                 * 处理匿名点击事件
                 * @param v 触发点击事件的View
                 */
                override fun handleAnonymous(v: View?) {
                    // Forwards the click into handleItemClick, where the throttle and the view id
                    // decide what it does.
                    handleItemClick(v)
                }
            })

    }


    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val id = view.id
        if (id == R.id.tb_lyric_display) {
            LogUtil.d(TAG, "click tbReturnListen, isChecked:$isChecked")
            // The ear-back choice is written to KaraokeConfig, BriviTiaHelper and CommonUtil. A
            // false result from CommonUtil is only logged and the switch keeps the toggled state.
            KaraokeConfig.setUserConfigFeedback(isChecked)
            val briviTiaHelper = BriviTiaHelper
            briviTiaHelper.isUserWillBriviTia = isChecked
            val setResult = CommonUtil.changeUserWill(
                if (isChecked) {
                    BriviTiaUserWill.On
                } else {
                    BriviTiaUserWill.Off
                }
            )

            if (!setResult) {
                LogUtil.d(TAG, "Change feedback failed!")
            }
        } else if (id == R.id.rlAllowDownloadHQWithoutWifiButton) {
            LogUtil.d(TAG, "click rlAllowDownloadHQWithoutWifiButton, isChecked:$isChecked")
            // Marking the value as user-adjusted stops initHqDownloadSwitch from overwriting it
            // with the remote default on later screens.
            KaraokeConfig.setUserAdjustAllowHqWithoutWifi(true)
            KaraokeConfig.setAllowHqWithoutWifi(isChecked)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.i(
            TAG, "onCreateView"
        )
        val rootView =
            inflater.inflate(R.layout.config_main_new, container, false)

        // Kept in a field because onPause and onActivityCreated dereference it without a null
        // check.
        scrollView = rootView.findViewById(R.id.config_scroll)


        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription made in initData, so UserPageView stops calling onDataReceived.
        ServiceLocator2.getSingleton(UserPageView::class)
            .removeListener(this)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code is passed to updateWifiNoticeText, while the auto-play refresh below
        // needs RESULT_OK. A cancelled auto-play page leaves the old summary.
        if (requestCode == 11) {
            updateWifiNoticeText(resultCode)
        }
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            val userPreviewPresenter = ServiceLocator2
                .getSingleton(UgcPreviewPresenter::class)
            autoPlayMode = userPreviewPresenter.getCardCount()
            updateAutoPlayText(autoPlayMode)
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        savedScrollY = scrollView!!.scrollY
    }

    override fun onResume() {
        LogUtil.i(TAG, "onResume()")
        super.onResume()
        // Marks this page as the current source page on every resume, so the value is correct
        // after returning from a sub-page.
        FromPageManager.setCurrentPage(1980)
        if (restoreScrollPending) {
            restoreScrollPending = false
        }
        isResumePending = false
        KaraokeProvider.getReporter().settingReporter.reportSettingPageShow(AccountFacade.lastLoginTime)
        // A fan count of -1 leaves the arrow untouched. Exactly 1 shows it, and any other value,
        // say 5, hides it.
        if (ServiceLocator.getInstance().getSingleton(UserPageView::class.java).getFansCount() != -1) {
            aboutArrow?.visibility =
                if (ServiceLocator.getInstance()
                        .getSingleton(UserPageView::class.java).getFansCount() == 1
                )
                    View.VISIBLE else View.GONE
        }
        // Re-read on each resume so a visit to the account page, made while this screen was
        // paused, hides the dot on return.
        accountRedShow = pref.getBoolean(
            "account_red_in_account_page",
            false
        )
        requireView().findViewById<ImageView>(R.id.iv_account_dot)
            .visibility = if (accountRedShow) View.GONE else View.VISIBLE
        LogUtil.i(TAG, "mAccountRedShow $accountRedShow")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.i(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // initView runs first because it wires the rows and switches that the data callbacks later
        // update.
        initView()
        initData()
    }

    private fun updateAutoPlayText(autoPlayMode: Int) {
        val textView = requireView().findViewById<TextView>(R.id.tvAutoPlay)
        // The card count picks the label: 0 gives Wi-Fi and mobile data, 1 gives Wi-Fi only and 2
        // gives never. Any other count, such as 3, gives an empty text.
        textView.text = when (autoPlayMode) {
            0 -> GlobalRuntime.getResources().getText(R.string.only_wifi_and_mobile_data)
            1 -> GlobalRuntime.getResources().getText(R.string.only_wifi)
            2 -> GlobalRuntime.getResources().getText(R.string.never_auto_play)
            else -> ""
        }
    }
}
