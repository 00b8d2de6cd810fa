/*
 * A logout step that asks WnsService2 to switch the logout and suspends until the service answers
 * through an AccountCheckListener. On success the task's account is replaced with the converted
 * account info; on error a GuestAuthLogoutInterceptor is added to the task's list of steps. In
 * both cases the outer wnsSwitchLogoutCallback, if given, is told first, and the
 * CompletableDeferred is then completed so that process resumes. If the service never calls back,
 * process stays suspended.
 */
package logout

import app.login.data.AccountCheckListener
import app.login.data.AccountSnapshot
import app.login.wns2.AccountConverter
import app.logout.GuestAuthLogoutInterceptor
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.login.logoutprocessor.LogoutTask
import logoutprocess.LogoutInterceptor
import kotlinx.coroutines.CompletableDeferred
import wns.WnsService2

class WnsSwitchLogoutInterceptor(val wnsSwitchLogoutCallback: AccountCheckListener?) : LogoutInterceptor {
    override suspend fun process(task: LogoutTask) {
        if (SwordSwitches.switches14?.let { ((it[68].toInt() shr 3) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(task), this, 31748)
            if (swordProxyResult.isSupported) {
                // When proxied, the method returns without contacting the service at all.
                return swordProxyResult.result as Unit
            }
        }
        // Completed with null by whichever callback runs first. A later complete call on an
        // already completed deferred has no effect.
        val list = CompletableDeferred<Unit?>()
        val remoteListener = object: AccountCheckListener {
            override fun onAccountChecked(wnsSwitchLoginResult: AccountSnapshot) {
                if (SwordSwitches.switches14?.let { ((it[67].toInt() shr 7) and 0x1) > 0 } == true) {
                    val swordProxyResult = SwordProxy.proxyOneArg(wnsSwitchLoginResult, this, 31744)
                    if (swordProxyResult.isSupported) {
                        return
                    }
                }
                wnsSwitchLogoutCallback?.onAccountChecked(wnsSwitchLoginResult)
                LogUtil.i(
                    "LogoutTask_WnsSwitchLogoutInterceptor",
                    "onSwitchSuccess"
                )
                // convert is given null as its second argument, and the result overwrites whatever
                // task.account held.
                task.account = AccountConverter.instance.convert(
                    wnsSwitchLoginResult.accountInfo,
                    null
                )
                list.complete(null)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                if (SwordSwitches.switches14?.let { ((it[69].toInt() shr 3) and 0x1) > 0 } == true) {
                    val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorMsg), this, 31756)
                    if (swordProxyResult.isSupported) {
                        return
                    }
                }
                wnsSwitchLogoutCallback?.onError(errorCode, errorMsg)
                LogUtil.i(
                    "LogoutTask_WnsSwitchLogoutInterceptor",
                    "onSwitchFailed, errorCode: $errorCode, errorMsg: $errorMsg"
                )
                // Queues a guest-auth step on the same task, so the error path carries on through
                // that step rather than throwing.
                task.tasks.add(GuestAuthLogoutInterceptor())
                list.complete(null)
            }
        }

        LogUtil.i("LogoutTask_WnsSwitchLogoutInterceptor", "logout")
        // The listener exists before await runs, so a callback that fires synchronously completes
        // the deferred early and await returns at once.
        WnsService2.getInstance().switchLogout(task.logoutArgs, remoteListener)
        // Suspends the coroutine, not the thread; cancelling the caller's coroutine ends the wait.
        list.await()
    }


    companion object
}
