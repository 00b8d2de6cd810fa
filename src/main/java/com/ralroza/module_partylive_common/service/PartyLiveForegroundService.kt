/*
 * Shows a foreground notification for a party room and tears the room down when the app's task is
 * removed. onStartCommand reads content, title, type, image URL and room id extras, then on the
 * Main-dispatched scope builds a notification through the push service and promotes the service to
 * foreground. The volatile isShow flag, set only after promotion succeeds, stops later start
 * commands from building again. onDestroy cancels the scope, removes the notification and clears
 * the flag.
 */
package com.ralroza.module_partylive_common.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.lordaren.base.util.AppUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PartyLiveForegroundService : Service(), CoroutineScope {

    /**
     * Set true only when startForegroundSafely returns true, so a failed attempt lets the next
     * start command retry.
     */
    @Volatile
    private var isShow = false
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "onCreate!!")
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        LogUtil.i(TAG, "onDestroy")
        scope.cancel()
        stopForeground(true)
        isShow = false
        super.onDestroy()
    }

    private fun startForegroundSafely(id: Int, notification: Notification): Boolean {
        return try {
            // On API 26 and above this returns false without calling startForeground whenever
            // AppUtils.isAppForeground() is false. Exceptions from startForeground are logged and
            // also give false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !AppUtils.isAppForeground()) {
                false
            } else {
                startForeground(id, notification)
                true
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "startForeground, e=$e")
            false
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(TAG, "onStartCommand  isShow: $isShow")
        if (intent != null) {
            var content = intent.getStringExtra("key_content") ?: ""
            var title = intent.getStringExtra("key_title") ?: ""
            var type = intent.getIntExtra("key_type", 0)
            var imageUrl = intent.getStringExtra("key_imageUrl") ?: ""
            var roomId = intent.getStringExtra("key_roomId") ?: ""

            // The body is dispatched later on the Main thread, so the log below runs first. The
            // isShow check and set share that one thread.
            launch {
                if (isShow) {
                    return@launch
                }
                val notification =
                    Modular.getPushService().buildNotification(content, title, type, imageUrl, roomId)
                notification?.let {
                    if (startForegroundSafely(110, it)) {
                        isShow = true
                    }
                }
            }

            LogUtil.i(
                TAG,
                "onStartCommand content: $content  title: $title type: $type  roomId: $roomId  imageUrl: $imageUrl"
            )
        }
        // If the process is killed, the system does not recreate the service on its own.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        LogUtil.i(TAG, "onTaskRemoved")
        // Stops the service, whose onDestroy removes the notification, then leaves the live room
        // and updates the party status.
        stopSelf()
        Modular.getLiveService().leaveRoom(true, false)
        Modular.getPartyService().updateStatus(0)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        private const val TAG = "PartyLiveForegroundService"
    }
}
