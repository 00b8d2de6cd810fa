/*
 * Holds the application Context passed to init and sets debuggable from its FLAG_DEBUGGABLE flag;
 * getContext, assets and resources throw until init has run.
 */
package com.lordaren.karaoke.lib.lib_util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.content.res.Resources

/**
 * 全局Application Context持有者
 */
object Global {

    /**
     * Whether debug-able
     */
    var debuggable = false
        private set
    private var context: Context? = null

    /**
     * Return the application context
     */
    fun getContext(): Context =
        context ?: throw RuntimeException("Global's Context is NULL, have your Application in manifest subclasses BaseApplication or Call 'Global.init(this)' in your own Application ? ")

    val assets: AssetManager
        get() = getContext().assets

    val resources: Resources
        get() = getContext().resources

    fun init(context: Context) {
        setContext(context)
    }

    private fun setContext(context: Context) {
        // A later init replaces the stored context and computes debuggable again.
        this.context = context
        try {
            // If reading applicationInfo fails, debuggable stays false and the context is still
            // kept.
            this.debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            this.debuggable = false
        }

    }
}
