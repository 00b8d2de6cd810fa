/*
 * Provides a debug screen with four buttons that trigger login-related flows by hand. onCreateView
 * inflates the layout and makes this fragment the click listener for every button. It also sets
 * the title and sends back taps to onBackPressed. onClick picks the action by view id. The actions
 * are: show the token-expire dialog, put a zero expire timestamp on a newly built account object,
 * start the same-login-type new-account flow, or write two preference flags for the current
 * account.
 */
package com.tencent.karaoke.module.config.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.login.LoginApi
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator

class ConfigLoginDebugFragment : SubConfigFragment(), View.OnClickListener {

    /**
     * Only the proxy check runs before super.onCreate; the fragment has no other setup here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[167].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 1338).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[167].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 1342)
            if (swordProxy.isSupported) {
                return swordProxy.result as View?
            }
        }
        // The value returned by super.onCreateView is not used; the layout inflated below is what
        // the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.config_login_debug, container, false)

        val titlebar = root.findViewById<CommonTitleBar>(R.id.login_debug_titlebar)
        val btReAuthDialog = root.findViewById<Button>(R.id.bt_re_auth_dialog)
        val btSetOverdue = root.findViewById<Button>(R.id.bt_set_overdue)
        val btNewAccountSameLoginTypeAccount = root.findViewById<Button>(R.id.bt_new_account_same_login_type_account)
        val btSetHistoryAccountDialog = root.findViewById<Button>(R.id.bt_set_history_account_dialog)

        // All four buttons share this fragment as listener, so onClick must handle each id.
        btReAuthDialog.setOnClickListener(this)
        btSetOverdue.setOnClickListener(this)
        btNewAccountSameLoginTypeAccount.setOnClickListener(this)
        btSetHistoryAccountDialog.setOnClickListener(this)

        titlebar.setTitle("Login Debug")
        titlebar.setOnBackLayoutClickListener { clickedView ->
            val switches = SwordSwitches.switches1
            if (switches != null && (switches[171].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, clickedView), null, 1372).isSupported) {
                return@setOnBackLayoutClickListener
            }
            onBackPressed()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[168].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(v, this, 1351).isSupported) {
            return
        }
        // Ids not listed here fall through without action.
        when (v?.id) {
            R.id.bt_re_auth_dialog -> {
                // Passes this class's name as the tag string and null as the second argument.
                ServiceLocator.getInstance().getService(LoginApi::class.java)
                    .showLoginTokenExpireDialog("ConfigLoginDebugFragment", null)
            }
            R.id.bt_set_overdue -> {
                val activityAccount = AccountFacade.currentAccount
                // A new KaraokeAccount is built from the current account's id and typeValue. With
                // no current account it is null, the safe calls skip, yet the success toast still
                // shows.
                val karaAccount = if (activityAccount != null) {
                    KaraokeAccount(activityAccount.id, activityAccount.typeValue)
                } else {
                    null
                }
                karaAccount?.extras?.putLong("expire_timestamp", 0L)
                ToastUtils.showShort("设置成功")
                karaAccount?.extras?.getLong("expire_timestamp", 0L)
            }
            R.id.bt_new_account_same_login_type_account -> {
                // Passes the hosting activity, which is null if the fragment is detached.
                Modular.getLoginModule().startNewAccountSameLoginType(activity)
            }
            R.id.bt_set_history_account_dialog -> {
                // Preferences are looked up by the current account name, so the two flags apply to
                // that account only.
                val sp = PrefsUtil.getPrefs(AccountFacade.getAccountName())
                sp.edit().apply {
                    putBoolean("pref_is_show_history_account_dialog", false)
                    putBoolean("pref_first_login", true)
                    // apply() writes asynchronously, so the toast can appear before the values
                    // reach disk.
                    apply()
                }
                ToastUtils.showShort("设置成功")
            }
        }
    }

    companion object {

    }
}
