// Stand-in for KOOM's monitor manager (Kuaishou's OOM monitor SDK, served by no registry): holds the common config and the monitor configs, and follows the application's current activity.
package com.kwai.koom.javaoom.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object MonitorManager {
    lateinit var commonConfig: CommonConfig
        private set

    val application: Application
        get() = commonConfig.application!!

    val monitorConfigs = ArrayList<Any>()

    internal var currentActivityRef: WeakReference<Activity>? = null

    fun initCommonConfig(config: CommonConfig) = apply {
        commonConfig = config
        config.application?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivityRef = WeakReference(activity)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivityRef?.get() === activity) currentActivityRef = null
            }
        })
    }

    /** A config is kept only when the OS version matched in the common config. */
    fun addMonitorConfig(config: Any) = apply {
        if (commonConfig.sdkVersionMatch) monitorConfigs.add(config)
    }
}

/** The activity last created or resumed, while it lives. */
val Application.currentActivity: Activity?
    get() = MonitorManager.currentActivityRef?.get()
