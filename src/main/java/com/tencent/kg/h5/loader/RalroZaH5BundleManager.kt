/*
 * Decides whether cached H5 bundles may be used for a URL and registers the handler that maps
 * bundle projects to local folders. A remote config is parsed once and cached, and it gates both
 * the device check and the expiry window. recordLoadUrl stores a timestamp for the part of a URL
 * before "?tbundle=", and checkLoadUrl later accepts that URL only while the timestamp is within
 * the configured timeout. The handler resolves a project to its newest local subfolder and starts
 * pre-downloads when a page is intercepted.
 */
package com.tencent.kg.h5.loader

import androidx.annotation.Keep
import app.device3.BenchmarkEvaluator
import com.tencent.component.utils.LogUtil
import com.tencent.h5bundle.interceptor.Interceptor as BundleInterceptor
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.kg.h5.loader.bundle.BundleFileHelper
import com.tencent.kg.h5.loader.bundle.H5StartUpPreDownloadManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.lordaren.base.benchmark.BenchmarkRequirement
import com.lordaren.base.util.JsonUtils
import h5.bundle.BundleHandler
import h5.bundle.Event
import h5.bundle.H5BundleManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object RalroZaH5BundleManager {
    /**
     * Filled on the first getCacheConfig call and never cleared, so config changes take effect
     * only in a new process.
     */
    private var cachedConfig: PvpBundleCacheConfig? = null
    /**
     * Keyed by the URL text before "?tbundle=", so a tbundle parameter after another query
     * parameter is not found.
     */
    private val loadTimes = ConcurrentHashMap<String, Long>()

    @Keep
    class PvpBundleCacheConfig {
        /**
         * switch
         */
        var enable: Boolean = false

        /**
         * 判断是否开启bundle的机型的总分标准线，低于该值，开启该功能
         */
        var cpuLine: Float? = 500f

        /**
         * 判断bundle是否还有保留价值的有效时长，单位分钟
         */
        var timeout: Int = 10
    }

    /**
     * 判断当前机器都否支持开启PVP bundle缓存策略
     */
    fun isDeviceSupported(): Boolean {
        // If the feature is disabled, the benchmark is not consulted at all.
        val config = getCacheConfig()
        if (!config.enable) {
            return false
        }
        // A null cpuLine becomes a minimum score of 0, and the default 500f becomes 500; the
        // result is whatever BenchmarkEvaluator decides for that minimum.
        val boolean = BenchmarkEvaluator.isBelowRequirement(BenchmarkRequirement.any.copy(
            minScore = getCacheConfig().cpuLine?.toInt() ?: 0
        ))
        return boolean
    }

    /**
     * 检查PVP客户端是否可以加载该h5 url，只有符合条件的url才能返回true
     * 当且仅当
     * 1. 当前机器支持bundle缓存策略
     * 2. 该url不带tbundle参数，或该url之前记录过且距上次记录未超出过期时间
     * @param url h5 bundle的url
     * @return 是否可以加载该url
     */
    fun checkLoadUrl(url: String): Boolean {
        LogUtil.i("tBundle_LXB", "checkLoadUrl url = $url")
        var needShowLogView = true
        if (!isDeviceSupported()) {
            needShowLogView = false
            LogUtil.i("tBundle_LXB", "checkLoadUrl return $needShowLogView")
            return needShowLogView
        }
        val index = url.indexOf("?tbundle=")
        if (index >= 0) {
            val projectUrl = url.substring(0, index)
            val now = System.currentTimeMillis()
            val contains = loadTimes.containsKey(projectUrl)
            if (contains) {
                val diff = now - (loadTimes[projectUrl] ?: 0L)
                // With the default timeout of 10 minutes, the limit is 600000 ms, and a gap
                // exactly equal to the limit still passes.
                if (diff > getCacheConfig().timeout * 60 * 1000) {
                    needShowLogView = false
                }
            } else {
                // A tbundle URL that was never recorded is rejected, so recordLoadUrl must run for
                // it first.
                needShowLogView = false
            }
        } else {
            // URLs without a tbundle parameter are always allowed on a supported device, with no
            // timestamp check.
            needShowLogView = true
            LogUtil.w("tBundle_LXB", "checkLoadUrl no tbundle")
        }

        LogUtil.i("tBundle_LXB", "checkLoadUrl return $needShowLogView")
        return needShowLogView
    }

    fun getCacheConfig(): PvpBundleCacheConfig {
        return cachedConfig ?: kotlin.run {
            // The fallback JSON gives "enable" as a string, and the same default applies when the
            // stored value cannot be parsed, since a null parse result yields a fresh instance
            // with enable false.
            val config = KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "pvpBundleCacheEnableConfig", "{\"enable\":\"false\"}")
            val responseBean = JsonUtils.parseJson(config, PvpBundleCacheConfig::class.java) ?: PvpBundleCacheConfig()
            cachedConfig = responseBean
            responseBean
        }
    }

    fun initH5Bundle() {
        LogUtil.d("tBundle_LXB", "initH5Bundle start")
        // 设置代理端监听器
        H5BundleManager.getInstance().setHandler(BundleListener())
    }

    /**
     * 记录PVP客户端要加载h5 url的时间戳
     * @param url h5 bundle的url
     * @return false，已记录时间戳；true，未记录
     */
    fun recordLoadUrl(url: String): Boolean {
        LogUtil.i("tBundle_LXB", "recordLoadUrl url = $url")
        // Returns true when nothing is recorded, either because the device is unsupported or
        // because there is no tbundle parameter.
        var needReload = true
        if (!isDeviceSupported()) {
            LogUtil.i("tBundle_LXB", "recordLoadUrl return $needReload")
            return needReload
        }

        val index = url.indexOf("?tbundle=")
        if (index >= 0) {
            val projectUrl = url.substring(0, index)
            val now = System.currentTimeMillis()
            // Overwrites any earlier timestamp, so each call restarts the expiry window for that
            // project URL.
            loadTimes[projectUrl] = now
            needReload = false
        } else {
            needReload = true
            LogUtil.w("tBundle_LXB", "recordLoadUrl no tbundle")
        }

        LogUtil.i("tBundle_LXB", "recordLoadUrl return $needReload")
        return needReload
    }

    /**
     * 代理端监听器
     */
    class BundleListener : BundleHandler {

        override fun isEnabled(): Boolean {
            LogUtil.d("tBundle_LXB", "autoMatch")
            return true
        }

        override fun getDefaultLoadPath(): String {
            LogUtil.d("tBundle_LXB", "getDefaultLoadPath")
            // 加载态 url
            return "file:///android_asset/loading.html"
        }

        override fun getInterceptors(): MutableList<BundleInterceptor>? {
            LogUtil.d("tBundle_LXB", "getInterceptors")
            // Returning null supplies no custom interceptors.
            return null
        }

        override fun canIntercept(): Boolean {
            LogUtil.d("tBundle_LXB", "enableH5Bundle")
            // 代理端管理开关，由配置项决定
            return KaraokeProvider.getConfigStore().getInt("SwitchConfig", "enableTMEH5Loader", 0) == 1
        }

        override fun urlMapper(projectName: String): String {
            LogUtil.d("tBundle_LXB", "urlMapper $projectName")
            val projectFilePath = BundleFileHelper.getProjectDirPath(projectName)
            val file = File(projectFilePath)
            if (!file.exists()) {
                // An empty string signals that no local bundle exists, and the same value is
                // returned when the folder is empty or cannot be listed.
                return ""
            } else {
                val listFiles = file.listFiles()
                if (listFiles != null) {
                    if (listFiles.isEmpty()) {
                        return ""
                    } else if (listFiles.size == 1) {
                        return "$projectFilePath${File.separator}${listFiles[0].name}${File.separator}"
                    } else {
                        // Names are sorted as strings, and the last one is picked, so for "a1" and
                        // "b2" the result is ".../b2/" with a trailing separator.
                        val fileNames = Array(listFiles.size) {
                            listFiles[it].name
                        }
                        fileNames.sort()
                        val url = "$projectFilePath${File.separator}${fileNames[fileNames.size - 1]}${File.separator}"
                        LogUtil.d("tBundle_LXB", "urlMapper $url")
                        return url
                    }
                } else {
                    return ""
                }
            }
        }

        override fun onHandleEvent(event: Event?) {
            LogUtil.d("tBundle_LXB", "eventHandler")
            // 自定义事件回调
        }

        override fun onInterceptor(projectUrl: String?, id: Int, callback: BundleHandler.InterceptWeb) {
            if (projectUrl == null) {
                // A null URL returns without invoking the callback.
                return
            }
            val url = EvvivoBundleSpHelper.getCachedH5Url(projectUrl)
            val evvivoVersion = EvvivoBundleSpHelper.getCachedEvvivoVersion(projectUrl)
            LogUtil.d("tBundle_LXB","Interceptor start download h5 bundle $projectUrl,$evvivoVersion,$url")
            // The cached H5 URL and version are read per project and handed over together with the
            // callback, which the download manager receives as is.
            H5StartUpPreDownloadManager.preDownloadBundle(url, projectUrl, evvivoVersion, callback)
        }

    }
}
