/*
 * Keeps one application Context in a process-wide object for later retrieval.
 * setApplicationContext forwards to storeApplicationContext, and getApplicationContext returns
 * what was stored. Reading before any store throws UninitializedPropertyAccessException from the
 * lateinit field. Each method first tests a bit of SwordSwitches.switches19; when that bit is set
 * and SwordProxy reports isSupported, the proxy's answer replaces the body.
 */
package com.lordaren.ralroza.lightsdk

import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Holds the application context.
 */
object AppContextHolder {

    private lateinit var applicationContext: Context

    fun storeApplicationContext(context: Context) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[107].toInt() shr 3 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(context, this, 44060);
            if (proxy.isSupported) {
                return
            }
        }
        applicationContext = context
    }

    fun getApplicationContext(): Context {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[106].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 44055);
            if (proxy.isSupported) {
                return (proxy.result as Context);
            }
        }
        return applicationContext
    }

    fun setApplicationContext(context: Context) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[107].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(context, this, 44064);
            if (proxy.isSupported) {
                return
            }
        }
        // Storing goes through storeApplicationContext, so its own switch check can still skip the
        // assignment after this one passed.
        storeApplicationContext(context)
    }
}
