/*
 * Decides whether to show a rating dialog and shows it on an Activity. show resolves an Activity,
 * reads counters from a preferences file named by the last login time, then applies three checks
 * in order: the caller's isShowing flag, a login count of at least 3, and a stored evaluation
 * status. Status 0 shows the dialog at once; status 2 shows it only when the stored version code
 * is older than the installed one. This helper only reads these preferences and never writes them.
 */
package evaluate

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.evaluatecomponent.EvaluateDialog
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import app.audio.PrefsUtil
import app.account.AccountFacade

class EvaluateDialogHelper {
    companion object Companion {
        fun show(context: Context?, fromPage: Int, isShowing: Boolean) {
            val switches20 = SwordSwitches.switches20
            // When bit 2 of switches20[89] is set and the proxy call reports isSupported, show
            // returns before doing anything else.
            if (switches20 != null && ((switches20[89].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        context,
                        Integer.valueOf(fromPage),
                        java.lang.Boolean.valueOf(isShowing)
                    ), this, 46315).isSupported) {
                return
            }
            // Fall back to the top activity when the context is not an Activity
            val activity: Activity = (context as? Activity) ?: ActivityUtil.getTopActivity() ?: return
            // The preferences name is the decimal string of the last login time, so the counters
            // read below come from the file with that name.
            val prefs =
                PrefsUtil.getPrefs(AccountFacade.getLastLoginTime().toString())
            val loginCount = prefs.getInt("LOGIN_COUNT", 0)
            LogUtil.d("EvaluateDialogUtil", "loginCount : $loginCount")
            // This runs after the login count is read and logged, so the log line appears even
            // when a dialog is already showing.
            if (isShowing) {
                return
            }
            // Fewer than 3 recorded logins means no prompt; a missing key reads as 0.
            if (loginCount < 3) {
                return
            }
            val evaluateStatus = prefs.getInt("EVALUATE_STATUS", 0)
            LogUtil.d("EvaluateDialogUtil", "evaluateStatus : $evaluateStatus")
            // Only statuses 0 and 2 can lead to the dialog; any other value returns without
            // showing anything.
            when (evaluateStatus) {
                0 -> {
                    LogUtil.d("EvaluateDialogUtil", "evaluateStatus : NO_EVALUATE")
                    EvaluateDialog(activity, R.style.common_dialog, fromPage).show()
                    return
                }
                2 -> {
                    LogUtil.d("EvaluateDialogUtil", "evaluateStatus : REFUSE_EVALUATE")
                    val recordVersionCode = prefs.getInt("VERSION_CODE", 0)
                    LogUtil.d("EvaluateDialogUtil", "recordVersionCode : $recordVersionCode")
                    var versionCode = 0
                    // If the package lookup throws, versionCode stays 0 and the range below is
                    // empty, so no dialog is shown.
                    try {
                        versionCode = activity.getPackageManager().getPackageInfo(
                            activity.getPackageName(),
                            0
                        ).versionCode
                        LogUtil.d("EvaluateDialogUtil", "currentVersionCode : $versionCode")
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    // The dialog shows only when the stored code is positive and below the
                    // installed one: stored 5 with installed 7 is in 1..6, so it shows; stored 7
                    // or stored 0 returns without it.
                    if (recordVersionCode in 1..(versionCode - 1)) {
                        LogUtil.d("EvaluateDialogUtil", "recordVersionCode is old")
                        EvaluateDialog(activity, R.style.common_dialog, fromPage).show()
                        return
                    }
                    return
                }
                else -> {
                    return
                }
            }
        }
    }
}
