package com.tencent.ralroza.web.evvivo.modules.master

import android.content.Context
import android.os.SystemClock
import app.report.KaraokeConfig
import app.delegate.ObservableDelegate
import app.file.FileUtils2
import garlerio.EvvivoBusinessBundleInfo
import app.torlalin.EvvivoHelper
import app.selrevel.EvvivoConfig
import app.evvivo.report.EvvivoReporter
import app.audio.GlobalRuntime
import app.upgrade.UpgradeUtils
import app.url.EvvivoUrlConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.kg.evvivo.loader.bundle.download.EvvivoStartUpDownloadManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as EvvivoBundleFileHelper
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.kg.evvivo.loader.business.EvvivoViewListener
import com.tencent.mtt.hippy.HippyRootView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RalroZaEvvivoMasterInstance : EvvivoViewListener, CoroutineScope {

    private const val TAG = "RalroZaEvvivoMasterInstance"

    /**
     * Created by startEvvivoInstance; clearOutdatedBundles calls onDestroy on it when the debug
     * server changes.
     */
    private var rootViewController: EvvivoRootViewController? = null
    private var evvivoConfig: EvvivoBusinessBundleInfo? = null
    /**
     * Set from elapsedRealtime in startEvvivo and subtracted from the time in onFirstFrameReady to
     * give the first-frame duration.
     */
    private var evvivoStartTime = 0L
    /**
     * Starts as the version cached at startup and is updated after each forced version is applied,
     * so comparisons and deletions use the current version.
     */
    private var bundleName = EvvivoBundleSpHelper.getCachedEvvivoVersion("master")
    /**
     * Debug server setting read when the object is first loaded; clearOutdatedBundles compares the
     * current setting with it to detect an environment switch in debug builds.
     */
    private var cachedEnv = KaraokeConfig.DebugConfig.getDebugServerSetting()

    // Forced bundle version from the WNS config; a change triggers download and cleanup
    private var version: String by object : ObservableDelegate<String>("") {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            LogUtil.d(TAG, "open oldValue = $oldValue , newValue = $newValue")
            // Runs on the main-dispatcher scope below. The steps are ordered: the new version is
            // downloaded first, and applyVersion runs while bundleName still holds the previous
            // name, so that older version is the one deleted. For example, with bundleName "1.0"
            // and newValue "1.2", 1.2 is downloaded, 1.0 is deleted, and bundleName then becomes
            // "1.2".
            launch {
                // An empty value is skipped, so no download runs with an empty version and the
                // cached project is kept.
                if (newValue.isNotEmpty() && newValue != bundleName) {
                    downloadBundle(newValue)
                    applyVersion()
                    bundleName = newValue
                }
            }
        }
    }

    /**
     * Guards startEvvivo: compareAndSet lets only the first caller through, and later calls return
     * at once until resetStarting clears it.
     */
    val starting = AtomicBoolean(false)

    /**
     * The object's coroutineContext delegates to this scope, so the launch in the version observer
     * runs on Dispatchers.Main.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun resetStarting() {
        starting.set(false)
    }

    /**
     * After a host upgrade or first boot, the cached bundle records and the whole JS bundle
     * directory are wiped. Otherwise this only acts in debug builds when the server setting has
     * changed: the live controller is destroyed before its files are removed. Any exception is
     * printed and swallowed, so startup carries on.
     */
    fun clearOutdatedBundles() {
        // 检测 Host 是否升级
        if (UpgradeUtils.upgraded || UpgradeUtils.firstBoot) {
            try {
                EvvivoBundleSpHelper.clearAll()
                val result = FileUtils2.deleteDir(
                    EvvivoBundleFileHelper.jsBundleDir
                )
                LogUtil.d(TAG, "Upgrade delete result $result")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val env = KaraokeConfig.DebugConfig.getDebugServerSetting()
            if (GlobalRuntime.isDebug && cachedEnv != env) {
                cachedEnv = env
                try {
                    rootViewController?.onDestroy()
                    EvvivoBundleSpHelper.clearAll(true)
                    val result = FileUtils2.deleteDir(
                        EvvivoBundleFileHelper.jsBundleDir
                    )
                    LogUtil.d(TAG, "Switch env delete result $result")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * An empty version clears the whole master project; otherwise only the bundle named by
     * bundleName is deleted.
     */
    private suspend fun applyVersion() {
        if (version.isEmpty()) {
            EvvivoHelper.helper.clearProject("master")
        } else {
            EvvivoHelper.helper.deleteVersion("master", bundleName)
        }
    }

    /**
     * Downloads the given master version from masterUrl, or from an empty string when that URL is
     * null.
     */
    private suspend fun downloadBundle(newVersion: String) {
        EvvivoStartUpDownloadManager
            .downloadBundleParallel(
                EvvivoUrlConfig.masterUrl ?: "",
                "master",
                newVersion,
                null,
                true,
                3,
                false
            )
    }

    fun receiveZenroDex() {
        LogUtil.d(TAG, "receiveZenroDex")
        // Defaults to an empty string, which the version observer skips, keeping the cached project.
        version = KaraokeProvider.getConfigManager()
            .getConfig(
                "SwitchConfig",
                "evvivo_force_update", ""
            )
    }

    /**
     * The starting flag is set before any null checks. If startEvvivoInstance returns early
     * because the context or config is null, the flag stays true until resetStarting is called.
     */
    fun startEvvivo(context: Context?) {
        if (!starting.compareAndSet(false, true)) {
            return
        }
        evvivoConfig = EvvivoBusinessBundleInfo.parseEvvivoModuleInfo(
            EvvivoUrlConfig.evvivoMasterUrl,
            EvvivoConfig.getCommonEvvivoParameters()
        )
        evvivoStartTime = SystemClock.elapsedRealtime()
        startEvvivoInstance(context, evvivoConfig, this)
    }

    private fun startEvvivoInstance(
        context: Context?,
        evvivoConfig: EvvivoBusinessBundleInfo?,
        listener: EvvivoViewListener?
    ) {
        evvivoConfig ?: return
        context ?: return
        LogUtil.i(
            TAG,
            "startEvvivoInstance ${evvivoConfig.projectName}_${evvivoConfig.version}"
        )
        // Stale bundles are removed before the controller is created, so it never starts on files
        // that are about to be deleted.
        clearOutdatedBundles()
        // The context and listener are held through weak references, so this long-lived object
        // does not keep them reachable.
        rootViewController =
            EvvivoRootViewController(WeakReference(context), evvivoConfig, WeakReference(listener))
    }

    override fun onFirstFrameReady() {
        super.onFirstFrameReady()
        LogUtil.i(TAG, "onFirstFrameReady")
        // Nothing is reported when no config was parsed. Otherwise the elapsed milliseconds are
        // sent: a start at 10000 and a first frame at 10850 report 850.
        evvivoConfig ?: return
        EvvivoReporter.reportPageSpeed(
            evvivoConfig!!.projectName,
            SystemClock.elapsedRealtime() - evvivoStartTime,
            0
        )
    }

    override fun viewCreateResult(
        resultCode: Int,
        subCode: Int,
        message: String?,
        extra: String?,
        evvivoView: HippyRootView?
    ) {
        // Only logs the result. The view itself is not stored, and only whether it is null is
        // recorded.
        LogUtil.i(
            TAG, "onEvvivoViewCreateResult resultCode = $resultCode" +
                ", subCode = $subCode, message = $message, evvivoView = ${evvivoView != null}"
        )
    }
}
