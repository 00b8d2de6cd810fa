/*
 * Reacts to any broadcast delivered to it by logging, reporting an ALARM_MANAGER daemon event and
 * calling AlarmWakeUp.onPullUp(null). The intent's action and extras are never read, so every
 * delivery is treated the same.
 */
package com.tencent.ralroza.daemon.daemon_wakeup.daemon_alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.reporter.PushNewReporter
import wakeup.alarm.AlarmWakeUp

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // If the switch bit is set and the proxy is supported, the whole handler is skipped.
        if (switches15 != null && (switches15[266].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, intent), this, 35736).isSupported) {
            return
        }
        LogUtil.d("AlarmReceiver", "alarm receive")
        PushContext.pushNewReporter.reportDaemonEvent(PushNewReporter.PushDaemonType.ALARM_MANAGER)
        AlarmWakeUp.onPullUp(null)
    }

    companion object
}
