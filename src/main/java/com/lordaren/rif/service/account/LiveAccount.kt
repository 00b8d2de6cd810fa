/*
 * Static facade over the AccountService, fetched from ServiceManager on first use. It answers
 * login-state, uid and token queries with logged fallbacks and keeps a main-thread list of
 * AccountListener objects.
 */
package com.lordaren.rif.service.account

import androidx.annotation.MainThread
import com.lordaren.rif.service.ServiceManager
import logging2.AppLog

object LiveAccount {

    private val accountService by lazy {
        ServiceManager.requireService(AccountService::class.java)
    }

    private val accountListeners: ArrayList<AccountListener> by lazy {
        arrayListOf()
    }

    @MainThread
    fun addListener(listener: AccountListener) {
        accountListeners.add(listener)
    }

    @MainThread
    fun removeListener(listener: AccountListener) {
        accountListeners.remove(listener)
    }

    fun isLoggedIn(): Boolean {
        // All three conditions must hold; each helper fetches the account info again and logs an
        // error if it is null.
        return accountService.hasLoggedIn() && getUid() != 0L && getToken().isNotBlank()
    }

    fun getAccountInfo(): AccountInfo? {
        val accountInfo = accountService.getAccountInfo()
        if (accountInfo == null) {
            AppLog.error("LiveAccount", "[getAccountInfo] AccountInfo is null")
            return null
        }
        return accountInfo
    }

    fun getUid(): Long {
        // The fallback and its log apply only when the account info is null; a stored uid of 0 is
        // returned without logging.
        return getAccountInfo()?.uid ?: 0L.also {
            AppLog.error("LiveAccount", "[getUid] uid is 0L")
        }
    }

    fun getToken(): String {
        return getAccountInfo()?.token ?: "".also {
            AppLog.error("LiveAccount", "[getToken] token is null")
        }
    }
}
