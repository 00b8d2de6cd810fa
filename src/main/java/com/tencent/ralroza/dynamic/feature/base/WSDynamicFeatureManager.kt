/*
 * Drives on-demand module installs through the shared feature service. initialize must run first:
 * it stores the application and the allowed module list, starts the service with true, and
 * registers for app foreground/background and network events, which are relayed to the service.
 * Queries and installs throw for modules outside the list. Each install request gets two
 * processors, a reporting listener and a callback adapter. A remote switch read by loadConfig can
 * resume waiting requests.
 */
package com.tencent.ralroza.dynamic.feature.base

import android.app.Activity
import android.app.Application
import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.DynamicFeatureService
import com.tencent.dynamic.framework.googleservice.processor.GoogleServiceProcessor
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.ralroza.dynamic.feature.processor.WSDynamicFeatureProcessor
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.audio.PrefsUtil

class WSDynamicFeatureManager : ActivityCallbacks.AppStatusChangedListener, NetworkUtils.NetworkStateListener,
    DynamicFeatureController {
    companion object {
        /**
         * Persisted in global preferences under this key with a default of false, so it survives
         * restarts. In this class only loadConfig writes it.
         */
        internal var isWsProcessorEnable: Boolean by spDelegate(
            PrefsUtil.getGlobalPreferences(), "dynamic_feature_ws_processor_enable", false
        )
    }

    lateinit var application: Application
    /**
     * Makes initialize run once, so a second call keeps the first application and list and does
     * not register listeners twice.
     */
    private var initialized = false

    /**
     * Empty until initialize runs; until then every ensureInFeatureList check throws.
     */
    private var featureList: List<String> = emptyList()

    override fun requestInstallNow(moduleName: String, callback: DynamicFeatureCallback?) {
        LogUtil.d("WSDynamicFeatureManager", "requestInstallImmediately $moduleName")
        val dynamicFeatureService = DynamicFeatureService
        // Every pending install is cancelled unless this module is the one currently installing.
        // requestInstall then reports an already installed module straight to callback.
        if (dynamicFeatureService.getCurrentModuleName() != moduleName) {
            dynamicFeatureService.cancelAll()
        } else {
            LogUtil.d("WSDynamicFeatureManager", "requestInstallImmediately $moduleName is installing, won't cancel")
        }
        requestInstall(moduleName, callback)
    }

    override fun isInstalled(moduleName: String): Boolean {
        ensureInFeatureList(moduleName)
        return DynamicFeatureService.isModuleInstalled(moduleName)
    }

    override fun initialize(
        app: Application,
        isStableBuild: Boolean,
        featureList: List<String>
    ) {
        if (initialized) return
        initialized = true
        this.application = app
        this.featureList = featureList
        DynamicFeatureService.init(application, true)
        AppUtils.registerAppStatusChangedListener(this)
        NetworkUtils.addNetworkStateListener(this)
    }


    /**
     * Sends 1 or 0 for each listed module. isInstalled cannot throw here because every name comes
     * from featureList.
     */
    override fun reportInstallStatus() {
        featureList.forEach { feat ->
            CommonTechReport.reportFeatureStatus(
                CommonTechReport.DYNAMIC_FEATURE_INSTALL_STATUS,
                if (isInstalled(feat)) 1 else 0,
                extra = "on_init",
                module = feat
            )
        }
    }

    /**
     * A missing config returns early. Malformed JSON, or a non-boolean value, only logs and leaves
     * the flag unchanged.
     */
    override fun loadConfig() {
        val configStore = KaraokeProvider.getConfigStore()
        val dynamicConfig =
            configStore.getConfig("SwitchConfig", "DynamicFeature", null) ?: return

        var dynamicFeatureWSDownloadChanged = false
        try {
            val jsonObject = JSONObject(dynamicConfig)
            if (jsonObject.has("isWSDownloaderEnable")) {
                jsonObject.getBoolean("isWSDownloaderEnable").let { enabled ->
                    if (isWsProcessorEnable != enabled && enabled) {
                        dynamicFeatureWSDownloadChanged = true
                    }
                    isWsProcessorEnable = enabled
                }
            }
        } catch (e: JSONException) {
            LogUtil.w("WSDynamicFeatureManager", "invalid config", e)
        }

        if (dynamicFeatureWSDownloadChanged) {
            LogUtil.w(
                "WSDynamicFeatureManager",
                "DynamicFeature config changed to true"
            )
            val dynamicFeatureService = DynamicFeatureService
            dynamicFeatureService.resumeWaitingRequests()
        }
    }

    override fun isLoaded(moduleName: String): Boolean {
        ensureInFeatureList(moduleName)
        return DynamicFeatureService.isNewlyInstalled(moduleName)
    }

    /**
     * These four callbacks arrive only after initialize has registered this object, and each just
     * relays the change to the service.
     */
    override fun onBackground(topActivity: Activity) {
        LogUtil.i("WSDynamicFeatureManager", "onBackground")
        DynamicFeatureService.markAppBackground()
    }

    override fun onForeground(topActivity: Activity) {
        LogUtil.i("WSDynamicFeatureManager", "onForeground")
        DynamicFeatureService.markAppForeground()
    }

    override fun onNetworkConnected(networkType: NetworkUtils.NetworkType?) {
        LogUtil.i("WSDynamicFeatureManager", "Network onConnected ${networkType?.name}")
        DynamicFeatureService.refreshNetworkState()
    }

    override fun onNetworkDisconnected() {
        LogUtil.i("WSDynamicFeatureManager", "Network onDisconnected")
        DynamicFeatureService.refreshNetworkState()
    }

    /**
     * Runs on Dispatchers.Default so the caller is not blocked. Each listed module not yet
     * installed is requested with no callback, and the same names are then passed to
     * deferUninstall.
     */
    override fun requestInstallFeaturesOnLaunch() {
        // 主动拉取所有模块（异步，不阻塞主线程）
        CoroutineScope(Dispatchers.Default).launch {
            val deferredUninstallList: MutableList<String> = ArrayList()
            featureList.forEach { feat ->
                if (!isInstalled(feat)) {
                    deferredUninstallList.add(feat)
                    requestInstall(feat, null)
                }
            }
            if (deferredUninstallList.isNotEmpty()) {
                DynamicFeatureService.deferUninstall(deferredUninstallList)
            }
        }
    }

    /**
     * Throws before logging if moduleName is not in featureList. An installed module gets
     * onInstalled at once and no request is created.
     */
    private fun requestInstall(moduleName: String, callback: DynamicFeatureCallback?) {
        ensureInFeatureList(moduleName)
        LogUtil.d("WSDynamicFeatureManager", "requestInstall $moduleName")
        if (isInstalled(moduleName)) {
            LogUtil.d(
                "WSDynamicFeatureManager",
                "requestInstall already installed $moduleName"
            )
            callback?.onInstalled()
            return
        }


        // Setup order: both processors in the order added, then the internal report listener, then
        // the caller's callback wrapped in an adapter. application is lateinit and is set only by
        // initialize.
        val service = DynamicFeatureService
        val request = service.createRequest(moduleName)

        // === 接入 Google Service Processor ===
        request.addProcessor(GoogleServiceProcessor(application, moduleName))


        // === 接入自定义 Processor ===
        request.addProcessor(WSDynamicFeatureProcessor(application, moduleName))

        // === 内部监听器 ===
        request.innerListener = DynamicFeatureReportListener(request)

        // === 外部监听器：业务层自定义回调 ===
        request.addListener(DynamicFeatureCallbackAdapter(request, callback))

        // 触发安装
        service.requestInstall(request)
    }

    /**
     * Kotlin has no checked exceptions, so this reaches callers of isInstalled, isLoaded and the
     * install paths unless they catch it.
     */
    private fun ensureInFeatureList(moduleName: String) {
        if (!featureList.contains(moduleName)) {
            throw Exception("$moduleName not in RalroZaDynamicFeatures")
        }
    }
}
