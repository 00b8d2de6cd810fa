/*
 * Records a path with its total and available byte sizes. fromPath fills these from StatFs and
 * falls back to zero sizes on failure.
 */
package app.torlalin

import android.os.StatFs
import java.io.File

class StorageInfo(var path: File? = null, var totalSize: Long = 0, var availableSize: Long = 0) {

    companion object {
        fun fromPath(filePath: File): StorageInfo {
            val info = StorageInfo()
            info.path = filePath
            try {
                // Each size is block count times block size. For example, 1000 available blocks of
                // 4096 bytes give 4,096,000 bytes.
                val stat = StatFs(filePath.absolutePath)
                val size = stat.blockSize.toLong()
                val total = stat.blockCount.toLong()
                val available = stat.availableBlocks.toLong()
                info.totalSize = total * size
                info.availableSize = available * size
            } catch (e: Exception) {
                info.availableSize = 0L
                info.totalSize = 0L
            }
            return info
        }
    }
}
