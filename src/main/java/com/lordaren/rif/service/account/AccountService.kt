/*
 * Contract for the login service: asynchronous login and logout that report success through a
 * callback, synchronous state queries, and main-thread registration of login/logout listeners.
 */
package com.lordaren.rif.service.account

import androidx.annotation.MainThread
import com.lordaren.rif.service.Service2 as IService

interface AccountService : IService {
    fun login(accountInfo: AccountInfo, callback: (success: Boolean) -> Unit)
    fun logout(callback: (success: Boolean) -> Unit)

    fun hasLoggedIn(): Boolean

    fun getAccountInfo(): AccountInfo?

    /**
     * 登陆、登出监听
     */
    @MainThread
    fun addActionListener(actionListener: AccountActionListener)

    @MainThread
    fun removeActionListener(actionListener: AccountActionListener)
}
