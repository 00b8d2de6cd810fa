/*
 * Runs one step of a login pipeline that starts a third-party authorization and suspends until
 * that authorization reports back. process first lets SwordProxy take over the whole call when a
 * switch bit is set. Otherwise it builds a ResultCallback that forwards each outcome to
 * mivaRiaCallback and settles a CompletableDeferred. Subclasses supply authThird, which starts the
 * flow with that callback, and getAuthArgs, which turns the success map into the task's
 * LoginResult2.
 */
package com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria

import android.app.Activity
import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.login.loginprocessor.LoginTask
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import app.login.data.LoginResult2
import login.process.LoginProcessor

abstract class MivaRiaInterceptor(activity: Activity?, val mivaRiaCallback: ResultCallback) :
    LoginProcessor {

    companion object {
        const val TAG = "LoginTask"

        // Marks that the hot-patch proxy did not take over the call
        private val NOT_PATCHED = Any()
    }

    /**
     * Held weakly so a pending login does not keep the Activity alive; get() yields null once it
     * has been collected, and that null is passed on to authThird.
     */
    private var activityRef: WeakReference<Activity?> = WeakReference(activity)

    override suspend fun process(task: LoginTask) {
        val switches14 = SwordSwitches.switches14
        // The test shifts right and keeps the lowest bit: a value of 2 gives 2 shr 1 = 1 and 1 and
        // 1 = 1, so the proxy is consulted, while a value of 1 gives 0 and the normal path runs.
        if (switches14 != null && (switches14[60].toInt() shr 1 and 1) > 0) {
            // The hot-patch proxy gets the task and the continuation and may handle the whole call
            val patched = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(task, continuation), this, 31682)
                if (result.isSupported) result.result else NOT_PATCHED
            }
            // Any result other than the sentinel, null included, means the proxy handled the call.
            if (patched !== NOT_PATCHED) {
                return
            }
        }
        // Bridges the callback flow to this suspend function: await below resumes on complete and
        // rethrows whatever exception was passed to completeExceptionally, so LoginFailException
        // and LoginCancelException reach the caller of process.
        val deferred = CompletableDeferred<Any?>()
        val callback = object : ResultCallback {

            override fun onError(code: Int, errorMsg: String) {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[61].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, errorMsg), this, 31694).isSupported
                ) {
                    return
                }
                mivaRiaCallback.onError(code, errorMsg)
                LogUtil.e(TAG, "MivaRiaInterceptor onAuthFailed, loginType: " +
                        task.loginType +
                        ", error code is $code, error msg is $errorMsg")
                // Completing last means mivaRiaCallback is told and the failure is logged before
                // process throws.
                deferred.completeExceptionally(LoginTask.LoginFailException(code, errorMsg))
            }

            override fun onCancel() {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[60].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 31684).isSupported
                ) {
                    return
                }
                mivaRiaCallback.onCancel()
                LogUtil.i(TAG, "MivaRiaInterceptor onAuthCancel loginType:${task.loginType}")
                deferred.completeExceptionally(LoginTask.LoginCancelException())
            }

            override fun onSuccess(data: HashMap<String, Any>) {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[59].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(data, this, 31676).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "MivaRiaInterceptor onAuthSucceed loginType:${task.loginType}")
                mivaRiaCallback.onSuccess(data)
                // The task is filled in before the deferred completes, so code after process sees
                // authArgs and the merged extraData; keys in data overwrite same-named keys
                // already in extraData.
                task.authArgs = getAuthArgs(data)
                task.extraData.putAll(data)
                deferred.complete(null)
            }
        }
        LogUtil.i(TAG, "MivaRiaInterceptor authThird")
        authThird(activityRef.get(), callback, task.extraData)
        deferred.await()
    }

    abstract fun getAuthArgs(data: HashMap<String, Any>): LoginResult2

    abstract fun authThird(activity: Activity?, callback: ResultCallback, extraData: HashMap<String, Any>)
}
