/*
 * Builds comma-separated strings of account ids for reporting: one from a given account list, and
 * a pair of parallel id and type lists from every account the login API returns. Each method first
 * lets a switch-gated patch supply the result, and otherwise joins the values in list order.
 */
package com.tencent.ralroza.module.loginbusiness.report

import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator
import app.login.LoginApi

object AccountIdsHelper {

    /**
     * Yields "" for a null or empty list; otherwise the ids in list order, e.g. ids 7, 9 and 12
     * give "7,9,12".
     */
    fun joinAccountIds(accountList: List<KaraokeAccount>?): String {
        // Hot-patch hook: when the switch is on and a patch supports the call, the patch's result is used.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[136].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(accountList, this, 32289)
            if (result.isSupported) {
                return result.result as String
            }
        }
        if (!CollectionUtils.isEmpty(accountList)) {
            val stringBuilder = StringBuilder()
            // The !! relies on isEmpty above having already ruled out null.
            for (i in accountList!!.indices) {
                if (i > 0) {
                    stringBuilder.append(",")
                }
                stringBuilder.append(accountList[i].id)
            }
            return stringBuilder.toString()
        }
        return ""
    }

    fun getAccountIdPair(): Pair<String, String> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[134].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32275)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as Pair<String, String>
            }
        }
        val accout = ServiceLocator.get(LoginApi::class).getAllAccounts()
        val hashMap = HashMap<String, String>()
        val account_id_stringBuilder = StringBuilder()
        val account_type_stringBuilder = StringBuilder()
        if (!CollectionUtils.isEmpty(accout)) {
            // Both builders get a separator at the same indices, so the n-th id and the n-th type
            // always belong to the same account; accounts (id 11, type 1) and (id 12, type 3) give
            // ("11,12", "1,3").
            for (i in accout.indices) {
                if (i > 0) {
                    account_id_stringBuilder.append(",")
                    account_type_stringBuilder.append(",")
                }
                // A null account entry appends the text "null" to both lists, which keeps their
                // positions aligned.
                account_id_stringBuilder.append(accout[i]?.id)
                account_type_stringBuilder.append(accout[i]?.typeValue)
            }
        }
        hashMap["key_account_id"] = account_id_stringBuilder.toString()
        hashMap["key_account_type"] = account_type_stringBuilder.toString()
        // With no accounts both strings are empty, giving ("", "").
        return account_id_stringBuilder.toString() to account_type_stringBuilder.toString()
    }
}
