/*
 * Shows the country picker as a step of the login flow and applies the chosen country when the
 * done button is pressed. initView reuses the parent's layout, reshapes the title bar and shows
 * the done button. The button's click reports the original and selected country, then calls
 * doDone. doDone runs in a coroutine: it shows a blocking loading dialog, stores the code locally
 * and sends it to the server. After a one second pause it either reapplies the language passed in
 * the arguments or relocates the page category and finishes the activity.
 */
package com.tencent.karaoke.module.config.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.country.CountryCodeStore
import app.device.LanguageUtil
import app.pagecategory.PageCategoryManager
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import velleto.Country
import velleto.SetUserCountryRsp
import velleto.SetUserCountryReq

class LoginConfigChooseCountryFragment : ConfigChooseCountryFragment() {
    /**
     * Language index read from the fragment arguments in initView. doDone compares it with the
     * device's current index, and it is only applied when it is non-null.
     */
    private var currentLanguage: String? = null

    /**
     * Created fresh on each doDone run. onPause dismisses it so that it does not outlive the
     * visible page.
     */
    private var loadingDialog: CommonLoadingDialog? = null

    override fun initView(rootView: View) {
        val switches1 = SwordSwitches.switches1
        // Every method here opens with the same guard: if the switch bit is set and the proxy
        // reports the call as supported, the method returns at once and skips its own body.
        if (switches1 != null && ((switches1[178].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(rootView, this, 1432).isSupported
        ) {
            return
        }

        // The parent must build its views first, because every lookup below changes views that the
        // parent's layout provides.
        super.initView(rootView)

        val bar: CommonTitleBar? = view?.findViewById<CommonTitleBar>(R.id.config_title_bar)
        bar?.setDividerVisible(false)

        (view?.findViewById<CommonTitleBar>(R.id.config_title_bar))?.setLeftTextAndShowIcon("")

        (view?.findViewById<CommonTitleBar>(R.id.config_title_bar))?.setRightTextVisible(View.GONE)

        val tipsView: TextView? = view?.findViewById<TextView>(R.id.tipsTextView)
        tipsView?.visibility = View.GONE

        val titleTipsView: TextView? = view?.findViewById<TextView>(R.id.titleTipsTextView)
        titleTipsView?.visibility = View.VISIBLE

        // A missing argument leaves this null, and doDone then never switches the language.
        currentLanguage = arguments?.getString("login_current_select_language")

        // The cast is to a non-null type, so the layout must contain the title bar with
        // ConstraintLayout parameters or this line throws.
        val params = (view?.findViewById<CommonTitleBar>(R.id.config_title_bar))?.layoutParams as ConstraintLayout.LayoutParams
        // Sets the top margin to the status bar height so the title bar sits below the status bar.
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
        (view?.findViewById<CommonTitleBar>(R.id.config_title_bar))?.layoutParams = params

        (view?.findViewById<FrameLayout>(R.id.doneButtonArea))?.visibility = View.VISIBLE

        // The view is looked up as an AppAutoButton but held through its Button type, which is all
        // the click listener needs.
        val button: Button? = view?.findViewById<AppAutoButton>(R.id.doneButton)
        button?.setOnClickListener { view -> onDoneButtonClicked(view) }
    }

    private fun onDoneButtonClicked(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[185].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 1486).isSupported
        ) {
            return
        }

        val instance: ClickReportManager = ClickReportManager.getInstance()
        // Both countries are read through safe calls from the inherited fields, so either code or
        // name is reported as null if that country is unset. All unused slots are passed as null.
        val item: ReportItem = ReportItem(248068011,
            false,
            false,
            true,
            originalCountry?.iCode,
            selectedCountry?.iCode,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            originalCountry?.strName,
            selectedCountry?.strName,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null)
        instance.report(item)

        // Runs after the report has been handed off, so the click is recorded even when doDone
        // later returns early.
        doDone()
    }

    fun doDone() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[183].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1470).isSupported
        ) {
            return
        }

        // The body suspends at the network call and at the delay, so the dialog stays on screen
        // across both.
        launch {
                val selectedCountry: Country? = selectedCountry
                // Without a selection, no dialog is shown and nothing is stored or sent.
                if (selectedCountry == null) {
                    return@launch
                }

                // Set not cancelable, with touches outside ignored, so the user cannot close it
                // while the request and delay are in progress.
                loadingDialog = CommonLoadingDialog(context, false)
                loadingDialog?.setCancelable(false)
                loadingDialog?.setCanceledOnTouchOutside(false)
                loadingDialog?.show()

                val req = SetUserCountryReq()
                req.uUid = AccountFacade.getLastLoginTime()
                req.iCountryCode = selectedCountry.iCode
                req.eScene = 1

                // The code is stored locally before the request is sent, so the local value does
                // not depend on the server's reply.
                CountryCodeStore.saveCountryCode(selectedCountry.iCode)

                val request = RequestKt("localization.set_user_country", req)
                // The returned response is not read; the code only continues after the call
                // returns.
                request.sendDataAndGetJce<SetUserCountryRsp>()

                // If no user locale index has been saved and an empty string comes back, the index
                // is derived from the current locale instead.
                var currentIdx = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())
                if (currentIdx == "") {
                    currentIdx = LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale())
                }

                // Saves the selected code as a string under the login page key. selectedCountry is
                // non-null here, so the stored value is the code's text.
                PrefsUtil.getDefaultPrefs().edit()
                    .putString("key_login_page_preference_area_code", selectedCountry?.iCode?.toString())
                    .apply()

                // Waits one second after the request before choosing how to leave the page.
                delay(1000)
                // Example: if the original and selected codes are both 1 and the two language
                // indexes are equal, the else branch runs and the activity finishes. A changed
                // code or a changed index takes this branch instead.
                if (currentIdx != currentLanguage || originalCountry?.iCode != selectedCountry?.iCode) {
                    val language = currentLanguage
                    if (language != null) {
                        // Applies the language given in the arguments to this fragment, and the
                        // dialog is dismissed after the call returns.
                        ChangeLanguageUtil.setLanguage(language, this@LoginConfigChooseCountryFragment, false, false)
                        loadingDialog?.dismiss()
                    }
                } else {
                    // Relocates the page category before finishing the activity, then dismisses
                    // the dialog.
                    PageCategoryManager.relocateByMainCategory()
                    activity?.finish()
                    loadingDialog?.dismiss()
                }
            }
    }

    /**
     * Sends the page exposure event, carrying only its event id and flags.
     */
    override fun reportPageExpose() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[180].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1446).isSupported
        ) {
            return
        }

        val instance: ClickReportManager = ClickReportManager.getInstance()
        val item: ReportItem = ReportItem(247068010,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null)
        instance.report(item)
    }

    /**
     * Reports the tapped country's name in the same slot that the done report uses for the
     * original country's name. A null name is passed through unchanged.
     */
    override fun reportSelectedCountry(countryName: String?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[182].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(countryName, this, 1458).isSupported
        ) {
            return
        }

        val instance: ClickReportManager = ClickReportManager.getInstance()
        val item: ReportItem = ReportItem(248068010,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            countryName,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null)
        instance.report(item)
    }

    public override fun onPause() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[184].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1473).isSupported
        ) {
            return
        }

        // The parent's onPause runs before the dialog is closed.
        super.onPause()
        // The comparison with true also covers a dialog that was never created, because isShowing
        // is then null.
        if (loadingDialog?.isShowing() == true) {
            loadingDialog?.dismiss()
        }
    }

    companion object {
    }
}
