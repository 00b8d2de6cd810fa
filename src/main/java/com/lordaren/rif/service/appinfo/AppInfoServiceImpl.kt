/*
 * Answers app-info queries from the PackageManager for the app's own package and tracks foreground
 * state by counting activity starts and stops. Counting begins only once onCreate registers the
 * lifecycle callbacks on the Application, so activities started earlier are not counted.
 */
package com.lordaren.rif.service.appinfo

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.lordaren.rif.service.BaseService2 as BaseService

class AppInfoServiceImpl(context: Context) : BaseService<AppInfoService>(context),
    AppInfoService {

    /**
     * True while at least one activity is started; starts and stops are counted. Stays false
     * until an activity starts after onCreate.
     */
    private var isForeground: Boolean = false

    private var startedActivityCount: Int = 0

    override fun getApplicationId(): String = context.packageName

    /**
     * Gets the label resource id from the package's ApplicationInfo and resolves it through the
     * app resources; getPackageInfo throws NameNotFoundException if the package is not found.
     */
    override fun getApplicationName(): String =
        context.resources.getString(
            context.packageManager.getPackageInfo(
                context.packageName, 0
            ).applicationInfo.labelRes
        )

    override fun getVersionCode(): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    override fun isAppForeground(): Boolean {
        return isForeground
    }

    override fun onCreate() {
        super.onCreate()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStarted(activity: Activity) {
            startedActivityCount++
            isForeground = true
        }

        override fun onActivityDestroyed(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStopped(activity: Activity) {
            // Clamped at 0 so that a stop with no counted start cannot make the count negative.
            // For example: start A gives 1, start B gives 2, stop A gives 1 (still foreground),
            // and stop B gives 0 (background).
            startedActivityCount = (startedActivityCount - 1).coerceAtLeast(0)
            isForeground = startedActivityCount > 0
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityResumed(activity: Activity) = Unit
    }
}
