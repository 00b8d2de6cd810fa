/*
 * Tracks the account name it last saw and tells the registered DismissListeners when that name
 * changes. postAccountCheck posts notifyAccountChanged through ThreadUtils.postDelayed with zero
 * delay, so the comparison runs as a posted task and not inside the caller. notifyAccountChanged
 * compares AccountFacade.accountName with lastAccountId and calls onDismiss on every non-null
 * listener only when the name differs and at least one listener is registered. Each method first
 * checks a SwordSwitches bit and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.module.loginbusiness.loginmanager

import app.account.AccountFacade
import com.lordaren.base.util.ListUtils
import com.lordaren.base.util.ThreadUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.login5.DismissListener
import java.util.concurrent.CopyOnWriteArrayList

object LoginStateManager {
    /**
     * Starts empty and changes only inside notifyAccountChanged. A change seen while no listener
     * is registered is not recorded, so it is reported on a later check once a listener exists.
     */
    private var lastAccountId: String = ""
    /**
     * CopyOnWriteArrayList lets forEach walk a snapshot, so a listener may add or remove listeners
     * from inside onDismiss. Null entries are accepted and skipped when notifying, and duplicates
     * are notified once per entry.
     */
    private val listeners = CopyOnWriteArrayList<DismissListener?>()

    fun postAccountCheck() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[84].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31877).isSupported
        ) {
            return
        }
        ThreadUtils.postDelayed({
            notifyAccountChanged()
        }, 0)
    }

    private fun notifyAccountChanged() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[85].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, null, 31887).isSupported
        ) {
            return
        }
        val currentAccountId: String = AccountFacade.accountName
        // Example: with lastAccountId "" and one listener, an account name "a" sets lastAccountId
        // to "a" and dismisses the listener. A second check that still sees "a" does nothing.
        if (currentAccountId != lastAccountId && !ListUtils.isEmpty(listeners)) {
            lastAccountId = currentAccountId
            listeners.forEach {
                it?.onDismiss()
            }
        }
    }

    fun addListener(listener: DismissListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[82].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 31858).isSupported
        ) {
            return
        }
        listeners.add(listener)
    }

    fun removeListener(listener: DismissListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[83].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 31867).isSupported
        ) {
            return
        }
        if (!ListUtils.isEmpty(listeners)) {
            listeners.remove(listener)
        }
    }
}
