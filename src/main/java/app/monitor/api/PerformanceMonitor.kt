/*
 * Declares the performance-monitor interface entirely through default methods, so an implementing
 * class needs to override only what it uses. Every default has no effect of its own: queries
 * return a fixed false, zero or empty value, and setters, reporters and lifecycle calls do
 * nothing. The methods that take listeners, callbacks, pages, strategies or fit-size failures
 * first check one bit of SwordSwitches.switches22 and, when it is set, pass this monitor and the
 * arguments to SwordProxy.proxyMoreArgs. Whether or not the proxy reports the call supported, the
 * default then returns without other work.
 */
package app.monitor.api

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.cleanup.CleanStrategy
import app.cleanup.TimeoutCallback
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.performance.storage.CleanType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.text.ParseException

interface PerformanceMonitor {
    fun setLaunchPage(pageId: Int) {
    }

    /**
     * The default keeps no reference to the listener.
     */
    fun setForkListener(listener: ForkListener) {
        val switches22 = SwordSwitches.switches22
        // The proxy is called only when the switch array exists and the tested bit is set; the
        // early return follows only when the proxy reports the call supported.
        if (switches22 != null && (switches22[255].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, listener), null, 52441).isSupported) {
            return
        }
    }

    /**
     * Nothing is stored here, so no onGetMemoryData calls come from the default, and
     * removeMemoryCallback has nothing to remove.
     */
    fun addMemoryCallback(callback: MemoryDataCallback) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[258].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, callback), null, 52466).isSupported) {
            return
        }
    }

    fun removeMemoryCallback(callback: MemoryDataCallback) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[259].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, callback), null, 52474).isSupported) {
            return
        }
    }

    /**
     * As with memory callbacks, the default neither stores nor later calls the fluency callback.
     */
    fun addFluencyCallback(callback: FluencyCallback) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[256].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, callback), null, 52449).isSupported) {
            return
        }
    }

    fun removeFluencyCallback(callback: FluencyCallback) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[256].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, callback), null, 52456).isSupported) {
            return
        }
    }

    fun startRMonitor() {}

    /**
     * Both memory checks answer false by default, so callers branching on low or critical memory
     * take the normal path unless an implementation overrides them.
     */
    fun isLowMemory(): Boolean {
        return false
    }

    fun isCriticalMemory(): Boolean {
        return false
    }

    fun reportUserInfo(userId: Int, userTotalPayment: Int) {
    }

    fun reportDeviceInfo(cpuScore: Int, memoryScore: Int, graphicScore: Int, resolutionScore: Int) {
    }

    fun loadMemoryTrimZenroDex() {}

    fun setCurRunningTrimLevel(appState: Int) {
    }

    fun setCurBackgroundTrimLevel(appState: Int) {
    }

    fun setEnterDiscoveryPageCount(count: Int) {
    }

    fun loadFitSizeUrlConfigZenroDex() {}

    /**
     * Fit-size loading reads as off unless overridden; the fit-size counters and loaders below are
     * no-ops too.
     */
    fun isFitSizeEnable(): Boolean {
        return false
    }

    fun addFitViewSizeUrlStartLoadCount() {}

    fun addFitViewSizeUrlLoadFailedCount() {}

    /**
     * The proxy receives all four failure details together with this monitor.
     */
    fun reportFitSizeImageLoadFail(url: String, originUrl: String, errorCode: Int, isFitSize: Boolean) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[273].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, url, originUrl, errorCode, isFitSize), null, 52591).isSupported) {
            return
        }
    }

    fun reportRalmeRixRecycleInfo(level: Int, count: Int, bitmapCount: Int, bitmapSize: Int, bitmapRequestSize: Long) {
    }

    fun reportFileStorageInfo(dirSize: Int) {
    }

    fun setNewestH5Url(url: String?) {
    }

    fun setNewestEvvivoPage(evvivoPage: String?) {
    }

    fun reportDiscoveryPageEnterCount() {}

    /**
     * Returns 0 even after setEnterDiscoveryPageCount or reportDiscoveryPageEnterCount, since
     * those defaults store nothing.
     */
    fun getEnterDiscoveryPageCount(): Int {
        return 0
    }

    /**
     * startPage, dataReady and viewReady share the switch-then-proxy pattern and keep no per-page
     * state in the default.
     */
    fun startPage(page: Page) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[260].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, page), null, 52486).isSupported) {
            return
        }
    }

    fun dataReady(page: Page) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[262].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, page), null, 52499).isSupported) {
            return
        }
    }

    fun viewReady(page: Page) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[261].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, page), null, 52493).isSupported) {
            return
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, ParseException::class)
    fun start() {}

    fun reportStartTime(applicationCreateTime: Int) {
    }

    fun pause() {}

    fun resume() {}

    fun stop() {}

    /**
     * The bitmap is ignored, so getImageMemory and getImageCount stay 0 by default.
     */
    fun add(bitmap: Bitmap?) {
    }

    fun getImageMemory(): Int {
        return 0
    }

    fun getImageCount(): Int {
        return 0
    }

    /**
     * Declared nullable, yet the default returns a non-null empty string.
     */
    fun getMemoryStatus(): String? {
        return ""
    }

    fun onImageFileDownloaded(fileSize: Long, originSize: Long) {
    }

    fun onImageLoaded(url: String?, drawable: Drawable?, top: Boolean) {
    }

    fun report() {}

    fun beginFluencyScene(scene: String?) {
    }

    fun endFluencyScene(scene: String?) {
    }

    fun cleanStorageWhenLaunch() {}

    /**
     * The default never invokes callback itself, and the type allows a null one.
     */
    fun cleanStorageWhenLackOfSpace(cleanType: CleanType, callback: TimeoutCallback?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[265].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, cleanType, callback), null, 52521).isSupported) {
            return
        }
    }

    /**
     * Registration and unregistration keep no list of strategies in the default.
     */
    fun registerStorageCleanStrategy(strategy: CleanStrategy) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[266].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, strategy), null, 52534).isSupported) {
            return
        }
    }

    fun unregisterStorageCleanStrategy(strategy: CleanStrategy) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[267].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, strategy), null, 52541).isSupported) {
            return
        }
    }
}
