/*
 * Serves as one singleton entry point for performance monitoring, and most calls pass their
 * arguments unchanged to reporters, trackers, storage helpers and image statistics. start() runs
 * once per start/stop cycle: it loads configs, then rolls 1–100 against separate sample rates to
 * decide whether to turn on native-leak monitoring, thread-leak monitoring and the periodic
 * monitors. Periodic monitors are kept in monitorMap under their list index, and that key doubles
 * as the Message.what that MonitorHandler uses to call collect() again after each monitor's
 * interval. monitorMap and handler are shared between callers and the handler thread, and all
 * access to them locks on this object.
 */
package com.tencent.ralroza.performance

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Debug
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.annotation.Keep
import app.cleanup.CleanStrategy
import app.cleanup.TimeoutCallback
import app.device3.BenchmarkEvaluator
import app.monitor.fluency.FluencyMonitor
import app.monitor.fork.MemoryDumpAnalyzer
import app.monitor.image.BitmapStats
import app.monitor.image.ImageMemoryStats
import app.monitor.memory.MemoryTrimConfig
import app.monitor.memory.MemoryTrimMonitor
import app.monitor.core.MemoryLevelTracker
import app.monitor.core.MemoryReporter
import app.monitor.core.Monitor
import app.monitor.core.MonitorFactory
import app.monitor.api.FluencyCallback
import app.monitor.api.ForkListener
import app.monitor.api.FromPageManager
import app.monitor.api.PerformanceMonitor as IPerformanceMonitor
import app.monitor.api.MemoryDataCallback
import app.monitor.config.FitSizeUrlConfig
import app.monitor.config.PerformanceMonitorConfig
import app.monitor.page.PageSwitchRecorder
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.performance.storage.CleanType
import com.tencent.rmonitor.RMonitor
import com.tencent.ralroza.performance.memory.MemoryMonitor
import com.tencent.ralroza.performance.nativeleak.LibNativeConfig
import com.tencent.ralroza.performance.nativeleak.NativeLeakMonitor
import com.tencent.ralroza.performance.rmonitor.RMonitorConfig
import com.tencent.ralroza.performance.rmonitor.RMonitorManager
import com.tencent.ralroza.performance.storage.StorageCleaner
import com.tencent.ralroza.performance.storage.StorageMonitor
import com.tencent.ralroza.performance.thread.LibThreadConfig
import com.tencent.ralroza.performance.thread.ThreadLeakMonitor
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.util.MemoryUtil
import java.text.ParseException
import kotlin.random.Random

@Keep
object PerformanceMonitor : IPerformanceMonitor {

    //自己内部用到的一些map
    var monitorMap = mutableMapOf<Int, Monitor>()

    /**
     * handlerThread is created only by start() when at least one monitor was loaded, so handler
     * stays null otherwise and every handler?. call does nothing.
     */
    private var handlerThread: HandlerThread? = null
    var handler: Handler? = null
    /**
     * Volatile because the flag is set under the lock in start() and stop() but can be read from
     * any thread; stop() clears it so a later start() reloads everything.
     */
    @Volatile
    private var isStart = false

    /**
     * 加载需要进行的监控
     */
    private fun loadMonitor() {
        // Keys are the list indexes 0, 1, 2…, so with three monitors the periodic messages use
        // what = 0, 1 and 2.
        MonitorFactory.getMonitors(PerformanceMonitorConfig.monitorList).forEachIndexed { index, monitor ->
            monitorMap[index] = monitor
        }
    }

    /**
     * 循环启动不同监控
     */
    private fun startMonitors() {
        // Every monitor is initialised before resume() schedules its first collect message.
        for ((_, monitor) in monitorMap) {
            monitor.init()
        }
        resume()
    }

    /**
     * Each report call forwards unchanged to MemoryReporter; nothing is buffered here.
     */
    override fun reportDeviceInfo(param1: Int, param2: Int, param3: Int, param4: Int) {
        MemoryReporter.reportDeviceInfo(param1, param2, param3, param4)
    }

    override fun reportUserInfo(launch: Int, fileSize: Int) {
        MemoryReporter.reportUserInfo(launch, fileSize)
    }

    override fun reportDiscoveryPageEnterCount() {
        MemoryReporter.reportDiscoveryPageEnterCount()
    }

    override fun reportStartTime(startTime: Int) {
        MemoryReporter.reportStartTime(startTime)
    }

    override fun reportFitSizeImageLoadFail(url: String, originUrl: String, newSize: Int, isLow: Boolean) {
        MemoryReporter.reportFitSizeImageLoadFail(url, originUrl, newSize, isLow)
    }

    override fun reportFileStorageInfo(bigFileSize: Int) {
        StorageMonitor.reportPosition(bigFileSize)
    }

    override fun cleanStorageWhenLaunch() {
        StorageCleaner.cleanWhenLaunch()
    }

    override fun cleanStorageWhenLackOfSpace(cleanType: CleanType, timeoutCallback: TimeoutCallback?) {
        StorageCleaner.cleanWhenLackOfSpace(cleanType, timeoutCallback)
    }

    override fun setNewestEvvivoPage(evvivoPageName: String?) {
        StorageMonitor.onDataMessage(evvivoPageName)
    }

    override fun setNewestH5Url(h5Url: String?) {
        StorageMonitor.onDataEvent(h5Url)
    }

    override fun loadFitSizeUrlConfigZenroDex() {
        FitSizeUrlConfig.loadConfig()
    }

    override fun loadMemoryTrimZenroDex() {
        MemoryTrimConfig.loadConfig()
    }

    override fun reportRalmeRixRecycleInfo(
        recycleType: Int,
        mappedSize: Int,
        runningTrimLevel: Int,
        backgroundTrimLevel: Int,
        launchTime: Long
    ) {
        MemoryReporter.reportRalmeRixRecycleInfo(
            recycleType,
            mappedSize,
            runningTrimLevel,
            backgroundTrimLevel,
            launchTime
        )
    }

    override fun isLowMemory(): Boolean {
        return MemoryTrimMonitor.isModerateOrWorse
    }

    override fun isCriticalMemory(): Boolean {
        return MemoryTrimMonitor.isCriticalLevel
    }

    /**
     * The running trim level is stored in MemoryLevelTracker.nativeLevel and the background level
     * in heapLevel.
     */
    override fun setCurRunningTrimLevel(level: Int) {
        MemoryLevelTracker.nativeLevel = level
    }

    override fun setCurBackgroundTrimLevel(level: Int) {
        MemoryLevelTracker.heapLevel = level
    }

    /**
     * Builds text such as "vmPercent:<peakJavaLevel>,avaiableMemory:<currentLevel>" straight from
     * MemoryLevelTracker.
     */
    fun getMemoryInfo(): String {
        return "vmPercent:" + MemoryLevelTracker.peakJavaLevel + ",avaiableMemory:" + MemoryLevelTracker.currentLevel
    }

    override fun addMemoryCallback(callback: MemoryDataCallback) {
        MemoryMonitor.addCallback(callback)
    }

    override fun removeMemoryCallback(callback: MemoryDataCallback) {
        MemoryMonitor.removeCallback(callback)
    }

    override fun addFluencyCallback(callback: FluencyCallback) {
        FluencyMonitor.addCallback(callback)
    }

    override fun removeFluencyCallback(callback: FluencyCallback) {
        FluencyMonitor.removeCallback(callback)
    }

    override fun isFitSizeEnable(): Boolean {
        return FitSizeUrlConfig.isEnabled()
    }

    override fun add(bitmap: Bitmap?) {
        ImageMemoryStats.recordBitmap(bitmap)
    }

    override fun addFitViewSizeUrlLoadFailedCount() {
        BitmapStats.recordEvent()
    }

    override fun addFitViewSizeUrlStartLoadCount() {
        BitmapStats.incrementSession()
    }

    override fun onImageFileDownloaded(bitmapSize: Long, drawable: Long) {
        BitmapStats.onImageFileDownloaded(bitmapSize, drawable)
    }

    override fun onImageLoaded(url: String?, drawable: Drawable?, time: Boolean) {
        BitmapStats.recordBitmap(url, drawable, time)
    }

    override fun getImageCount(): Int {
        return ImageMemoryStats.bitmapCount
    }

    override fun getImageMemory(): Int {
        return ImageMemoryStats.totalKb
    }

    /**
     * The discovery-page enter count is held in MemoryLevelTracker.lowLevel, which
     * setEnterDiscoveryPageCount writes.
     */
    override fun getEnterDiscoveryPageCount(): Int {
        return MemoryLevelTracker.lowLevel
    }

    override fun setEnterDiscoveryPageCount(enterDiscoveryPageCount: Int) {
        MemoryLevelTracker.lowLevel = enterDiscoveryPageCount
    }

    override fun registerStorageCleanStrategy(strategy: CleanStrategy) {
        StorageCleaner.registerCleanStrategy(strategy)
    }

    override fun unregisterStorageCleanStrategy(strategy: CleanStrategy) {
        StorageCleaner.unregisterCleanStrategy(strategy)
    }

    /**
     * The launch page value is stored as MemoryLevelTracker.sampleLevel.
     */
    override fun setLaunchPage(launchPage: Int) {
        MemoryLevelTracker.sampleLevel = launchPage
    }

    /**
     * Runs the interface's default startRMonitor before RMonitorManager.start().
     */
    override fun startRMonitor() {
        super.startRMonitor()
        RMonitorManager.start()
    }

    override fun beginFluencyScene(sceneName: String?) {
        // A null scene name is ignored, and no scene is begun or ended.
        sceneName?.let { RMonitor.beginScene(it, 8) }
    }

    override fun endFluencyScene(sceneName: String?) {
        sceneName?.let { RMonitor.endScene(it, 8) }
    }

    override fun setForkListener(listener: ForkListener) {
        MemoryDumpAnalyzer.setForkListener(listener)
    }

    /**
     * When the main sample roll failed, monitorMap is empty and nothing is reported.
     */
    override fun report() {
        monitorMap.forEach {
            it.value.report()
        }
    }

    /**
     * Passing null removes every pending message on the handler, so no collect runs until resume()
     * schedules new ones.
     */
    @Synchronized override fun pause() {
        LogUtil.d(TAG, "PerformanceMonitor pause ")
        handler?.removeCallbacksAndMessages(null)
        monitorMap.forEach {
            it.value.pause()
        }
    }

    /**
     * Clearing pending messages first leaves at most one collect chain per key, even if resume()
     * is called twice in a row. A monitor with interval 5000 gets its first collect() after 5 s,
     * and MonitorHandler keeps it repeating every 5 s. A monitor with interval 0 or less is
     * resumed but never scheduled.
     */
    @Synchronized override fun resume() {
        LogUtil.d(TAG, "PerformanceMonitor resume ")
        handler?.removeCallbacksAndMessages(null)
        monitorMap.forEach {
            it.value.resume()
            if (it.value.interval > 0) {
                handler?.sendEmptyMessageDelayed(it.key, it.value.interval)
            }
        }
    }

    override fun startPage(page: Page) {
        PageSwitchRecorder.onPageStart(page)
    }

    override fun dataReady(page: Page) {
        PageSwitchRecorder.onDataReady(page)
    }

    override fun viewReady(page: Page) {
        PageSwitchRecorder.onViewReady(page)
    }

    @Synchronized
    @Throws(IllegalAccessException::class, InstantiationException::class, ParseException::class)
    override fun start() {
        // A second call while started returns at once, so configs are not reloaded and samples are
        // not rolled again.
        if (isStart) {
            return
        }
        isStart = true
        PerformanceMonitorConfig.loadConfig()
        RMonitorConfig.loadZenroDex()
        StorageMonitor.loadConfig()
        MemoryDumpAnalyzer.start()
        LibNativeConfig.loadConfig()
        // nextInt(1, 101) yields 1..100, so analysisSampleRate 30 lets about 30% of starts
        // through, 0 lets none through and 100 lets every start through.
        val nativeRandom = Random.nextInt(1, 101)
        if (nativeRandom <= LibNativeConfig.analysisSampleRate && LibNativeConfig.isEnabled) {
            // 内存小于2048的机型不开启
            val canLoad = Global.t() || BenchmarkEvaluator.getCachedInfo().memoryMb >= 2048
            if (canLoad) {
                NativeLeakMonitor.startLeakMonitor()
            } else {
                LogUtil.d(TAG, "高一点的机型上开启")
            }
        }
        // 检查线程
        LibThreadConfig.loadConfig()
        // Each feature gets its own roll, so passing the native-leak sample says nothing about
        // this one.
        val threadRandom = Random.nextInt(1, 101)
        if (threadRandom <= LibThreadConfig.getSampleRate() && LibThreadConfig.isEnabled()) {
            ThreadLeakMonitor.init()
        }

        // When this roll is above sampleRate, monitorMap stays empty and no handler thread starts,
        // so pause, resume and report have nothing to act on.
        val random = Random.nextInt(1, 101)
        if (random <= PerformanceMonitorConfig.sampleRate) {
            LogUtil.d(TAG, "PerformanceMonitor start")
            FromPageManager.fromPage
            loadMonitor()
            // The null check lets a start after stop() create a fresh thread, because stop() quits
            // the old one and sets it to null.
            if (handlerThread == null && monitorMap.isNotEmpty()) {
                handlerThread = HandlerThread("PerformanceMonitor")
                handlerThread?.start()
                handlerThread?.looper?.let {
                    handler = MonitorHandler(it)
                }
            }
            startMonitors()
        }
    }

    /**
     * Order matters: messages are dropped and the looper quits before the monitors stop and the
     * map is cleared, so no collect runs on a stopped monitor. Clearing isStart lets the next
     * start() load and roll everything again.
     */
    @Synchronized override fun stop() {
        LogUtil.d(TAG, "PerformanceMonitor stop ")
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
        handlerThread = null
        monitorMap.forEach {
            it.value.stop()
        }
        monitorMap.clear()
        isStart = false
    }

    class MonitorHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            synchronized(PerformanceMonitor) {
                // A message whose key is no longer in the map, for example after stop() cleared
                // it, ends that chain quietly.
                val monitor = monitorMap[msg.what] ?: return
                monitor.collect()
                // Each handled message posts the next one for the same key, which keeps one
                // monitor on a steady period until its messages are removed.
                handler?.sendEmptyMessageDelayed(msg.what, monitor.interval)
            }
        }
    }

    /**
     * A vmSize of 0 is taken to mean the status has not been collected yet. In that case the
     * fields are filled here from process status values and the Debug and Runtime heap figures,
     * and then the whole object is returned as text.
     */
    override fun getMemoryStatus(): String {
        val status = MemoryManager.memoryStatus
        // 状态尚未采集时在这里自己补全
        if (status.vmSize == 0) {
            status.vmSize = MemoryUtil.readStatusValue("VmSize")
            status.fdCount = MemoryUtil.getFdCount()
            status.threadCount = MemoryUtil.readStatusValue("Threads")
            status.nativeSize = Debug.getNativeHeapSize()
            status.nativeAlloc = Debug.getNativeHeapAllocatedSize()
            status.nativeFree = Debug.getNativeHeapFreeSize()
            status.pss = Debug.getPss()
            // Runtime totals are written only when positive, so a reading of 0 leaves the field's
            // existing value.
            Runtime.getRuntime().totalMemory().takeIf { it > 0 }?.let {
                status.dalvikSize = it
            }
            Runtime.getRuntime().freeMemory().takeIf { it > 0 }?.let {
                status.dalvikFree = it
            }
        }
        return status.toString()
    }

    /**
     * Every log line from this object uses this tag.
     */
    private const val TAG = "MemoryMonitor"

}
