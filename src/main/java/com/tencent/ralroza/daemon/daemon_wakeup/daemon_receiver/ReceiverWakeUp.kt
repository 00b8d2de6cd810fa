/*
 * Registers one MonitorReceiver at runtime for ten system actions and forwards wake-ups to
 * AbsWakeUp under the name "Rec". init builds the filter and registers the receiver on the context
 * it is given, then calls super.init. onDestroy calls super.onDestroy first and then unregisters
 * the receiver through the inherited context. Any failure to register or unregister is caught, so
 * neither call throws.
 */
package com.tencent.ralroza.daemon.daemon_wakeup.daemon_receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

import app.wakeup.AbsWakeUp

@SuppressLint("StaticFieldLeak")
object ReceiverWakeUp : AbsWakeUp("Rec") {

    const val TAG = "ReceiverWakeUp"

    /**
     * Register and unregister must use this same instance, because unregisterReceiver matches by
     * reference.
     */
    private val monitorReceiver = MonitorReceiver()

    override fun init(context: Context) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[271].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 35772).isSupported) {
            return
        }
        LogUtil.d(TAG, "ReceiverWakeUp init")
        val intentFilter = IntentFilter().apply {
            // 用户解锁手机
            addAction("android.intent.action.USER_PRESENT")
            // 网络状态切换 （开关wifi 或者网络运营商的网络信号切换）
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
            // SDCard插入 拔出
            addAction("android.intent.action.MEDIA_MOUNTED")
            addAction("android.intent.action.MEDIA_UNMOUNTED")
            // 屏幕亮灭
            addAction("android.intent.action.SCREEN_ON")
            addAction("android.intent.action.SCREEN_OFF")
            // 安装/卸载app
            addAction("android.intent.action.PACKAGE_ADDED")
            addAction("android.intent.action.PACKAGE_REMOVED")
            // 插拔充电
            addAction("android.intent.action.ACTION_POWER_CONNECTED")
            addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        }
        // A failed registration is printed, and init still goes on to super.init.
        try {
            context.registerReceiver(monitorReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.init(context)
    }

    override fun onDestroy() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[273].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35787).isSupported) {
            return
        }
        super.onDestroy()
        try {
            // Nothing happens when context is null. Unregistering a receiver that was never
            // registered throws, and that exception is silently swallowed here.
            context?.unregisterReceiver(monitorReceiver)
        } catch (e: Exception) {}
    }

    override fun onPullUp(byWho: String?) {
        val switches15 = SwordSwitches.switches15
        // Without the proxy early return, this only forwards byWho to AbsWakeUp. MonitorReceiver
        // passes its label here, for example "Unlock".
        if (switches15 != null && (switches15[274].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(byWho, this, 35795).isSupported) {
            return
        }
        super.onPullUp(byWho)
    }
}
