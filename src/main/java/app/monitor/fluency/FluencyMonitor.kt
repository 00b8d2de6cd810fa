/*
 * Turns frame-drop results into fps samples, pushes each sample to registered FluencyCallback
 * listeners, and keeps samples per page for a later report. onDropFrame computes fps, dispatches
 * it, then maps the result's scene name to a page id and appends the sample under that id. report
 * averages the samples per page and overall, passes them to MemoryReporter and clears the records,
 * so each report covers only the samples since the previous one.
 */
package app.monitor.fluency

import android.util.SparseIntArray
import app.monitor.core.MemoryReporter
import app.monitor.core.Monitor
import com.tencent.component.utils.LogUtil
import com.tencent.rmonitor.base.meta.DropFrameResultMeta
import java.util.concurrent.CopyOnWriteArrayList
import app.monitor.api.FluencyCallback
import app.monitor.api.FromPageManager

object FluencyMonitor : Monitor {
    /**
     * Keyed by page id; each list grows with every tracked drop-frame result until report clears
     * the map.
     */
    private var fpsRecords: MutableMap<Int, MutableList<Int>> = mutableMapOf()
    /**
     * dispatchFps iterates a snapshot of this list, so a listener may add or remove callbacks
     * inside onFpsRefresh.
     */
    private val callbacks = CopyOnWriteArrayList<FluencyCallback>()

    fun removeCallback(callback: FluencyCallback) {
        callbacks.remove(callback)
    }

    fun addCallback(callback: FluencyCallback) {
        // The contains check skips duplicates, so a callback registered twice still gets one
        // onFpsRefresh per sample.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun onDropFrame(data: DropFrameResultMeta) {
        var fps = 0f
        val totalDuration = data.refreshDuration.sum()
        // When the durations sum to 0, nothing is dispatched and fps stays 0, and that 0 is still
        // recorded below for a tracked scene.
        if (totalDuration > 0) {
            // Share of time outside hitches, scaled to 60: durations summing to 1000 with
            // hitchesDuration 100 give 900 * 60 / 1000 = 54.0, dispatched as 54.
            fps = (totalDuration - data.hitchesDuration) * 60f / totalDuration
            dispatchFps(fps.toInt())
        }

        // page id of the scene, 0 when the scene is not tracked
        val scene = when(data.scene) {
            "QuariDorActivity" -> 1
            "LiveActivity" -> 2
            "VodFragment" -> 1499
            "SongPublishActivity" -> 5099
            "FeedFragment_fri" -> 1099
            "FeedFragment_hot" -> 1099
            "FeedFragment_near" -> 1099
            "HippyDiscoveryFragmentV2" -> 1399
            "DetailActivity" -> 2299
            "RecordingActivity" -> 5199
            else -> 0
        }

        // Untracked scenes reach listeners but are never recorded. The three FeedFragment scenes
        // all map to 1099, so their samples share one list.
        if (scene > 0) {
            if (fpsRecords[scene] == null) {
                fpsRecords[scene] = mutableListOf()
            }
            LogUtil.i("FluencyMonitor", "${FromPageManager.instance.pageToString(scene)} fps: $fps")
            // toInt truncates, so 54.9 is stored as 54.
            fpsRecords[scene]?.add(fps.toInt())
        }
    }

    fun dispatchFps(fps: Int) {
        callbacks.forEach {
            it.onFpsRefresh(fps)
        }
    }

    /**
     * These lifecycle hooks do nothing here; samples arrive only through onDropFrame.
     */
    @Override
    override fun init() {

    }

    @get:Override
    override val interval: Long get() = -1

    @Override
    override fun collect() {
    }

    override fun pause() {

    }

    override fun resume() {
    }

    override fun stop() {
    }

    @Override
    override fun report() {
        val sparseArray = SparseIntArray()
        var numberOfFpsTotal = 0
        var totalFps = 0
        // Example: page 1099 with [50, 55] and page 2 with [60] give 1099 → 52 (105 / 2, integer
        // division), 2 → 60, and overall 165 / 3 = 55, which weights each sample rather than each
        // page.
        fpsRecords.entries.forEach {
            var totalFpsInScene = 0
            it.value.forEach {
                totalFpsInScene += it
                totalFps += it
            }
            if (it.value.size > 0) {
                sparseArray.put(it.key, totalFpsInScene / it.value.size)
            }
            numberOfFpsTotal += it.value.size
        }

        // With no samples nothing is reported, but the map is still cleared.
        if (numberOfFpsTotal > 0) {
            MemoryReporter.reportFps(sparseArray, totalFps / numberOfFpsTotal)
        }
        fpsRecords.clear()
    }
}
