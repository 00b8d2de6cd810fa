/*
 * Runs the push process as an Android service that is both started and bound. onCreate creates the
 * ServiceForegroundHelper kept in pushManager and gives ServiceForegroundManager a weak reference
 * to the service. Each onStartCommand then goes through handleStart, which records the StartFrom
 * extra and asks ServiceForegroundManager to prepare the foreground state with that helper.
 * Binding returns one PushInterceptBinder that routes callback registration to
 * PushInterceptService, and onDestroy reports an auto_restart alive check. Each method first tests
 * a bit of SwordSwitches.switches15 and lets the proxy handle the call when it reports support.
 */
package com.tencent.ralroza.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import app.foreground.ServiceForegroundHelper
import app.foreground.ServiceForegroundManager
import app.push.MainPushNotifyInterface
import app.push.PushInterface
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptService
import java.lang.ref.WeakReference
import push.manager.PushServiceManager

class PushMainService : Service() {
    @JvmField
    var startFrom: String = ""
    /**
     * One binder per service instance, created with the service and returned from every onBind, so
     * all bound clients share it.
     */
    @JvmField
    var callbackBinder: PushInterface.PushStub = PushInterceptBinder()

    /**
     * Null until onCreate runs its body; handleStart passes it to prepareForeground as it is.
     */
    @JvmField
    var pushManager: ServiceForegroundHelper? = null

    fun reportAutoRestart() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[278].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35832
            ).isSupported
        ) {
            return
        }

        // Uses the same "auto_restart" tag that recordStartFrom falls back to when no StartFrom
        // extra is given.
        PushServiceManager.checkAlive("auto_restart")
    }

    fun handleStart(intent: Intent?): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[276].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 35809)

            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        recordStartFrom(intent)

        // Uses the startFrom just recorded, so recordStartFrom has to run first; onStartCommand
        // does not look at the returned Boolean.
        return ServiceForegroundManager.prepareForeground(pushManager, startFrom)
    }

    fun recordStartFrom(intent: Intent?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[277].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                intent,
                this,
                35817
            ).isSupported
        ) {
            return
        }
        // A null intent, as the system passes when it restarts a sticky service, or a missing
        // extra gives "auto_restart".
        startFrom = intent?.getStringExtra("StartFrom") ?: "auto_restart"
        LogUtil.i(TAG, "PushService Start From [$startFrom]!")
    }

    override fun onBind(intent: Intent?): IBinder {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[275].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 35806)

            if (proxyResult.isSupported) {
                return proxyResult.result as IBinder
            }
        }
        LogUtil.d(TAG, "onBind success")
        return callbackBinder
    }

    override fun onCreate() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[274].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35793
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "Push main service onCreat")
        super.onCreate()
        // Created after super.onCreate; handleStart later passes this helper to prepareForeground.
        pushManager = ServiceForegroundHelper(this)
        // A weak reference lets the manager reach the service without keeping it alive after it is
        // destroyed.
        ServiceForegroundManager.setPushServiceRef(WeakReference(this))
    }

    override fun onDestroy() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[277].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35822
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "Push main service onDestroy")
        reportAutoRestart()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[274].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    intent,
                    Integer.valueOf(flags),
                    Integer.valueOf(startId)
                ), this, 35799
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        LogUtil.d(TAG, "Push main service onStartCommond")

        try {
            handleStart(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from handleStart is logged, and the base class's start mode is
            // returned in place of START_STICKY.
            return super.onStartCommand(intent, flags, startId)
        }
        // START_STICKY asks the system to restart the service after it is killed, and that restart
        // arrives with a null intent.
        return START_STICKY
    }

    /**
     * Handed to clients through onBind; both calls only forward the callback, which may be null,
     * to PushInterceptService.
     */
    class PushInterceptBinder : PushInterface.PushStub() {
        @Throws(RemoteException::class)
        override fun registerCallback(callback: MainPushNotifyInterface?) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[273].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                    callback,
                    this,
                    35790
                ).isSupported
            ) {
                return
            }
            PushInterceptService.setCallback(callback)
        }

        @Throws(RemoteException::class)
        override fun unregisterCallback(callback: MainPushNotifyInterface?) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[272].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                    callback,
                    this,
                    35782
                ).isSupported
            ) {
                return
            }
            PushInterceptService.clearCallback(callback)
        }
    }

    companion object {
        @JvmField
        val TAG: String = "PushService"
    }
}
