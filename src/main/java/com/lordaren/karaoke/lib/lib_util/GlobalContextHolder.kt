package com.lordaren.karaoke.lib.lib_util

import android.content.Context
import android.content.res.Resources

/** The name some callers give the application-context holder; each member hands on to [Global]. */
object GlobalContextHolder {
    val context: Context
        @JvmName("contextValue") get() = Global.getContext()

    fun getContext(): Context = Global.getContext()

    val resources: Resources
        get() = Global.resources

    fun isDebuggable(): Boolean = Global.debuggable

    fun setContext(context: Context) = Global.init(context)

    fun init(context: Context) = Global.init(context)
}
