/*
 * Declares the account API: add or remove login state listeners on the main thread, read the
 * current user, and log in or out with an Int status and a Boolean callback.
 */
package com.lordaren.rif.client.api.account

import androidx.annotation.MainThread
import com.lordaren.rif.service.account.AccountInfo
import com.lordaren.rif.service.account.AccountListener

interface IAccount {

    /**
     * 添加登录状态监听器
     */
    @MainThread
    fun addAccountListener(listener: AccountListener)

    /**
     * 登出
     */
    fun logout(callback: (Boolean) -> Unit): Int

    /**
     * 获取当前登录态用户
     */
    fun getAccountInfo(): AccountInfo?

    /**
     * 登录
     */
    fun login(info: AccountInfo, callback: (Boolean) -> Unit): Int

    /**
     * 移除登录状态监听器
     */
    @MainThread
    fun removeAccountListener(listener: AccountListener)
}
