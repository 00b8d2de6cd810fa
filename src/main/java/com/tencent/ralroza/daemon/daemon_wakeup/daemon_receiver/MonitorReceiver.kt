/*
 * Receives the system broadcasts that ReceiverWakeUp registers it for. It turns each action string
 * into a short label and reports a SYSTEM_BROADCAST event with that label. It then passes the same
 * label to ReceiverWakeUp.onPullUp as the byWho argument.
 */
package com.tencent.ralroza.daemon.daemon_wakeup.daemon_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.reporter.PushNewReporter

class MonitorReceiver : BroadcastReceiver() {
    /**
     * Each of the ten listed actions maps to a six-character label. For example, SCREEN_OFF
     * becomes "ScrOff". A null action or any action not in the list becomes "Unknown".
     */
    fun mapActionToName(action: String?): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[272].toInt() shr 7 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(action, this, 35784)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        // A null action goes straight to the "Unknown" return below.
        if (action != null) {
            when (action) {
                "android.intent.action.MEDIA_MOUNTED" -> return "MMedia"
                "android.intent.action.MEDIA_UNMOUNTED" -> return "UMedia"
                "android.intent.action.USER_PRESENT" -> return "Unlock"
                "android.net.conn.CONNECTIVITY_CHANGE" -> return "ConChg"
                "android.intent.action.SCREEN_ON" -> return "Scr-On"
                "android.intent.action.SCREEN_OFF" -> return "ScrOff"
                "android.intent.action.ACTION_POWER_CONNECTED" -> return "Pwr-On"
                "android.intent.action.ACTION_POWER_DISCONNECTED" -> return "PwrOff"
                "android.intent.action.PACKAGE_ADDED" -> return "PkgAdd"
                "android.intent.action.PACKAGE_REMOVED" -> return "PkgRmv"
            }
        }
        return "Unknown"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[271].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, intent), this, 35769).isSupported) {
            return
        }
        val action: String
        // Any exception thrown while mapping, including one from the proxy branch, falls back to
        // "Unknown", so reporting still runs.
        action = try {
            mapActionToName(intent?.action)
        } catch (e: Exception) {
            e.printStackTrace()
            "Unknown"
        }
        // Both calls share one try block. If reporting throws, onPullUp is skipped for that
        // broadcast.
        try {
            PushContext.pushNewReporter.reportDaemonEvent(PushNewReporter.PushDaemonType.SYSTEM_BROADCAST, action)
            ReceiverWakeUp.onPullUp(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
