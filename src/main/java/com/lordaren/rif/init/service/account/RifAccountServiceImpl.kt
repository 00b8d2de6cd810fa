/*
 * Keeps the current account in memory and tells registered listeners how a login turned out. login
 * stores the given info, then, when verify() returns null, calls onLogin on each listener and
 * passes true to the callback; otherwise it calls onLogout and passes false. logout clears the
 * stored info and passes true without notifying listeners.
 */
package com.lordaren.rif.init.service.account

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.lordaren.rif.service.BaseService2 as BaseService
import com.lordaren.rif.service.account.AccountActionListener
import com.lordaren.rif.service.account.AccountInfo
import com.lordaren.rif.service.account.AccountService
import java.util.concurrent.CopyOnWriteArrayList

class RifAccountServiceImpl(context: Context) : BaseService<AccountService>(context), AccountService {

    companion object {
        private const val TAG = "RifAccountServiceImpl"
    }

    private var mAccountInfo: AccountInfo? = null

    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is
     * running, without disturbing that loop.
     */
    private val mActionListeners: CopyOnWriteArrayList<AccountActionListener> by lazy { CopyOnWriteArrayList<AccountActionListener>() }

    override fun addActionListener(listener: AccountActionListener) {
        mActionListeners.add(listener)
    }

    override fun getAccountInfo(): AccountInfo? = mAccountInfo

    override fun hasLoggedIn(): Boolean = mAccountInfo != null

    override fun login(info: AccountInfo, callback: (Boolean) -> Unit) {
        mAccountInfo = info
        LogUtil.i(TAG, "Login accountInfo: $mAccountInfo")
        // mAccountInfo.verify()返回null说明登录成功
        if (mAccountInfo != null && mAccountInfo?.verify() == null) {
            // Listeners are notified before the callback runs.
            mActionListeners.map { it.onLogin() }
            callback(true)
        } else {
            mActionListeners.map { it.onLogout() }
            callback(false)
        }
    }

    override fun logout(callback: (Boolean) -> Unit) {
        LogUtil.i(TAG, "logout")
        mAccountInfo = null
        callback(true)
    }

    override fun removeActionListener(listener: AccountActionListener) {
        mActionListeners.remove(listener)
    }
}
