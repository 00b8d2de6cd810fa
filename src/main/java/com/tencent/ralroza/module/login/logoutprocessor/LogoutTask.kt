/*
 * Runs a logout as a queue of LogoutInterceptor steps on the main dispatcher and reports one
 * outcome to an optional LogoutListener. Builder turns a list of LogoutProcessor items into that
 * queue. Each WnsLogoutItem adds a WnsSwitchLogoutInterceptor and can set the logout args, and a
 * LogoutCallbackProcessor sets the result callback. start() polls the steps in order and passes
 * the task itself to each. A non-null account then leads to success and a null one to failure, and
 * both outcomes tell LoginStatusManager the logout finished before calling the listener.
 */
package com.tencent.ralroza.module.login.logoutprocessor

import com.tencent.component.utils.LogUtil
import com.lordaren.base.login.account_login.Data.Account
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login.data.AccountCheckListener
import app.login.data.LogoutListener
import app.login.data.LogoutRequest
import app.login.data.LogoutResult
import loginmanager.LoginManager
import loginmanager.LoginStatusManager
import logoutprocess.LogoutInterceptor
import logout.WnsSwitchLogoutInterceptor

class LogoutTask {
    var logoutArgs: LogoutResult? = null
    var account: Account? = null

    var resultCallback: LogoutListener? = null

    /**
     * When true, success skips LoginManager.logout; it is set only through Builder.setNested.
     */
    private var nested: Boolean = false

    var tasks: LinkedList<LogoutInterceptor> = LinkedList()
        set(value) { field = value }

    fun start() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Each step finishes before the next is polled; a thrown exception ends the loop
                // and the remaining steps never run.
                while (tasks.isNotEmpty()) {
                    val processor = tasks.poll()
                    processor.process(this@LogoutTask)
                }
                // No code in this class sets account, so it must be set before the loop ends; if
                // it is null, the logout fails with code -10000.
                account?.let {
                    onLogoutSuccess(it)
                } ?: let {
                    notifyLogoutFailed(LogoutFailException(-10000, "account is null"))
                }
            } catch (e: LogoutFailException) {
                notifyLogoutFailed(e)
            } catch (e: Exception) {
                // Any other exception maps to code -1 with its message, or an empty message when
                // it has none.
                notifyLogoutFailed(LogoutFailException(-1, e.message ?: ""))
            }
        }
    }

    private fun notifyLogoutFailed(e: LogoutFailException) {
        val logoutArgs = LogoutRequest()
        logoutArgs.type = -1
        logoutArgs.code = e.errorCode
        logoutArgs.message = e.errorMsg
        LogUtil.i("LogoutTask", "LogoutTask failed: errorCode: ${e.errorCode}, errorMsg: ${e.errorMsg}")
        LoginStatusManager.getInstance().onLogoutFinished(false)
        resultCallback?.onLogoutFailed(logoutArgs)
    }

    private suspend fun onLogoutSuccess(account: Account){
        LogUtil.i("LogoutTask", "LogoutTask onLogoutSuccess")
        val logoutArgs = LogoutRequest()
        logoutArgs.type = 0
        logoutArgs.account = account
        LoginStatusManager.getInstance().onLogoutFinished(true)
        LoginStatusManager.getInstance().updateState(2, true)
        // The logout call runs on the IO dispatcher, and the listener below is then called back on
        // the main dispatcher.
        withContext(Dispatchers.IO) {
            if (!nested){
                LoginManager.getInstance().logout(account)
            }
        }
        // The first argument is the LogoutResult given to the builder; the second is the success
        // request built above.
        resultCallback?.onLogoutSuccess(this.logoutArgs, logoutArgs)
    }

    class Builder(private val processChain: ArrayList<LogoutProcessor>) {
        private var logoutArgs: LogoutResult? = null
        private var resultCallback: LogoutListener? = null
        private var nested: Boolean = false

        private var tasks: LinkedList<LogoutInterceptor> = LinkedList()
        fun addCallback(
            wnsSwitchLogoutCallback: AccountCheckListener?,
            logoutArgs: LogoutResult?
        ): Builder {
            logoutArgs?.let { this.logoutArgs = it }
            tasks.add(WnsSwitchLogoutInterceptor(wnsSwitchLogoutCallback))
            return this
        }

        fun build(): LogoutTask {
            val task = LogoutTask()
            // Resetting the queue means steps added by an earlier addCallback or build are
            // dropped, so only the process chain's items form the queue.
            tasks = LinkedList<LogoutInterceptor>()
            processChain.forEach {
                when(it){
                    is WnsLogoutItem -> {
                        addCallback(it.wnsSwitchLogoutCallback, it.logoutArgs)

                    }
                    is LogoutCallbackProcessor -> {
                        resultCallback = it.logoutResultCallback
                    }
                }
            }
            task.tasks = tasks
            task.logoutArgs = logoutArgs
            task.resultCallback = resultCallback
            task.nested = nested
            return task
        }

        fun setNested(isNested: Boolean): Builder {
            this.nested = isNested
            return this
        }
    }

    class LogoutFailException(val errorCode: Int, val errorMsg: String) : Exception()

    companion object
}
