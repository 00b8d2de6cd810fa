package com.lordaren.rif.common.utils

import android.app.Application
import android.content.Context

/**
 * The live client's hold on the application, set when the client is initialised.
 */
object AppUtils {
    private var app: Application? = null

    fun init(context: Context) {
        app = context.applicationContext as? Application ?: context as? Application ?: app
    }

    /** Throws IllegalStateException before init has run. */
    fun getApp(): Application = app ?: throw IllegalStateException("AppUtils.init has not run")
}
