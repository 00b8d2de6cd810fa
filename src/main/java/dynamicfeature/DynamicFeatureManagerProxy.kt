/*
 * Routes every dynamic-feature call to one controller chosen in initialize: a
 * WSDynamicFeatureManager in the main process when the switch is on, a
 * NoopDynamicFeatureController when it is off, and a NoOpDynamicFeatureInstaller in other
 * processes. The switch starts from default preferences (true if unset), and loadSwitchConfig may
 * overwrite and persist it from the remote SwitchConfig.
 */
package dynamicfeature

import android.app.Application
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.dynamic.feature.base.DynamicFeatureCallback
import com.tencent.ralroza.dynamic.feature.base.DynamicFeatureController
import com.tencent.ralroza.dynamic.feature.base.NoOpDynamicFeatureInstaller
import com.tencent.ralroza.dynamic.feature.base.NoopDynamicFeatureController
import com.tencent.ralroza.dynamic.feature.base.WSDynamicFeatureManager
import org.json.JSONException
import org.json.JSONObject

object DynamicFeatureManagerProxy : DynamicFeatureController {

    lateinit var manager: DynamicFeatureController

    val instance: DynamicFeatureManagerProxy
        get() = this

    /**
     * Read once when the object is first used, so a value saved by loadSwitchConfig changes the
     * chosen manager only on a later initialize, such as the next launch.
     */
    private var dynamicFeatureEnabled = PrefsUtil.getDefaultPrefs().getBoolean("dynamic_feature_enable", true)

    init {
        LogUtil.i("DynamicFeatureManagerProxy", "isEnable=$dynamicFeatureEnabled")
    }

    override fun initialize(app: Application, inMainProcess: Boolean, featureList: List<String>) {
        manager = if (inMainProcess) {
            if (dynamicFeatureEnabled) WSDynamicFeatureManager() else NoopDynamicFeatureController()
        } else {
            NoOpDynamicFeatureInstaller()
        }
        // Every override reads the lateinit manager, so calling any of them before initialize
        // throws UninitializedPropertyAccessException.
        manager.initialize(app, inMainProcess, featureList)
    }

    override fun requestInstallNow(moduleName: String, callback: DynamicFeatureCallback?) {
        manager.requestInstallNow(moduleName, callback)
    }

    override fun requestInstallFeaturesOnLaunch() {
        manager.requestInstallFeaturesOnLaunch()
    }

    override fun isInstalled(moduleName: String): Boolean {
        return manager.isInstalled(moduleName)
    }

    override fun refresh() {
        // 刷新动态模块
        manager.refresh()
    }

    override fun loadConfig() {
        // The switch is refreshed before the manager loads its config, but the manager already
        // chosen is not replaced.
        loadSwitchConfig()
        manager.loadConfig()
    }

    override fun isLoaded(moduleName: String): Boolean {
        return manager.isLoaded(moduleName)
    }

    /** The splash's first step: loads the switch and the manager's config. */
    fun init() {
        loadConfig()
    }

    /** The splash's second step: installs the features that are due on launch. */
    fun start() {
        requestInstallFeaturesOnLaunch()
    }

    /**
     * 从开关配置加载是否启用动态模块
     */
    fun loadSwitchConfig() {
        try {
            val config = KaraokeProvider.getConfigStore().getConfig("SwitchConfig", "DynamicFeature", null)
            LogUtil.d("DynamicFeatureManagerProxy", "loadConfig: $config")
            // A missing config, or one without isEnable, keeps the current value; malformed JSON
            // is logged and ignored.
            if (config == null)  return
            val obj = JSONObject(config)
            if (obj.has("isEnable")) {
                dynamicFeatureEnabled = obj.getBoolean("isEnable")
                PrefsUtil.getDefaultPrefs().edit().putBoolean("dynamic_feature_enable", dynamicFeatureEnabled).apply()
            }
        } catch (e: JSONException) {
            LogUtil.w("DynamicFeatureManagerProxy", "invalid config", e)
        }
    }
}
