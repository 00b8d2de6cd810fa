/*
 * Provides file helpers for patches: building names and paths, preparing parent directories,
 * deleting files and copying assets. Names follow project_old_new_android with a .patch or .zip
 * suffix. The zip path sits in EvvivoHelper's cache folder for the project, while the patch key
 * starts from the project's version directory. copyAssetFile calls ensureParentDir, which may call
 * deleteFile, and then moves the bytes with copyStream. Each method first checks a SwordSwitches
 * bit and can return SwordProxy's result instead of running its own body.
 */
package com.tencent.wesing.web.evvivo.business.patch

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 文件相关工具
 */
object PatchFileUtils {

    /**
     * Deletes any existing dstFile, removes a plain file sitting where the parent directory should
     * be, then makes sure the parent exists. It returns true when there is no parent, the parent
     * already exists or mkdirs succeeds, and the outcome of deleting dstFile is not reported.
     */
    fun ensureParentDir(dstFile: File): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[237].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dstFile, this, 42699)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (dstFile.exists()) {
            dstFile.delete()
        }
        val parentFile = dstFile.parentFile
        // A file in the parent's place would make mkdirs fail, so it is deleted first.
        if (parentFile != null && parentFile.isFile) {
            val absolutePath = parentFile.absolutePath
            deleteFile(absolutePath)
        }
        // The check short-circuits, so mkdirs runs only when the parent is missing.
        return parentFile == null || parentFile.exists() || parentFile.mkdirs()
    }

    /**
     * An IOException is logged, not thrown, so callers learn of a failed copy only by checking the
     * cache file.
     */
    fun copyAssetFile(pContext: Context, pAssetFilePath: String, pCacheFilePath: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[235].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(pContext, pAssetFilePath, pCacheFilePath), this, 42682).isSupported
        ) return
        LogUtil.i(
            "EvvivoPatchHelper",
            "copyAssets pAssetFilePath, " + pAssetFilePath + ", pCacheFilePath, " + pCacheFilePath
        )
        ensureParentDir(File(pCacheFilePath))
        val assetManager = pContext.assets
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = assetManager.open(pAssetFilePath)
            outputStream = FileOutputStream(File(pCacheFilePath))
            copyStream(inputStream, outputStream)
            // Each stream is closed and set to null inside try, so finally closes only a stream
            // left open by an exception and never closes one twice.
            inputStream.close()
            inputStream = null
            outputStream.flush()
            outputStream.close()
            outputStream = null
        } catch (e: IOException) {
            LogUtil.e(
                "EvvivoPatchHelper",
                "Failed to copy asset file: $pAssetFilePath",
                e
            )
        } finally {
            // Each close has its own try, so a failing input close still lets the output stream
            // close.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                LogUtil.w("EvvivoPatchHelper", e)
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                LogUtil.w("EvvivoPatchHelper", e)
            }
        }
    }

    /**
     * Neither stream is closed here; the caller owns both.
     */
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[239].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(inputStream, outputStream), this, 42718).isSupported
        ) return
        // 0x4000 is a 16384-byte buffer.
        val buffer = ByteArray(0x4000)
        var count: Int
        // read returns -1 at end of stream, and only the count bytes actually read are written.
        // For example, a 20000-byte asset is written as 16384 bytes and then 3616 bytes.
        while (inputStream.read(buffer).also { count = it } != -1) {
            outputStream.write(buffer, 0, count)
        }
    }

    fun deleteFile(url: String): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[238].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(url, this, 42707)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Returns false for an empty path or a missing file, and otherwise whatever File.delete
        // returns, which is false for a non-empty directory.
        return url.length != 0 && File(url).takeIf(File::exists)?.delete() ?: false
    }

    fun getBundleDir(project: String, newVersion: String): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[232].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(project, newVersion), this, 42663)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The bundle directory is whatever EvvivoHelper gives for this project and new version.
        return EvvivoHelper.getProjectVersionDir(project, newVersion)
    }

    fun buildPatchKey(project: String, oldVersion: String, newVersion: String): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[234].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(project, oldVersion, newVersion), this, 42674)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The directory and the file name are joined directly, with no separator added between
        // them.
        return getBundleDir(
            project,
            newVersion
        ) + buildPatchFileName(project, oldVersion, newVersion)
    }

    /**
     * save name
     *
     * @param project projectName
     * @param oldVersion old
     * @param newVerson new
     * @return ‘projectName_old_new_android.patch‘
     */
    fun buildPatchFileName(project: String, oldVersion: String, newVerson: String): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[229].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(project, oldVersion, newVerson), this, 42640)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // For example, project "home", old "1.0" and new "1.1" give "home_1.0_1.1_android.patch".
        return project + "_" + oldVersion + "_" + newVerson + "_android.patch"
    }

    /**
     * patchFolder
     *
     * @return cachefolder
     */
    fun getPatchFolder(project: String): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[230].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(project, this, 42648)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The patch folder is EvvivoHelper's cache path for the project and does not depend on
        // either version.
        return EvvivoHelper.getCacheFilePath(project)
    }

    /**
     * @param project projectName
     * @param oldVersion oldVersion
     * @param newVerson newVersion
     */
    fun getPatchZipPath(project: String, oldVersion: String, newVerson: String): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[232].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(project, oldVersion, newVerson), this, 42658)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // File(parent, child) adds the separator here, and this absolute path is the one
        // PatchDownloadResultListener checks after a download.
        return File(
            getPatchFolder(project), buildPatchZipName(
                project,
                oldVersion,
                newVerson
            )
        ).absolutePath
    }

    /**
     * @param project projectName
     * @param oldVersion oldVersion
     * @param newVerson newVersion
     * @return file name
     */
    fun buildPatchZipName(
        project: String,
        oldVersion: String,
        newVerson: String
    ): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[229].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(project, oldVersion, newVerson), this, 42633)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // This differs from buildPatchFileName only in its suffix, so the same example gives
        // "home_1.0_1.1_android.zip".
        return project + "_" + oldVersion + "_" + newVerson + "_android.zip"
    }
}
