package com.tencent.ralroza.module.loginbusiness.report

import android.os.SystemClock
import com.tencent.component.utils.LogUtil

/**
 * Routing of the urls that open the app; the splash tells it when the app starts cold.
 */
object UrlRouterManager {
    private const val TAG = "UrlRouterManager"

    /** elapsedRealtime of the last cold start, 0 before the first. */
    @Volatile
    var coldStartTime = 0L
        private set

    fun onColdStart() {
        coldStartTime = SystemClock.elapsedRealtime()
        LogUtil.i(TAG, "onColdStart")
    }
}
