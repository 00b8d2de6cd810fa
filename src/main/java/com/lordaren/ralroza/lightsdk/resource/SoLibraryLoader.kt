/*
 * Loads the native libraries once per process, using double-checked locking on a volatile flag; if
 * v8jni or libpag fails, the error propagates and a later call retries, while a light-sdk failure
 * is only logged and still sets the flag.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.tencent.component.utils.LogUtil

internal object SoLibraryLoader {

    @Volatile
    private var loaded = false

    fun ensureLoaded() {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            loadNativeLibraries()
            loaded = true
        }
    }

    private fun loadNativeLibraries() {
        System.loadLibrary("v8jni")
        System.loadLibrary("libpag")
        try {
            System.loadLibrary("light-sdk")
        } catch (throwable: Throwable) {
            LogUtil.e("SoLoader", throwable.message, throwable)
        }
    }
}
