// Stands in for the file helpers of the maker's base library (com.tencent.base.util.FileUtils).
package com.tencent.base.util

import java.io.File

object FileUtils {
    /** Deletes a file or a directory with all it holds; true when nothing is left. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null || !file.exists()) {
            return true
        }
        return file.deleteRecursively()
    }
}
