/*
 * A DynamicFeatureController whose methods do no work. Setup, config loading, install requests and
 * release return immediately, and requestInstallNow never calls its listener.
 */
package com.tencent.ralroza.dynamic.feature.base

import android.app.Application

class NoOpDynamicFeatureInstaller: DynamicFeatureController {

    override fun initialize(app: Application, enabled: Boolean, featureList: List<String>) {
    }

    override fun loadConfig() {
    }

    override fun requestInstallFeaturesOnLaunch() {
    }

    override fun requestInstallNow(
        moduleName: String,
        listener: DynamicFeatureCallback?
    ) {
    }

    /**
     * Every module is reported as installed and loaded, so callers never trigger or wait for a
     * download.
     */
    override fun isInstalled(moduleName: String): Boolean {
        return true
    }

    override fun isLoaded(moduleName: String): Boolean {
        return true
    }

    override fun release() {
    }
}
