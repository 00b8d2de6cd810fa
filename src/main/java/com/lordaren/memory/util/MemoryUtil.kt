/*
 * Gathers memory diagnostics for the current process and formats them as text. Native code from
 * two libraries, loaded once on first need, fills and prints MemoryInfo and dumps maps, and each
 * native call made here is guarded by the load result. Other figures come from the status and
 * limits files named in ProcPaths, parsed through FileUtil.readLines and parseFirstInt, plus Debug
 * and Runtime heap counters. getMemoryReport joins the native summary, heap table and status
 * table, separated by blank lines.
 */
package com.lordaren.memory.util

import android.os.Debug
import android.os.Process
import com.lordaren.memory.common.MemoryInfo
import com.lordaren.memory.common.ProcPaths
import java.io.File
import java.util.regex.Pattern

class MemoryUtil {

    companion object {

        const val KEY_FD_OPEN = "FDOpen"
        const val KEY_FD_SIZE = "FDSize"
        const val KEY_FILE_MAX_COUNT = "Max open files"
        const val KEY_THREAD_ACTIVE = "ActiveThread"
        const val KEY_THREAD_COUNT = "Threads"
        const val KEY_VM_PEAK = "VmPeak"
        const val KEY_VM_SIZE = "VmSize"
        private const val TAG = "MemoryUtil"

        /**
         * Evaluated once on first access; kwai-linker loads before kmemory, and a link failure is
         * logged and cached as false, so it is never retried.
         */
        private val sIsSoLoaded: Boolean by lazy {
            try {
                System.loadLibrary("kwai-linker")
                System.loadLibrary("kmemory")
                true
            } catch (e: UnsatisfiedLinkError) {
                MemoryLog.errorWithThrowable(TAG, "so failed!", e)
                false
            }
        }

        /**
         * Read once and cached: the first number on the first line containing "Max open files", or
         * -1 if no line matches or the file can't be read.
         */
        private val fileLimits: Int by lazy {
            var ret = -1
            FileUtil.readLines(ProcPaths.LIMITS_PATH) {
                if (it.contains(KEY_FILE_MAX_COUNT)) {
                    ret = parseFirstInt(it)
                    true
                } else {
                    false
                }
            }
            ret
        }

        private external fun nativeMemoryInfo(pid: Int, memoryInfo: MemoryInfo): Int

        private external fun nativeMapToFile(pid: Int, filePath: String)

        private external fun nativeMemoryToString(memoryInfo: MemoryInfo): String

        private external fun nativeDecreaseStackSize(stackSize: Int): Boolean

        fun formatMemorySummary(map: HashMap<String, Int>): String {
            val sb: String = "   Vm   Vm      All Active      Fd   Fd   Fd\n" +
                    " Peak Size   Thread Thread   Limit Open Size\n" +
                    " ---- ----   ------ ------   ----- ---- ----\n"

            val template = " %4d %4d   %6d %6d   %5d %4d %4d"
            // Vm values are divided by 1024 and default to 0 when absent, e.g. VmPeak 2097152
            // prints as 2048; the other columns are printed as stored.
            val final = sb + String.format(template, (map[KEY_VM_PEAK] ?: 0) / 1024, (map[KEY_VM_SIZE] ?: 0) / 1024,
                map[KEY_THREAD_COUNT], map[KEY_THREAD_ACTIVE], map[KEY_FILE_MAX_COUNT], map[KEY_FD_OPEN], map[KEY_FD_SIZE])
            return final
        }

        /**
         * Returns the first run of digits, e.g. "VmSize:   123456 kB" gives 123456, or -1 when
         * there is none; a run too large for Int makes toInt throw.
         */
        fun parseFirstInt(line: String): Int {
            val pattern = Pattern.compile("\\d+")
            val matcher = pattern.matcher(line)
            if (matcher.find()) {
                return matcher.group().toInt()
            }
            return -1
        }

        /**
         * Starts from the status-file values and adds the file limit, open descriptor count and
         * JVM active thread count.
         */
        fun collectPidStatus(): HashMap<String, Int> {
            return readPidStatus().apply {
                this[KEY_FILE_MAX_COUNT] = getFileLimit()
                this[KEY_FD_OPEN] = getFdCount()
                this[KEY_THREAD_ACTIVE] = Thread.activeCount()
            }
        }

        fun getFileLimit(): Int {
            return fileLimits
        }

        fun getFdCount(): Int {
            // -1 when the directory can't be listed, since listFiles then returns null.
            return File(ProcPaths.FD_PATH).listFiles()?.size ?: -1
        }

        fun formatHeapInfo(): String {
            var sb = "                Heap    Heap    Heap    Heap\n" +
                    "                Size   Alloc    Free     Max\n" +
                    "              ------  ------  ------  ------\n"

            // Debug and Runtime report bytes, so each column is in KiB; there is no native max,
            // shown as "/".
            sb += String.format(" Native Heap %7d %7d %7d       /\n", Debug.getNativeHeapSize() / 1024, Debug.getNativeHeapAllocatedSize() / 1024, Debug.getNativeHeapFreeSize() / 1024)
            // Allocated is total minus free, e.g. 8192 KiB total and 3072 KiB free show 5120.
            sb += String.format(" Dalvik Heap %7d %7d %7d %7d", Runtime.getRuntime().totalMemory() / 1024, (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024, Runtime.getRuntime().freeMemory() / 1024, Runtime.getRuntime().maxMemory() / 1024)
            return sb
        }

        /**
         * Stops at the first line containing key anywhere and returns its first number, or -1 if
         * none matches.
         */
        fun readStatusValue(key: String): Int {
            var ret = -1
            FileUtil.readLines(ProcPaths.STATUS_PATH) {
                if (it.contains(key)) {
                    ret = parseFirstInt(it)
                    true
                } else {
                    false
                }
            }
            return ret
        }

        /**
         * The lambda never returns true, so the whole file is scanned; a later line naming the
         * same key overwrites the earlier value.
         */
        fun readPidStatus(): HashMap<String, Int> {
            val ret = HashMap<String, Int>()
            FileUtil.readLines(ProcPaths.STATUS_PATH) {
                if (!(it.contains(KEY_FD_SIZE) || it.contains(KEY_VM_PEAK) || it.contains(
                        KEY_VM_SIZE
                    ) || it.contains(KEY_THREAD_COUNT))
                ) {
                    return@readLines false
                }
                val result = MemoryUtil.parseFirstInt(it)
                // When a line contains more than one key, the earliest branch here wins.
                val key = when {
                    it.contains(KEY_FD_SIZE) -> {
                        KEY_FD_SIZE
                    }
                    it.contains(KEY_VM_PEAK) -> {
                        KEY_VM_PEAK
                    }
                    it.contains(KEY_VM_SIZE) -> {
                        KEY_VM_SIZE
                    }
                    it.contains(KEY_THREAD_COUNT) -> {
                        KEY_THREAD_COUNT
                    }
                    else -> {
                        ""
                    }
                }

                ret[key] = result
                false
            }
            return ret
        }

        fun isSoLoaded(): Boolean {
            return sIsSoLoaded
        }

        fun getCurrentMemoryInfo(): MemoryInfo {
            return getMemoryInfo(Process.myPid())
        }

        /**
         * Without the native libraries the MemoryInfo comes back unfilled.
         */
        fun getMemoryInfo(pid: Int): MemoryInfo {
            return MemoryInfo().apply {
                if (sIsSoLoaded) {
                    nativeMemoryInfo(pid, this)
                }
            }
        }

        fun memoryInfoToString(memoryInfo: MemoryInfo): String {
            return if (sIsSoLoaded) {
                nativeMemoryToString(memoryInfo)
            } else {
                memoryInfo.toString()
            }
        }

        fun getMemoryReport(): String {
            return memoryInfoToString(getCurrentMemoryInfo()) + "\n\n" +
                    formatHeapInfo() + "\n\n" +
                    formatMemorySummary(collectPidStatus())
        }

        fun dumpMapsToFile(path: String) {
            if (sIsSoLoaded) {
                nativeMapToFile(Process.myPid(), path)
            }
        }
    }
}
