package com.tencent.ralroza.safemode

import com.tencent.component.utils.LogUtil
import java.io.File

/** Whole-file text reads and writes of the safe-mode and crash stores. */
object FileUtils2 {
    /** The file's text, or "" when it can't be read. */
    fun readText(file: File): String = try {
        file.readText()
    } catch (e: Exception) {
        LogUtil.e("SafeMode", "readText failed: ${file.path}", e)
        ""
    }

    /** Replaces the file's text; false when it can't be written. */
    fun writeText(file: File, text: String): Boolean = try {
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        file.writeText(text)
        true
    } catch (e: Exception) {
        LogUtil.e("SafeMode", "writeText failed: ${file.path}", e)
        false
    }
}
