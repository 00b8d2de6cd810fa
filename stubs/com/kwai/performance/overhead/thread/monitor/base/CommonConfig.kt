// Stand-in for KOOM's native thread leak monitor (a native library that can't be had): the shared settings and their builder, under the shrunk member names the app calls (c application, d debug mode, f version name, e sdk version match, b build).
package com.kwai.performance.overhead.thread.monitor.base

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

        fun c(app: Application) = apply { application = app }
        fun d(debug: Boolean) = apply { debugMode = debug }
        fun f(invoker: () -> String) = apply { versionNameInvoker = invoker }
        fun e(match: Boolean) = apply { sdkVersionMatch = match }
        fun b() = CommonConfig(application, debugMode, versionNameInvoker, sdkVersionMatch)
    }
}
