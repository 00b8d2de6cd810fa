package com.tencent.wesing.module.loginbusiness.interceptor

import android.os.Handler
import android.os.Looper
import anonymous.interceptor.RunnableDelegate
import app.account.AccountFacade
import app.login5.LoginState
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaLoginWindowManager
import com.lordaren.base.util.ActivityUtil

/**
 * The method counterpart of ViewClickInterceptor: an action that an anonymous user triggers is held
 * behind a login prompt and runs once the prompt's login reports back.
 */
object MethodInterceptor {
    private const val TAG = "MethodInterceptor"

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs action at once unless the user is still anonymous and showDialog asks for a prompt that
     * the login window shows; then dispatchLoginResult runs it after the login. dialogType and
     * interceptType go to the prompt as its LoginState.
     */
    @JvmStatic
    @JvmOverloads
    fun handleOutAnonymousIntercept(action: Runnable, showDialog: Boolean = true, dialogType: Int = 2, interceptType: Int = 0) {
        if (showDialog && AccountFacade.instance.checkAvailableAndToast()) {
            val loginState = LoginState(dialogType, interceptType)
            if (RalrozaLoginWindowManager.instance.checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState, RunnableDelegate(action))) {
                LogUtil.d(TAG, "action held behind the login prompt")
                return
            }
        }
        action.run()
    }

    /** The prompt's login finished: the held action runs on the main thread. */
    @JvmStatic
    fun dispatchLoginResult(action: Runnable, state: Int, flag: Int) {
        LogUtil.d(TAG, "dispatchLoginResult $state $flag")
        mainHandler.post(action)
    }
}
