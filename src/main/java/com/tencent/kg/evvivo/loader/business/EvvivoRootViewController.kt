/*
 * Resolves the JavaScript bundle for one business project, prepares a Hippy engine, loads the
 * project's module into a HippyRootView and reports the outcome to a listener and the framework
 * host. Construction registers with EventBus and queues checkBundle on the task runner.
 * checkBundle picks a cached, asset or freshly downloaded bundle and hands off to
 * preparedEvvivoEngine, which gets an engine and calls initEvvivoView. moduleListener then reports
 * success or walks a chain of fallbacks. The same object also serves later sub-module loads,
 * web-bridge requests, engine events and list-scroll performance hooks until onDestroy tears
 * everything down.
 */
package com.tencent.kg.evvivo.loader.business

import app.account.AccountFacade
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import bridge.BridgeHandler
import garlerio.EvvivoBusinessBundleInfo
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoConfig
import com.tencent.kg.evvivo.loader.EvvivoGlobal
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.kg.evvivo.loader.bundle.download.WebDownloadInfo
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as LocalBundleManager
import com.tencent.kg.evvivo.loader.engine.EvvivoEnginePoolManager
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.utils.FileUtils
import com.tencent.mtt.supportui.views.recyclerview.RecyclerView
import com.lordaren.base.util.ActivityUtil
import com.lordaren.lib_webbridge.ILibWebBridge
import com.lordaren.lib_webbridge.LibWebBridge
import com.lordaren.lib_webbridge.core.BridgeCallback
import com.lordaren.lib_webbridge.core.IWebView
import app.bridge.EvvivoMapUtil
import app.solmetix.EvvivoHandleInfo
import app.solmetix.TypedMessage
import app.torlalin.EvvivoHelper as HippyHelper
import app.torlalin.ThreadUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.evvivo.report.PerfMonitor
import app.registry.PageRegistry
import app.audio.GlobalRuntime
import app.webbridge.WebBridgeManager
import app.xpm.XpmManager
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope on the main dispatcher, so every launch block here runs on the
 * main thread and is cancelled together in onDestroy. The view listener is held weakly, so a
 * result can arrive after the listener is gone and is then silently dropped.
 */
class EvvivoRootViewController(
    private val contextRef: WeakReference<Context>,
    val bundleInfo: EvvivoBusinessBundleInfo,
    private var createListener: WeakReference<EvvivoViewListener>? = null,
    private var cookieMap: Map<String, String>? = null
) : HippyRootView.OnLoadCompleteListener, CoroutineScope {
    /**
     * Backs coroutineContext; cancel() in onDestroy cancels this scope's job and with it any
     * launch still pending.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    @Volatile
    private var engine: HippyEngine? = null
    private var rootView: HippyRootView? = null
    @Volatile
    private var loadSuccess = false
    @Volatile
    private var viewCreated = false
    /**
     * Parsed from the bundle file name in initEvvivoView and written back into bundleInfo.version.
     */
    private var jsVersion = ""
    /**
     * True when jsPath points into assets and is loaded through jsAssetsPath; false when it is a
     * file on disk loaded through jsFilePath. Only a failed non-asset load deletes its file.
     */
    private var isUserAsset = false
    /**
     * Chosen by checkBundle, the download listener or the fallback paths before
     * preparedEvvivoEngine runs; initEvvivoView reads it to load the module.
     */
    private var jsPath = ""
    private var engineRetried = false
    /**
     * Limits the run-bundle-error version downgrade and re-download in moduleListener to a single
     * attempt.
     */
    private var unpackRetry = false
    /**
     * Empty until loadJsBundle sets it. Once it is non-empty, every later moduleListener callback
     * is treated as a sub-module result, and the main-module fallback logic never runs again.
     */
    private var moduleName = ""
    /**
     * Pending sub-module promises keyed by module name. A second load under the same name replaces
     * the earlier promise, and entries are never removed.
     */
    private val promises = HashMap<String, Promise>()
    /**
     * Ids of list views already hooked by performanceMonitor, so a repeated request for the same
     * list returns -10005 instead of adding a second scroll listener.
     */
    private val loadedModuleIds = ArrayList<Int>()
    private var webDownloadInfo: WebDownloadInfo? = null
    private var webBridgeCallback: WebBridgeCallback? = null
    var webBridge: ILibWebBridge? = null
        private set
    private var logTag = "EvvivoRootViewController_"
    /**
     * Used to downgrade the version on retry: "2.1.5" has "2.1." replaced with "2.0.", giving
     * "2.0.5".
     */
    val versionRegex = "2.1[.]+".toRegex()
    @Volatile
    private var destroyed = AtomicBoolean(false)

    /**
     * Receives both the main module's load result and sub-module results from loadJsBundle. In dev
     * mode it returns at once, because initEvvivoView already reports success directly on that
     * path.
     */
    private val moduleListener = object : HippyEngine.ModuleListener {
        override fun onLoadCompleted(statusCode: HippyEngine.ModuleLoadStatus, msg: String?, rootView: HippyRootView?) {
            LogUtil.i(logTag, "Business bundle load result statusCode = $statusCode, msg = $msg")
            if (bundleInfo.dev) {
                return
            }
            // Sub-module result: the stored promise resolves with code 0 on STATUS_OK, otherwise
            // with -4 and the engine message. The promise is never rejected.
            if (moduleName.isNotEmpty()) {
                val promise = promises[moduleName]
                val result = HippyMap()
                if (statusCode == HippyEngine.ModuleLoadStatus.STATUS_OK) {
                    result.pushInt("code", 0)
                } else {
                    result.pushInt("code", -4)
                    result.pushString("message", msg)
                }
                promise?.resolve(result)
            } else {
                loadSuccess = statusCode == HippyEngine.ModuleLoadStatus.STATUS_OK
                // Only a downloaded or cached file is deleted on failure; asset bundles are left
                // in place.
                if (!isUserAsset && !loadSuccess) {
                    LogUtil.e(logTag, "Load bundle fail! delete cache bundle")
                    //删除热更bundl
                    File(jsPath).delete()
                }
                if (loadSuccess) {
                    createEvvivoViewCallback(0, statusCode.value(), msg, EvvivoLoaderContext.channelName, rootView)
                } else {
                    LogUtil.e(logTag, "Business load fail isUserAsset = $isUserAsset")
                    // Fallback order for a failed main load. The first STATUS_ERR_RUN_BUNDLE
                    // downgrades the version and downloads again. Any other failure, or a second
                    // run error, switches once to the asset bundle. If the asset bundle is missing
                    // or already in use, the failure is reported as -70.
                    if (statusCode == HippyEngine.ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE && !unpackRetry) {
                        unpackRetry = true
                        LogUtil.i(logTag, "Retry unpack version $jsPath")
                        bundleInfo.version = bundleInfo.version.replace(versionRegex, "2.0.")
                        LogUtil.i(logTag, "Evvivo version down to ${bundleInfo.version}")
                        startDownloadBundle()
                    } else {
                        if (!isUserAsset) {
                            jsPath = AssetBundleManager.getAssetJsBundlePath(bundleInfo.projectName)
                            if (jsPath.isNotEmpty()) {
                                isUserAsset = true
                                LogUtil.i(logTag, "Retry asset version $jsPath")
                                // The asset retry reuses the engine already held in engine and
                                // calls initEvvivoView on the task runner, not through
                                // preparedEvvivoEngine.
                                ThreadUtils2.runOnTaskRunner {
                                    engineRetried = true
                                    initEvvivoView(isUserAsset = true)
                                }
                            } else {
                                createEvvivoViewCallback(-70, statusCode.value(), msg, EvvivoLoaderContext.channelName, null)
                            }
                        } else {
                            createEvvivoViewCallback(-70, statusCode.value(), msg, EvvivoLoaderContext.channelName, null)
                        }
                    }
                }
                // For bundles created without a view, the pool is refilled after every main-module
                // result; onLoadComplete does the same once a first frame appears.
                if (!bundleInfo.createView) {
                    EvvivoEnginePoolManager.preCreateEngine()
                }
            }
        }

        override fun onJsException(exception: HippyJsException?): Boolean {
            return false
        }
    }
    /**
     * Only the dev path registers this listener, through initEvvivoEngine. An init failure reports
     * -50. Success loads the module on the task runner.
     */
    private val engineListener = HippyEngine.EngineListener { statusCode, msg ->
        LogUtil.i(logTag, "engine onInitialized statusCode = $statusCode, msg = $msg")
        if (statusCode != HippyEngine.EngineInitStatus.STATUS_OK) {
            createEvvivoViewCallback(-50, statusCode.value(), msg, EvvivoLoaderContext.channelName, null)
        } else {
            ThreadUtils2.runOnTaskRunner {
                initEvvivoView(isUserAsset)
            }
        }
    }
    /**
     * Registered in PageRegistry under the engine id. It creates the web bridge on first use and
     * forwards each event, with its params or an empty string, so the bridge answers through the
     * Hippy promise. A missing bridge rejects with code -114515.
     */
    private val universalCallback = BridgeHandler { event, params, promise ->
        initWebBridge()
        LogUtil.i(logTag, "universalCallback action: $event  data: $params")
        if (webBridge == null) {
            val result = HippyMap().apply {
                pushLong("code", -114515)
                pushString("message", "webBirdge is null!!")
            }
            promise?.reject(result)
        } else {
            webBridge?.handleEvvivoRequest(event, params ?: "", PromiseBridgeCallback(promise))
        }
    }

    /**
     * Delegates to scope, so launch and cancel in this class all refer to the same main-thread
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The EventBus registration comes before checkBundle. checkBundle only posts to the task
     * runner, so the constructor returns before any bundle is resolved. The global logger is not
     * replaced for "hippymaster".
     */
    init {
        if (bundleInfo.projectName != "hippymaster") {
            EvvivoLoaderContext.logger = bundleInfo
        }
        logTag += bundleInfo.projectName
        EventBus.getDefault().register(this)
        PerfMonitor.recordTimestampIf("activityOnCreate", bundleInfo.projectName == "hippymaster")
        checkBundle()
    }

    /**
     * Runs loadJsBundle on the main thread, where rootView and engine are read and loadJsModule is
     * called.
     */
    fun asynLoadjsBundle(data: HippyMap, promise: Promise) {
        launch {
            loadJsBundle(data, promise)
        }
    }

    /**
     * Picks the bundle source on the task runner. An empty project name reports -10 and dev mode
     * skips straight to engine setup. An empty version tries the latest cache, then the asset, and
     * otherwise reports -120. With a version, a non-empty asset version wins unless needUpgrade
     * says the requested version is newer. If it is newer, the downloaded file for that version is
     * used. Otherwise useLocal tries the asset, then the cache, then a download, and a plain
     * request downloads.
     */
    private fun checkBundle() {
        ThreadUtils2.runOnTaskRunner {
            if (bundleInfo.projectName.isEmpty()) {
                createEvvivoViewCallback(-10, msg = "project name is empty", channelName = EvvivoLoaderContext.channelName)
                return@runOnTaskRunner
            }
            if (bundleInfo.dev) {
                LogUtil.i(logTag, "debug project name = ${bundleInfo.projectName}")
                preparedEvvivoEngine("dev")
                return@runOnTaskRunner
            }
            if (bundleInfo.version.isEmpty()) {
                jsPath = HippyHelper.findLatestVersion(bundleInfo.projectName) ?: ""
                if (jsPath.isNotEmpty()) {
                    isUserAsset = false
                    preparedEvvivoEngine("local")
                    return@runOnTaskRunner
                }
                jsPath = AssetBundleManager.getAssetJsBundlePath(bundleInfo.projectName)
                if (jsPath.isNotEmpty()) {
                    isUserAsset = true
                    preparedEvvivoEngine("assert")
                    return@runOnTaskRunner
                }
                createEvvivoViewCallback(-120, -120, msg = "loader: version is emtpy! no cache and no asset bundle", channelName = EvvivoLoaderContext.channelName)
                return@runOnTaskRunner
            }
            val asset = AssetBundleManager.getAssetFileVersion(bundleInfo.projectName)
            LogUtil.d(logTag, "evvivoBusinessBundleInfo ,bundleInfo = ${bundleInfo.version},asset= $asset")
            // needUpgrade is evaluated here and again on the next branch, so both checks see the
            // same project and version.
            if (!asset.isNullOrEmpty() && !HippyHelper.needUpgrade(bundleInfo.projectName, bundleInfo.version)) {
                //Asset文件比较新
                jsPath = AssetBundleManager.getAssetJsBundlePath(bundleInfo.projectName)
                isUserAsset = true
                preparedEvvivoEngine("assert")
                return@runOnTaskRunner
            }
            if (HippyHelper.needUpgrade(bundleInfo.projectName, bundleInfo.version)) {
                //已经下载好的文件比较新
                jsPath = HippyHelper.getBundlePath(bundleInfo.projectName, bundleInfo.version)
                isUserAsset = false
                preparedEvvivoEngine("local")
            } else if (bundleInfo.useLocal) {
                jsPath = AssetBundleManager.getAssetJsBundlePath(bundleInfo.projectName)
                if (jsPath.isNotEmpty()) {
                    isUserAsset = true
                    preparedEvvivoEngine("assert")
                    return@runOnTaskRunner
                }
                jsPath = HippyHelper.findLatestVersion(bundleInfo.projectName) ?: ""
                if (jsPath.isNotEmpty()) {
                    isUserAsset = false
                    preparedEvvivoEngine("local")
                    return@runOnTaskRunner
                }
                LogUtil.i(logTag, "use local, but no cache bundle")
                startDownloadBundle()
            } else {
                startDownloadBundle()
            }
        }
    }

    /**
     * Reports to the framework host first and then to the weakly held listener; rootView is
     * non-null only on success.
     */
    private fun createEvvivoViewCallback(resultCode: Int, statusCode: Int = 0, msg: String?, channelName: String?, rootView: HippyRootView? = null) {
        LogUtil.i(logTag, "createEvvivoViewCallback resultCode = $resultCode")
        EvvivoGlobal.getFrameworkHost().reportResult(resultCode, statusCode, msg, bundleInfo)
        createListener?.get()?.viewCreateResult(resultCode, statusCode, msg, channelName, rootView)
        viewCreated = true
    }

    /**
     * Shared entry for every bundle source. channelName records where jsPath came from ("dev",
     * "local", "assert" or "download") and is read later when results are reported.
     */
    private fun preparedEvvivoEngine(channelName: String) {
        LogUtil.i(logTag, "preparedEvvivoEngine status: $channelName")
        if (destroyed.get()) {
            LogUtil.e(logTag, "preparedEvvivoEngine business is destroyed")
            return
        }
        // Set current js version
        EvvivoGlobal.setProjectVersion(bundleInfo.projectName, bundleInfo.version)
        EvvivoLoaderContext.channelName = channelName
        // Despite its name, jsBundleVersion receives a path: the native config path for assets, or
        // the bundle file path for that version otherwise. The adapter gets bundleInfo.clone()
        // rather than the live object.
        if (bundleInfo.needPreRequestData) {
            val jsBundleVersion = if (isUserAsset) {
                AssetBundleManager.getNativeConfigPath(bundleInfo.projectName)
            } else {
                LocalBundleManager.getBundleFilePath(
                    bundleInfo.projectName,
                    bundleInfo.version
                )
            }
            bundleInfo.jsBundleVersion = jsBundleVersion
            bundleInfo.preloaded = isUserAsset
            EvvivoGlobal.getAdapter()?.onBundleFinished(bundleInfo.clone(), cookieMap)
        }
        PerfMonitor.recordTimestampIf("engineInitedStart", bundleInfo.projectName == "hippymaster")
        LogUtil.i(logTag, "dev: ${bundleInfo.dev}")
        if (bundleInfo.dev) {
            initEvvivoEngine()
        } else {
            // The coroutine runs on the main dispatcher, so engine acquisition, debugger
            // connection and initEvvivoView all run on the main thread here. Elsewhere
            // initEvvivoView is run on the task runner.
            launch {
                // "hippymaster" and projects listed in spProjects get a freshly created engine;
                // all other projects take one from the pool.
                engine = if (bundleInfo.projectName != "hippymaster" && !EvvivoConfig.spProjects.contains(bundleInfo.projectName)) {
                    EvvivoEnginePoolManager.acquireEngine()
                } else {
                    //hippymaster不走预创建
                    EvvivoEnginePoolManager.createEvvivoEngine(bundleInfo.projectName)
                }
                LogUtil.d(logTag, "Use pre create engine success")
                PerfMonitor.recordTimestampIf("engineInited", bundleInfo.projectName == "hippymaster")
                // A remote debugger is attached only for a listed project whose engine is in debug
                // mode but not dev mode.
                if (!EvvivoConfig.remoteUserDebugList.isNullOrEmpty()) {
                    EvvivoConfig.remoteUserDebugList?.forEach {
                        val flag = engine?.isDebugMode == true && engine?.isDevMode != true
                        if (it == bundleInfo.projectName && flag) {
                            val suffix = "${AccountFacade.getLastLoginTime()}-${bundleInfo.projectName}"
                            val url = "wss://debugger.example/wsTarget/$suffix"
                            engine?.engineContext?.bridgeManager?.connectDebugUrl(url)
                        }
                    }
                }
                initEvvivoView(isUserAsset)
                try {
                    // The registration key is the engine id, or -1 without an engine. onDestroy
                    // reads the same id before clearing engine so it can remove this entry.
                    PageRegistry.putEntry(engine?.id ?: -1, universalCallback)
                } catch (e: NullPointerException) {
                    LogUtil.e(logTag, "ApiImplManager register fail " + engine?.id)
                }
                LogUtil.i(logTag, "use pre create engine project = ${bundleInfo.projectName}")
            }
        }
    }

    /**
     * Dev-only path: it builds a new engine forced into Dev debug mode, and engineListener
     * continues once initialization finishes.
     */
    private fun initEvvivoEngine() {
        LogUtil.i(logTag, "initEvvivoEngine")
        if (destroyed.get()) {
            LogUtil.e(logTag, "initEvvivoEngine business is destroyed")
            return
        }
        val engineInitParams = EvvivoGlobal.getFrameworkHost().createEngineInitParams(bundleInfo)
        engineInitParams.debugMode = HippyEngine.DebugMode.Dev
        engine = HippyEngine.create(engineInitParams)
        engine!!.initEngine(engineListener)
    }

    /**
     * Overwrites bundleInfo.version with the version parsed from the file name, so after an asset
     * fallback the reported version matches the bundle actually loaded. A missing context falls
     * back to the top activity.
     */
    private fun initEvvivoView(isUserAsset: Boolean) {
        jsVersion = HippyHelper.parseVersionFromName(File(jsPath).name)
        bundleInfo.version = jsVersion
        LogUtil.i(logTag, "initEvvivoView js path = $jsPath, isAsset = $isUserAsset， jsVersion = $jsVersion")
        val moduleParams = HippyEngine.ModuleLoadParams()
        contextRef.get()?.let {
            moduleParams.context = it
        } ?: let {
            LogUtil.e(logTag, "InitEvvivoView business fail because context is null")
            moduleParams.context = ActivityUtil.getTopActivity()
        }
        moduleParams.componentName = bundleInfo.projectName
        moduleParams.jsParams = bundleInfo.params
        if (isUserAsset) {
            moduleParams.jsAssetsPath = jsPath
        } else {
            moduleParams.jsFilePath = jsPath
        }
        moduleParams.codeCacheTag = bundleInfo.projectName
        // In dev mode the module loads on the main thread and success (0) is reported immediately
        // with the new root view, without waiting for moduleListener.
        if (bundleInfo.dev) {
            ThreadUtils2.runOnMainThread {
                rootView = engine?.loadModule(moduleParams, moduleListener)
                createEvvivoViewCallback(0, msg = "", channelName = EvvivoLoaderContext.channelName, rootView = rootView)
            }
        } else {
            val evvivoFile = FileUtils.getEvvivoFile(GlobalRuntime.getContext())
            if (evvivoFile != null && evvivoFile.exists()) {
                val jsCachePath = File(
                    evvivoFile.absolutePath + File.separator + "codecache" + File.separator +
                        moduleParams.codeCacheTag + File.separator
                )
                if (jsCachePath.exists()) {
                    jsCachePath.list()?.takeIf {
                        it.isNotEmpty()
                    }?.let { names ->
                        val file = File(jsCachePath, names.first())
                        if (file.exists()) {
                            file.length()
                        }
                    }
                }
            }

            LogUtil.d(logTag, "start loadModule")
            // Passing this as the third argument routes the first-frame callback to
            // onLoadComplete.
            rootView = engine?.loadModule(moduleParams, moduleListener, this)
        }
    }

    /**
     * Null until a module has been loaded and again after onDestroy; onEventMessage compares it
     * with the instanceId of incoming requests.
     */
    val rootViewId: Int?
        get() = rootView?.id

    /**
     * The destroyed check makes this idempotent. Clearing the load-complete listener before
     * destroying the module keeps onLoadComplete from firing on a torn-down view. cancel() drops
     * any pending launch blocks, including a preparedEvvivoEngine still waiting on an engine.
     */
    fun onDestroy() {
        if (destroyed.get()) {
            return
        }
        destroyed.set(true)
        EventBus.getDefault().unregister(this)
        rootView?.setOnLoadCompleteListener(null)
        // id under which universalCallback was registered
        val engineId = engine?.id ?: -1
        engine?.destroyModule(rootView)
        engine?.destroyEngine()
        PerfMonitor.removeInstance(rootViewId)
        rootView = null
        engine = null
        //把bundleInfo保存到缓存列表
        if (bundleInfo.needPreRequestData) {
            EvvivoGlobal.getAdapter()?.onBundleStart(bundleInfo.clone())
        }
        createListener = null
        cancelDownload()
        try {
            LogUtil.i(logTag, "onDestroy cancel coroutine")
            cancel()
        } catch (e: Exception) {
            LogUtil.w(logTag, "onDestroy cancel coroutine failed", e)
        }
        PageRegistry.removeEntry(engineId)
    }

    /**
     * Dev mode always counts as ready; otherwise it is true only after the main module loaded with
     * STATUS_OK.
     */
    fun isEngineReady(): Boolean {
        return if (bundleInfo.dev) {
            true
        } else {
            loadSuccess
        }
    }

    fun onPause() {
        if (isEngineReady()) {
            engine?.onEnginePause()
        } else {
            LogUtil.e(logTag, "onPause error engine not ready")
        }
    }

    fun onResume() {
        if (isEngineReady()) {
            engine?.onEngineResume()
        } else {
            LogUtil.d(logTag, "onResume error engine not ready")
        }
    }

    /**
     * Resolves at once with -1 when no root view or engine exists, -2 when the engine bridge is
     * missing, and -3 when neither the downloaded nor the asset file exists. Otherwise the promise
     * is parked in promises and resolved later by moduleListener.
     */
    private fun loadJsBundle(data: HippyMap, promise: Promise) {
        val result = HippyMap()
        val project = data.getString("project")
        val asset = data.getString("asset")
        val version = data.getString("version")
        if (rootView == null || engine == null) {
            LogUtil.e(logTag, "HippyRootView not init")
            result.pushInt("code", -1)
            promise.resolve(result)
        } else if (engine?.engineContext?.bridgeManager == null) {
            LogUtil.e(logTag, "engine bridge not init")
            result.pushInt("code", -2)
            promise.resolve(result)
        } else {
            val bridgeManager = engine?.engineContext?.bridgeManager
            val jsPath = AssetBundleManager.getAssetJsBundlePath(asset)
            val iPath = HippyHelper.getBundlePath(project, version)
            val jsBundle = File(iPath)
            val inAsset = File(jsPath)
            LogUtil.e(logTag, "$iPath $inAsset")
            if (bridgeManager != null && (jsBundle.exists() || inAsset.exists())) {
                // The file check uses the requested asset's path.
                moduleName = if (jsBundle.exists()) {
                    project
                } else {
                    asset
                }
                promises[moduleName] = promise
                HippyHelper.loadJsModule(engine, project, asset, version, moduleListener, rootView)
            } else {
                LogUtil.e(logTag, "file not exits")
                result.pushInt("code", -3)
                promise.resolve(result)
            }
        }
    }

    /**
     * Hooks a list view for scroll-smoothness reporting. Project "abc" with scene "feed" yields
     * "hippyloader#_#abc#_#feed". Only mode 1 is handled; other modes resolve -101. The lookup and
     * the promise resolution both run on the main thread.
     */
    private fun performanceMonitor(param: HippyMap, promise: Promise) {
        val result = HippyMap()
        if (rootView == null) {
            LogUtil.e(logTag, "HippyRootView not init")
            result.pushInt("code", -10003)
            promise.resolve(result)
        } else {
            var scene = "hippyloader#_#${bundleInfo.projectName}"
            if (param.containsKey("scene")) {
                scene += "#_#${param.getString("scene")}"
            }
            val mode = param.getInt("mode")
            val viewId = param.getInt("viewId")
            LogUtil.i(logTag, "performanceMonitor scene = $scene, mode = $mode, viewId = $viewId")
            ThreadUtils2.runOnMainThread {
                var retCode = 0
                if (mode == 1) {
                    var listView: RecyclerView? = null
                    // A positive viewId is tried first; when it finds nothing, the view tagged
                    // "ListView" is used.
                    if (viewId > 0 && rootView != null) {
                        listView = rootView?.findViewById(viewId)
                    }
                    if (listView == null) {
                        listView = rootView?.findViewWithTag("ListView")
                    }
                    if (listView == null) {
                        LogUtil.e(logTag, "listView not found")
                        retCode = -10004
                    } else if (loadedModuleIds.contains(listView.id)) {
                        LogUtil.e(logTag, "repeat notify")
                        retCode = -10005
                    } else {
                        loadedModuleIds.add(listView.id)
                        listView.addOnListScrollListener(object : RecyclerView.OnListScrollListener {
                            override fun onScroll(dx: Int, dy: Int) {
                            }

                            override fun onStartFling() {
                                //ignore
                            }

                            // Drag start dispatches 1 and scroll end dispatches 0 for the same
                            // scene; fling and drag-end are ignored.
                            override fun onStartDrag() {
                                XpmManager.dispatch(2, scene, 1)
                            }

                            override fun onDragEnd() {
                                //ignore
                            }

                            override fun onScrollEnd() {
                                XpmManager.dispatch(2, scene, 0)
                            }
                        })
                    }
                } else {
                    LogUtil.i(logTag, "not support mode")
                    retCode = -101
                }
                result.pushInt("code", retCode)
                promise.resolve(result)
            }
        }
    }

    /**
     * Keeps the download info so cancelDownload can abort it. The result, including unzipping,
     * arrives in downloadListener.
     */
    private fun startDownloadBundle() {
        LogUtil.i(logTag, "start downloadBundle")
        webDownloadInfo = WebDownloadInfo(bundleInfo.url, bundleInfo.projectName, bundleInfo.version, 0, needUnzip = true)
        EvvivoGlobal.getEngine().downloadBundle(webDownloadInfo!!, HippyHelper.getZipDir(bundleInfo.projectName), downloadListener)
        PerfMonitor.recordTimestampIf("projectDownloadStart", bundleInfo.projectName == "hippymaster")
    }

    /**
     * Reaching the first frame notifies the listener, refills the engine pool, and clears the
     * project version set in preparedEvvivoEngine.
     */
    override fun onLoadComplete(engineId: Int, list: MutableList<HippyEngineMonitorEvent>?) {
        LogUtil.i(logTag, "onLoadComplete p0 = $engineId")
        PerfMonitor.recordTimestampIf("mFirstFrame", bundleInfo.projectName == "hippymaster")
        createListener?.get()?.onFirstFrameReady()
        EvvivoEnginePoolManager.preCreateEngine()
        EvvivoGlobal.removeProjectVersion(bundleInfo.projectName)
    }

    /**
     * On success it loads the bundle path for bundleInfo.version, which may already have been
     * downgraded by the run-error retry. On failure it goes to downloadFailTryAssetFile. After
     * onDestroy it only logs.
     */
    private val downloadListener : (Boolean,Boolean,  WebDownloadInfo, String?) -> Unit = { isSuccess: Boolean, isNeedRetry: Boolean, downloadInfo: WebDownloadInfo, msg: String? ->
        run {
            if (destroyed.get()) {
                LogUtil.e(logTag, "onDownloadSucess business is destroyed")
            } else if (isSuccess) {
                //版本更新的情况下，更新jspath到最新的本地版本
                jsPath = HippyHelper.getBundlePath(bundleInfo.projectName, bundleInfo.version)
                isUserAsset = false
                LogUtil.i(logTag, "save success")
                PerfMonitor.recordTimestampIf("projectUnzipEnd", bundleInfo.projectName == "hippymaster")
                preparedEvvivoEngine("download")
            } else {
                LogUtil.e(logTag, "project bundle check failed")
                downloadFailTryAssetFile()
            }
        }
    }

    /**
     * After a failed download, the latest cached version is tried before the asset, the reverse of
     * the useLocal order in checkBundle. With neither available it reports -60.
     */
    private fun downloadFailTryAssetFile() {
        if (destroyed.get()) {
            LogUtil.e(logTag, "downloadFailTryAssetFile business is destroyed")
            return
        }
        LogUtil.i(logTag, "downloadFailTryAssetFile project name = ${bundleInfo.projectName}")
        jsPath = HippyHelper.findLatestVersion(bundleInfo.projectName) ?: ""
        if (jsPath.isNotEmpty()) {
            LogUtil.i(logTag, "download fail try old version")
            isUserAsset = false
            preparedEvvivoEngine("local")
        } else {
            jsPath = AssetBundleManager.getAssetJsBundlePath(bundleInfo.projectName)
            if (jsPath.isNotEmpty()) {
                isUserAsset = true
                preparedEvvivoEngine("assert")
            } else {
                createEvvivoViewCallback(
                    -60,
                    -60,
                    msg = "",
                    channelName = EvvivoLoaderContext.channelName
                )
            }
        }
    }

    /**
     * Cancels only the most recent download started by startDownloadBundle.
     */
    private fun cancelDownload() {
        webDownloadInfo?.let { webDownloadInfo->
            EvvivoGlobal.getEngine().onCancel(webDownloadInfo)
        }
    }

    interface WebBridgeCallback {
        fun onWebBridgeReady(bridge: ILibWebBridge?)
    }

    /**
     * Creating the bridge here means the callback fires from onBridgeInit once the bridge reports
     * ready.
     */
    fun setWebBridgeCallback(callback: WebBridgeCallback?) {
        webBridgeCallback = callback
        initWebBridge()
    }

    /**
     * Returns true when the event was handed to the engine, and false before a successful load or
     * after onDestroy clears the engine.
     */
    fun sendEventMap(eventName: String, params: HippyMap?): Boolean {
        return if(isEngineReady() && engine!=null) {
            engine?.sendEvent(eventName, params)
            true
        }else{
            false
        }
    }

    fun sendEventObject(eventName: String, params: Any?): Boolean {
        return if(isEngineReady() && engine!=null){
            engine?.sendEvent(eventName,params)
            true
        }else{
            false
        }
    }

    /**
     * Creates the bridge at most once and gives it a minimal IWebView: events raised by the bridge
     * are forwarded to the Hippy engine through sendEventObject, the context comes from the weak
     * reference, and most other hooks do nothing.
     */
    private fun initWebBridge() {
        if (webBridge == null) {
            webBridge = LibWebBridge()
            LogUtil.i(logTag, "iWebBridge create, iWebBridge=$webBridge")
            (webBridge as LibWebBridge).onWebCreate(object : IWebView {
                override fun getKeyboardView(): View? {
                    return null
                }

                override fun currentUrl(): String {
                    return ""
                }

                override fun finish() {
                }

                override fun sendEvent(type: String?, params: String?): Boolean {
                    if (type == null) {
                        return false
                    }
                    sendEventObject(type ?: "", params)
                    return true
                }

                override fun callback(currentLoginToken: JSONObject?) {
                }

                override fun callback(evvivoToken: String?, currentToken: String) {
                }

                override fun getContext(): Context? {
                    return contextRef.get()
                }

                override fun dealOnBackPressedReal(): Boolean {
                    return false
                }

                override fun setWindow(
                    interfaceName: String?,
                    essWindow: String?,
                    needWindow: String?
                ) {
                    // no-op
                }

                override fun setForbidSlip(earnestly: Boolean) {
                }

                override fun attachKeyboardFragment(fragment: Fragment?) {
                }

                // The bridge is attached and the ready callback runs only while this controller is
                // not destroyed.
                override fun onBridgeInit() {
                    LogUtil.i(logTag, "onBridgeInit isDestroyed: $destroyed webBridgeCallback: $webBridgeCallback")
                    if (!destroyed.get()) {
                        WebBridgeManager.attachBridge(webBridge)
                        webBridgeCallback?.onWebBridgeReady(webBridge)
                    }
                }

                override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
                }

                override fun getBaseFragment(): Fragment? {
                    return null
                }
            })
        }
    }

    /**
     * Adapts a web-bridge reply into a Hippy promise result. The string form is parsed as JSON and
     * falls back to an empty map when parsing fails. A null JSONObject only logs and leaves the
     * promise unresolved.
     */
    class PromiseBridgeCallback(private var promise: Promise?) : BridgeCallback {
        private val bridgeTag = "web_bridge"

        override fun callback(event: String, requestId: String) {
            val clientResult: HippyMap = try {
                EvvivoMapUtil.jsonToEvvivoMap(JSONObject(requestId))
            } catch (t: Exception) {
                LogUtil.e(bridgeTag, "onEvvivoViewBridge ", t)
                HippyMap()
            }
            promise?.resolve(clientResult)
        }

        override fun callback(data: JSONObject?) {
            if (data == null) {
                LogUtil.e(bridgeTag, "onEvvivoViewBridge#callback: data is null")
                return
            }
            val clientResult: HippyMap = EvvivoMapUtil.jsonToEvvivoMap(data)
            promise?.resolve(clientResult)
        }

    }

    /**
     * May run on any thread. A request is accepted when its url equals this bundle's url;
     * otherwise its instanceId must equal the current root view id. For example, a foreign url
     * with instanceId 12 is handled only if rootViewId is 12.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventMessage(event: TypedMessage) {
        if (event.messageType == "PerformanceReportSmoothScore") {
            val handleInfo = event.data as EvvivoHandleInfo
            val url = handleInfo.request.getString("url")
            val instanceId = handleInfo.request.getInt("instanceId")
            //此方法可能在任意线程运行
            if (url != bundleInfo.url) {
                val viewId = rootViewId
                if (viewId == null || instanceId != viewId) {
                    return
                }
            }
            if (EvvivoGlobal.isInitialized()) {
                performanceMonitor(handleInfo.request, handleInfo.promise)
            } else {
                val result = HippyMap()
                result.pushInt("code", -10002)
                handleInfo.promise.resolve(result)
            }
        }
    }
}
