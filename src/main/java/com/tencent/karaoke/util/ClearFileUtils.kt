/*
 * Trims a set of files down to a size cap by deleting the oldest first. clearOldFiles keeps only
 * existing non-directories and sorts them with LastModifiedComparator so the least recently
 * modified come first. It then deletes in that order until the freed bytes cover the excess over
 * maxSize, logs a summary and returns the bytes freed.
 */
package com.tencent.karaoke.util

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File

object ClearFileUtils {

    fun clearOldFiles(
        maxSize: Long,
        fileList: List<File>,
        tag: String = "",
        onFileDeleted: ((File) -> Unit)? = null
    ): Long {
        // When this switch bit is set and SwordProxy reports isSupported, its result replaces the
        // whole cleanup.
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[82].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(maxSize, fileList, tag, onFileDeleted), this, 55858)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        // Directories and missing paths count toward neither the total nor the deletions.
        val files = fileList.filter { !it.isDirectory }.filter {
            it.exists()
        }.sortedWith(LastModifiedComparator())
        val totalSize = files.sumOf {
            it.length()
        }
        // Example: 120 MB of files with maxSize 100 MB leaves 20 MB to clear. Deleting a 15 MB
        // file and then a 10 MB file stops at 25 MB, so the total can end below the cap. A value
        // of zero or less deletes nothing and returns 0.
        val needClearSize = totalSize - maxSize
        var alreadyDeletedSize = 0L
        val msg = if (needClearSize > 0) {
            var totalDeletedFileCount = 0
            for (file in files) {
                if (alreadyDeletedSize >= needClearSize) break
                // The size is read before delete, since length() of a removed file is 0.
                val fileSize = file.length()
                val result = file.delete()
                // A failed delete is not counted and the loop moves on to the next-oldest file.
                // The callback runs only for files actually removed.
                if (result) {
                    ++totalDeletedFileCount
                    alreadyDeletedSize += fileSize
                    onFileDeleted?.invoke(file)
                }
            }
            "清理缓存文件 $tag，清理前大小：${totalSize / 1024 / 1024} M, 清理后大小：${(totalSize - alreadyDeletedSize) / 1024 / 1024} M, " +
                    "清除大小：${alreadyDeletedSize / 1024 / 1024} M,清除文件数量 $totalDeletedFileCount"
        } else {
            "$tag 文件数量 ${fileList.size} 低于清理阈值 ${maxSize / 1024 / 1024}M，不需要清理"
        }
        LogUtil.i("ClearFileUtils", msg)
        return alreadyDeletedSize
    }

    /**
     * 最后修改时间比较器
     */
    class LastModifiedComparator : Comparator<File> {
        override fun compare(file1: File, file2: File): Int {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[81].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(file1, file2), this, 55853)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Sorts ascending by modification time, so older files come first.
            return compareValues(file1.lastModified(), file2.lastModified())
        }
    }
}
