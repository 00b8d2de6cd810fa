/*
 * Puts a Service into and out of foreground mode by calling its startForeground(int, Notification)
 * and stopForeground(boolean) through reflection. Constructing the helper looks both methods up
 * once; if either lookup fails, both stay null and the start and stop paths do nothing.
 * startForegroundIfReady builds a minimal notification that opens ForegroundEmptyActivity and
 * starts foreground under the process-wide NOTIFICATION_ID. stopForegroundNow leaves foreground
 * and cancels that same id. Each method first passes a switches15 / SwordProxy gate.
 */
package app.foreground

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.daemon.daemon_foreground.ForegroundEmptyActivity
import com.belrinor.singpal.R
import java.lang.reflect.Method
import java.util.Random

/**
 * Toggles the service foreground state through the reflected Service.startForeground/stopForeground APIs.
 */
class ServiceForegroundHelper(@JvmField val service: Service) {
    @JvmField
    var startForegroundMethod: Method? = null

    @JvmField
    var stopForegroundMethod: Method? = null

    /**
     * Creating a helper resets the shared ServiceForegroundManager.inForeground flag to false
     * before the methods are looked up.
     */
    init {
        ServiceForegroundManager.inForeground = false
        findForegroundMethods()
    }

    /**
     * Builds the placeholder foreground notification that opens ForegroundEmptyActivity.
     */
    fun buildForegroundNotification(): Notification {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[260].toInt() shr 1 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35682)
            if (result.isSupported) {
                return result.result as Notification
            }
        }
        val api = Build.VERSION.SDK_INT
        val emptyActivity = Intent(service, ForegroundEmptyActivity::class.java)
        // FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass no flags. From
        // Android 12 on, a mutability flag is required.
        val intentFlag = if (api >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // Request code 0 with an identical intent resolves to the same PendingIntent each time.
        val pendingIntent = PendingIntent.getActivity(service, 0, emptyActivity, intentFlag)
        val builder = NotificationCompat.Builder(service)
        builder.setSmallIcon(R.drawable.app_icon)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        // Single spaces leave the title and text with no visible content.
        builder.setContentTitle(" ")
        builder.setContentText(" ")
        builder.setWhen(System.currentTimeMillis())
        // builder.notification is the deprecated getNotification(), which gives the same result as
        // build().
        val notification = builder.notification
        return notification
    }

    /**
     * Locates startForeground/stopForeground reflectively so we can toggle foreground state safely.
     */
    fun findForegroundMethods() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[262].toInt() shr 2 and 1) > 0)
            && SwordProxy.proxyOneArg(null, this, 35699).isSupported
        ) {
            return
        }
        try {
            // Both lookups share one try block, so if stopForeground is missing the catch also
            // drops startForeground, and hasForegroundMethods stays false.
            startForegroundMethod = service.javaClass.getMethod("startForeground", *START_FOREGROUND_PARAM_TYPES)
            stopForegroundMethod = service.javaClass.getMethod("stopForeground", *STOP_FOREGROUND_PARAM_TYPES)
        } catch (e: Exception) {
            LogUtil.e(TAG, "ServiceForeground Init Error! No startForeground or stopForeground Method!", e)
            startForegroundMethod = null
            stopForegroundMethod = null
        }
    }

    /**
     * Safely invokes the reflected method and swallows potential reflection exceptions.
     */
    fun invokeMethod(method: Method?, args: Array<Any?>?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[268].toInt() shr 3 and 1) > 0)
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(method, args), this, 35748).isSupported
        ) {
            return
        }
        // The helper's own callers always pass its non-null argument arrays.
        if (args == null) {
            return
        }
        try {
            // Exceptions from reflection or from the service method itself, which arrive wrapped
            // as InvocationTargetException, are logged and dropped.
            method?.invoke(service, *args)
        } catch (ex: Exception) {
            LogUtil.e(TAG, "Unable to invoke method", ex)
        }
    }

    /**
     * Starts foreground mode when both reflected methods are available.
     */
    fun startForegroundIfReady() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[264].toInt() shr 0 and 1) > 0)
            && SwordProxy.proxyOneArg(null, this, 35713).isSupported
        ) {
            return
        }
        // Only Error is caught here, because exceptions from the reflected call are already
        // handled inside invokeMethod.
        if (!hasForegroundMethods()) return
        try {
            val notification = buildForegroundNotification()
            startForegroundWith(NOTIFICATION_ID, notification)
        } catch (e: Error) {
            LogUtil.e(TAG, "Performing Start Foreground Error!", e)
        }
    }

    fun startForegroundWith(id: Int, notification: Notification) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[267].toInt() shr 1 and 1) > 0)
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(id, notification), this, 35738).isSupported
        ) {
            return
        }
        if (startForegroundMethod != null) {
            // The argument array is reused, so the last id and notification stay referenced until
            // the next call overwrites them.
            startForegroundArgs[0] = id
            startForegroundArgs[1] = notification
            invokeMethod(startForegroundMethod, startForegroundArgs)
        }
    }

    /**
     * Convenience wrapper that only attempts to stop foreground mode when supported by the platform.
     */
    fun stopForegroundIfReady() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[266].toInt() shr 0 and 1) > 0)
            && SwordProxy.proxyOneArg(null, this, 35729).isSupported
        ) {
            return
        }
        if (!hasForegroundMethods()) return
        try {
            stopForegroundNow()
        } catch (e: Exception) {
            LogUtil.e(TAG, "Performing Stop Foreground Error!", e)
        }
    }

    fun stopForegroundNow() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[268].toInt() shr 0 and 1) > 0)
            && SwordProxy.proxyOneArg(null, this, 35745).isSupported
        ) {
            return
        }
        if (stopForegroundMethod != null) {
            // true asks stopForeground to remove the notification too. The cancel below still runs
            // when stopForegroundMethod is null.
            stopForegroundArgs[0] = true
            invokeMethod(stopForegroundMethod, stopForegroundArgs)
        }
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE)
        // The is-check guards the cast, since getSystemService can return null.
        if (manager is NotificationManager) {
            manager.cancel(NOTIFICATION_ID)
        }
    }

    fun hasForegroundMethods(): Boolean {
        return startForegroundMethod != null && stopForegroundMethod != null
    }

    companion object {
        const val TAG = "ForegroundService"

        @JvmField
        val NOTIFICATION_ID: Int = Random().nextInt(1000000)

        /**
         * getMethod matches exact parameter types, so the primitive Integer.TYPE and Boolean.TYPE
         * are needed to find startForeground(int, Notification) and stopForeground(boolean).
         */
        @JvmField
        val START_FOREGROUND_PARAM_TYPES = arrayOf<Class<*>>(
            Integer.TYPE,
            Notification::class.java
        )

        @JvmField
        val STOP_FOREGROUND_PARAM_TYPES = arrayOf<Class<*>>(java.lang.Boolean.TYPE)
    }

    /**
     * Reusable argument holders for invokeMethod: [id, notification] for start and
     * [removeNotification] for stop.
     */
    @JvmField
    val startForegroundArgs = arrayOfNulls<Any>(2)

    @JvmField
    val stopForegroundArgs = arrayOfNulls<Any>(1)


}
