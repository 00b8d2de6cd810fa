/*
 * Keeps a queue of ready Hippy engines and fills it in the background on Dispatchers.Default. Each
 * engine is already initialized and has its common and wesingui modules loaded. init stores the
 * capacity and a callback, then starts preCreateEngine; checkPoolState then either starts the next
 * creation or reports that the pool is full. acquireEngine takes a queued engine, or builds a new
 * one when the queue is empty. Each creation step is a callback API that is awaited through a
 * CompletableDeferred.
 */
package com.tencent.kg.evvivo.loader.engine

import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoConfig
import com.tencent.kg.evvivo.loader.EvvivoGlobal
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as EvvivoBundleManager
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyEngine.ModuleListener
import com.tencent.mtt.hippy.HippyEngine.ModuleLoadStatus
import com.tencent.mtt.hippy.HippyEngine.V8InitParams
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyJsException
import app.torlalin.EvvivoHelper as HippyHelper
import garlerio.EvvivoBusinessBundleInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Evvivo Engine池管理器
 */
object EvvivoEnginePoolManager: CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Turns a module load into a Boolean: a script exception gives false, and a completed load
     * gives true only for STATUS_OK. complete ignores every call after the first, so whichever
     * callback comes first decides the result.
     */
    class ModuleLoadCallback(private val deferred: CompletableDeferred<Boolean>) : ModuleListener {
        override fun onJsException(exception: HippyJsException): Boolean {
            deferred.complete(false)
            return false
        }

        override fun onLoadCompleted(status: ModuleLoadStatus, message: String?, view: HippyRootView?) {
            deferred.complete(status == ModuleLoadStatus.STATUS_OK)
        }

    }

    /**
     * Set inside the lock and cleared outside it when a creation ends, so it is volatile to be
     * seen by coroutines on other threads.
     */
    @Volatile
    private var preCreating = false

    private var initCallback: PoolCallback? = null

    /**
     * A concurrent queue, because acquireEngine may poll it while pre-creation coroutines add to
     * it.
     */
    private val enginePool: ConcurrentLinkedQueue<HippyEngine> = ConcurrentLinkedQueue()

    /**
     * Zero until init. With zero, the check 0 >= 0 holds, so preCreateEngine creates nothing.
     */
    private var poolSize: Int = 0

    /**
     * This runs after each engine that a creation added: another is pre-created until the pool is
     * full. Once it is full the callback fires and is cleared, so each init reports full at most
     * once. A failed creation leaves the pool to its next refill (a page's first frame, a bundle
     * that creates no view).
     */
    private fun checkPoolState() {
        if (enginePool.size >= poolSize) {
            initCallback?.onPoolFull()
            initCallback = null
        } else {
            preCreateEngine()
        }
    }

    /**
     * 预创建Engine
     */
    fun preCreateEngine() {
        launch {
            synchronized(this@EvvivoEnginePoolManager) {
                // The test and the set happen under one lock, so two launches cannot both pass,
                // and at most one pre-creation runs at a time.
                if (preCreating || enginePool.size >= poolSize) {
                    return@launch
                }
                preCreating = true
            }

            LogUtil.d("EvvivoEnginePoolManager", "Pre create evvivo engine")

            val pair = createEvvivoEngine()
            // Cleared before checkPoolState, because the next preCreateEngine launch must see
            // false in order to proceed. It is cleared on failure too, but a null result skips
            // checkPoolState, so the refill chain stops there.
            preCreating = false
            if (pair != null) {
                enginePool.add(pair)
                checkPoolState()
            }
        }
    }

    /**
     * 创建Hippy Engine
     */
    @WorkerThread
    suspend fun createEvvivoEngine(projectName: String? = null): HippyEngine? {
        LogUtil.d("EvvivoEnginePoolManager", "Create evvivo engine  start $projectName")
        val initParams = EvvivoGlobal.getFrameworkHost().createEngineInitParams(EvvivoBusinessBundleInfo())
        // Any remote debug list switches the engine to UserLocal debugging, except for the project
        // named hippymaster.
        if (!EvvivoConfig.remoteUserDebugList.isNullOrEmpty() && projectName != "hippymaster") {
            initParams.debugMode = HippyEngine.DebugMode.UserLocal
        }
        if (!projectName.isNullOrEmpty() && EvvivoConfig.spProjects.contains(projectName)) {
            // spSize is treated as megabytes: 64 gives 64 * 1024 * 1024 = 67108864 bytes. Pooled
            // engines pass no project name, so they never get this heap limit.
            val spSize2 = EvvivoConfig.spSize * 1024 * 1024
            if (spSize2 > 0L) {
                // 只有SpSize大于0的配置才能设置该参数
                val v8InitParams2 = V8InitParams()
                v8InitParams2.maximumHeapSize = spSize2
                initParams.v8InitParams = v8InitParams2
            }
        }

        val evvivoEngine = HippyEngine.create(initParams)
        // Each step awaits the one before it. Any failure destroys the half-built engine and
        // returns null, so no caller ever gets a partly loaded engine.
        val initRet = initEngineAsync(evvivoEngine)
        if (!initRet) {
            evvivoEngine.destroyEngine()
            LogUtil.e("EvvivoEnginePoolManager", "Create evvivo engine fail because init engine fail")
            return null
        }

        val loadCommonRet = loadModule("common", evvivoEngine)
        if (!loadCommonRet) {
            evvivoEngine.destroyEngine()
            LogUtil.e("EvvivoEnginePoolManager", "Create evvivo engine fail because load common fail")
            return null
        }

        val loadRalrozaUIRet = loadModule("wesingui", evvivoEngine)
        if (!loadRalrozaUIRet) {
            evvivoEngine.destroyEngine()
            LogUtil.e("EvvivoEnginePoolManager", "Create evvivo engine fail because load ralroza ui fail")
            return null
        }
        LogUtil.d("EvvivoEnginePoolManager", "Create evvivo engine success and engine init v8 size ${initParams.v8InitParams?.maximumHeapSize}")

        return evvivoEngine
    }

    /**
     * Returns the pair (current, core). Core is the asset's version, or <project>_1_core_android
     * when that is empty. Current is the newest <project>_<n>_core_android file in the bundle
     * directory, where n is compared by length and then as text, so common_10 beats common_9. That
     * file is kept only if its whole name is longer than core, or the same length and greater;
     * otherwise current is empty.
     */
    private fun getBundleVersions(projectName: String): Pair<String, String> {
        val assetCoreVersion: String? = HippyHelper.getAssetInfo(projectName)
        val bundleFile: File = File(EvvivoBundleManager.getJsBundleDir())
        val fileArr: Array<File>? = if (bundleFile.exists() && bundleFile.isDirectory) {
            bundleFile.listFiles { file -> file.name.startsWith("${projectName}_") && file.name.endsWith("_core_android") }
        } else {
            null
        }

        var lastBundleVersion = ""
        // A missing directory or a failed listing returns an empty current version.
        fileArr?: run { return lastBundleVersion to if (TextUtils.isEmpty(assetCoreVersion)) "${projectName}_1_core_android" else assetCoreVersion!! }

        for (f in fileArr) {
            val versionArr = f.name.split("_")
            // The version field is compared by length, then as a string, so "10" beats "9".
            if (TextUtils.isEmpty(lastBundleVersion)
                || versionArr[1].length > lastBundleVersion.split("_")[1].length
                || (versionArr[1].length == lastBundleVersion.split("_")[1].length && versionArr[1] > lastBundleVersion.split("_")[1])
            ) {
                lastBundleVersion = f.name
            }
        }

        val coreVersion = if (TextUtils.isEmpty(assetCoreVersion)) "${projectName}_1_core_android" else assetCoreVersion!!
        // 目录中的版本比核心版本新时才返回该版本
        val currentVersion = if (coreVersion.length < lastBundleVersion.length || (coreVersion.length == lastBundleVersion.length && coreVersion < lastBundleVersion)) lastBundleVersion else ""
        return currentVersion to coreVersion
    }

    private suspend fun loadModule(module: String, engine: HippyEngine): Boolean {
        val bundleVersion = getBundleVersions(module)
        val currentBundleVer = bundleVersion.first
        val coreBundleVer = bundleVersion.second

        // Suspends until the listener reports. The current version is empty when no newer
        // downloaded bundle was found.
        val deferred = CompletableDeferred<Boolean>()
        HippyHelper.loadJsModule(engine, currentBundleVer, coreBundleVer, "", ModuleLoadCallback(deferred), null)

        return deferred.await()
    }

    private suspend fun initEngineAsync(engine: HippyEngine): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        engine.initEngine { status, _ -> deferred.complete(status == HippyEngine.EngineInitStatus.STATUS_OK) }
        return deferred.await()
    }

    /**
     * 初始化
     * @param callback 回调
     * @param poolSize Engine池容量
     */
    fun init(callback: PoolCallback, poolSize: Int) {
        // Set before preCreateEngine, so its first full check uses the new capacity.
        this.initCallback = callback
        this.poolSize = poolSize

        preCreateEngine()
    }

    /**
     * Taking an engine from the queue does not start a refill. When the queue is empty, the engine
     * is built in the caller's coroutine and is null if creation fails.
     */
    suspend fun acquireEngine(): HippyEngine? {
        val pair = enginePool.poll()
        if (pair != null) {
            return pair
        } else {
            return createEvvivoEngine()
        }
    }
}
