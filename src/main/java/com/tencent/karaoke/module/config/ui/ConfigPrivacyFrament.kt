/*
 * Privacy settings screen with a blacklist count, a comment toggle, an auto-follow toggle, a
 * hide-distance toggle and an account-deletion entry. onCreate starts loading the hide-distance
 * option through optionRequest in a coroutine. onViewCreated binds the views and fires three
 * asynchronous RightBusiness requests, whose callbacks fill the views on the UI thread. Toggle
 * changes arrive in onCheckedChanged, which sends set requests. Failed sets flip the toggle back
 * while a guard flag stops that flip from sending another request.
 */
package com.tencent.karaoke.module.config.ui

import app.account.AccountFacade
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import app.feedrequest.RightBusiness
import click.ClickService
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.lordaren.base.util.ToastUtils
import event2.InfoEditEvent
import eventbus.dispatch.EventBusFacade
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.report2.ClickReporter
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.cache.UserProfile2
import selmevio.BLACKINFO
import router.Router
import user.page.UserPageView
import app.ralroza.webservice.WebBridge

/**
 * 隐私设置
 */
class ConfigPrivacyFrament : SubConfigFragment(), CompoundButton.OnCheckedChangeListener, RightBusiness.BlackListOptionsListener, RightBusiness.ScreenOptionListener, RightBusiness.AutoFollowListener, CoroutineScope by MainScope() {

    private var blackListClickListener: View.OnClickListener? = null
    private var danmuToggle: ToggleButton? = null
    private var autoFollowToggle: ToggleButton? = null
    private var blackCountText: TextView? = null
    /**
     * Guard flag: while false, onCheckedChanged ignores tbDanmu changes, so the revert made in
     * onSetScreenOption is not sent back to the server.
     */
    private var danmuEnabled = true
    private var autoFollowEnabled = true
    var hideDistanceToggle: ToggleButton? = null
    /**
     * Holds the hide-distance state that onDestroy reports and that onCheckedChanged compares
     * against and flips.
     */
    val optionRequest = RightGeneralOptionRequest()
    private var optionJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // Reports the final hide-distance state: 1 when hidden, 2 when shown.
        ReportItem(REPORT_MODULE_ID, int1 = if (!optionRequest.isHideDistance) 2 else 1).report()
        optionJob?.cancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapped listener is attached to rlBlack in onViewCreated, which the fragment
        // lifecycle runs after onAttach, so the listener already exists there.
        blackListClickListener = ServiceLocator.getInstance().getService(ClickService::class.java)
            .wrapClickListener(View.OnClickListener { dispatchBlackListClick(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the main scope. If the view is not created yet, hideDistanceToggle is still null
        // and the safe call skips the update. Setting isChecked fires onCheckedChanged, which
        // returns early because the value already matches.
        optionJob = launch {
            optionRequest.update()
            hideDistanceToggle?.isChecked = optionRequest.isHideDistance
        }
        ReportItem(REPORT_MODULE_ID_EXPOSURE).report()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigateVisible(false)
        view.findViewById<CommonTitleBar>(R.id.config_title_bar)?.apply {
            setOnBackLayoutClickListener { this@ConfigPrivacyFrament.onBackPressed() }
        }
        view.findViewById<RelativeLayout>(R.id.rlBlack)?.apply {
            setOnClickListener(blackListClickListener)
        }
        val rl_delete_account = view.findViewById<RelativeLayout>(R.id.rl_delete_account)
        // INVISIBLE keeps the row's layout space. The click listener below is still set on the
        // row.
        if(CallbackHub.shouldHideAccountDelete()) {
            rl_delete_account.visibility = View.INVISIBLE
            val tv_delete_hint = view.findViewById<TextView>(R.id.privacy_account_txt)
            tv_delete_hint.visibility = View.INVISIBLE
        }
        rl_delete_account.setOnClickListener {
            val bundle = Bundle()

            // With no cached profile for the current uid, no page opens, but the click is still
            // reported.
            var userInfo: UserProfile2? = ServiceLocator2.getService(UserPageView::class).getUserInfoById(AccountFacade.getCurrentUid())
            if(userInfo != null) {
                bundle.putString("url", "https://www.app.example/account-delete?evvivo=account-delete&userId="+userInfo.ralrozaId +"&frompage=1983")
                ServiceLocator2.getService(WebBridge::class).startWebActivity(activity, bundle) //api service

            }
            with(ReportItem(REPORT_MODULE_ID_DELETE_ACCOUNT)) {
                report()
            }
        }
        blackCountText = view.findViewById<TextView>(R.id.tvBlackCount)

        danmuToggle = view.findViewById<ToggleButton>(R.id.tbDanmu)
        danmuToggle?.setOnCheckedChangeListener(this)

        autoFollowToggle = view.findViewById<ToggleButton>(R.id.tbAutoFollow)
        autoFollowToggle?.setOnCheckedChangeListener(this)

        hideDistanceToggle = view.findViewById<ToggleButton>(R.id.tbHideDistance)
        hideDistanceToggle?.setOnCheckedChangeListener(this)

        // Each request passes a WeakReference to this fragment. Results come back through
        // onGetBlackList, onGetOptions and onGetAutoFollowSwitch.
        KaraokeProvider.getRfBusiness().getBlackList(WeakReference(this))
        KaraokeProvider.getRfBusiness().getOptions(WeakReference(this))
        KaraokeProvider.getRfBusiness().getAutoFollowSwitch(WeakReference(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.config_privacy, container, false)
    }

    /**
     * Reacts only to the rlBlack view and only while an activity is attached. It routes to the
     * settings container with the black_list scene.
     */
    fun dispatchBlackListClick(view: View?) {
        if (view?.id == R.id.rlBlack) {
            activity?.also {
                Router.getInstance().build("/settingspage/container").withString("setting_scene", "black_list").navigation(it)
            }
        }
    }

    override fun onGetBlackList(list: MutableList<BLACKINFO>?) {
        runOnUiThread {
            // A null or empty list shows "0"; a list of 3 entries shows "3".
            val countStr = list?.takeIf { it.isNotEmpty() }?.let {
                it.size.toString()
            } ?: "0"
            blackCountText?.text = countStr
        }
    }

    override fun sendErrorMessage(message: String?) {
        ToastUtils.showShort(message)
    }

    /**
     * On failure the toggle is flipped back. Example: the user checks tbDanmu and the set fails,
     * so toggle() unchecks it while danmuEnabled is false. No new request is sent, then the flag
     * is re-enabled.
     */
    override fun onSetScreenOption(b: Boolean) {
        if (!b) {
            danmuEnabled = false
            runOnUiThread {
                ToastUtils.showShortRes(R.string.voice_dialog_pitch_set_fail)
                danmuToggle?.toggle()
                danmuEnabled = true
            }
        } else {
            danmuEnabled = true
        }
    }

    /**
     * Stores screenOptionSwitch and ktvKing locally under the uid. The toggle is checked when
     * sendGift is 0, the same encoding setScreenOption uses for checked.
     */
    override fun onGetOptions(screenOptionSwitch: Int, sendGift: Int, ktvKing: Long) {
        runOnUiThread {
            KaraokeProvider.getDbManager().saveUserOptions(AccountFacade.getUid().toString(), screenOptionSwitch, ktvKing)
            danmuToggle?.isChecked = sendGift == 0
        }
    }

    /**
     * Same revert-with-guard pattern as onSetScreenOption, but using autoFollowEnabled and
     * autoFollowToggle.
     */
    override fun onSetAutoFollowSwitch(b: Boolean) {
        if (!b) {
            autoFollowEnabled = false
            runOnUiThread {
                ToastUtils.showShortRes(R.string.voice_dialog_pitch_set_fail)
                autoFollowToggle?.toggle()
                autoFollowEnabled = true
            }
        } else {
            autoFollowEnabled = true
        }
    }

    override fun onGetAutoFollowSwitch(b: Boolean) {
        runOnUiThread {
            autoFollowToggle?.isChecked = b
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.tbDanmu -> {
                if (danmuEnabled) {
                    // Checked sends 0 and unchecked sends 1, the reverse of the auto-follow
                    // encoding below.
                    KaraokeProvider.getRfBusiness().setScreenOption(WeakReference(this), if (isChecked) 0 else 1)
                    if (isChecked) ClickReporter.reportAllowComments(0.toLong()) else ClickReporter.reportDisallowComments(0.toLong())
                }
            }
            R.id.tbAutoFollow -> {
                if (autoFollowEnabled == true) {
                    // Checked sends 1 and unchecked sends 0.
                    KaraokeProvider.getRfBusiness().setAutoFollowSwitch(WeakReference(this), if (isChecked) 1 else 0)
                }
            }
            R.id.tbHideDistance -> {
                // Returning when the toggle already matches the stored state stops the
                // programmatic isChecked writes after update() and setHideDistance from starting
                // another request.
                if (isChecked == optionRequest.isHideDistance) {
                    return
                }
                launch {
                    // Flips the stored value rather than using isChecked. The toggle is then
                    // resynced to whatever isHideDistance holds after the call.
                    optionRequest.setHideDistance(!optionRequest.isHideDistance)
                    hideDistanceToggle?.isChecked = optionRequest.isHideDistance
                    // Posts the resulting hide-distance state for other subscribers.
                    EventBusFacade.post(InfoEditEvent(7, switchStatus = optionRequest.isHideDistance))
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * The exposure id is reported in onCreate, the result id in onDestroy and the delete id on
         * the delete-account click.
         */
        const val REPORT_MODULE_ID_EXPOSURE = 247040601  /* 进入：枚举值*/
        const val REPORT_MODULE_ID = 248040602 /* 结果：枚举值*/
        const val REPORT_MODULE_ID_DELETE_ACCOUNT = 248040603  /* 删除账号*/
    }
}
