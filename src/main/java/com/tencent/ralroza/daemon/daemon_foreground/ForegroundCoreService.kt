package com.tencent.ralroza.daemon.daemon_foreground

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.foreground.ServiceForegroundHelper
import app.foreground.ServiceForegroundManager
import com.tencent.component.utils.LogUtil
import push.manager.PushServiceManager
import java.lang.ref.WeakReference

class ForegroundCoreService : Service() {
    companion object {
        private const val TAG = "ForegroundCoreService"

        /**
         * Both the reference and its referent must be non-null. A WeakReference can outlive the
         * service it points to.
         */
        private fun isAlive(): Boolean {
            return ServiceForegroundManager.getPushServiceRef() != null && ServiceForegroundManager.getPushServiceRef()?.get() != null
        }
    }

    private var helper: ServiceForegroundHelper? = null

    private var startFrom: String? = null

    fun restartPushService() {
        LogUtil.i(TAG, "PushMainService Not Exist. Restart PushService!")
        PushServiceManager.checkAlive("foreground_start")
        this.stopSelf()
    }

    fun releaseHelper() {
        helper?.stopForegroundIfReady()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "CoreService onCreate!")

        // Created before the alive check so that onStartCommand always has a helper to pass on.
        helper = ServiceForegroundHelper(this)

        // The weak reference is only registered while the push service is alive. Otherwise the
        // push service is restarted and this service stops itself.
        if (ForegroundCoreService.isAlive()) {
            ServiceForegroundManager.setCoreServiceRef(WeakReference(this))
        } else {
            restartPushService()
        }
    }

    override fun onDestroy() {
        LogUtil.i(TAG, "CoreService onDestroy")
        ServiceForegroundManager.setInForeground(false)
        super.onDestroy()
    }

    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            startFrom = intent.getStringExtra("StartFrom")
        }
        if (ForegroundCoreService.isAlive()) {
            ServiceForegroundManager.elevateToForeground(helper)
        } else {
            restartPushService()
        }
        // A null intent returns 1 without calling super. Otherwise super is called with flags
        // replaced by 1.
        return intent?.let {
            super.onStartCommand(intent, 1, startId)
        } ?: (1)
    }
}
