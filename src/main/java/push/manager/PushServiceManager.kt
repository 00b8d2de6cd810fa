/*
 * Keeps the push main service running and bound from the app's process. checkAlive, also reached
 * through notifyStart, runs on a single-thread pool and lists this package's running services with
 * getRunningServiceNames. When the push main service is not among them, it calls startPushService.
 * startPushService starts the service on every call but binds only once. MainServiceConnection
 * then marks the link in serviceClasses and stores the binder that getBinder returns. On a
 * disconnect or a dead binding, the connection removes the mark, starts the service again and
 * rebinds itself.
 */
package push.manager

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import app.audio.GlobalRuntime
import app.push.PushInterface
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.business.push_strategy.push_intercepter.NotificationInterceptClient
import com.tencent.ralroza.daemon.daemon_foreground.ForegroundCoreService
import com.tencent.ralroza.service.PushMainService
import com.lordaren.base.util.ProcessUtil2
import java.util.Locale

object PushServiceManager {
    private val debugEnabled: Boolean = GlobalRuntime.isDebug()

    private var binder: PushInterface? = null
    private var connection: ServiceConnection? = null

    /**
     * Only the PushMainService key is written here: it holds the connected marker from
     * onServiceConnected until a disconnect or dead binding removes it.
     */
    private val serviceClasses = hashMapOf<Class<out Service>, String>()

    fun getServiceMap(): MutableMap<Class<out Service>, String> {
        return serviceClasses
    }

    fun checkAlive(from: String) {
        LogUtil.d("PushServiceManager", "checkPushServiceAlive $from")
        KaraokeProvider.getSingleThreadPool().submit { token ->
            // Alive保活检测
            val activeServices = getRunningServiceNames()
            if (debugEnabled) {
                LogUtil.d("PushServiceManager", "service ： $activeServices ")
            }
            // An empty result means there was no context or no service info, and the service is
            // started anyway.
            if (TextUtils.isEmpty(activeServices)) {
                startPushService(from)
                return@submit
            }
            // The names are lowercased class names, so this lowercase suffix matches an entry such
            // as "com.tencent.ralroza.service.pushmainservice ".
            if (activeServices.contains("service.pushmainservice")
            ) {
                LogUtil.d("PushServiceManager", "push main service has running")
            } else {
                startPushService(from)
            }
        }
    }

    // The push process reports its start: the push main service is started if it isn't running.
    fun notifyStart(from: String) {
        checkAlive(from)
    }

    /**
     * Joins the class names of running services from this app's package, lowercased and each
     * followed by a space, e.g. "a.b.one a.b.two ". At most 200 services are read, and "" is
     * returned when there is no context or no service info.
     */
    fun getRunningServiceNames(): String {
        val context = GlobalRuntime.getContext()
        if (context == null) {
            return ""
        }
        val mine = GlobalRuntime.getContext().packageName
        val manager = context.getSystemService("activity") as ActivityManager
        var currentActivities = ""
        val services: List<ActivityManager.RunningServiceInfo>? = manager.getRunningServices(200)
        if (services == null || services.isEmpty()) {
            LogUtil.e("PushServiceManager", "Can not Get Running Service Info!")
            return ""
        }
        val rsIterator = services.iterator()
        while (rsIterator.hasNext()) {
            val rs = rsIterator.next() ?: continue
            val reInfo = rs.service ?: continue
            if (reInfo.packageName != mine) {
                continue
            }
            currentActivities = "$currentActivities${reInfo.className.lowercase(Locale.US)} "
        }
        return currentActivities
    }

    fun getBinder(): PushInterface? {
        return binder
    }

    fun setBinder(binder: PushInterface?) {
        this.binder = binder
    }

    fun isServiceConnected(): Boolean {
        // True only while the marker set in onServiceConnected is in the map; the string must
        // match that value exactly.
        return serviceClasses[PushMainService::class.java] == "service_connectione"
    }

    fun startPushService(from: String) {
        LogUtil.d("PushModuleInit", "startPushService : " + from + "," + ProcessUtil2.getCurrentProcessName(GlobalRuntime.getAppContext()))
        val context = GlobalRuntime.getContext() ?: return
        val intent = Intent(context, PushMainService::class.java)
        intent.putExtra("StartFrom", from)
        startServiceSafely(context, intent)
        // An entry exists only after onServiceConnected, and a stored connection marks a binding
        // already requested, so neither is bound again. startService above still runs on every call.
        if (serviceClasses[PushMainService::class.java] != null || connection != null) {
            return
        }
        // Stored before binding, so calls made while the bind is pending do not bind again. It is
        // cleared when bindService returns false, so a later call retries.
        connection = MainServiceConnection(context, intent)
        val result = context.bindService(intent, connection!!, Context.BIND_AUTO_CREATE)
        if (!result) {
            connection = null
        }
        LogUtil.d("PushServiceManager", "start main push service $result")
    }

    fun startForegroundCore(
        context: Context,
        from: String?,
    ) {
        val intent = Intent(context, ForegroundCoreService::class.java)
        intent.putExtra("StartFrom", from)
        startServiceSafely(context, intent)
    }

    /**
     * Any exception from startService is printed and swallowed, and a null context does nothing,
     * so callers carry on either way.
     */
    fun startServiceSafely(
        context: Context?,
        intent: Intent,
    ) {
        try {
            context?.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class MainServiceConnection(private val context: Context, private val intent: Intent) : ServiceConnection {
        /**
         * Handled as a disconnect, which restarts the service and rebinds with this same
         * connection; then the entry is removed again.
         */
        override fun onBindingDied(name: ComponentName) {
            onServiceDisconnected(name)
            getServiceMap().remove(PushMainService::class.java)
        }

        override fun onServiceConnected(
            name: ComponentName,
            binder: IBinder,
        ) {
            // This marker is what isServiceConnected compares against and what stops
            // startPushService from binding again.
            getServiceMap()[PushMainService::class.java] = "service_connectione"
            setBinder(PushInterface.PushStub.asInterface(binder))
            // Referencing the interceptor makes sure it is initialized
            val ignore = NotificationInterceptClient
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The connection field stays set, so startPushService does not bind a second time
            // while this connection rebinds itself.
            getServiceMap().remove(PushMainService::class.java)
            startServiceSafely(context, intent)
            try {
                context.bindService(intent, this, Context.BIND_AUTO_CREATE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
