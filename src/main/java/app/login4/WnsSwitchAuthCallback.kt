/*
 * Handles a successful account switch by decoding the credential's data into a GetuidPersonInfo
 * profile. Only when decoding yields a profile does it push the profile's share id to the report
 * service and drop the account from the persisted blocked-account set. For a first login it also
 * seeds that account's own preferences and reports a registration event. onError does nothing.
 */
package app.login4

import android.content.SharedPreferences
import app.audio.PrefsUtil
import app.device.JceCodec
import app.login.data.AccountCredential
import app.login.data.ReLoginListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.reporter.ReportInfo
import renvolin.GetuidPersonInfo

class WnsSwitchAuthCallback : ReLoginListener {

    companion object {
    }
    
    override fun onCredentialReady(credential: AccountCredential) {
        val accountInfo = credential.accountInfo

        // A null result skips every step below, so nothing is logged, stored or reported for data
        // that does not decode.
        val profile = JceCodec.decodeJce(GetuidPersonInfo::class.java, credential.data)
        if (profile != null) {
            LogUtil.i(
                "LoginTask", ("WnsSwitchAuthBizCallback onSwitchSuccess(),  sNick: "
                        + profile.sNick + ", strShareId: " + profile.strShareId)
            )

            val service = KaraokeProvider.getReportInfo()
            service.setShareId(profile.strShareId)

            val prefs: SharedPreferences = PrefsUtil.getDefaultPrefs()
            // The empty default only covers a missing key; the null check below still guards
            // against a null set.
            var blockedAccounts: MutableSet<String?>? = prefs.getStringSet(
                "blocked_account_set", HashSet<String?>()
            )
            if (blockedAccounts == null) {
                blockedAccounts = HashSet<String?>()
            }
            // Work on a copy: the set returned by SharedPreferences must not be modified in place
            blockedAccounts = HashSet(blockedAccounts)

            // The value of accountInfo.I().t is both the entry looked up in this set and, below,
            // the name of the per-account preferences; the set is written back only when it held
            // that value.
            if (blockedAccounts.contains(accountInfo.I().t)) {
                blockedAccounts.remove(accountInfo.I().t)
                PrefsUtil.getDefaultPrefs().edit().putStringSet("blocked_account_set", blockedAccounts)
                    .apply()
            }

            // Only the value 1 takes this branch; any other value leaves the per-account
            // preferences and the reports untouched.
            if (profile.uFirstLogin == 1L) {
                LogUtil.d("LoginTask", "This is a new account")
                val perPrefs: SharedPreferences = PrefsUtil.getPrefs(accountInfo.I().t)
                val editor = perPrefs.edit()
                editor.putBoolean("pref_first_login", true)
                editor.putBoolean("pref_is_show_history_account_dialog", false)
                editor.apply()
                try {
                    val extraMap: MutableMap<String, Any> = HashMap<String, Any>()
                    // Login types outside the six listed cases leave extraMap empty, and the
                    // registration event is still reported; for example, type 3 reports method 1.
                    val type: Int = accountInfo.n()
                    // Login type -> reported registration method
                    when (type) {
                        1 -> extraMap.put(ReportInfo.REGSITRATION_METHOD, 2)
                        3 -> extraMap.put(ReportInfo.REGSITRATION_METHOD, 1)
                        13 -> extraMap.put(ReportInfo.REGSITRATION_METHOD, 8)
                        9 -> extraMap.put(ReportInfo.REGSITRATION_METHOD, 5)
                        10 -> extraMap.put(ReportInfo.REGSITRATION_METHOD, 6)
                        11 -> extraMap.put(ReportInfo.REGSITRATION_METHOD, 7)
                    }
                    val service2 = KaraokeProvider.getReportInfo()
                    service2.reportEvent(ReportInfo.REGISTRATION_EVENT, extraMap)
                    FirebaseReportManager.trackEvent("fcm_sign_up")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onError(errCode: Int, errMsg: String?) {}
}
