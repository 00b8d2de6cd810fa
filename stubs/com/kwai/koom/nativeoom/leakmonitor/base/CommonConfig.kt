// Stand-in for KOOM's native leak monitor (a native library that can't be had): the settings all its monitors share.
package com.kwai.koom.nativeoom.leakmonitor.base

import android.app.Application

class CommonConfig private constructor(
    val application: Application?,
    val debugMode: Boolean,
    val versionNameInvoker: () -> String,
    val sdkVersionMatch: Boolean,
) {
    class Builder {
        private var application: Application? = null
        private var debugMode = false
        private var versionNameInvoker: () -> String = { "" }
        private var sdkVersionMatch = false

        fun setApplication(app: Application) = apply { application = app }
        fun setDebugMode(debug: Boolean) = apply { debugMode = debug }
        fun setVersionNameInvoker(invoker: () -> String) = apply { versionNameInvoker = invoker }
        fun setSdkVersionMatch(match: Boolean) = apply { sdkVersionMatch = match }

        fun build() = CommonConfig(application, debugMode, versionNameInvoker, sdkVersionMatch)
    }
}
