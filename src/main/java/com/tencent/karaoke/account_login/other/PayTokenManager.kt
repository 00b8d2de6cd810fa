/*
 * Keeps one cached pay token in a singleton, first loaded from PayTokenStore under the current
 * account name when the object is initialized. getPayToken refreshes the cache in a fixed order:
 * the store, then the service adapter's queryPayToken, then either WebOpenKeyService's webUrl or
 * the current account's "token" extra; each value it settles on is written back into the cache.
 * getPayTokenFromCache answers without blocking and, when the cache is empty, launches getPayToken
 * on the IO scope so a later call can find the token. addPayToken and updatePayToken copy the
 * cached token outward, while setPayToken only replaces it in memory. Each public method first
 * tests a bit in SwordSwitches.switches14 and may return SwordProxy's result instead of running
 * its body.
 */
package com.tencent.karaoke.account_login.other

import app.account.AccountFacade
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.login.account_login.Data.Account
import app.login.impl.ServiceHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pay.PayTokenStore
import service.ServiceLocator
import app.webkey.WebOpenKeyService

object PayTokenManager : CoroutineScope {
    private const val TAG = "PayTokenManager"

    /**
     * Read on every launch: when bit 4 of switches14[55] is set and the proxy supports the call,
     * its context is used. Otherwise the IO scope's context is used, so coroutines started here
     * run on Dispatchers.IO. For example, a value of 0x10 gives (0x10 shr 4) and 1 = 1, which
     * means the bit is set.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[55].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31645)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Null and empty both count as "no token" in every check below, because they go through
     * TextUtils.isEmpty.
     */
    private var payToken: String? = null


    init {
        // A null account name becomes the empty-string key rather than skipping the lookup.
        val uidStr = AccountFacade.instance.accountName
        payToken = PayTokenStore.getPayToken(uidStr ?: "")
    }

    /**
     * Writes the cached token under the given account's id. It fetches nothing, so a null account
     * or an empty cache leaves the store unchanged.
     */
    fun addPayToken(account: Account?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[58].toInt() and 1) > 0) {
            if (SwordProxy.proxyOneArg(account, this, 31665).isSupported) {
                return
            }
        }
        if (account != null && !TextUtils.isEmpty(payToken)) {
            PayTokenStore.setPayToken(account.id, payToken)
            LogUtil.d(TAG, "addPayTokenForUid: ${account.id} mPayToken: ${maskToken(payToken)}")
        }
    }

    /**
     * Shares the object's lock with setPayToken, so a refresh and an overwrite of payToken cannot
     * interleave.
     */
    @Synchronized
    fun getPayToken(): String? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[57].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31659)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        val instance = AccountFacade.instance
        val uid = instance.accountName ?: ""
        val account = instance.lastLoginTime
        // The store value always replaces the cache, even when it is empty, so a token set only
        // through setPayToken is discarded before the fallbacks below run.
        payToken = PayTokenStore.getPayToken(uid)
        LogUtil.d(TAG, "getPayToken uidStr: $uid nowPayToken: ${maskToken(payToken)}")
        if (!TextUtils.isEmpty(payToken)) {
            return payToken
        }
        if (!TextUtils.isEmpty(payToken)) {
            return payToken
        }

        // Second source, looked up by the value read from lastLoginTime. A null result or an empty
        // payToken falls through to the next source.
        val daoPayToken = ServiceHolder.instance.serviceAdapter.queryPayToken(account);
        if (daoPayToken != null && !TextUtils.isEmpty(daoPayToken.payToken)) {
            payToken = daoPayToken.payToken;
            LogUtil.d(TAG, "getmPayToken, read token from db. token: ${maskToken(payToken)}");
            return payToken
        }

        val extras = (instance.getCurrentAccount())?.extras
        val token = extras?.getString("token");
        // When this point is enabled, webUrl is cached and returned even if it is null or the
        // service is absent, so the account's "token" extra is never used.
        if (CallbackHub.isEnabled(FlavorAlienationPoint.WEB_PAY_TOKEN_GET)) {
            val shadowAcckey = ServiceLocator.getInstance().getService(WebOpenKeyService::class.java)?.webUrl
            LogUtil.d(TAG, "getPayToken, shadow account token from AccountManager,token: ${maskToken(shadowAcckey)}");
            payToken = shadowAcckey;
            return shadowAcckey
        } else {
            LogUtil.d(TAG, "getPayToken, read token from AccountManager,token: ${maskToken(token)}");
        }
        // Last fallback: the extra, possibly null, becomes the cache and the result.
        payToken = token;
        return token
    }


    /**
     * Never blocks and never returns null. With an empty cache it returns "" and starts a
     * background refresh, so a first call yields "" and a call after that coroutine finishes
     * yields the token; each call made while the cache is still empty launches another refresh.
     */
    fun getPayTokenFromCache(): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[56].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31654)
            if (result.isSupported) {
                return result.result as String
            }
        }
        if (!TextUtils.isEmpty(payToken)) {
            return payToken ?: ""
        }
        launch { getPayToken() }
        return ""
    }

    /**
     * Changes only the in-memory value. Nothing is persisted until addPayToken or updatePayToken
     * runs.
     */
    @Synchronized
    fun setPayToken(token: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[55].toInt() shr 7) and 1) > 0) {
            if (SwordProxy.proxyOneArg(token, this, 31648).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "setPayToken, token: ${maskToken(token)}");
        payToken = token;
    }

    fun updatePayToken() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[56].toInt() shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 31650).isSupported) {
                return
            }
        }
        // The key passed to savePayToken is lastLoginTime's value; an empty cache means nothing is
        // saved.
        val token = AccountFacade.instance.lastLoginTime;
        LogUtil.d(TAG, "updatePayToken, token: $token");
        if (!TextUtils.isEmpty(payToken)) {
            ServiceHolder.instance.serviceAdapter.savePayToken(token, payToken);
        }

    }

    // Logs only whether a token is present, never its value
    private fun maskToken(token: String?): String = if (TextUtils.isEmpty(token)) "empty" else "***"
}
