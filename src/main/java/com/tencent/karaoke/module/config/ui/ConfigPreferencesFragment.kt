/*
 * Shows a preferences screen with a language row and a country row. On view creation it fills the
 * language text from the saved or device locale and starts a network load of the user's country.
 * Row clicks go through a listener built by the login service in onAttach, which hands them to
 * onItemClick. The language row opens a settings route; the country row opens a country chooser
 * (its result comes back through onFragmentResult with request code 14), shows a refusal toast, or
 * reloads the country first while countryChosen is still null. Loads run on a main-thread scope
 * that onDestroy cancels, and most methods first give a SwordSwitches flag bit and SwordProxy the
 * chance to supply the result instead of running the body.
 */
package com.tencent.karaoke.module.config.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import anonymous.interceptor.ViewClickCallback
import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import app.audio.GlobalRuntime
import app.device.LanguageConfig
import app.device.LanguageUtil
import app.login.LoginApi
import router.Router
import service.ServiceLocator
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.network.sender.sendDataAndGetJce
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import velleto.GetUserCountryReq
import velleto.GetUserCountryRsp
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope so the bare launch in loadCurrentCountry runs in the context returned
 * by coroutineContext.
 */
class ConfigPreferencesFragment : SubConfigFragment(), CoroutineScope {
    companion object

    var languageView: TextView? = null
    private var countryView: TextView? = null
    private var countryLayout: RelativeLayout? = null
    /**
     * Null until a country load succeeds (and set back to null for verified accounts), false when
     * the chooser may be opened, true once a country has been chosen.
     */
    private var countryChosen: Boolean? = null

    /**
     * Built in onAttach and attached to the rows in onViewCreated, so the rows get whatever value
     * it holds at that moment.
     */
    var clickListener: View.OnClickListener? = null

    /**
     * The CoroutineScope factory adds a Job when the context has none, which lets onDestroy cancel
     * every launched load through this context.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() {
            val switches = SwordSwitches.switches1
            // Reads one bit of a switch byte: a byte value of 0x10 shifted right by 4 and masked
            // with 1 gives 1, so the proxy is consulted; when its result is supported it replaces
            // the normal context.
            if (switches != null && (switches[177].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 1421)
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    override fun onAttach(context: Context) {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[178].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(context, this, 1430).isSupported
        ) {
            return
        }
        super.onAttach(context)
        // handleAnonymous forwards clicks to onItemClick, and ignore decides which views skip the
        // extra prompt step.
        clickListener = ServiceLocator.getInstance().getService(LoginApi::class.java).createHardClickListener(object : ViewClickCallback {
            override fun handleAnonymous(v: View?) {
                val callbackSwitches = SwordSwitches.switches1
                if (callbackSwitches != null && (callbackSwitches[169].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(v, this, 1355).isSupported
                ) {
                    return
                }
                onItemClick(v)
            }

            override fun ignore(v: View?): Boolean {
                val callbackSwitches = SwordSwitches.switches1
                if (callbackSwitches != null && (callbackSwitches[169].toInt() shr 6 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(v, this, 1359)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                    }
                }
                //语言选择不需要呈现一次弹窗
                when (v?.id) {
                    // Only the language row is exempt; any other id, or a null view, returns
                    // false.
                    R.id.rlChangeLanguage -> return true
                }
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[179].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 1437).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[179].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 1438)
            if (proxyResult.isSupported) {
                val result = proxyResult.result as View?
                return result
            }
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.config_preferences, container, false)
    }

    override fun onDestroy() {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[188].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1508).isSupported
        ) {
            return
        }
        super.onDestroy()
        // Cancelling after super stops an in-flight country load, so it does not touch views or
        // show dialogs after the fragment is gone.
        this.coroutineContext.cancel()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[187].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 1498).isSupported
        ) {
            return
        }
        // Code 14 matches the listener registered in onItemClick; any result with non-null data
        // counts as a choice, so the next tap on the country row shows the refusal toast.
        if (requestCode == 14 && data != null) {
            countryChosen = true
            countryView?.text = data.getStringExtra("tag_choose_country_name")
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[180].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, savedInstanceState), this, 1442).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        this.setNavigateVisible(false)

        // The back arrow behaves like the system back action; the proxy gets the fragment and view
        // as arguments because the lambda has no receiver of its own.
        view.findViewById<CommonTitleBar>(R.id.config_title_bar)?.setOnBackLayoutClickListener { v ->
            val backSwitches = SwordSwitches.switches1
            if (backSwitches != null && (backSwitches[192].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v), null, 1540).isSupported
            ) {
                return@setOnBackLayoutClickListener
            }
            onBackPressed()
        }
        view.findViewById<RelativeLayout>(R.id.rlChangeLanguage)?.setOnClickListener(clickListener)
        languageView = view.findViewById(R.id.tvLanguage)
        view.findViewById<RelativeLayout>(R.id.rlContent)?.setOnClickListener(clickListener)
        countryLayout = view.findViewById<RelativeLayout>(R.id.rlCountry)?.apply {
            setOnClickListener(clickListener)
        }
        countryView = view.findViewById(R.id.tvCountry)
        // The language is shown at once from local data, while the country arrives later from the
        // network.
        updateLanguageText()
        // The first load shows no dialog and no error toast; a failure leaves countryChosen null,
        // so a later tap retries with a dialog.
        loadCurrentCountry()
        ClickReportManager.getInstance().report(ReportItem(247068999))
    }

    fun updateLanguageText() {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[182].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1462).isSupported
        ) {
            return
        }
        // A blank saved index means the user never picked a language, so the current locale is
        // converted to an index instead.
        var languageIndex = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())
        if (languageIndex.isBlank()) {
            languageIndex = LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale())
        }
        languageView?.setText(LanguageConfig.getLanguageNameRes(languageIndex))
    }

    fun onItemClick(view: View?) {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[184].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 1477).isSupported
        ) {
            return
        }
        when (view?.id) {
            R.id.rlChangeLanguage -> {
                ClickReportManager.getInstance().report(ReportItem(248068101))
                // With no attached activity the click does nothing.
                activity?.let {
                    Router.getInstance().build("/settingspage/container")
                        .withString("setting_scene", "change_language")
                        .navigation(it)
                }
            }
            R.id.rlCountry -> {
                // The local copy is a stable Boolean for the smart cast and the report below;
                // this.countryChosen holds the same value.
                val countryChosen = countryChosen
                if (countryChosen != null) {
                    if (this.countryChosen == true) {
                        ToastUtils.showShortRes(R.string.change_country_disallow_tips)
                    } else {
                        // Registers request code 14 so the chosen country is delivered to
                        // onFragmentResult.
                        activity?.let {
                            Router.getInstance().build("/settingspage/container")
                                .withString("setting_scene", "choose_country")
                                .navigation(
                                    it,
                                    ActivityResultHelper.registerResultListener(14, this@ConfigPreferencesFragment)
                                )
                        }
                    }
                    // int1 is 2 when the tap was refused because a country was already chosen, and
                    // 1 when the chooser was opened.
                    ClickReportManager.getInstance().report(
                        ReportItem(
                            248068201,
                            int1 = if (countryChosen) {
                                2
                            } else {
                                1
                            }
                        )
                    )
                } else {
                    // Loads with a dialog; if the load settles the state, it calls onItemClick
                    // again so the tap still takes effect.
                    loadCurrentCountry(true)
                }
            }
        }
    }

    /**
     * Fetches the user's country and updates countryChosen and the country text, returning the Job
     * so callers can track or cancel it; needLoading marks a user-triggered load.
     */
    fun loadCurrentCountry(needLoading: Boolean = false): Job {
        val switches = SwordSwitches.switches1
        if (switches != null && (switches[183].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(needLoading, this, 1467)
            if (proxyResult.isSupported) {
                return proxyResult.result as Job
            }
        }
        return launch {
            // The dialog can be dismissed with back but not by touching outside; dismissing it
            // signals that the user gave up on the pending tap.
            val progressDialog: CommonLoadingDialog? = if (needLoading) {
                CommonLoadingDialog(context, false).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            } else {
                null
            }
            val request = RequestKt(
                "localization.get_user_country",
                GetUserCountryReq().apply {
                    uUid = AccountFacade.instance.getLastLoginTime()
                }
            )
            // Errors are toasted only for user-triggered loads; when rsp is null nothing is
            // updated and only the dialog is closed.
            val rsp = request.sendDataAndGetJce<GetUserCountryRsp>(onError = { _, _, msg ->
                if (needLoading) {
                    ToastUtils.showShort(msg)
                }
            })
            if (rsp != null) {
                // Verified accounts always get null; otherwise the entry under key 0 is used, e.g.
                // a map holding 0 to false yields false and allows the chooser.
                setCountryChosen(if (!AccountFacade.instance.isVerified()) rsp.mapChosen?.get(0) else null)
                getCountryView()?.text = rsp.stCountry?.strName
                // Re-dispatches the tap only if the dialog is still open and the state is now
                // non-null, so onItemClick cannot start another load and loop.
                if (needLoading && progressDialog?.isShowing == true && countryChosen != null) {
                    onItemClick(getCountryLayout())
                }
            }
            // Runs after success or failure of the request, so the dialog never stays open once
            // the response is handled.
            progressDialog?.dismiss()
        }
    }

    fun getCountryLayout(): RelativeLayout? {
        return countryLayout
    }

    fun getCountryView(): TextView? {
        return countryView
    }

    /**
     * Lets the load coroutine store the value it derives from the response into the fragment's
     * shared state.
     */
    fun setCountryChosen(chosen: Boolean?) {
        countryChosen = chosen
    }
}
