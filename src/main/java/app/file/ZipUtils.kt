package app.file

import com.tencent.component.utils.LogUtil
import util.text.StringUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * Adds srcFile under rootPath, recursing into directories. It returns false only for a null
     * file, and that stops the whole walk. An IOException is logged and rethrown.
     */
    fun compressEntry(srcFile: File?, rootPath: String, zos: ZipOutputStream, comment: String?): Boolean {
        if (srcFile == null) {
            LogUtil.w("ZipUtils", "compress srcFile is null")
            return false
        }
        // A blank rootPath gives the bare name. For example, rootPath "a" with file "b.txt" gives
        // "a", then the separator, then "b.txt".
        val fileZipEntryPath = rootPath + (if (StringUtils.isBlank(rootPath)) "" else File.separator) + srcFile.name
        if (srcFile.isDirectory) {
            val filees = srcFile.listFiles()
            if (filees != null && filees.isNotEmpty()) {
                for (file in filees) {
                    if (!compressEntry(file, fileZipEntryPath, zos, comment)) {
                        return false
                    }
                }
            } else {
                // Only empty or unlistable directories get their own entry. The trailing slash
                // marks it as a directory.
                val zipEntry = ZipEntry("$fileZipEntryPath/")
                zipEntry.comment = comment
                zos.putNextEntry(zipEntry)
                zos.closeEntry()
            }
        } else {
            try {
                BufferedInputStream(FileInputStream(srcFile)).use { bufferedInputStream ->
                    val zipEntry = ZipEntry(fileZipEntryPath)
                    zipEntry.comment = comment
                    zos.putNextEntry(zipEntry)
                    var byteCount: Int
                    val data = ByteArray(8192)
                    while (bufferedInputStream.read(data, 0, data.size).also { byteCount = it } != -1) {
                        zos.write(data, 0, byteCount)
                    }
                    zos.closeEntry()
                }
            } catch (e: IOException) {
                LogUtil.e("ZipUtils", "compress file error: $e", e)
                throw e
            }
        }
        return true
    }

    fun matchesKeyword(entryName: String, keyword: String?): Boolean {
        // A blank keyword matches every entry. Otherwise this is a plain substring match.
        return StringUtils.isBlank(keyword) || (keyword != null && entryName.contains(keyword))
    }

    @JvmOverloads
    fun unzipFileSafeToDir(zipFile: File?, destDir: File?, keyword: String? = null): Boolean {
        var success = false
        try {
            // Any non-null list counts as success, even when extraction stopped early. Only
            // IOException is caught.
            unzipFileByKeyword(zipFile, destDir, keyword)?.let {
                success = true
            }
        } catch (e: IOException) {
            LogUtil.e("ZipUtils", "safeUnzipFile error: $e", e)
        }
        return success
    }

    fun unzipFileSafe(zipFilePath: String, destDirPath: String): Boolean {
        return unzipFileSafeByKeyword(zipFilePath, destDirPath)
    }

    /** Unzips every entry of the file into the directory; entries that leave it are refused. */
    fun unzipFile(zipFilePath: String, destDirPath: String): Boolean {
        return unzipFileSafe(zipFilePath, destDirPath)
    }

    @JvmOverloads
    fun unzipFileSafeByKeyword(zipFilePath: String, destDirPath: String, keyword: String? = null): Boolean {
        // The returned list is not inspected. Only an IOException gives false.
        return try {
            unzipFilePaths(zipFilePath, destDirPath, keyword)
            true
        } catch (e: IOException) {
            LogUtil.e("ZipUtils", "safeUnzipFile error: $e", e)
            false
        }
    }


    fun extractEntry(destDir: File?, files: MutableList<File>, zipFile: ZipFile, zipEntry: ZipEntry, name: String, ignoredDir: Boolean = false): Boolean {
        val file = File(destDir, name)
        // The file is listed before it is created, so a failed entry still appears in the list.
        files.add(file)

        if (zipEntry.isDirectory) {
            // With ignoredDir, directory entries are listed but nothing is created.
            return if (ignoredDir) true else FileUtils2.createOrExistsDir(file)
        }

        if (!FileUtils2.createOrExistsFile(file)) {
            return false
        }
        BufferedInputStream(zipFile.getInputStream(zipEntry)).use { bufferedInputStream ->
            BufferedOutputStream(FileOutputStream(file)).use { bufferedOutputStream ->
                var size: Int
                val buffer = ByteArray(8192)
                while (bufferedInputStream.read(buffer, 0, buffer.size).also { size = it } != -1) {
                    bufferedOutputStream.write(buffer, 0, size)
                }
            }
        }
        return true
    }

    @JvmOverloads
    fun unzipFileByKeyword(zipFile: File?, destDir: File?, keyword: String? = null): List<File>? {
        if (zipFile == null || destDir == null) {
            return null
        }
        val files: MutableList<File> = ArrayList<File>()
        // Opened before the try, so a failed open leaves nothing to close.
        val zf = ZipFile(zipFile)


        try {
            val entries = zf.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement()
                // Backslashes are normalised first, so the check and the keyword match both see
                // one separator style.
                val entryName = zipEntry.name.replace("\\", "/")

                // skip entries that could escape the destination directory
                if(entryName.contains("../")){
                    LogUtil.e("ZipUtils", "unzipFileByKeyword : entryName $entryName is dangerous")
                    continue
                }

                if (!matchesKeyword(entryName, keyword)) continue
                // A false result stops the loop. Files already written stay on disk and are
                // returned.
                if (!extractEntry(destDir, files, zf, zipEntry, entryName)) break
            }
        } finally {
            zf.close()
        }

        return files
    }

    @JvmOverloads
    fun unzipFilePaths(zipFilePath: String, destDirPath: String, keyword: String? = null): List<File>? {
        return unzipFileByKeyword(FileUtils2.toFile(zipFilePath), FileUtils2.toFile(destDirPath), keyword)
    }

    @Throws(IOException::class)
    fun zipFilesToFile(srcFiles: Collection<File?>?, zipFile: File?): Boolean {
        return zipFileCollection(srcFiles, zipFile)
    }


    @JvmOverloads
    fun zipFileCollection(srcFiles: Collection<File?>?, zipFile: File?, comment: String? = null): Boolean {
        if (srcFiles == null || zipFile == null) {
            return false
        }
        var zos: ZipOutputStream? = null
        try {
            zos = ZipOutputStream(FileOutputStream(zipFile))
            for (srcFile in srcFiles) {
                // A null element in srcFiles makes compressEntry return false and ends the archive
                // there.
                if (!compressEntry(srcFile, "", zos, comment)) {
                    return false
                }
            }
            return true
        } catch (e: IOException) {
            LogUtil.e("ZipUtils", "zipCollectionFilesA error: $e", e)
            throw e
        } finally {
            // Runs on the early false return too, leaving a partial archive on disk.
            zos?.finish()
            zos?.close();
        }
    }

    @JvmOverloads
    fun zipFilePathCollection(srcFilePaths: Collection<String>?, zipFilePath: String?, comment: String? = null): Boolean {
        // A null or empty path returns false before any file is opened.
        if (srcFilePaths == null || StringUtils.isEmpty(zipFilePath)) {
            return false
        }
        var zos: ZipOutputStream? = null
        try {
            zos = ZipOutputStream(FileOutputStream(zipFilePath))
            for (srcFilePath in srcFilePaths) {
                if (!compressEntry(FileUtils2.toFile(srcFilePath), "", zos, comment)) {
                    return false
                }
            }
            return true;
        } catch (e: IOException) {
            LogUtil.e("ZipUtils", "zipCollectionFilesB error: $e", e)
            throw e
        } finally {
            zos?.finish()
            zos?.close();
        }
    }
}
