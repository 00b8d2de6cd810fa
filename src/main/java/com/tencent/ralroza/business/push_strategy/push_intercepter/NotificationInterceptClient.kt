/*
 * Serves app-state queries from the push service through a MainPushNotifyStub, which the object
 * registers with the push service binder the first time it is accessed. Each stub method forwards
 * to a local source: the foreground-today record, the interceptors in PushInterceptorRegistry, a
 * party, live or recording check that yields an intercept code, and the app's foreground state.
 */
package com.tencent.ralroza.business.push_strategy.push_intercepter

import app.audio.GlobalRuntime
import app.push.MainPushNotifyInterface
import app.push.PushInterface
import app.recording.bridge.RecordService2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ProcessUtil2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import push.manager.PushServiceManager
import push4.PushInterceptorRegistry
import service.ServiceLocator
import service.ServiceLocator2
import kotlin.coroutines.CoroutineContext

object NotificationInterceptClient : CoroutineScope {
    private const val TAG = "NotificationInterceptClient"

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val callback = object : MainPushNotifyInterface.MainPushNotifyStub() {
        override fun isPushEnabled(): Boolean {
            return LocalPushInterceptBusiness.isEnterForegroundToday()
        }

        override fun isNotifyAllowed(uid: Long): Boolean {
            // True means at least one interceptor asked to block the push. PushInterceptService
            // intercepts maildetail pushes on that answer.
            return isInterceptedByListeners(uid)
        }

        override fun getNotifyCount(uid: Long): Int {
            return getInterceptType(uid)
        }

        override fun isPushSuppressed(uid: Long): Boolean {
            return false
        }

        override fun isAppForeground(): Boolean {
            return AppUtils.isAppForeground()
        }

        override fun isPushDelayed(uid: Long): Boolean {
            return Modular.getPartyService2().isInEvbeRo()
        }
    }

    init {
        LogUtil.d(
            TAG,
            "registerMainCallBack ${
                ProcessUtil2.getCurrentProcessName(
                    GlobalRuntime.getAppContext()
                )
            }"
        )
        // A thrown exception is only printed, so the object still initialises but the push service
        // gets no callback from it.
        try {
            registerCallback(callback)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun isInterceptedByListeners(uid: Long?): Boolean {
        var result = false
        ServiceLocator.getInstance().getService(PushInterceptorRegistry::class.java)
            .getInterceptors()?.forEach {
                // The non-short-circuit or still asks every interceptor after one returns true. A
                // null list leaves the result false.
                result = result or it.shouldIntercept(uid)
            }
        return result
    }

    // 1: party, 2: live, 3: recording, -1: none
    private fun getInterceptType(uid: Long?): Int {
        // Checks run in priority order, so a user in both a party and a live room gets 1.
        // Recording is only checked when neither room applies. Codes above zero make
        // PushInterceptService suppress the push.
        return if (Modular.getPartyService2().isInEvbeRo()) {
            1
        } else if (Modular.getLiveService2().isInRoom()) {
            2
        } else if ((ServiceLocator2.getService(RecordService2::class) as RecordService2).isRecording()) {
            3
        } else {
            -1
        }
    }

    fun registerCallback(mainCallback: MainPushNotifyInterface?) {
        // With no binder available, registration does nothing.
        val pushBinder: PushInterface? = PushServiceManager.getBinder()
        pushBinder?.registerCallback(mainCallback)
    }
}
