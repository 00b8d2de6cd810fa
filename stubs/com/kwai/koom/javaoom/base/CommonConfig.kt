// Stand-in for KOOM's common monitor config (Kuaishou's OOM monitor SDK, served by no registry): the application, its version name and whether the OS version is supported.
package com.kwai.koom.javaoom.base

import android.app.Application

class CommonConfig private constructor(
    val application: Application?,
    val versionNameInvoker: () -> String,
    val sdkVersionMatch: Boolean
) {
    class Builder {
        private var application: Application? = null
        private var versionNameInvoker: () -> String = { "" }
        private var sdkVersionMatch = true

        fun setApplication(application: Application) = apply { this.application = application }

        fun setVersionNameInvoker(invoker: () -> String) = apply { versionNameInvoker = invoker }

        fun setSdkVersionMatch(match: Boolean) = apply { sdkVersionMatch = match }

        fun build() = CommonConfig(application, versionNameInvoker, sdkVersionMatch)
    }
}
