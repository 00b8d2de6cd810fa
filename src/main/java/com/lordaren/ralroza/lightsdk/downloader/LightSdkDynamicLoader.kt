/*
 * Downloads and installs a dynamic feature module on demand, then creates its filter-business
 * implementation by reflection once the module is installed. Callers await loadDynamically, which
 * registers per-owner progress callbacks and runs installs one at a time under a mutex. It turns
 * the install callbacks into a coroutine result through load, then calls tryInit to build
 * filterBiz. While state is LOADING, a timer task sends synthetic progress to every registered
 * listener. createImpl works only after state reports loaded, and markStarted and removeOwner
 * bracket the timing that is reported when a load finishes.
 */
package com.lordaren.ralroza.lightsdk.downloader

import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import activityinit.ActivityInitializer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.module.record.common.IFilterBiz
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.dynamic.feature.base.DynamicFeatureCallback
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dynamicfeature.DynamicFeatureManagerProxy
import app.audio.GlobalRuntime
import timer.TimerScheduler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.pow

object LightSdkDynamicLoader {
    private const val TAG = "LightSdkDynamicLoader"
    private const val FILTER_BIZ_USED = "lib_light_sdk"
    private const val FILTER_BIZ_IMPL = "com.lordaren.ralroza.lightsdk.FilterBizForLightSdk"

    /**
     * Keyed by owner.hashCode(), so owners with equal hash codes share one list. The lists are
     * copy-on-write, so the timer callback can iterate them while coroutines add or remove
     * entries.
     */
    private val progressListeners: MutableMap<Int, MutableList<(Float) -> Unit>> = ConcurrentHashMap()
    private val loadMutex = Mutex()
    @Volatile
    var filterBiz: IFilterBiz? = null
        private set
    @Volatile
    var state: IFilterSdk.State = IFilterSdk.State.REMOTE_UNLOAD
        private set

    @Volatile
    private var started = false
    @Volatile
    private var startTime = 0L

    /**
     * Runs on first access to the object, so a module that is already installed yields filterBiz
     * without any load call.
     */
    init {
        tryInit()
    }

    suspend fun loadDynamically(
        owner: Any,
        progress: ((Float) -> Unit)?
    ): IFilterBiz? {
        if (filterBiz != null) return filterBiz

        // The module is installed but no instance exists yet, so it is created directly without
        // the mutex; this returns null if tryInit fails.
        if (DynamicFeatureManagerProxy.instance.isInstalled(FILTER_BIZ_USED)) {
            LogUtil.i(TAG, "loadDynamically installed, try init")
            tryInit()
            return filterBiz
        }

        if (!progressListeners.containsKey(owner.hashCode())) {
            progressListeners[owner.hashCode()] = CopyOnWriteArrayList()
        }
        progress?.let { progressListeners[owner.hashCode()]?.add(it) }

        return try {
            // Concurrent callers wait here. Later callers find filterBiz set, take the else branch
            // and report code 9.
            loadMutex.withLock {
                if (filterBiz == null) {
                    LogUtil.i(TAG, "loadDynamically start")
                    // LOADING must be set before load() starts the progress timer, because that
                    // timer stops as soon as state is anything else.
                    state = IFilterSdk.State.LOADING
                    state = load()
                    LogUtil.i(TAG, "loadDynamically end, state: $state")

                    if (state.isLoaded) {
                        tryInit()
                    }

                    // Reports only if markStarted ran and removeOwner has not cleared it since.
                    // The duration runs from startTime, which startFakeProgress resets.
                    if (started) {
                        CommonTechReport.LIGHT_SDK_DYNAMIC.report(
                            if (state.isLoaded) 6 else 7,
                            (SystemClock.elapsedRealtime() - startTime).toInt(),
                            state.code
                        )
                    }
                } else {
                    CommonTechReport.LIGHT_SDK_DYNAMIC.report(
                        9,
                        (SystemClock.elapsedRealtime() - startTime).toInt(),
                        state.code
                    )
                }
                filterBiz
            }
        } finally {
            // Removes this call's callback even on failure or cancellation. The owner's list
            // itself stays until removeOwner.
            progressListeners[owner.hashCode()]?.remove(progress)
        }
    }

    fun createImpl(
        context: Context,
        entryName: String,
        quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
        chorusProcessor: ChorusProcessor<CameraFrameState>,
        remoteResourceDownloader: RemoteResourceDownloader
    ): IFilterSdk<CameraFrameState>? {
        // state becomes loaded only through load() or tryInit, so this rejects calls made before
        // loading has finished.
        if (!state.isLoaded) {
            LogUtil.w(TAG, "impl not loaded")
            return null
        }

        val isRuntimeInstalled =
            DynamicFeatureManagerProxy.instance.isLoaded(FILTER_BIZ_USED)
        LogUtil.i(TAG, "createImpl isRuntimeInstalled: $isRuntimeInstalled")
        // If the runtime reports the module loaded, a fresh package context for the app's own
        // package is used; otherwise the application context is used unchanged.
        val pluginContext = if (isRuntimeInstalled) {
            try {
                context.applicationContext.createPackageContext(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtil.e(TAG, "createImpl NameNotFoundException", e)
                CommonTechReport.LIGHT_SDK_DYNAMIC.report(
                    8,
                    errMsg = e.toString()
                )
                return null
            }
        } else {
            context.applicationContext
        }
        if (isRuntimeInstalled) {
            ActivityInitializer.install(pluginContext)
        }

        // Asset verification failures are ignored, and creation goes ahead.
        try {
            LightSdkAssetHelper.verifyAssetAccess(pluginContext)
        } catch (e: Exception) {
            // 忽略
        }

        // Returns null if filterBiz is still null, even when state reports loaded.
        val impl = filterBiz?.createImpl(pluginContext, entryName, quaviVioProcessor, chorusProcessor, remoteResourceDownloader)
        return impl
    }

    /**
     * Must be called before loadDynamically for the completion to be reported.
     */
    fun markStarted() {
        startTime = SystemClock.elapsedRealtime()
        started = true
    }

    fun removeOwner(owner: Any) {
        progressListeners.remove(owner.hashCode())
        started = false
    }

    /**
     * Suspends until the install callback reports installed (LOADED) or failure (ERROR). The
     * isActive checks mean only the first of these resumes. Cancellation resets state to
     * REMOTE_UNLOAD.
     */
    private suspend fun load(): IFilterSdk.State = suspendCancellableCoroutine { cont ->
        LogUtil.i(TAG, "load in")
        cont.invokeOnCancellation { state = IFilterSdk.State.REMOTE_UNLOAD }
        startFakeProgress()
        val onDynamicFeatureCallback = object : DynamicFeatureCallback {
            override fun onStart() {
                LogUtil.i(TAG, "onStart")
            }

            override fun onDownloading() {}

            override fun onDownloaded() {
                LogUtil.i(TAG, "onDownloaded")
            }

            override fun onInstalling() {
                LogUtil.i(TAG, "onInstalling")
            }

            override fun onInstalled() {
                LogUtil.i(TAG, "onInstalled")
                if (cont.isActive) {
                    cont.resume(IFilterSdk.State.LOADED) {

                    }
                }
            }

            override fun onFail(errCode: Int, errMsg: String?) {
                LogUtil.e(TAG, "onFail, errCode: $errCode, errMsg: $errMsg")
                if (cont.isActive) {
                    cont.resume(IFilterSdk.State.ERROR) {

                    }
                }
            }

        }
        DynamicFeatureManagerProxy.instance.requestInstallNow(FILTER_BIZ_USED, onDynamicFeatureCallback)
    }.also {
        LogUtil.i(TAG, "load out $it")
    }

    private fun startFakeProgress() {
        startTime = SystemClock.elapsedRealtime()
        val fakeProgressTask = FakeProgressTask()
        // 初始化进度
        TimerScheduler.getInstance().schedule("light_fake_progress", 100, fakeProgressTask, false)
    }

    /**
     * 进度反馈
     */
    private class FakeProgressTask : TimerScheduler.TimerCallback() {
        override fun onExecute() {
            // 非加载中不再回调
            if (state != IFilterSdk.State.LOADING) {
                return
            }
            val passTime = (SystemClock.elapsedRealtime() - startTime) / 1000f
            // Maps elapsed seconds t to 1 - 1/((t/10)^4 + 1). At t=5 this gives 1 - 1/1.0625 ≈
            // 0.06, at t=10 it gives 0.5, and at t=20 it gives 1 - 1/17 ≈ 0.94. The value
            // approaches 1 but never reaches it.
            val simProgress = 1 - 1 / ((passTime / 10f).pow(4) + 1)
            notifyProgress(simProgress)
            // Reschedules itself after 100 ms under a name that includes the elapsed time, so each
            // schedule has its own name; the chain ends once state leaves LOADING.
            TimerScheduler.getInstance().schedule("light_fake_progress_$passTime", 100, this, false)
        }
    }

    private fun notifyProgress(progress: Float) {
        // Listeners are invoked from the timer callback, not on the caller's coroutine.
        progressListeners.values.forEach { it.forEach { l -> l(progress) } }
    }

    /**
     * 尝试初始化
     */
    fun tryInit(): Int {
        try {
            if (filterBiz != null) {
                return 1
            } else if (!DynamicFeatureManagerProxy.instance.isInstalled(FILTER_BIZ_USED)) {
                return 2
            } else if (DynamicFeatureManagerProxy.instance.isLoaded(FILTER_BIZ_USED)) {
                ActivityInitializer.install(GlobalRuntime.getContext())
            }
            // Uses the first declared constructor with no arguments; state is set to LOADED only
            // after the instance exists.
            filterBiz = Class.forName(FILTER_BIZ_IMPL).constructors[0].newInstance() as IFilterBiz
            state = IFilterSdk.State.LOADED
            return 3
        } catch (e: ClassNotFoundException) {
            LogUtil.w(TAG, "tryInit ClassNotFoundException")
            return 4
        } catch (e: NoClassDefFoundError) {
            LogUtil.w(TAG, "tryInit NoClassDefFoundError")
            return 5
        } catch (e: IncompatibleClassChangeError) {
            LogUtil.w(TAG, "tryInit IncompatibleClassChangeError")
            return 9
        }
    }

}
