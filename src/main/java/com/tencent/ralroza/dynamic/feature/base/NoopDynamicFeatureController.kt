/*
 * Minimal controller: it starts the feature service with false and answers installed and loaded
 * queries from it. Install requests, config loading and status reports do nothing.
 */
package com.tencent.ralroza.dynamic.feature.base

import android.app.Application
import com.tencent.dynamic.framework.DynamicFeatureService

class NoopDynamicFeatureController : DynamicFeatureController {
    /**
     * No install starts and callback is never called, so a caller waiting for onInstalled gets no
     * reply.
     */
    override fun requestInstallNow(moduleName: String, callback: DynamicFeatureCallback?) {
    }

    override fun isInstalled(moduleName: String): Boolean {
        return DynamicFeatureService.isModuleInstalled(moduleName)
    }

    override fun initialize(
        app: Application,
        isStableBuild: Boolean,
        featureList: List<String>
    ) {
        DynamicFeatureService.init(app, false)
    }

    override fun reportInstallStatus() {
    }

    override fun loadConfig() {
    }

    override fun isLoaded(moduleName: String): Boolean {
        return DynamicFeatureService.isNewlyInstalled(moduleName)
    }

    override fun requestInstallFeaturesOnLaunch() {
    }
}
