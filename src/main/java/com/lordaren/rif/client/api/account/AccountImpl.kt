/*
 * Implements IAccount by forwarding calls about login state. Listener registration and removal go
 * to LiveAccount, while account lookup, login and logout go to the AccountService resolved on
 * first use. login and logout check the SDK version first and return any nonzero code unchanged,
 * without calling the service.
 */
package com.lordaren.rif.client.api.account

import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.service.account.AccountInfo
import com.lordaren.rif.service.account.AccountListener
import com.lordaren.rif.service.account.AccountService
import com.lordaren.rif.service.account.LiveAccount
import logging2.AppLog

internal class AccountImpl : IAccount {

    /**
     * Resolved on first access rather than at construction, then reused for every later call.
     */
    private val accountService by lazy {
        LiveClient.requireService(AccountService::class.java)
    }

    override fun addAccountListener(listener: AccountListener) {
        AppLog.info(TAG, "[addAccountListener] $listener")
        LiveAccount.addListener(listener)
    }

    override fun getAccountInfo(): AccountInfo? = accountService.getAccountInfo()

    override fun login(info: AccountInfo, callback: (Boolean) -> Unit): Int {
        // A nonzero SDK check code is returned as is, and the service is never called; 0 means
        // proceed.
        LiveClientInternal.checkSdkVersionAvailable().takeIf { it != 0 }?.let {
            return it
        }
        AppLog.info(TAG, "[login] info$info, verify:${info.verify()}")
        accountService.login(info, callback)
        // The return value reports only the version check; the login result is delivered through
        // callback.
        return 0
    }

    override fun logout(callback: (Boolean) -> Unit): Int {
        LiveClientInternal.checkSdkVersionAvailable().takeIf { it != 0 }?.let {
            return it
        }
        AppLog.info(TAG, "[logout]")
        accountService.logout(callback)
        return 0
    }

    override fun removeAccountListener(listener: AccountListener) {
        AppLog.info(TAG, "[removeAccountListener] $listener")
        LiveAccount.removeListener(listener)
    }

    companion object {
        private const val TAG = "AccountImpl"
    }
}
