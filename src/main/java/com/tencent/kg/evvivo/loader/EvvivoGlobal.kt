/*
 * Holds process-wide state: the framework host adapter, a thread-safe map from project name to
 * version, and a coroutine scope on Dispatchers.Default. setFrameworkHost must be called before
 * init, startUp or any host getter. Otherwise the lateinit property throws
 * UninitializedPropertyAccessException. init optionally fills the engine pool, runs startUp,
 * installs the web bridge environment, and only then marks the object initialized.
 */
package com.tencent.kg.evvivo.loader

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.kg.evvivo.loader.adapter.BundleDownloader
import com.tencent.kg.evvivo.loader.adapter.BundleLoadListener
import com.tencent.kg.evvivo.loader.adapter.EvvivoAdapterProvider
import com.tencent.kg.evvivo.loader.bundle.download.EvvivoStartUpDownloadManager
import com.tencent.kg.evvivo.loader.engine.EvvivoEnginePoolManager
import com.tencent.kg.evvivo.loader.engine.PoolCallback
import com.tencent.wesing.web.evvivo.business.patch.PatchDownloadService
import com.lordaren.lib_webbridge.core.WebBridgeEnv
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.country.CountryCodeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Volatile
import velleto.GetUserCountryReq
import velleto.GetUserCountryRsp

/**
 * 调用 [EvvivoGlobal.init] 来初始化Hippy框架
 **/
object EvvivoGlobal : CoroutineScope {

    /**
     * Volatile so that other threads calling isInitialized see the write made in init. The flag is
     * set only at the end of init, so it stays false if an earlier step throws.
     */
    @Volatile
    private var initialized = false

    private lateinit var evvivoFrameworkHost: EvvivoAdapterProvider

    /**
     * ConcurrentHashMap rejects null keys and values. hasProjectVersion returns false for a name
     * again once removeProjectVersion has run.
     */
    private val projectVersions = ConcurrentHashMap<String, String>()

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private class InitOverListener : PoolCallback {
        override fun onPoolFull() {
            LogUtil.i("EvvivoGlobal", "onInitOver")
        }
    }

    /**
     * A prefetch of 0 skips the engine pool. Any other value, negative ones included, is passed on
     * as is.
     */
    fun init(prefetch: Int) {
        if (prefetch != 0) {
            EvvivoEnginePoolManager.init(InitOverListener(), prefetch)
        }
        startUp()
        //初始化 webbridge 的Env 的实现
        WebBridgeEnv.setIWebBridgeEnv(WebBridgeEnvImpl())
        initialized = true
    }

    /**
     * Old bundles are cleared before the downloader's onStart is called. If the host has no
     * downloader, onStart is skipped without an error.
     */
    fun startUp() {
        EvvivoStartUpDownloadManager.clearOldBundles()
        evvivoFrameworkHost.getDownloadCallback()?.onStart()
    }

    /**
     * Suspends while the request is sent. A failure is only logged through the error callback.
     * When no response comes back, no country code is stored.
     */
    suspend fun getCountryCode() {
        val request = RequestKt(
            "localization.get_user_country",
            GetUserCountryReq().apply {
                uUid = AccountFacade.lastLoginTime
            })

        val commonRsp = request.sendDataAndGetJce<GetUserCountryRsp>({ sn, errCode, errMsg ->
            LogUtil.e("EvvivoGlobal", "Get country code fail $errMsg")
        })
        commonRsp?.let { commonRsp1 ->
            if (GlobalRuntime.isDebug()) {
                LogUtil.d(
                    "EvvivoGlobal",
                    "Get country code : " + commonRsp1.stCountry.iCode + ",county : " + commonRsp1.stCountry.strName
                )
            }
            CountryCodeStore.saveCountryCode(commonRsp1.stCountry.iCode)
        }
    }

    /**
     * Returns at once. The request runs in this object's scope on the Default dispatcher.
     */
    fun getCountryInfo() {
        launch {
            getCountryCode()
        }
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun hasProjectVersion(projectName: String): Boolean {
        return projectVersions[projectName] != null
    }

    fun setProjectVersion(projectName: String, version: String) {
        projectVersions[projectName] = version
    }

    fun removeProjectVersion(projectName: String) {
        projectVersions.remove(projectName)
    }

    /**
     * Unlike startUp, this throws IllegalStateException when the host has no downloader.
     */
    fun getEngine(): BundleDownloader {
        return checkNotNull(evvivoFrameworkHost.getDownloadCallback()) { "The framework host has no bundle downloader" }
    }

    fun getFrameworkHost(): EvvivoAdapterProvider {
        return evvivoFrameworkHost
    }

    /** The patch manager under the name the patch downloader reads. */
    val patchHandler: PatchDownloadService
        @JvmName("patchHandlerValue") get() = getPatchHandler()

    fun getPatchHandler(): PatchDownloadService {
        return checkNotNull(evvivoFrameworkHost.getPatchManager()) { "The framework host has no patch manager" }
    }

    /**
     * Returns null when the host has no listener, and does no check.
     */
    fun getAdapter(): BundleLoadListener? {
        return evvivoFrameworkHost.getBundleLoadListener()
    }

    fun setFrameworkHost(v: EvvivoAdapterProvider) {
        evvivoFrameworkHost = v
    }

    /**
     * The web bridge environment this object installs: it reports non-debug and ignores toasts and
     * reports.
     */
    private class WebBridgeEnvImpl : WebBridgeEnv.IWebBridgeEnv {
        override fun isDebug(): Boolean {
            return false
        }

        override fun showToast(msg: String) {
        }

        override fun report(eventName: String, params: Map<String, String>) {
        }

        override fun platform(): Int {
            return 2
        }
    }
}
