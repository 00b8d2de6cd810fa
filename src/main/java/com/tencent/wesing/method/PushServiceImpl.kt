/*
 * Implements the routed push service, which shows, builds and clears notifications and sends
 * notification actions as broadcasts. Most methods first test one bit of the shared
 * SwordSwitches.switches15 byte array. When that bit is set, the method offers its arguments to
 * SwordProxy and, if the proxy reports isSupported, returns early or returns the proxy's result.
 * Otherwise the work goes to PlayerNotification for the player notification, to
 * LiveAndRoomNotificationHelper's instance for live and room notifications, or out as a broadcast
 * limited to this app's package. The switch check is skipped by init, isAvailable and
 * reportNotificationAction.
 */
package com.tencent.wesing.method

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.PushService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_style.live_style.LiveAndRoomNotificationHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import push.config.PlayerNotification
import app.activity.result.LiveServiceHelper

/**
 * Registered with ARouter under this path, so callers obtain the service by the path string rather
 * than by constructing the class.
 */
@Route(path = "/module_push/push_service")
class PushServiceImpl : PushService {

    @JvmField
    val logTag = "PushServiceImpl"

    override fun showPushNotification(context: Context, action: String, isLive: Boolean) {
        val switches15 = SwordSwitches.switches15
        // Tests bit 4 of byte 277: shifting right by 4 and masking with 1 gives 0 or 1, so a byte
        // of 0x10 gives 1 and hands the call to the proxy. A null array skips the proxy
        // altogether.
        if (switches15 != null && (switches15[277].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(context, action, isLive),
                this,
                35821
            ).isSupported
        ) {
            return
        }
        // TextUtils.isEmpty is true for null or "", so no broadcast goes out without an action.
        if (TextUtils.isEmpty(action)) {
            return
        }

        val intent = Intent(action)
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context?.packageName)
        // isLive travels under the same extra key that reportNotificationAction uses for its flag.
        intent.putExtra("Notification_International_param_leave", isLive)
        context?.sendBroadcast(intent)
    }

    override fun clearNotifications() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[277].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                35819
            ).isSupported
        ) {
            return
        }
        PlayerNotification.deleteNotification()
    }

    override fun startPushService() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[276].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                35813
            ).isSupported
        ) {
            return
        }
        PlayerNotification.refreshCurrentNotification()
    }

    override fun showNotification(title: String, content: String, type: Int, imageUrl: String, roomId: String): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[273].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(title, content, type, imageUrl, roomId),
                this,
                35789
            )
            if (result.isSupported) {
                // The proxy's result is cast to Boolean, so a result of any other type throws
                // ClassCastException here.
                return result.result as Boolean
            }
        }
        LogUtil.d(logTag, "startLiveNotification")
        LiveAndRoomNotificationHelper.instance.startLiveOrRoomNotification(title, content, type, imageUrl, roomId)
        // Returns false even after the helper has started the notification; true can come only
        // from the proxy path.
        return false
    }

    override fun init(context: Context?) {
        LiveServiceHelper.prepareService(this, context)
    }

    override fun isAvailable(): Boolean {
        return LiveServiceHelper.isServiceEnabled(this)
    }

    override suspend fun buildNotification(content: String, title: String, type: Int, imageUrl: String, roomId: String): Notification? {
        val switches15 = SwordSwitches.switches15
        // Bit 0 of byte 275 guards this call, and bit 6 of the same byte guards isPushEnabled.
        if (switches15 != null && (switches15[275].toInt() and 1) > 0) {
            // The proxy gets this call's continuation; an unsupported result is handed back as the marker
            val proxied = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(content, title, type, imageUrl, roomId, completion),
                    this,
                    35801
                )
                if (result.isSupported) result.result else result
            }
            // Any value other than a SwordProxyResult, null included, came from the proxy and is
            // returned as the notification.
            if (proxied !is SwordProxyResult) {
                return proxied as Notification?
            }
        }
        // The helper takes title before content, the reverse of this method's parameter order, so
        // the two are swapped in the call.
        return LiveAndRoomNotificationHelper.instance.buildNotification(title, content, type, imageUrl, roomId)
    }

    override fun isPushEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[275].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                35807
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Cancels the live or room notification and reports false unless the proxy supplied the
        // answer.
        LiveAndRoomNotificationHelper.instance.cancelNotification()
        return false
    }

    override fun startForegroundPush(service: Service) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[279].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                service,
                this,
                35840
            ).isSupported
        ) {
            return
        }
        // PlayerNotification keeps the given service; no foreground call is made here.
        PlayerNotification.setService(service)
    }

    /**
     * Hands the action to the player notification's receiver, as the notification's own button
     * does; the leave flag tells that the user left through it.
     */
    override fun reportNotificationAction(context: Context?, action: String?, fromWeb: Boolean) {
        // Unlike showPushNotification, a null context is also rejected here, so the lines below
        // can use context without null checks.
        if (context == null || TextUtils.isEmpty(action)) {
            return
        }
        val intent = Intent(action)
        intent.setPackage(context.packageName)
        intent.putExtra("Notification_International_param_leave", fromWeb)
        context.sendBroadcast(intent)
    }
}
