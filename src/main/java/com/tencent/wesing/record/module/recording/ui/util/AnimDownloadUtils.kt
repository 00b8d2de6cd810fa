/*
 * Downloads and caches a zipped animation pack for each style under an intonation_anim folder in
 * the app root dir, and reports the unpacked folder through a callback. getRes2 is the entry
 * point. If the style's folder already exists it answers at once. Otherwise downloadRes saves the
 * zip through the download service, and on success unzipPack2 unpacks it into the style folder and
 * removes the zip. Callers receive (success, unzipDir).
 */
package com.tencent.wesing.record.module.recording.ui.util

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.record.module.recording.ui.intonation.RecordEffectsConfig
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import app.file.FileUtils2
import app.file.ZipUtils
import service.ServiceLocator2
import java.io.File

object AnimDownloadUtils {
    fun getResDir(): String =
        FileUtil2.getRootDir() + File.separator + "intonation_anim"

    /**
     * Counts as cached whenever the style folder exists, without looking inside it. unzipPack2
     * deletes that folder when unpacking fails, so the next call downloads again.
     */
    private fun hasRes(effectsConfig: RecordEffectsConfig): Boolean {
        val existsDir = getStyleDir(effectsConfig).let {
            File(it).exists()
        }
        return existsDir
    }

    /**
     * Creates the shared resource folder if needed, then downloads to
     * <root>/intonation_anim/<styleId>.zip. For example, styleId 7 gives
     * .../intonation_anim/7.zip, which is unpacked into .../intonation_anim/7.
     */
    private fun downloadRes(effectsConfig: RecordEffectsConfig, callback: (Boolean, String) -> Unit) {
        val dir = getResDir().apply {
            if (!File(this).exists()) {
                File(this).mkdirs()
            }
        }
        val unzipDir = getStyleDir(effectsConfig)
        val zipPath = "$dir${File.separator}${effectsConfig.styleId}.zip"
        val downloadParams = DownloadParams(zipPath, effectsConfig.animResUrl)
        LogUtil.i("AnimDownloadUtils", "downloadRes() >>> downloadParams:$downloadParams")
        ServiceLocator2.getService<DownloadController>(DownloadController::class).resume(
            downloadParams,
            object : DownloadListenerBase() {

                // Cancellation only logs and never invokes the callback, so the caller gets no
                // answer at all.
                override fun onDownloadCanceled(url: String?, resultInfo: DownloadResultInfo?) {
                    LogUtil.w("AnimDownloadUtils", "onDownloadCanceled() >>> url:$url")
                }

                override fun onDownloadFailed(url: String?, resultInfo: DownloadResultInfo?) {
                    LogUtil.w("AnimDownloadUtils", "onDownloadFailed() >>> url:$url")
                    callback.invoke(false, unzipDir)
                }

                override fun onDownloadProgress(url: String?, size: Long, progress: Float) {
                }

                // The success flag passed on reflects the unzip result, not just the completed
                // download.
                override fun onDownloadSucceed(url: String?, resultInfo: DownloadResultInfo?) {
                    val isSucceed = unzipPack2(zipPath, unzipDir)
                    callback.invoke(isSucceed, unzipDir)
                }

            }
        )
    }

    fun getStyleDir(effectsConfig: RecordEffectsConfig): String =
        "${getResDir()}${File.separator}${effectsConfig.styleId}"

    fun getRes2(effectsConfig: RecordEffectsConfig, callback: (Boolean, String) -> Unit) {
        // Builds the same path as getStyleDir.
        val unzipDir = getResDir() + File.separator + effectsConfig.styleId
        if (hasRes(effectsConfig)) {
            LogUtil.i("AnimDownloadUtils", "getRes() >>> existsRes")
            callback.invoke(true, unzipDir)
        } else {
            downloadRes(effectsConfig, callback)
        }
    }

    /**
     * Unpacks zipPath into unzipDir and reports whether unpacking succeeded. Returns false
     * straight away when the zip is missing or is not a regular file.
     */
    fun unzipPack2(zipPath: String, unzipDir: String): Boolean {
        val zipFile = File(zipPath)
        if (zipFile.exists() && zipFile.isFile) {
            LogUtil.i("AnimDownloadUtils", "processPackZip() >>> zipPath:$zipPath unzipDir:$unzipDir")
            val fileCollection = ZipUtils.unzipFileSafeByKeyword(zipPath, unzipDir)
            // The partly filled folder is removed on failure so hasRes won't mistake it for a
            // cached pack.
            if (!fileCollection) {
                LogUtil.w("AnimDownloadUtils", "unzipPack() >>> fail to unzip, delete unzip dir")
                val unzipFile = File(unzipDir)
                if (unzipFile.isDirectory) {
                    FileUtils2.deleteFileOrDir(unzipFile)
                    LogUtil.i(
                        "AnimDownloadUtils",
                        "unzipPack() >>> dir exists after del? " + unzipFile.exists()
                    )
                }
            }
            // The zip is removed after both success and failure, so a later retry downloads it
            // afresh.
            FileUtils2.deleteFileOrDir(zipFile)
            LogUtil.i(
                "AnimDownloadUtils",
                "processPackZip() >>> zip exists after delete? " + zipFile.exists()
            )
            return fileCollection
        } else {
            LogUtil.w("AnimDownloadUtils", "unzipPack() >>> zip file don't exists or is not a file!")
        }
        return false
    }
}
