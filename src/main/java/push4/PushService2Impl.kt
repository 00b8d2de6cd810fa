package push4

import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.push_strategy.push_control.ClickPushTimeHelper
import push.notification.NotificationLocalStorer

/**
 * The push module's part when a push's intent reaches the app's entry (IntentHandleActivity): the
 * notification that was tapped leaves the stored notifications (and the re-push list), and the
 * time of the click is kept, as the notification's click broadcast does.
 */
class PushService2Impl : PushService2 {
    override fun handleIntent(intent: Intent) {
        if (intent.action != PUSH_ACTION) return
        val group = intent.getIntExtra("notification_group", -1)
        val id = intent.getIntExtra("notificaiton_id", -1)
        LogUtil.d(TAG, "handleIntent group $group id $id")
        if (group != -1 && id != -1) {
            NotificationLocalStorer.removeNotificationId(group, id)
        }
        ClickPushTimeHelper.setClickPushTime(System.currentTimeMillis())
    }

    private companion object {
        const val TAG = "PushService2Impl"
        const val PUSH_ACTION = "com.tencent.karaoke.action.PUSH"
    }
}
