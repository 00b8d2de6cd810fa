/*
 * Answers process and thread questions for the running app. getProcessName finds this pid among
 * the running app processes, and isMainProcess compares that name with the package name. The
 * result is cached for the life of the process, so only the first call scans the process list.
 */
package com.lordaren.rif.common.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.os.RemoteException

object RuntimeUtils {
    /**
     * Null until the first isMainProcess call; afterwards it holds the answer, which cannot change
     * within one process.
     */
    private var isMainProcess: Boolean? = null

    @Throws(RemoteException::class)
    fun getProcessName(context: Context): String {
        val pid = Process.myPid()
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns an empty name when this pid is not listed, which makes isMainProcess false and
        // caches that answer.
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName ?: ""
            }
        }
        return ""
    }

    @Throws(RemoteException::class)
    fun isMainProcess(context: Context): Boolean {
        isMainProcess?.let {
            return it
        }

        // The main process is named after the package; secondary processes add a suffix, so
        // "pkg:remote" does not match "pkg".
        isMainProcess = context.packageName == getProcessName(context)
        return isMainProcess!!
    }

    fun isMainThread(): Boolean {
        // Compares Looper identity, so a background thread without a Looper (myLooper is null)
        // reports false.
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
