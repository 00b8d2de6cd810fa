package com.tencent.ralroza.daemon.daemon_foreground

import android.app.Activity
import android.os.Bundle
import app.foreground.PushPreferences
import app.foreground.ServiceForegroundManager
import com.tencent.component.utils.LogUtil

class ForegroundEmptyActivity : Activity() {
    companion object {
        private const val TAG = "ForegroundEmptyActivity"
    }

    fun onUserDismissed() {
        // The count is only saved below the limit. Once it reaches the value from
        // getNotificationId, setForeground(true) is stored instead and the count is left
        // unchanged.
        val count = PushPreferences.getShowCount() + 1
        if (count >= ServiceForegroundManager.getNotificationId()) {
            // 次数达到上限后关闭前台服务功能
            PushPreferences.setForeground(true)
            LogUtil.i(TAG, "Disable Foreground Service feature.")
        } else {
            PushPreferences.setShowCount(count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "Activity onCreate")
        try {
            onUserDismissed()
            LogUtil.i(TAG, "User click notification, Stop PushService and CoreService Foreground!")
            ServiceForegroundManager.stopForeground()
        } catch (ex: Exception) {
            LogUtil.e(TAG, "Error:${ex.message}")
        }
        // Finishes even if the update fails, since exceptions above are only logged.
        this.finish()
    }
}
