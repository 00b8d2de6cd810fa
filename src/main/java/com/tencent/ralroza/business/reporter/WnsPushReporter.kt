/*
 * Reports a click on a WNS push notification. The intent's extras are parsed into a WnsPushData,
 * then converted to a PushReport and handed to PushContext.wnsPushReporter. The numeric fields
 * that are null become 0 at that step, while pushId and tag pass through as they are.
 */
package com.tencent.ralroza.business.reporter

import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import push.report.PushReport

object WnsPushReporter {
    /**
     * 上报WNS推送点击
     */
    fun reportWnsPushClick(intent: Intent?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[239].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(intent, this, 35515).isSupported) {
            return
        }

        val pushData = parseWnsPushData(intent)

        LogUtil.i("WnsPushReporter", "onClick, $pushData")

        // Missing send time, client time or platform become 0 in the report, while pushId and tag
        // may still be null.
        val pushReport = PushReport.create(
            3,
            pushData.pushId,
            pushData.sendTime ?: 0L,
            pushData.clientTime ?: 0L,
            pushData.tag,
            pushData.platform ?: 0
        )

        PushContext.wnsPushReporter.onReport(pushReport, null)
    }

    private fun parseWnsPushData(intent: Intent?): WnsPushData {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[246].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(intent, this, 35572)
            if (result.isSupported) {
                return result.result as WnsPushData
            }
        }

        // A null intent gives all-null fields. The send time arrives as a string, so a missing or
        // non-numeric value parses to null and is later reported as 0.
        val pushId = intent?.getStringExtra("wns.push_id")
        val sendTime = intent?.getStringExtra("wns.send_time")?.toLongOrNull()
        // Unlike send time, notify_time is read as a long with default 0, so it is null only when
        // the intent itself is null.
        val clientTime = intent?.getLongExtra("notify_time", 0)
        val tagValue = intent?.getStringExtra("wns.tag")
        val platform = intent?.getIntExtra("push_platform", 0)

        return WnsPushData(pushId, sendTime, clientTime, tagValue, platform)
    }
}
