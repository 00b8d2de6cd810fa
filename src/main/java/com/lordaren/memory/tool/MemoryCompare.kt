/*
 * Captures memory snapshots of the current process into point directories under baseDir, and
 * writes the difference between two snapshots as timestamped compare files. collectData writes a
 * memory info table and a map file in order, can add a Java heap dump, and then runs its callback.
 * The nested function objects chain these steps. StartDump records its point in the shared
 * currentDir. MarkDump collects a second point and hands it to MarkDone, which compares currentDir
 * with that point. StartDump must therefore run before any MarkDone, or the comparison uses
 * currentDir's initial value.
 */
package com.lordaren.memory.tool

import android.os.Debug
import android.os.Process
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryMisc
import com.lordaren.memory.util.FileUtil
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.MemoryUtil
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MemoryCompare {

    companion object {

        private val baseDirHolder = lazy {
            "${MemoryMisc.tag}/dump"
        }

        val baseDir by baseDirHolder

        /**
         * This is the begin point, written only by StartDump and read by MarkDone, so each mark is
         * compared with the latest start.
         */
        private var currentDir = ""

        /**
         * The info and map files are written synchronously. The callback then runs either directly
         * or from the heap dump's completion, so it runs only after both files are attempted.
         */
        fun collectData(dir: String, dump: Boolean, callback: () -> Unit) {
            File(dir).mkdirs()
            MemoryLog.info("MemoryCompare", "collectData: $dir")
            collectMemInfo("$dir/info")
            saveVssMap("$dir/map")
            if (dump) {
                dumpJavaHeap("$dir/dump.hprof", callback)
            } else {
                callback()
            }
        }

        fun saveVssMap(s: String) {
            MemoryLog.info("MemoryCompare", "start vssMapToFile")
            MemoryUtil.dumpMapsToFile(s)
        }

        fun collectMemInfo(s: String) {
            try {
                MemoryLog.info("MemoryCompare", "start getMemoryInfo")
                // Debug.getMemoryInfo(int, MemoryInfo) is reached by reflection and fills memInfo
                // for this process's pid.
                val getMemoryInfo =
                    Class.forName("android.os.Debug").getMethod("getMemoryInfo", Int::class.java, Debug.MemoryInfo::class.java
                    )
                val memInfo = Debug.MemoryInfo()
                getMemoryInfo.invoke(null, Process.myPid(), memInfo)

                // dumpMemInfoTable
                MemoryLog.info("MemoryCompare", "start dumpMemInfoTable")
                val atClass = Class.forName("android.app.ActivityThread")
                // The parameter types must match the hidden method exactly. Otherwise getMethod
                // throws before the PrintWriter is created, and no info file exists for
                // compareMemInfo to accept.
                val method = atClass.getMethod(
                    "dumpMemInfoTable", PrintWriter::class.java,
                    Debug.MemoryInfo::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                val pw = PrintWriter(File(s))
                // After the four flags, the pid and the string, the call passes native heap size,
                // allocated and free, then Java total, used and free, each divided by 1024. For
                // example, a totalMemory of 8388608 becomes 8192.
                method.invoke(
                    null,
                    pw,
                    memInfo,
                    false,
                    true,
                    true,
                    false,
                    Process.myPid(),
                    "",
                    Debug.getNativeHeapSize() / 1024,
                    Debug.getNativeHeapAllocatedSize() / 1024,
                    Debug.getNativeHeapFreeSize() / 1024,
                    Runtime.getRuntime().totalMemory() / 1024,
                    (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024,
                    Runtime.getRuntime().freeMemory() / 1024
                )
                pw.flush()
                pw.close()
            } catch (e: Exception) {
                MemoryLog.errorWithThrowable("MemoryCompare", "collectMemInfo fail: ", e)
            }
        }

        /**
         * Both compare files are written to baseDir, not to either point directory, before the
         * callback receives baseDir.
         */
        fun compareDumps(beginDir: String, endDir: String, callback: (String) -> Unit) {
            compareMemInfo("$beginDir/info", "$endDir/info")
            compareMaps("$beginDir/map", "$endDir/map")
            callback.invoke(baseDir)
        }

        fun compareMaps(s1: String, s2: String) {
            val f1 = File(s1)
            val f2 = File(s2)
            // If either file is missing or empty, nothing is written.
            if (isValidFile(f1) && isValidFile(f2)) {
                val result = VmMapTool.compare(s1, s2)
                val s = VmMapTool.format(result)
                FileUtil.writeFile(s, baseDir + "/compare_" + formatTimestamp() + "_maps")
            } else {
                MemoryLog.error("MemoryCompare", "compareMaps ignore: file not valid")
            }
        }

        fun compareMemInfo(s1: String, s2: String) {
            val f1 = File(s1)
            val f2 = File(s2)
            if (isValidFile(f1) && isValidFile(f2)) {
                val sb1 = StringBuilder()
                FileUtil.readLines(s1) {
                    sb1.append("$it\n")
                    false
                }
                val sb2 = StringBuilder()
                FileUtil.readLines(s2) {
                    sb2.append("$it\n")
                    false
                }
                val regex = Regex("[0-9]+").toPattern()
                val m1 = regex.matcher(sb1)
                val m2 = regex.matcher(sb2)
                // overwrite each number of the first report with its difference to the second one
                while (m1.find() && m2.find()) {
                    val end = m1.end()
                    val diff = String.format("%8d", m2.group().toInt() - m1.group().toInt())
                    sb1.replace(end - 8, end, diff)
                }
                FileUtil.writeFile(sb1.toString(), baseDir + "/compare_" + formatTimestamp() + "_info")
                MemoryLog.info("MemoryCompare", "compareMemInfo finish~")
            } else {
                MemoryLog.error("MemoryCompare", "compareMemInfo ignore: file not valid")
            }
        }

        private fun formatTimestamp(): String {
            // The pattern resolves only to whole seconds, and a fixed locale keeps the digits the
            // same on every device.
            return SimpleDateFormat("yyyyMMdd_HH:mm:ss", Locale.CHINA).format(Date())
        }

        private fun forceGc() {
            // These calls only request collection and finalization, and the runtime decides
            // whether anything is freed.
            System.gc()
            System.gc()
            System.runFinalization()
        }

        private fun isValidFile(f: File): Boolean {
            return f.exists() && f.length() > 0
        }

        private fun dumpJavaHeap(s: String, callback: () -> Unit) {
            MemoryLog.info("MemoryCompare", "start javaDump")
            // The chain continues whether or not the dump succeeded.
            MemoryManager.dumpHeap(s) { success ->
                MemoryLog.info("MemoryCompare", "dump result $success")
                callback.invoke()
            }
        }

        private fun createPointDir(): String {
            return "$baseDir/point_${formatTimestamp()}"
        }

        private fun cleanOldDumps() {
            val root = File(baseDir)
            // The whole of baseDir, including earlier compare files, is deleted once it holds more
            // than 10 entries. A null listing counts as 0.
            if (root.exists() && root.isDirectory && root.list()?.size ?: 0 > 10) {
                FileUtil.deleteRecursively(root)
            }
        }

        object StartGc: () -> Unit {
            override fun invoke() {
                forceGc()
            }
        }

        class StartDump(val dump:Boolean): () -> Unit {

            override fun invoke() {
                cleanOldDumps()
                // The cleanup runs first because it can delete baseDir, which collectData's mkdirs
                // then recreates for the new point.
                currentDir = createPointDir()
                collectData(currentDir, dump, StartEnd)
            }
        }

        object StartEnd: () -> Unit {
            override fun invoke() {
                MemoryLog.info("MemoryCompare", "start end~")
            }
        }

        object MarkGc: () -> Unit {
            override fun invoke() {
                forceGc()
            }
        }

        class MarkDump(val dump:Boolean, val callback: (String) -> Unit): () -> Unit {
            override fun invoke() {
                val dirname = createPointDir()
                // This mark gets its own directory and leaves currentDir untouched, so several
                // marks can each be compared with the same start.
                collectData(dirname, dump, MarkDone(dirname, callback))
            }
        }

        class MarkDone(val dir:String, val callback: (String) -> Unit): () -> Unit {
            override fun invoke() {
                MemoryLog.info("MemoryCompare", "mark end~")
                // The comparison runs only after the mark's data, including any heap dump, is
                // complete.
                compareDumps(currentDir, dir, callback)
            }
        }
    }
}
