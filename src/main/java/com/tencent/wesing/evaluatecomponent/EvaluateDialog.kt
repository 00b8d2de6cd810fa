/*
 * Shows a rating prompt with three buttons: one opens the app's store page, one opens feedback,
 * and one closes the prompt. onCreate routes all three views to the dialog's own onClick. onClick
 * writes the installed version code and an EVALUATE_STATUS value to preferences, sends a click
 * report tagged with fromType, and dismisses. show reports each display with the same fromType.
 * Every method starts with the same switch-bit and proxy check as its early return.
 */
package com.tencent.wesing.evaluatecomponent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R

public class EvaluateDialog
    constructor(context: Context, theme: Int, @JvmField val fromType: Int) :
    KaraCommonBaseDialog(context, theme),
    View.OnClickListener {
        override fun onClick(v: View?) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[89].toInt() shr 4 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(v, this, 46317)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // The preference file is named by the last login time as a string. Edits stay pending
            // until apply() at the end of this method.
            val prefs = PrefsUtil.getPrefs(AccountFacade.Companion.getLastLoginTime().toString()).edit()
            var currentVersionCode = 0
            try {
                currentVersionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                LogUtil.d("EvaluateDialog", "currentVersionCode $currentVersionCode")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // If the package lookup failed, the code stays 0 and VERSION_CODE is left unchanged.
            if (currentVersionCode > 0) {
                prefs.putInt("VERSION_CODE", currentVersionCode)
            }
            val id: Int? = v?.id

            // A click on any other view, or a null view, writes only VERSION_CODE: no status, no
            // report and no dismiss.
            if (id == null || id != R.id.tvEncourage) {
                if (id == null || id != R.id.tvKeepFight) {
                    if (id != null && id == R.id.ivEvaluateClose) {
                        LogUtil.i("EvaluateDialog", "close")
                        // Closing stores status 2, while both other buttons store 1; no report is
                        // sent for a close.
                        prefs.putInt("EVALUATE_STATUS", 2)
                        dismiss()
                    }
                } else {
                    LogUtil.i("EvaluateDialog", "tvKeepFight")
                    // Status 1 and the feedback report are written even when no feedback service
                    // exists and nothing opens.
                    launchFeedBack()
                    prefs.putInt("EVALUATE_STATUS", 1)
                    KaraokeProvider.getReporter().evaluateReport.reportClickFeedBack(fromType)
                    dismiss()
                }
            } else {
                LogUtil.i("EvaluateDialog", "tvEncourage")
                launchAppDetail()
                prefs.putInt("EVALUATE_STATUS", 1)
                KaraokeProvider.getReporter().evaluateReport.reportClickEncourage(fromType)
                dismiss()
            }
            prefs.apply()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[89].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(savedInstanceState, this, 46316)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            super.onCreate(savedInstanceState)
            setContentView(R.layout.evaluate_dialog)
            findViewById<ImageView>(R.id.ivEvaluateClose)?.setOnClickListener(this)
            findViewById<TextView>(R.id.tvEncourage)?.setOnClickListener(this)
            findViewById<TextView>(R.id.tvKeepFight)?.setOnClickListener(this)
            // An outside tap cannot close the dialog, so a status is written only from the button
            // handlers.
            setCanceledOnTouchOutside(false)
        }

        override fun show() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[89].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46320)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            super.show()
            // The display report is sent only after super.show() returns. It is skipped along with
            // the display when the proxy check returns early.
            KaraokeProvider.getReporter().evaluateReport.reportShowDialog(fromType)
        }

        fun launchAppDetail() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[89].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46318)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.d("EvaluateDialog", "launchAppDetail called")
            // Any exception from building or starting the intent is caught and printed, for
            // example when no activity handles the store URI. onClick still records status 1 and
            // dismisses.
            try {
                val uri = Uri.parse(marketUrl)
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.setPackage("com.android.vending")
                intent.addFlags(268435456)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun launchFeedBack() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[89].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46319)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.d("EvaluateDialog", "launchFeedBack called")
            // A null feedbackService turns this call into a no-op.
            Modular.feedbackService?.startAiseeFeedbackFragment(context)
        }

        companion object {
            /**
             * Built once, when the companion is initialised, from GlobalRuntime.getPackageName2().
             * Because it is a var, it can be replaced before launchAppDetail parses it.
             */
            @JvmField
            var marketUrl: String = "market://details?id=" + GlobalRuntime.getPackageName2()
        }
    }
