/*
 * Handles notification broadcasts. When both the id and group extras are present, it drops that id
 * from the local notification store. For push.click.action it also records the current time as the
 * last push click.
 */
package com.tencent.ralroza.business.push_strategy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_control.ClickPushTimeHelper
import push.notification.NotificationLocalStorer

class PushNotificationRemoveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val switches15 = SwordSwitches.switches15
        // If the switch bit is set and the proxy reports the call as supported, the receiver
        // returns before logging or touching storage.
        if (switches15 != null && (switches15[183].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(context, intent), this, 35069).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onReceive " + intent.action)
        try {
            val groupId = intent.getIntExtra("notificaiton_id", -1)
            val groupType = intent.getIntExtra("notification_group", -1)
            // -1 is the default for a missing extra, so removal happens only when the intent
            // carries both values.
            if (groupId != -1 && groupType != -1) {
                LogUtil.d(TAG, "PushNotificationRemoveReceiver $groupId, group_type = $groupType")
                NotificationLocalStorer.removeNotificationId(groupType, groupId)
            }
            when (intent.action) {
                "push.click.action" -> {
                    ClickPushTimeHelper.setClickPushTime(System.currentTimeMillis())
                }
            }

            val primaryIntent = intent.getParcelableExtra<Intent>(EXTRAS_PRIMARY_INTENT_KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "PushNotificationRemoveReceiver"
        const val EXTRAS_PRIMARY_INTENT_KEY = "KEY_EXTRAS_PRIMARY_INTENT"
    }
}
