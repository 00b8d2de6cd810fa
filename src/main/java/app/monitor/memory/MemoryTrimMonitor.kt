/*
 * Turns memory signals from MemoryLevelTracker into one of four levels, 0 to 3. When trimming is
 * enabled, it then applies a matching kill threshold and image cache size. Each listener callback
 * stores its latest value in a shared field and calls updateLevel. updateLevel recomputes the
 * level from the running trim level and the Java heap share only. availMem and backgroundTrimLevel
 * are stored and logged but not used in that calculation.
 */
package app.monitor.memory

import android.content.ComponentCallbacks2
import app.imageloader.ImageLoader
import app.monitor.core.MemoryLevelTracker
import com.tencent.component.utils.LogUtil

/**
 * 内存等级四档，由 runningTrimLevel 与 vmMemoryPercentage 决定：
 * - LEVEL_EASY: 其余情况
 * - LEVEL_MODERATE: TRIM_MEMORY_RUNNING_MODERATE，或 java 堆占比 65..75
 * - LEVEL_LOW: TRIM_MEMORY_RUNNING_LOW，或 java 堆占比 76..85
 * - LEVEL_CRITICAL: TRIM_MEMORY_RUNNING_CRITICAL，或 java 堆占比 86..100
 */
internal object MemoryTrimMonitor : MemoryLevelTracker.LevelListener {

    /**
     * The current level, 0 to 3, with names as in getLevelName. updateLevel compares it with each
     * new result to detect a change.
     */
    @JvmField var curLevel = 0
    @JvmField var availMem = Int.MAX_VALUE
    @JvmField var runningTrimLevel = 0
    @JvmField var backgroundTrimLevel = 0
    @JvmField var vmMemoryPercentage = 0
    /**
     * Int.MAX_VALUE at level 0; set to 3, 2 or MemoryTrimConfig.criticalLevel as the level rises
     * to 1, 2 or 3.
     */
    @JvmField var killThreshold = Int.MAX_VALUE

    override fun onJavaLevel(percentage: Int) {
        vmMemoryPercentage = percentage
        LogUtil.i("MemoryTrimMonitor", "vmMemoryPercentage = $vmMemoryPercentage")
        updateLevel()
    }

    override fun onNativeLevel(nativeTrimLevel: Int) {
        runningTrimLevel = nativeTrimLevel
        LogUtil.i("MemoryTrimMonitor", "runningTrimLevel = $runningTrimLevel")
        updateLevel()
    }

    override fun onCurrentLevel(availMem: Int) {
        this.availMem = availMem
        LogUtil.i("MemoryTrimMonitor", "availMem = $availMem curLevel=$curLevel")
        updateLevel()
    }

    override fun onHeapLevel(heapTrimLevel: Int) {
        backgroundTrimLevel = heapTrimLevel
        LogUtil.i("MemoryTrimMonitor", "backgroundTrimLevel = $backgroundTrimLevel")
        updateLevel()
    }

    fun getLevelName(): String {
        return when (curLevel) {
            1 -> "LEVEL_MODERATE"
            2 -> "LEVEL_LOW"
            3 -> "LEVEL_CRITICAL"
            else -> "LEVEL_EASY"
        }
    }

    val isCriticalLevel: Boolean get() = curLevel == 3

    /**
     * True for levels 2 and 3, that is LEVEL_LOW and LEVEL_CRITICAL.
     */
    val isModerateOrWorse: Boolean get() = curLevel >= 2

    /**
     * updateLevel calls this only when the trim switch is on. A curLevel outside 0..3 matches no
     * branch and changes nothing.
     */
    fun applyKillThreshold() {
        when (curLevel) {
            0 -> { killThreshold = Int.MAX_VALUE; ImageLoader.getInstance().setCacheSize(1) }
            1 -> { killThreshold = 3; ImageLoader.getInstance().setCacheSize(1) }
            2 -> { killThreshold = 2; ImageLoader.getInstance().setCacheSize(0) }
            3 -> { killThreshold = MemoryTrimConfig.criticalLevel; ImageLoader.getInstance().setCacheSize(0) }
        }
    }

    private fun updateLevel() {
        // The first matching branch wins, so the higher level takes precedence; the boundaries 75
        // and 85 fall to the lower level. A heap share of 70 gives 3 when runningTrimLevel is
        // TRIM_MEMORY_RUNNING_CRITICAL.
        var nativeLevel = when {
            runningTrimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> 3
            vmMemoryPercentage in 86..100 -> 3
            runningTrimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> 2
            vmMemoryPercentage in 76..85 -> 2
            runningTrimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> 1
            vmMemoryPercentage in 65..75 -> 1
            else -> 0
        }

        // Logging and trimming happen only on a change. curLevel is updated even with trimming
        // off, so getLevelName and the level checks still follow memory.
        if (curLevel != nativeLevel) {
            curLevel = nativeLevel
            LogUtil.i("MemoryTrimMonitor", getLevelName())
            if (MemoryTrimConfig.trimEnabled) {
                applyKillThreshold()
            }
        }
    }
}
