/*
 * Runs a SafeModeFixer inside a started foreground service. Unless the SwordProxy hook takes over,
 * onCreate posts a minimal notification and enters the foreground. It then builds a fixer with the
 * service and calls start7. No reference to that fixer is kept, so nothing here stops it.
 */
package com.tencent.ralroza.safemode.fix

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

import safemode.fix.SafeModeFixer

class SafeModeService : Service() {

    /**
     * Returning null means clients cannot bind.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // Hotfix hook: a patch may take over this method
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[67].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46142).isSupported) {
            return
        }
        LogUtil.i("SafeMode", "SafeModeService onCreate")
        super.onCreate()
        // From Android O a notification must name a channel, so a minimum-importance channel is
        // registered before the builder uses its id.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                    NotificationChannel("safe_mode_id", "safe_mode", NotificationManager.IMPORTANCE_MIN)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            Notification.Builder(application, "safe_mode_id")
        } else {
            Notification.Builder(application)
        }
        val notification = builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .build()
        // The service enters the foreground with notification id 1 before the fixer is started.
        startForeground(1, notification)

        SafeModeFixer(this).start7()
    }
}
