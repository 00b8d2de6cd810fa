package app.solnorel

import android.content.Context
import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.quarania.QuaraNia
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class DefaultPageStore(@JvmField val pageId: String, @JvmField val defaultSubPageId: String) :
    QuaraNia {
    companion object {
        private const val PREFIX = "DefaultQuaraNia_"
    }


    @JvmField
    var subPageId: String? = null
    /**
     * Opened once when constructed, keyed by the account name at that moment, so later account
     * changes keep using this file.
     */
    @JvmField
    var prefs: SharedPreferences? = PrefsUtil.openPrefs(
        "user_config_" + AccountFacade.instance
            .accountName, Context.MODE_PRIVATE
    )


    /**
     * When the switch bit is set and the proxy reports support, its result replaces the stored
     * value. Otherwise returns defaultSubPageId if nothing is stored, or null without prefs.
     */
    override fun getDefaultPage(): String? {
        val swordEnhance = SwordSwitches.switches23
        if (swordEnhance != null && swordEnhance[46].toInt() shr 2 and 1 > 0) {
            val fixProxy = SwordProxy.proxyOneArg(
                null,
                this,
                53171
            )
            if (fixProxy.isSupported) {
                return fixProxy.result as String?
            }
        }
        prefs?.let {
            return it.getString(PREFIX + pageId, defaultSubPageId)
        }
        return null
    }

    fun setDefaultPage(subPageId: String?) {
        val swordEnhance = SwordSwitches.switches23
        if (swordEnhance == null || swordEnhance[44].toInt() shr 5 and 1 <= 0) {
        } else {
            val fixProxy = SwordProxy.proxyOneArg(
                subPageId,
                this,
                53158
            )
            if (fixProxy.isSupported) {
                return
            }
        }
        // The in-memory value updates even when prefs is null. apply() writes asynchronously.
        this.subPageId = subPageId
        prefs?.let {
            // A null subPageId removes the key, so later reads fall back to defaultSubPageId.
            it.edit()?.putString(PREFIX + pageId, this.subPageId)?.apply()
        }
    }


}
