// Stand-in for KOOM's native leak monitor (a native library that can't be had): its settings and their builder.
package com.kwai.koom.nativeoom.leakmonitor

class LeakMonitorConfig private constructor(
    val loopInterval: Long,
    val monitorThreshold: Int,
    val nativeHeapAllocatedThreshold: Int,
    val selectedSoList: Array<String>,
    val ignoredSoList: Array<String>,
    val enableLocalSymbolic: Boolean,
    val leakListener: LeakListener?,
) {
    class Builder {
        private var loopInterval = 0L
        private var monitorThreshold = 0
        private var nativeHeapAllocatedThreshold = 0
        private var selectedSoList: Array<String> = arrayOf()
        private var ignoredSoList: Array<String> = arrayOf()
        private var enableLocalSymbolic = false
        private var leakListener: LeakListener? = null

        fun setLoopInterval(interval: Long) = apply { loopInterval = interval }
        fun setMonitorThreshold(threshold: Int) = apply { monitorThreshold = threshold }
        fun setNativeHeapAllocatedThreshold(threshold: Int) = apply { nativeHeapAllocatedThreshold = threshold }
        fun setSelectedSoList(list: Array<String>) = apply { selectedSoList = list }
        fun setIgnoredSoList(list: Array<String>) = apply { ignoredSoList = list }
        fun setEnableLocalSymbolic(enable: Boolean) = apply { enableLocalSymbolic = enable }
        fun setLeakListener(listener: LeakListener) = apply { leakListener = listener }

        fun build() = LeakMonitorConfig(loopInterval, monitorThreshold, nativeHeapAllocatedThreshold,
            selectedSoList, ignoredSoList, enableLocalSymbolic, leakListener)
    }
}
