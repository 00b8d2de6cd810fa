/*
 * Forwards each process name from MemoryManager to MemoryDumpAnalyzer's current ForkListener, or
 * drops it if none is set.
 */
package app.monitor.fork

import com.lordaren.memory.common.ProcessNameListener

/**
 * 把进程名转交给当前的 ForkListener。
 */
class ProcessNameCallback : ProcessNameListener {
    override fun onProcessName(processName: String) {
        MemoryDumpAnalyzer.getForkListener()?.onProcessNameReady(processName)
    }
}
