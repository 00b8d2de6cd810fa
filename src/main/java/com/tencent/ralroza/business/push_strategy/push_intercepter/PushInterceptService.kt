/*
 * Decides on the receiving side whether an incoming push is dropped, by asking the
 * MainPushNotifyInterface callback installed through setCallback. shouldIntercept turns the
 * encoded uid into a number, then asks for an intercept code and, for maildetail actions, whether
 * an interceptor objects. The two foreground queries pass straight through to the callback. With
 * no callback set, every query answers false.
 */
package com.tencent.ralroza.business.push_strategy.push_intercepter

import android.os.DeadObjectException
import app.push.MainPushNotifyInterface
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.reporter.PushReporter
import com.tencent.ralroza.business.source.data.PushInfo

object PushInterceptService {
    private const val TAG = "NotificationInterceptService"

    private var callback: MainPushNotifyInterface? = null

    // Intercepted pushes get no extra handling
    fun onInterceptHandled(pushInfo: PushInfo?, interceptType: Int) {
    }

    fun shouldIntercept(pushInfo: PushInfo?, action: String?, encodeUid: String?): Boolean {
        pushInfo ?: return false
        return try {
            // A missing uid becomes 0. A non-numeric one such as "abc" throws, and the catch below
            // reports it and returns false.
            val uid = encodeUid?.toLong() ?: 0L
            val interceptorType = this.callback?.getNotifyCount(uid)
            LogUtil.d(TAG, "interceptorType $interceptorType")
            // A code above zero suppresses the push. A code of -1, or null when no callback is
            // set, does not.
            val isSuppressedPush: Boolean = interceptorType != null && interceptorType > 0
            if (isSuppressedPush && interceptorType != null) {
                onInterceptHandled(pushInfo, interceptorType)
            }
            val maildetail: String? = action
            // A yes from the interceptors wins even over code -1: action "maildetail" with code -1
            // and one interceptor returning true gives true.
            if (maildetail == "maildetail") {
                val notifyAllowed = callback?.let { it.isNotifyAllowed(uid) == true } ?: false
                if (notifyAllowed) {
                    return true
                }
            }
            isSuppressedPush
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.d(TAG, "interceptor $e")
            PushReporter.forwardEvent(
                "ralroza.push.fcm.error",
                -5,
                "handleSchemaPush_uid_invalid",
            )
            false
        }
    }

    fun isAppEnterForeground(): Boolean {
        return try {
            callback?.isPushEnabled() ?: false
        } catch (e: DeadObjectException) {
            LogUtil.w(TAG, "isAppEnterForeground error", e)
            false
        }
    }

    fun isAppForeground(): Boolean {
        return try {
            callback?.isAppForeground() ?: false
        } catch (e: DeadObjectException) {
            LogUtil.w(TAG, "isAppForeground error", e)
            false
        }
    }

    fun setCallback(callback: MainPushNotifyInterface?) {
        this.callback = callback
    }

    fun clearCallback(callback: MainPushNotifyInterface?) {
        // Each binder call brings a new proxy object, so the callbacks are matched by their binder.
        if (this.callback?.asBinder() == callback?.asBinder()) this.callback = null
    }
}
