/*
 * Holds process-wide memory level readings, remembers an extreme value for each, and tells
 * registered listeners when a level changes. Samplers call setNativeLevel, setHeapLevel,
 * setJavaLevel and setCurrentLevel. Each of these notifies every listener with the new value
 * before storing it, then updates the matching peak, or the minimum for the current level. On
 * first use the object registers MemoryTrimMonitor and grades the device's total RAM once with
 * classifyTotalMem. Readings live in public mutable fields that callers may also touch directly.
 */
package app.monitor.core

import android.app.ActivityManager
import android.content.Context
import app.monitor.memory.MemoryTrimMonitor
import app.audio.GlobalRuntime

object MemoryLevelTracker {
    @JvmField
    var listeners = ArrayList<LevelListener>()

    @JvmField
    var sampleLevel = 2
    @JvmField
    var lowLevel = 0
    @JvmField
    var initialLevel = 0
    @JvmField
    var totalMemLevel = 0
    @JvmField
    var peakJavaLevel = 0
    @JvmField
    var javaLevel = 0
    @JvmField
    var peakHeapLevel = 0
    @JvmField
    var heapLevel = 0
    @JvmField
    var peakNativeLevel = 0
    @JvmField
    var nativeLevel = 0
    @JvmField
    var threadLevel = 0
    /**
     * Starts at Int.MAX_VALUE so the first setCurrentLevel call always becomes the minimum.
     */
    @JvmField
    var minLevel = Int.MAX_VALUE
    @JvmField
    var currentLevel = 0

    /**
     * If getApplication yields null, the activity manager is null and getMemoryInfo is skipped, so
     * totalMem keeps its default of 0 and classifies as level 0.
     */
    init {
        addListener(MemoryTrimMonitor)
        val application = GlobalRuntime.getApplication()
        val activityManager = application?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val memInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memInfo)
        // totalMem is in bytes, and dividing by 1024*1024 gives megabytes, for example 3 GiB
        // becomes 3072 and grades as 3.
        totalMemLevel = classifyTotalMem((memInfo.totalMem / (1024 * 1024)).toInt())
    }

    interface LevelListener {
        fun onNativeLevel(level: Int)
        fun onJavaLevel(level: Int)
        fun onCurrentLevel(level: Int)
        fun onHeapLevel(level: Int)
    }

    fun getLowLevel(): Int {
        return lowLevel
    }

    fun setLowLevel(level: Int) {
        lowLevel = level
    }

    fun getSampleLevel(): Int {
        return sampleLevel
    }

    fun setSampleLevel(level: Int) {
        sampleLevel = level
    }

    fun getInitialLevel(): Int {
        return initialLevel
    }

    fun addListener(listener: LevelListener) {
        listeners.add(listener)
    }

    fun setNativeLevel(level: Int) {
        // Listeners run before nativeLevel is stored, so reading nativeLevel inside a listener
        // still gives the old value; an unchanged level notifies no one.
        if (level != nativeLevel) {
            listeners.forEach {
                it.onNativeLevel(level)
            }
        }
        nativeLevel = level
        if (peakNativeLevel < nativeLevel) {
            peakNativeLevel = nativeLevel
        }
    }

    fun getPeakNativeLevel(): Int {
        return peakNativeLevel
    }

    fun setHeapLevel(level: Int) {
        if (level != heapLevel) {
            listeners.forEach {
                it.onHeapLevel(level)
            }
        }
        heapLevel = level
        if (peakHeapLevel < heapLevel) {
            peakHeapLevel = heapLevel
        }
    }

    fun getPeakHeapLevel(): Int {
        return peakHeapLevel
    }

    fun setJavaLevel(level: Int) {
        if (level != javaLevel) {
            listeners.forEach {
                it.onJavaLevel(level)
            }
        }
        javaLevel = level
        if (peakJavaLevel < javaLevel) {
            peakJavaLevel = javaLevel
        }
    }

    fun getPeakJavaLevel(): Int {
        return peakJavaLevel
    }

    fun getThreadLevel(): Int {
        return threadLevel
    }

    fun setThreadLevel(level: Int) {
        threadLevel = level
    }

    fun getMinLevel(): Int {
        return minLevel
    }

    fun setCurrentLevel(level: Int) {
        // Same order as the other setters, but minLevel tracks the lowest current level seen,
        // unlike the peaks kept for native, heap and Java.
        if (level != currentLevel) {
            listeners.forEach {
                it.onCurrentLevel(level)
            }
        }
        currentLevel = level
        if (currentLevel < minLevel) {
            minLevel = currentLevel
        }
    }

    fun getCurrentLevel(): Int {
        return currentLevel
    }

    fun getTotalMemLevel(): Int {
        return totalMemLevel
    }

    /**
     * Maps total RAM in megabytes to a grade. The ranges share endpoints and the first match wins,
     * so 512 gives 0, 513 gives 1 and 2048 gives 2. Values from 9217 to 10240 give 10, while
     * negatives and anything over 10240 give -1.
     */
    fun classifyTotalMem(devTotalMem: Int): Int {
        var level = if (devTotalMem in (0..512)) {
            0
        } else if (devTotalMem in 512..1024) {
            1
        } else if (devTotalMem in 1024..2048) {
            2
        } else if (devTotalMem in 2048..3072) {
            3
        } else if (devTotalMem in 3072..4096) {
            4
        } else if (devTotalMem in 4096..5120) {
            5
        } else if (devTotalMem in 5120..6144) {
            6
        } else if (devTotalMem in 6144..7168) {
            7
        } else if (devTotalMem in 7168..8192) {
            8
        } else if (devTotalMem in 8192..9216) {
            9
        } else {
            var r = 0
            if (devTotalMem <= 10240 && devTotalMem >= 9216) r = 1
            if (r > 0) {
                10
            } else {
                -1
            }
        }
        return level
    }
}
