/*
 * Tracks whether the push service runs in the foreground and drives the steps that get it there
 * with help from a core service. prepareForeground stores the push helper and, unless the service
 * is already in the foreground, calls foregroundByCoreService to start the core service. That
 * start happens only below API 25 and when the helper supports foreground methods. The core
 * service then hands its own helper to elevateToForeground, which needs the stored helper and sets
 * inForeground after both helpers run. stopForeground clears the flag and releases the core
 * service, which is held through a weak reference.
 */
package app.foreground

import android.annotation.SuppressLint
import android.app.Service
import android.os.Build
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.daemon.daemon_foreground.ForegroundCoreService
import push.manager.PushServiceManager
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference

// Each method first asks the Sword hotfix proxy whether a patch takes over the call.
object ServiceForegroundManager {
    private const val TAG: String = "ServiceForegroundManager"
    private const val FOREGROUND_NOTIFICATION_ID = 1
    /**
     * Weak references, so holding them here does not keep a destroyed service alive. get() may
     * return null once the service is collected.
     */
    private var pushServiceRef: WeakReference<Service>? = null
    private var coreServiceRef: WeakReference<Service>? = null
    @JvmField
    var inForeground = false

    /**
     * Set by prepareForeground from the push service's helper, and logged as Push by
     * elevateToForeground. The lint suppression covers holding it in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private var coreHelper: ServiceForegroundHelper? = null

    // Brings both services to the foreground, then drops the core service again so only the push service stays.
    public fun elevateToForeground(coreServiceHelper: ServiceForegroundHelper?) {
        var invalidReason: String
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[268].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                coreServiceHelper,
                this,
                35746
            ).isSupported
        ) {
            return
        }
        // Both the stored push helper and the core helper passed in are required, so elevation is
        // skipped unless prepareForeground has run first.
        if (coreHelper == null || coreServiceHelper == null) {
            var corePushHelper = if (coreHelper == null) "Null" else "OK"
            invalidReason = if (coreServiceHelper == null) "Null" else "OK"
            LogUtil.i(TAG, "Invalid Helper, Ignore Elevate. Push:" + corePushHelper + " Core:" + invalidReason)
            return
        }
        if (inForeground) {
            LogUtil.i(TAG, "PushService Already In Foreground, Ignore Elevate.")
            return
        }
        try {
            LogUtil.i(TAG, "Elevate Core Service to Foreground...")
            coreServiceHelper.startForegroundIfReady()
            LogUtil.i(TAG, "Elevate Push Service to Foreground...")
            coreHelper?.startForegroundIfReady()
            LogUtil.i(TAG, "Stop Core Service from Foreground...")
            // The flag is set only after all three calls return. If any call throws, it stays
            // false, so a later call tries again.
            coreServiceHelper.stopForegroundIfReady()
            inForeground = true
            LogUtil.i(TAG, "Elevate Push Service to Foreground Success!")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Elevate Push Service to Foreground Encounter Exception!", e)
        }
    }

    public fun getPushServiceRef(): WeakReference<Service>? {
        return pushServiceRef
    }

    public fun getNotificationId(): Int {
        return FOREGROUND_NOTIFICATION_ID
    }

    public fun prepareForeground(helper: ServiceForegroundHelper?, startFrom: String?): Boolean {
        var invalidReason: String
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[263].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(helper, startFrom),
                this,
                35707
            )
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }
        if (helper == null) {
            invalidReason = "Push Service Foreground Helper is Null, Cannot do Foreground!"
        } else {
            // The helper is stored even when already in the foreground, so later elevate and stop
            // calls use the newest one.
            coreHelper = helper
            if (!inForeground) {
                return foregroundByCoreService(startFrom)
            }
            invalidReason = "Already In Foreground, Ignore Preparing Elevate."
        }
        LogUtil.i(TAG, invalidReason)
        return false
    }

    public fun foregroundByCoreService(startFrom: String?): Boolean {
        var message: String
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[266].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(startFrom, this, 35731)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }
        // The first matching check logs and returns false: the store reports true, no helper, API
        // 25 or higher, or already in the foreground. For example, on API 24 with the flag false
        // and a helper that has foreground methods, the core start is attempted.
        if (ForegroundTempStopStore.isForegroundEnabled()) {
            message = "Temporary Stopped Foreground by CoreService!"
        } else if (coreHelper == null) {
            message = "Foreground Helper is Null, Cannot Foreground by CoreService!"
        } else if (Build.VERSION.SDK_INT >= 25) {
            message = "Disabled Foreground by CoreService, SystemVersion > 7.1!"
        } else if (inForeground) {
            message = "Already In Foreground, Ignore Elevate."
        } else {
            val helper = coreHelper
            if (helper != null && helper.hasForegroundMethods()) {
                LogUtil.i(TAG, "Push Service Prepare for Foreground by CoreService. From:" + startFrom)
                try {
                    PushServiceManager.startForegroundCore(GlobalRuntime.getContext(), startFrom)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e(TAG, "Start Foregrond Helper Service Fail")
                }
                // True means the start was attempted, not that it worked; an exception from
                // startForegroundCore is only logged.
                return true
            }
            message = "Cannot Use Foreground Method!"
        }
        LogUtil.i(TAG, message)
        return false
    }

    public fun setCoreServiceRef(coreServiceRef: WeakReference<Service>?) {
        this.coreServiceRef = coreServiceRef
    }

    public fun setPushServiceRef(pushServiceRef: WeakReference<Service>?) {
        this.pushServiceRef = pushServiceRef
    }

    public fun setInForeground(inForeground: Boolean) {
        this.inForeground = inForeground
    }

    public fun stopForeground() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[271].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35771
            ).isSupported
        ) {
            return
        }
        // The foreground state is dropped before the core service releases its helper.
        stopCoreServiceForeground()
        stopCoreService()
    }

    public fun stopCoreService() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[273].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35785
            ).isSupported
        ) {
            return
        }
        val coreServiceRef = coreServiceRef
        if (coreServiceRef != null) {
            val service = coreServiceRef.get()
            // A collected reference, or a service of another type, is skipped without logging.
            if (service is ForegroundCoreService) {
                service.releaseHelper()
            }
        }
    }

    public fun stopCoreServiceForeground() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[272].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35779
            ).isSupported
        ) {
            return
        }
        coreHelper?.stopForegroundIfReady()
        // The flag is cleared even when coreHelper is null, so a later prepareForeground can start
        // over.
        inForeground = false
    }
}
