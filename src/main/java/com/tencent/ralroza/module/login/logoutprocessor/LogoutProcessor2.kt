/*
 * Runs a logout as a chain of processors: logout builds a two-step list, a WnsLogoutItem carrying
 * the logout arguments and then a LogoutCallbackProcessor carrying the listener, and starts a
 * LogoutTask over it.
 */
package com.tencent.ralroza.module.login.logoutprocessor

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.login.data.LogoutListener
import app.login.data.LogoutResult

class LogoutProcessor2 {
    companion object {
        fun logout(
            logoutArgs: LogoutResult?,
            resultCallback: LogoutListener?,
            nested: Boolean = false
        ) {
            val switches14 = SwordSwitches.switches14
            // If switches14 exists, bit 1 of entry 66 is set and SwordProxy reports the call
            // supported, logout returns before any task is built.
            if (switches14 != null && ((switches14[66].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(logoutArgs, resultCallback, nested), this, 31730).isSupported
            ) {
                return
            }
            val processorList = ArrayList<LogoutProcessor>()
            processorList.add(WnsLogoutItem(null, logoutArgs))
            processorList.add(LogoutCallbackProcessor(resultCallback))
            LogoutTask.Builder(processorList).setNested(nested).build().start()
        }

    }
}
