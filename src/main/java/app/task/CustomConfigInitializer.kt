/*
 * Reacts to a configuration change by reading switch and URL values from the config store and
 * applying them to preferences, image loading, ad settings, dynamic features and the performance
 * monitor. onConfigChanged runs the loaders in a fixed order. initPerformanceMonitor runs its body
 * once per instance, gated by the volatile initialized flag under the instance lock. That setup
 * may install a FitSizeImageListener, which counts fit-size loads through ThreadUtils.execute, and
 * a CrashForkListener, which tags the crash service on fork. Every method first checks a
 * SwordSwitches bit and may return early through SwordProxy.
 */
package app.task

import ads.reward.RewardAdManager
import app.action.ActionRecorderConfig
import app.audio.PrefsUtil
import app.monitor.api.ForkListener
import app.monitor.api.PerformanceMonitorWrapper
import app.party.storage.PartyStorageCleanStrategy
import app.url.URLUtil2
import cache.clean.CacheCleaner2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ConfigCallback
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.CallbackHub
import com.tencent.kg.evvivo.loader.EvvivoConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.ralroza.record.storage.RecordStorageCleanStrategy
import com.lordaren.base.util.ImageUrlHelper
import com.lordaren.base.util.ThreadUtils
import com.lordaren.img.image.view.ImageLoadResult
import dynamicfeature.DynamicFeatureManagerProxy
import glide.GlideConfig
import https.config.HttpsConfigHelper
import service.ServiceLocator2
import ralmerix.RalmeRixConfig
import logupload.LogUploadConfig
import org.json.JSONObject
import preload.PreloadView
import push.config.PushModuleConfigV2

/**
 * Wns等配置初始化
 */
class CustomConfigInitializer : ConfigCallback {

    companion object

    /**
     * 上报接口
     */
    class FitSizeImageListener : ImageLoadResult.FitSizeCallback {

        /**
         * These counters are not called directly by the callbacks below; onFitSizeLoadFailedAsync
         * and onFitSizeLoadStartAsync hand them to ThreadUtils.execute.
         */
        companion object {
            /**
             * 统计图片加载失败
             */
            fun countFitSizeLoadFailed() {
                val switches1 = SwordSwitches.switches1
                // The guard here is bit 0 of switches1[13]; when it is set and the proxy reports
                // isSupported, the failure count is not incremented.
                if (switches1 != null && (switches1[13].toInt() and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, null, 105).isSupported
                ) {
                    return
                }
                PerformanceMonitorWrapper.addFitViewSizeUrlLoadFailedCount()
            }

            /**
             * 统计图片加载开始
             */
            fun countFitSizeStartLoad() {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && (switches1[12].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, null, 100).isSupported
                ) {
                    return
                }
                PerformanceMonitorWrapper.addFitViewSizeUrlStartLoadCount()
            }
        }

        /**
         * Forwards all four arguments unchanged to reportFitSizeImageLoadFail, so the URL,
         * original URL, connection type and local-check flag all reach the monitor.
         */
        override fun onFitSizeImageLoadFail(
            url: String,
            originUrl: String,
            connectType: Int,
            skipLocalCheck: Boolean
        ) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[12].toInt() and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, originUrl, connectType, skipLocalCheck), this, 97).isSupported
            ) {
                return
            }
            PerformanceMonitorWrapper.reportFitSizeImageLoadFail(url, originUrl, connectType, skipLocalCheck)
        }

        override fun onFitSizeLoadFailedAsync() {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[11].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 90).isSupported
            ) {
                return
            }
            // The count is deferred to ThreadUtils.execute instead of running inline in this
            // callback.
            ThreadUtils.execute { countFitSizeLoadFailed() }
        }

        override fun onFitSizeLoadStartAsync() {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[10].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 85).isSupported
            ) {
                return
            }
            // This mirrors the failure path: the start count is deferred to ThreadUtils.execute.
            ThreadUtils.execute { countFitSizeStartLoad() }
        }
    }

    @Volatile
    @JvmField
    var initialized = false

    /**
     * 初始化
     */
    override fun onConfigChanged() {
        val switches1 = SwordSwitches.switches1
        // If bit 5 of switches1[15] is set and the proxy reports isSupported, the whole reload is
        // skipped, including performance monitor setup.
        if (switches1 != null && (switches1[15].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 126).isSupported
        ) {
            return
        }
        EvvivoConfig.loadConfigs()
        GlideConfig.load()
        // 1.init push config
        val zenroDex = PushModuleConfigV2
        // Push config loads here for every flavor and is loaded again in the non-Joox branch
        // below.
        zenroDex.loadZenroDex()
        HttpsConfigHelper.loadZenroDex()
        // The performance monitor starts before the flavor branch, so it runs for every flavor;
        // its initialized flag makes later config changes skip the body.
        initAdDisableApiLevels()
        initPerformanceMonitor()
        // When isJooxFlavor returns true for INIT_WNS_CONFIG_OBSERVER, neither the second push
        // load nor the dynamic feature config runs.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_WNS_CONFIG_OBSERVER)) {
            zenroDex.loadZenroDex()
            initNwConfig()
        }
        // Each of these loaders reads its own config keys and writes the value to preferences or a
        // located service.
        initNeedStartServiceBeforeBind()
        initGlideConfig()
        initAutoLoginHistory()
        initPicHostSupportCdn()
        initLinkMicUrl()
        initAppCompatTextViewOp()

        // This runs last, after every loader above has applied its values; an exception thrown by
        // an earlier loader keeps it from running.
        LogUploadConfig.scheduleZenroDexChange()
    }

    /**
     * 加载动态特性配置
     */
    fun initNwConfig() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[20].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 167).isSupported
        ) {
            return
        }
        // In onConfigChanged this runs only on the non-Joox branch, and it delegates entirely to
        // the dynamic feature manager's loadConfig.
        val dfm = DynamicFeatureManagerProxy.instance
        dfm.loadConfig()
    }

    /**
     * 加载glide 配置文件
     */
    fun initGlideConfig() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[18].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 146).isSupported
        ) {
            return
        }
        val configStr = KaraokeProvider.getConfigStore()
            .getStringOrDefault("SwitchConfig", "GlideConfig", "")
        // With the empty default, nothing is written unless SwitchConfig/GlideConfig holds a
        // non-empty string.
        if (configStr.isNotEmpty()) {
            LogUtil.i("CustomConfigInitializer", "WNS_CONF_NAME: $configStr")
            // JSONObject throws on malformed text and getBoolean throws on a non-boolean value,
            // and neither is caught here, so the exception leaves onConfigChanged and the later
            // loaders do not run. For example, {"format565":true} stores
            // key_glide_format_conf=true and leaves key_convert_https untouched.
            val jsonObj = JSONObject(configStr)
            if (jsonObj.has("format565")) {
                val use565 = jsonObj.getBoolean("format565")
                PrefsUtil.getDefaultPrefs().edit().putBoolean("key_glide_format_conf", use565).apply()
            }
            if (jsonObj.has("key_convert_https")) {
                val convertHttps = jsonObj.getBoolean("key_convert_https")
                val prefs = PrefsUtil.getDefaultPrefs()
                prefs.edit().putBoolean("key_convert_https", convertHttps).apply()
            }
        }
    }
    
    /**
     * 初始化连麦url，对应的wns key是multiMicDefaultURL
     */
    fun initLinkMicUrl() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[27].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 221).isSupported
        ) {
            return
        }
        // There is no emptiness check, so an empty result replaces any URL stored earlier under
        // LinkMicBaseUrlConfig.
        val linkMicUrl =
            KaraokeProvider.getConfigStore().getStringOrDefault("Url", "multiMicDefaultURL", "")
        LogUtil.i("CustomConfigInitializer", "linkMicConfig url=$linkMicUrl")
        val prefs = PrefsUtil.getDefaultPrefs()
        prefs.edit().putString("LinkMicBaseUrlConfig", linkMicUrl).apply()
    }

    /**
     * 初始化是否开启自动登录
     */
    fun initAutoLoginHistory() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[25].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 204).isSupported
        ) {
            return
        }
        // Both the config value and the stored pref default to true, and the pref is rewritten
        // only when they differ. For example, stored true and config false writes false, while
        // equal values skip the write.
        val enable = KaraokeConfigManager.getInstance()
            .getBoolean("SwitchConfig", "enableAutoLoginHistoryAccount", true)
        val prefs = PrefsUtil.getDefaultPrefs()
        if (prefs.getBoolean("enableAutoLoginHistoryAccount", true) != enable) {
            prefs.edit().putBoolean("enableAutoLoginHistoryAccount", enable).apply()
        }
    }

    /**
     * 初始化 AppCompatTextView 优化开关
     */
    fun initAppCompatTextViewOp() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[26].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 211).isSupported
        ) {
            return
        }
        val enableAppCompatTextViewOp = KaraokeProvider.getConfigStore()
            .getBoolean("SwitchConfig", "enableAppCompatTextViewOp", false)
        // The switch goes straight to PreloadView.setLoadingVisible on the located service;
        // nothing is persisted.
        ServiceLocator2.get<PreloadView>(PreloadView::class).setLoadingVisible(enableAppCompatTextViewOp)
    }


    /**
     * 性能监测工具WNS配置初始化
     */
    @Synchronized
    fun initPerformanceMonitor() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[21].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 170).isSupported
        ) {
            return
        }
        // Because this check runs under the instance lock, concurrent callbacks perform the setup
        // below at most once. The flag is set before the setup, so if a later step throws, the
        // setup is not retried.
        if (initialized) {
            return
        }
        initialized = true

        val performanceMonitorWrapper = PerformanceMonitorWrapper
        // The monitor is started before its sub-configs are loaded and before the storage
        // strategies are registered.
        performanceMonitorWrapper.start()
        LogUtil.i("CustomConfigInitializer", "performanceMonitorConfig")
        ActionRecorderConfig.loadConfig()
        performanceMonitorWrapper.loadFitSizeUrlConfigZenroDex()

        RalmeRixConfig.loadZenroDex()

        performanceMonitorWrapper.loadMemoryTrimZenroDex()
        // Three cleanup strategies are registered in this order: party storage, record storage,
        // then cache.
        performanceMonitorWrapper.registerStorageCleanStrategy(PartyStorageCleanStrategy())
        performanceMonitorWrapper.registerStorageCleanStrategy(RecordStorageCleanStrategy())
        performanceMonitorWrapper.registerStorageCleanStrategy(CacheCleaner2())
        performanceMonitorWrapper.setForkListener(CrashForkListener())
        // 初始化 fit size 失败监听（上报失败、内容）
        ImageUrlHelper.enabled = performanceMonitorWrapper.isFitSizeEnable()
        // ImageUrlHelper.enabled follows isFitSizeEnable(). The listener is installed only when
        // that is true, and a false result does not remove any listener set earlier.
        if (ImageUrlHelper.enabled) {
            ImageLoadResult.FitSizeHolder.fitSizeListener = FitSizeImageListener()
        }

        (ServiceLocator2.get(PreloadView::class) as PreloadView).onPreloadDone()
    }

    /**
     * 监听 crash fork
     */
    class CrashForkListener : ForkListener {
        override fun onFork(processName: String) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[10].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(processName, this, 86).isSupported
            ) {
                return
            }
            // Each fork sets the same fixed tag on the crash service; processName is used only by
            // the guard above.
            val crashService =
                ServiceLocator2.get(ICrashServiceInterface::class) as ICrashServiceInterface
            crashService.onTagSet("ralroza_dump_1000000")
        }
    }

    /**
     * 初始化服务器给出的支持cdn的图片域名，存储的值保持配置中的顺序
     */
    fun initPicHostSupportCdn() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[16].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 134).isSupported
        ) {
            return
        }
        val configStr = KaraokeProvider.getConfigStore()
            .getStringOrDefault("SwitchConfig", "PicHostSupportCdn", "")
        if (configStr.isNotEmpty()) {
            try {
                LogUtil.i("CustomConfigInitializer", "PicHostSupportCdn: $configStr")
                // Splitting on commas keeps config order but does not trim, so "h1, h2" becomes
                // "h1" and " h2". The raw string, not the list, is persisted.
                URLUtil2.cdnSupportHosts = configStr.split(",")
                PrefsUtil.getDefaultPrefs().edit().putString("pic_host_support_cdn", configStr)
                    .apply()
            } catch (e: Exception) {
                // Any exception is only logged. The host list is assigned before the pref write,
                // so a failure in the write leaves the hosts set but the pref unchanged.
                LogUtil.e("CustomConfigInitializer", "PicHostSupportCdn配置解析错误 $e")
            }
        }
    }

    /**
     * 初始化是否需要先 startService 再 bind
     */
    fun initNeedStartServiceBeforeBind() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[24].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 195).isSupported
        ) {
            return
        }
        // The value is written on every call, and false is used when the key falls back to its
        // default.
        val needStartServiceBeforeBind = KaraokeProvider.getConfigStore()
            .getBoolean("SwitchConfig", "needStartServiceBeforeBind", false)
        val prefs = PrefsUtil.getDefaultPrefs()
        prefs.edit().putBoolean("needStartServiceBeforeBind", needStartServiceBeforeBind)
            .apply()
    }

    /**
     * 初始化无广告接口的版本号
     */
    fun initAdDisableApiLevels() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[22].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 181).isSupported
        ) {
            return
        }
        val config = KaraokeProvider.getConfigStore()
            .getStringOrDefault("SwitchConfig", "ad_disable_android_api_level", "")
        try {
            val rewardAdManager = ServiceLocator2.get(RewardAdManager::class) as RewardAdManager
            // An empty value still reaches the split: "".split(",") yields one empty string and
            // toInt throws, so setApiLevels is not called. "28,29" gives [28, 29], while " 29"
            // with a space also throws.
            rewardAdManager.setApiLevels(config.split(",").map { it.toInt() }.toTypedArray())
        } catch (e: Exception) {
            // A failed service lookup or number parse is only printed, and no levels are set on
            // this call.
            e.printStackTrace()
        }
    }
}
