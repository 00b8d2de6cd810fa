/*
 * Tells whether a home-screen app is in front: it collects the packages of the activities that
 * answer the home intent, then looks for any of them among the running processes marked
 * foreground.
 */
package com.lordaren.base.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object LauncherUtil {

    /**
     * True when a home-screen app is the one in the foreground.
     */
    @JvmStatic
    fun isInLauncher(context: Context): Boolean {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val launchers = context.packageManager
            .queryIntentActivities(home, PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo.packageName }
            .toSet()
        // With no home app found nothing could match, so the process scan is skipped.
        if (launchers.isEmpty()) {
            return false
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false
        return activityManager.runningAppProcesses.orEmpty().any { process ->
            process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.pkgList.orEmpty().any { it in launchers }
        }
    }
}
