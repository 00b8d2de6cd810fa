/*
 * Lists the open file descriptors of the process by resolving each entry under ProcPaths.FD_PATH
 * to its link target. The sorted targets go into the report's file description. Whether the
 * feature is enabled or not, it reports to the listener with state 4 and either SUCCESS or
 * DISABLED.
 */
package com.lordaren.memory.analysis

import android.system.Os
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryResultCode
import com.lordaren.memory.common.ProcPaths
import java.io.File

/**
 * 负责解析目标进程的Fd分布
 */
class FdAnalyst(private val listener: ResultListener2) {

    fun analyze(task: AnalysisTask) {
        MemoryEventDispatcher.dispatchEvent(220)
        val result = when {
            !MemoryManager.sampleConfig.enableFd -> {
                MemoryResultCode.DISABLED
            }
            else -> {
                val fd = File(ProcPaths.FD_PATH)
                val fdList = ArrayList<String>()
                try {
                    // If listFiles returns null, the list stays empty and the result is still
                    // SUCCESS.
                    fd.listFiles()?.apply {
                        forEach {
                            if (it.exists()) {
                                fdList.add(Os.readlink(it.absolutePath))
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Sorting gives a stable lexicographic order, since directory listing order is not
                // fixed.
                fdList.sort()
                task.result.fileDescription = fdList
                MemoryEventDispatcher.dispatchEvent(221)
                MemoryResultCode.SUCCESS
            }
        }
        listener.onResult(4, result.first)
    }
}
