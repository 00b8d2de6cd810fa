/*
 * Base for services that ServiceManager creates, starts and notifies of configuration changes;
 * every hook is empty unless a subclass overrides it.
 */
package com.lordaren.rif.service

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.CallSuper

/**
 * Base service
 */
abstract class BaseService2<T : Service2>(val context: Context) {
    private val TAG = javaClass.simpleName

    @CallSuper
    open fun onCreate() {}

    open fun onStart() {}

    open fun onConfigurationChanged(newConfig: Configuration) {}
}
