package personalpage

import android.content.Context
import app.account.AccountFacade
import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import page.PageLogic

/**
 * Values live in the file "user_config_<account>" under "PersonalQuaraNia_<strPageId>", plus
 * "_token" for the token, so each account and page id keeps its own.
 */
class PersonalPageStore(private val strPageId: String) : PageLogic {
    private var token: String? = null
    private var page: String? = null

    fun setPage(newPage: String?) {
        // Sword proxy hook
        val switches23 = SwordSwitches.switches23
        // When the proxy handles the call, the value is neither kept in the field nor saved.
        if (switches23 != null && (switches23[46].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(newPage, this, 53172).isSupported
        ) {
            return
        }
        page = newPage

        // Nothing is saved if openPrefs returns null. apply() writes in the background.
        PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), Context.MODE_PRIVATE)
            ?.edit()
            ?.putString("PersonalQuaraNia_" + strPageId, page)
            ?.apply()
    }

    override fun getPage(): String? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[47].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 53179)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // The account name is read on every call, so after an account change this reads the other
        // account's file.
        return PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), Context.MODE_PRIVATE)
            ?.getString("PersonalQuaraNia_" + strPageId, null)
    }

    fun setToken(newToken: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[45].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(newToken, this, 53166).isSupported
        ) {
            return
        }
        token = newToken

        PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), Context.MODE_PRIVATE)
            ?.edit()
            ?.putString("PersonalQuaraNia_" + strPageId + "_token", token)
            ?.apply()
    }

    fun getToken(): String? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[44].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 53154)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        return PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), Context.MODE_PRIVATE)
            ?.getString("PersonalQuaraNia_" + strPageId + "_token", null)
    }
}
