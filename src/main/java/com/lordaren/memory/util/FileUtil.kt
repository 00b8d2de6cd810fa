/*
 * Static file helpers for this memory tool: zipping a directory's top-level files, measuring free
 * space, writing and deleting files, and reading text line by line. zipDirectory opens one
 * ZipOutputStream and passes it through addDirToZip to addFileToZip for each entry, and only
 * zipDirectory closes it. readLines is the one line reader, and readFiles builds on it; its I/O
 * errors are printed or logged rather than thrown.
 */
package com.lordaren.memory.util

import android.annotation.TargetApi
import android.os.Build
import android.os.StatFs
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileUtil {

    companion object {

        /**
         * Stores the file under its bare name srcFile rather than path/srcFile, so the archive is
         * flat; missing paths and directories are skipped silently.
         */
        fun addFileToZip(path: String, srcFile: String,
                         zip: ZipOutputStream) {
            val folder = File("$path/$srcFile")
            if (folder.exists()) {
                if (!folder.isDirectory) {
                    val buf = ByteArray(1024)
                    var len: Int
                    val inFile = FileInputStream(path + "/" + srcFile)
                    try {
                        zip.putNextEntry(ZipEntry(srcFile))
                        // Copies in 1024-byte chunks until read reports end of stream; the entry
                        // is left open and is finished by the next putNextEntry or by closing the
                        // zip stream.
                        while (true) {
                            len = inFile.read(buf)
                            if (len > 0) {
                                zip.write(buf, 0, len)
                            } else {
                                return
                            }
                        }
                    } finally {
                        inFile.close()
                    }
                }
            }
        }

        /**
         * Only direct children are added; subdirectories reach addFileToZip and are skipped there,
         * so nested content is not archived, and a null listing adds nothing.
         */
        fun addDirToZip(dirName: String, out: ZipOutputStream) {
            val folder = File(dirName)
            if (folder.exists()) {
                if (folder.isDirectory) {
                    val files = folder.list()
                    if (files != null) {
                        for (file in files) {
                            addFileToZip(dirName, file, out)
                        }
                    }
                }
            }
        }

        /**
         * 将指定路径和指定名字的目录压缩
         * @param dir 待压缩的目录路径
         * @return 压缩以后的zip文件全路径
         */
        fun zipDirectory(dir: String): String {
            // The archive sits beside the directory, e.g. /data/logs becomes /data/logs.zip,
            // replacing any existing file of that name.
            val zipFileName = "$dir.zip"
            val fileOutStream = FileOutputStream(zipFileName)
            val zipStream = ZipOutputStream(fileOutStream)
            addDirToZip(dir, zipStream)
            zipStream.flush()
            // Closing writes the zip's central directory, without which the archive cannot be
            // read.
            zipStream.close()
            return zipFileName
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        fun getAvailableSpaceMB(dirPath: String): Float {
            try {
                val stat = StatFs(dirPath)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocks
                // E.g. 4096-byte blocks × 262144 available blocks = 1073741824 bytes, / 1048576 =
                // 1024.0 MB; any exception yields 0.
                return (1.0f * blockSize * availableBlocks / (1024 * 1024)).toFloat()
            } catch (e: Exception) {
                MemoryLog.errorWithThrowable("FileUtil", "getSpaceInMB fail", e)
                return 0f
            }
        }

        fun writeFile(content: String, path: String): Boolean {
            var writer: FileWriter? = null
            try {
                // Replaces existing content rather than appending; an IOException is logged and
                // the method falls through to false.
                writer = FileWriter(File(path))
                writer.write(content)
                return true
            } catch (e: IOException) {
                MemoryLog.error("FileUtil", "save to $path fail!")
            } finally {
                try {
                    writer?.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
            return false
        }

        /**
         * Children are deleted first so each directory is empty when its own delete runs; delete
         * results are not checked.
         */
        fun deleteRecursively(fileOrDirectory: File) {
            if (fileOrDirectory.isDirectory) {
                fileOrDirectory.listFiles()?.forEach {
                    deleteRecursively(it)
                }
            }
            if (fileOrDirectory.exists()) {
                fileOrDirectory.delete()
            }
        }

        /**
         * Feeds each line to intercept until it returns true or the file ends; open and read
         * errors are printed and swallowed, so a missing file looks like an empty one to the
         * caller.
         */
        fun readLines(path: String, intercept: (String) -> Boolean) {
            // use the buffered reader to read the file
            try {
                val br: BufferedReader? = BufferedReader(FileReader(path))
                try {
                    var s: String?
                    do {
                        s = br?.readLine()
                        if (s != null && intercept(s)) {
                            break
                        }
                    } while (s != null)
                } finally {
                    br?.close()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun readFiles(list: Array<String>) : String? {
            return try {
                val sb = StringBuilder()
                for (name in list) {
                    sb.append("----------------- ${name} -----------------\n")
                    // The lambda always returns false so every line is appended; a file that
                    // cannot be read adds only its header.
                    readLines(name) {
                        sb.append("${it}\n")
                        false
                    }
                }
                sb.toString()
            } catch (e: Exception) {
                MemoryLog.error("FileUtil", "copy fail: list ${list.joinToString()}")
                null
            }
        }
    }

}
