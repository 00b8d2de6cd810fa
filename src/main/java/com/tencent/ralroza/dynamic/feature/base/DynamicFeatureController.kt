/*
 * Contract for installing and querying on-demand feature modules. reportInstallStatus, refresh and
 * release default to doing nothing.
 */
package com.tencent.ralroza.dynamic.feature.base

import android.app.Application

interface DynamicFeatureController {
    /**
     * 即时安装某个唱片，安装成功会调用 [DynamicFeatureCallback.onInstalled]
     */
    fun requestInstallNow(moduleName: String, callback: DynamicFeatureCallback?)
    /**
     * 某个唱片是否已安装
     */
    fun isInstalled(moduleName: String): Boolean
    fun initialize(application: Application, isStableBuild: Boolean, dynamicFeatures: List<String>)
    fun reportInstallStatus() {}
    fun loadConfig()
    /**
     * Both implementations shown answer this with the service's newly-installed check, not with
     * isInstalled.
     */
    fun isLoaded(moduleName: String): Boolean
    fun requestInstallFeaturesOnLaunch()
    fun refresh() {}
    fun release() {}
}
