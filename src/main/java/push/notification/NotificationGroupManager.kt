/*
 * Decides, per push group, whether a new notification should get a group summary or push out the
 * oldest notification of its group. createSummaryNotification records each id through
 * NotificationLocalStorer, whose per-group lists hold the shared state. It then reads the group's
 * count to pick an action. getNotificationGroupId and getGroupDescription map a push's setGroup
 * value to a group number and to a group key string. reloadFromSp refills the stored lists from
 * preferences.
 */
package push.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_repeat.NotificationLocalRePushManager
import com.tencent.ralroza.business.source.data.PushInfo
import com.belrinor.singpal.R
import push.config.PushModuleConfig

object NotificationGroupManager {

    private const val TAG = "NotificationGroupManager"

    fun createSummaryNotification(pushInfo: PushInfo, notificationId: Int): Notification? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[191].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(pushInfo, notificationId), this, 35134)
            if (result.isSupported) {
                return result.result as Notification?
            }
        }
        LogUtil.d(
            TAG,
            "creatSummaryNotification " +
                "group : ${pushInfo.setGroup} ,  " +
                "notificationId : $notificationId"
        )
        val type = pushInfo.setGroup
        // The id is stored before counting, so num includes this notification. The re-push manager
        // also records it, keyed by the id as text.
        NotificationLocalStorer.insertNotificationId(notificationId, type, pushInfo)
        NotificationLocalRePushManager.addNotificationId(notificationId.toString(), pushInfo)
        val num = NotificationLocalStorer.getNotificationCount(type)
        LogUtil.d(TAG, "creatSummaryNotification num $num , group : $type")
        var summaryNotification: Notification? = null
        // When grouping is disabled in config, ids are still recorded but nothing is built or
        // cancelled, and null is returned.
        if (PushModuleConfig.isSetGroupEnabled()) {
            when {
                shouldCreateSummary(type, num) -> {
                    // The summary carries the group key from getGroupDescription, so Android
                    // bundles it with notifications set to that same group.
                    summaryNotification = NotificationCompat.Builder(GlobalRuntime.getContext(), "com.tencent.ralroza.push")
                        .setContentText(pushInfo.content)
                        .setContentTitle(pushInfo.title)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setGroup(getGroupDescription(pushInfo.setGroup))
                        .setGroupSummary(true)
                        .build()
                }
                shouldCancelSummary(type, num) -> {
                    // The oldest stored id of this group is dropped from storage and its
                    // notification cancelled, which keeps the group's count bounded.
                    val notificationId = NotificationLocalStorer.removeFirstNotificationId(type)
                    LogUtil.d(TAG, "notificationId : $notificationId")
                    val mNotifyMgr = GlobalRuntime.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    mNotifyMgr.cancel(notificationId)
                }
            }
        } else {
            LogUtil.d(TAG, "config set group close so not group or clear more push")
        }
        return summaryNotification
    }

    /**
     * Only groups 1 and 4 get a summary, once they hold five or more ids; e.g. the fifth type-1
     * push gives num 5 and a summary.
     */
    fun shouldCreateSummary(type: Int, num: Int): Boolean {
        return (type == 1 && num >= 5) ||
            (type == 4 && num >= 5)
    }

    /**
     * Groups 2, 0 and 5 trim from five ids on, and group 3 from six; other values match neither
     * rule. E.g. a fifth type-2 push gives num 5 > 4, so the oldest is cancelled and four remain.
     */
    fun shouldCancelSummary(type: Int, num: Int): Boolean {
        return (type == 2 && num > 4) ||
            (type == 3 && num > 5) ||
            ((type == 0 || type == 5) && num > 4)
    }

    /**
     * Refills NotificationLocalStorer's lists from preferences unless SwordProxy handles the call.
     */
    fun reloadFromSp() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[190].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35122).isSupported
        ) {
            return
        }
        NotificationLocalStorer.loadFromSp()
    }

    /**
     * Values 1 to 4 pass through unchanged; every other setGroup, including 0, maps to 5.
     */
    fun getNotificationGroupId(pushInfo: PushInfo): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[196].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(pushInfo, this, 35175)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var result = 5
        LogUtil.d(TAG, "getNoticationGroupId ${pushInfo.setGroup}")
        when (pushInfo.setGroup) {
            1 -> {
                result = 1
            }
            3 -> {
                result = 3
            }
            2 -> {
                result = 2
            }
            4 -> {
                result = 4
            }
        }
        return result
    }

    /**
     * Groups 0, 5 and any unknown value share the WORK_OTHER key.
     */
    fun getGroupDescription(group: Int): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[195].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(group, this, 35165)
            if (result.isSupported) {
                return result.result as String
            }
        }
        LogUtil.d(TAG, "getNotificationGroupDescription $group")
        return when (group) {
            1 -> {
                "com.android.ralroza.WORK_MESSGAE"
            }
            2 -> {
                "com.android.ralroza.WORK_EXCITATION"
            }
            4 -> {
                "com.android.ralroza.WORK_CONSUME"
            }
            3 -> {
                "com.android.ralroza.WORK_RELATION"
            }
            else -> {
                "com.android.ralroza.WORK_OTHER"
            }
        }
    }
}
