// Part of the crash-SDK stand-ins: writes one handled crash as a text file under the SDK's root folder, in place of the SDK's own store and upload.
package crashsdk

import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

internal object CrashRecords {
    fun stackOf(e: Throwable?): String {
        if (e == null) return ""
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    fun addressOf(e: Throwable?): String = e?.stackTrace?.firstOrNull()?.toString() ?: ""

    /** Writes the record; false when there is no folder or it can't be written. */
    fun write(rootDir: String?, crashTime: Long, lines: Map<String, String?>): Boolean {
        if (rootDir.isNullOrEmpty()) return false
        return try {
            val dir = File(rootDir)
            if (!dir.exists() && !dir.mkdirs()) return false
            File(dir, "crash_$crashTime.txt").writeText(lines.entries.joinToString("\n") { "${it.key}: ${it.value ?: ""}" })
            true
        } catch (e: Exception) {
            Log.e("CrashRecords", "write failed", e)
            false
        }
    }
}
