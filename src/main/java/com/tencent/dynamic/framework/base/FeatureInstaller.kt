/*
 * Contract for installing a feature: install reports INSTALLING, INSTALLED or FAILED events to a
 * listener, with optional extras.
 */
package com.tencent.dynamic.framework.base

interface FeatureInstaller {
    fun install(listener: InstallListener)

    fun cancel();

    interface InstallListener {
        fun onEvent(event: InstallEvent, extra: Array<Any?>? = null)
    }

    enum class InstallEvent {
        INSTALLING,
        INSTALLED,
        FAILED,
    }
}
