package com.tencent.rmonitor.common.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The SDK's process helpers. */
object ActionRegistry {
    /** The name of this process ("" without a context or when it can't be read). */
    @JvmStatic
    fun getProcessName(context: Context?): String {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName() ?: ""
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return ""
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
