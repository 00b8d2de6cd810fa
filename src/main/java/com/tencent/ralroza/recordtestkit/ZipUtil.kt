package com.tencent.ralroza.recordtestkit

import com.tencent.component.utils.LogUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ZipUtil {
    private const val TAG = "ZipUtil"
    /**
     * Runs on the IO dispatcher. Returns false before opening the archive if it is missing or
     * dstDir cannot be created. Returns true only if no exception is thrown; entries skipped below
     * do not count as failures.
     */
    suspend fun unzip(zipFilePath: String, dstDir: String): Boolean = withContext(Dispatchers.IO) {
        val zipFile = File(zipFilePath)
        if (!zipFile.exists()) {
            LogUtil.d(TAG, "unzip -> zip file not exist")
            return@withContext false
        }
        val unzipDir = File(dstDir)
        if (!unzipDir.exists()) {
            if (!unzipDir.mkdirs()) {
                LogUtil.d(TAG, "unzip -> make dst dir failed")
                return@withContext false
            }
        }
        try {
            val zip = ZipFile(zipFilePath)
            zip.use {
                val buff = ByteArray(1024)
                var size: Int
                val entries: Enumeration<out ZipEntry> = it.entries()
                while (entries.hasMoreElements()) {
                    val entry: ZipEntry = entries.nextElement()
                    val name: String = entry.name
                    // Directory entries write nothing. Files are placed by their full relative
                    // name under dstDir.
                    if (entry.isDirectory) continue
                    LogUtil.d(TAG, "unzip -> name = $name")
                    val outFile = File(dstDir, name)
                    // 跳过路径落在目标目录之外的条目
                    if (!outFile.canonicalPath.startsWith(unzipDir.canonicalPath + File.separator)) {
                        LogUtil.d(TAG, "unzip -> skip entry outside dst dir, name = $name")
                        continue
                    }
                    // An existing file at the same path is overwritten.
                    val bos = BufferedOutputStream(FileOutputStream(outFile))
                    bos.use {
                        val ins = zip.getInputStream(entry)
                        ins.use {
                            while (ins.read(buff, 0, buff.size).also { size = it } != -1) {
                                bos.write(buff, 0, size)
                            }
                            bos.flush()
                        }
                    }
                }
            }
            return@withContext true
        } catch (e: Exception) {
            LogUtil.e(TAG, "error ${e.message}")
        }
        return@withContext false
    }

}
