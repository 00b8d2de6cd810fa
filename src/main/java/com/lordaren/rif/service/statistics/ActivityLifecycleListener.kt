/*
 * Tells ReportManager the app came to the foreground each time any activity starts, and went to
 * the background each time any activity stops; the other lifecycle callbacks do nothing.
 */
package com.lordaren.rif.service.statistics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lordaren.rif.reporter.ReportManager

/**
 * Registered on the Application by StatisticsServiceImpl.onCreate.
 */
class ActivityLifecycleListener: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        ReportManager.notifyToForeground()
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        ReportManager.notifyToBackground()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
