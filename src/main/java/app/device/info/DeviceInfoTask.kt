/*
 * Runs during idle time to collect device facts and send them to several reporters in one pass.
 * run refreshes the benchmark data held by BenchmarkEvaluator first, because reportPerformance and
 * reportBenchmark both read its cachedInfo afterwards. Display size goes out on the worker
 * handler, together with a refresh rate read by reflection from Choreographer. Cache sizes arrive
 * through a CacheSizeCalculator callback, which reportMemory clears afterwards. Each method,
 * including the companion's helpers, is taken over by SwordProxy when its switch bit is set and
 * the proxy reports the call as supported.
 */
package app.device.info

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.Choreographer
import android.view.WindowManager
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.device3.BenchmarkEvaluator
import app.cleanup.CacheSizeCalculator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.StorageHelper
import com.lordaren.base.util.ToastUtils
import task.idle.IdleTask
import app.monitor.api.PerformanceMonitorWrapper
import app.ralroza.switches.NetworkUtil

class DeviceInfoTask : IdleTask(false) {
    override fun run() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[122].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46584).isSupported
        ) {
            return
        }

        LogUtil.i("IdleTaskManager", "run deviceInfoTask: ")

        // Must come before the reports below, which read the refreshed cachedInfo.
        BenchmarkEvaluator.refreshDeviceInfo()
        reportPerformance()

        reportDeviceMetrics()

        reportNetworkType()

        registerMemoryListener()

        reportAppVersion()

        reportBenchmark()

        LogUtil.i("IdleTaskManager", "run deviceInfoTask end: ")
    }

    fun reportPerformance() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[124].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46599).isSupported
        ) {
            return
        }

        val info = BenchmarkEvaluator.cachedInfo
        // Sends the cached benchmark scores as one report row. The full-info flag is sent as 1 or
        // 0, the evaluated level as its code, and the literal v2 goes last.
        ReportItem(
            240287309,
            false,
            false,
            false,
            CRType.NEW_PERFORMANCE.code,
            if (info.hasFullInfo()) 1 else 0,
            info.overallScore,
            info.gpuScore,
            0,
            info.cpuScore,
            BenchmarkEvaluator.evaluateLevel().code,
            info.memoryMb,
            info.apiLevel,
            null,
            null,
            info.cpuSrc,
            info.gpuSrc,
            info.cpuNickName,
            info.cpuModel,
            info.gpuNickName,
            "v2"
        ).report()
    }

    @SuppressLint("SoonBlockedPrivateApi")
    fun reportDeviceMetrics() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[127].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46620).isSupported
        ) {
            return
        }

        val windowManager = GlobalRuntime.getApplication()
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        // Metrics are captured on the calling thread. The filled DisplayMetrics is then handed to
        // the worker thread, where the refresh-rate lookup and the report happen.
        windowManager.defaultDisplay.getMetrics(dm)

        KaraokeProvider.workerHandler.post { reportRefreshRate(dm) }
    }

    fun reportNetworkType() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[124].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46596).isSupported
        ) {
            return
        }

        CommonTechReport.NETWORK_TYPE.reportFull(
            str1 = NetworkUtil.networkInfo().networkType
        )
    }

    fun registerMemoryListener() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[128].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46628).isSupported
        ) {
            return
        }

        // The sizes arrive through the callback, so reportMemory may run after run has already
        // returned.
        CacheSizeCalculator.getInstance()
                .queryCacheSize(GlobalRuntime.getApplication().applicationContext) { audioCacheSize: Long, aacCacheSize: Long, consumeCacheSize: Long ->
                    reportMemory(
                        audioCacheSize,
                        aacCacheSize,
                        consumeCacheSize
                    )
                }
    }

    fun reportAppVersion() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[123].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46588).isSupported
        ) {
            return
        }

        val prefs = PrefsUtil.getDefaultPrefs()
        // Null on first launch, so the first run reports with no previous version.
        val lastversion = prefs.getString("last_version", null)
        val currentVersion = AppUtils.getAppVersionName()
        // Reports only when the stored version differs, and stores the new version at the same
        // time, so each change is reported once. For example, with 1.0 stored and 1.1 running, it
        // reports 1.1 over 1.0 and later runs stay silent.
        if (currentVersion != lastversion) {
            prefs.edit().putString("last_version", currentVersion).apply()
            CommonTechReport.APP_VERSION_INFO.reportFull(
                str1 = currentVersion,
                str2 = lastversion
            )
        }
    }

    fun reportBenchmark() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[126].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46610).isSupported
        ) {
            return
        }

        // Only internal builds show the ranking toast; other builds return before reading any
        // benchmark data.
        if (!ChannelConfig.getInstance().isInternalBuild()) {
            return
        }

        val benchmark = BenchmarkEvaluator.cachedInfo
        // Without full info the ranking is skipped, because describeDevice compares every score.
        if (!benchmark.hasFullInfo()) return
        val (short, details) = PerformanceLevelProvider.describeDevice(benchmark)
        ToastUtils.showLong(short)
        LogUtil.i("IdleTaskManager", "device_info:\n" + details)
    }

    companion object {
        private fun reportRefreshRate(dm: DisplayMetrics) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[130].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(dm, null, 46643).isSupported
            ) {
                return
            }

            // Fallback frame interval in milliseconds, used if reflection fails; it gives a
            // reported rate of 1000 / 16 = 62.
            var fpsV = 16L
            try {
                val choreographer = Choreographer.getInstance()
                val clazz = Class.forName("android.view.Choreographer")
                // mFrameIntervalNanos is a private field of Choreographer, so it is read through
                // reflection after being made accessible.
                val field = clazz.getDeclaredField("mFrameIntervalNanos")
                field.isAccessible = true
                val cost = field.get(choreographer) as Long
                // Integer division down to whole milliseconds: 16,666,666 ns becomes 16 ms and
                // reports 1000 / 16 = 62, while 8,333,333 ns becomes 8 ms and reports 125.
                fpsV = cost / 1000 / 1000
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e(TAG, "获取屏幕刷新率失败 $e")
            } finally {
                // Placed in finally, so screen size, density and a rate are reported whether or
                // not the reflection succeeded.
                PerformanceMonitorWrapper.reportDeviceInfo(
                    dm.widthPixels,
                    dm.heightPixels,
                    dm.densityDpi,
                    (1000 / fpsV).toInt()
                )
            }
        }

        private fun reportMemory(
                audioCacheSize: Long,
                aacCacheSize: Long,
                consumeCacheSize: Long,
        ) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[132].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(audioCacheSize, aacCacheSize, consumeCacheSize),
                    null,
                    46660
                ).isSupported
            ) {
                return
            }

            val size = StorageHelper.getAvailableStorageSize()
            // Integer division truncates to whole MB, so 5,500,000 bytes gives 5. The total sent
            // below is the sum of the three truncated values.
            val audioCacheSizeM = (audioCacheSize / mb).toInt()
            val aacCacheSizeM = (aacCacheSize / mb).toInt()
            val consumeCacheSizeM = (consumeCacheSize / mb).toInt()
            ReportItem(
                240067212,
                false,
                false,
                false,
                11,
                audioCacheSizeM,
                aacCacheSizeM,
                consumeCacheSizeM,
                audioCacheSizeM + aacCacheSizeM + consumeCacheSizeM,
                deviceFreeSize = size.toInt().toString()
            ).report()
            // Clears the calculator's size callback once the report has been sent.
            CacheSizeCalculator.getInstance().setSizeCallback(null)
        }

        private const val TAG = "IdleTaskManager"
        /**
         * 1,048,576 bytes, the divisor that turns byte counts into MB.
         */
        private const val mb = 1024 * 1024

    }
}
