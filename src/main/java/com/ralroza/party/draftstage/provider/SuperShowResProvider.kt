/*
 * Makes sure a fixed set of super show animation videos is present and intact on disk, and fetches
 * them as a zip archive when they are not. A caller starts with tryLaunchSuperShowTask, which runs
 * on an IO coroutine and first checks the MD5 of the videos in the resource folder. If that check
 * fails, it re-extracts a cached archive whose own MD5 matches, and failing that it downloads the
 * archive. The download listener extracts the archive on success and reports through the callback
 * saved in onLaunchResult, so that field links the launch call to the later download result.
 * getTargetFile lays out the folders that all these steps read and write.
 */
package com.ralroza.party.draftstage.provider

import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.file.FileUtils2
import app.file.ZipUtils
import app.task2.DownloadParams
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.download.DownloadResultInfo
import service.ServiceLocator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.crypto.Md5Verifier
import java.io.File

class SuperShowResProvider {

    /**
     * SupervisorJob keeps the scope usable after one launched job fails, so later calls to
     * tryLaunchSuperShowTask can still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Expected MD5 hex of each extracted file, keyed by its name inside superShowResDir;
     * verifyResFiles needs all seven to match.
     */
    private val resFileMd5s = mapOf(
        "anim_coloured_ribbon.mp4" to "1c4b0d42381c78415ae8be9716dbcc23",
        "anim_default_stage.mp4" to "29d69f3f159564088f3c93011504b892",
        "anim_gift_high.mp4" to "5c5f2cfe659c4de3a2bd422133f2814b",
        "anim_gift_middle.mp4" to "3ed5c6e6f74e18ebb3bce3cd4804c235",
        "anim_score_high.mp4" to "7f96740f1ceadf0cb1e028044681cc2c",
        "anim_score_highest_level.mp4" to "118b8907946019d43bc909f05ec4dc0e",
        "anim_score_middle.mp4" to "c5178e21ce156603fbb61ca38614ae7f"
    )
    /**
     * Archive fetched by submitRemoteTask whenever neither the extracted files nor the cached zip
     * can be used.
     */
    private val supportZipUrl =
        "https://cdn.example/music/release/upload/path/4520417.zip"

    // 结果档位：已经完成加载为 0，重新解压成功为 1，下载完成为 2
    private var onLaunchResult: ((Int, File) -> Unit)? = null
    companion object {
        private const val TAG = "SuperShowResProvider"
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one provider.
         */
        private val instanceLazy = lazy { SuperShowResProvider() }
        fun getInstance(): SuperShowResProvider {
            // In each method guarded this way, a set switch bit with a supported proxy result
            // returns that result and skips the body below.
            SwordSwitches.switches5
                ?.takeIf { (it[223].toInt() shr 4 and 1) > 0 }
                ?.let { SwordProxy.proxyOneArg(null, this, 11389) }
                ?.takeIf { it.isSupported }
                ?.let { return it.result as SuperShowResProvider }
            return instanceLazy.value
        }

        fun getTargetFile(targetDirName: String): File {
            SwordSwitches.switches5
                ?.takeIf { (it[224].toInt() shr 0 and 1) > 0 }
                ?.let { SwordProxy.proxyOneArg(targetDirName, this, 11393) }
                ?.takeIf { it.isSupported }
                ?.let { return it.result as File }
            // Both folders are created on every call, whatever name is asked for. The returned
            // file is a child of superShowDir, so getTargetFile("superShowResDir") yields the
            // resource folder and getTargetFile("superShowRes.zip") yields the archive beside it.
            val venueRootDir = File(FileUtil2.getRootDir(),"superShowDir")
            if (!venueRootDir.exists()) {
                venueRootDir.mkdirs()
            }
            val targetDir = File(venueRootDir,"superShowResDir")
            if(!targetDir.exists()) {
                targetDir.mkdirs()
            }

            return File(venueRootDir.absolutePath, targetDirName)
        }
    }

    fun unzipSuperShowFile(superShowZipFile: File): Boolean {
        SwordSwitches.switches5
            ?.takeIf { (it[229].toInt() shr 0 and 1) > 0 }
            ?.let { SwordProxy.proxyOneArg(superShowZipFile, this, 11433) }
            ?.takeIf { it.isSupported }
            ?.let { return it.result as Boolean }
        val targetDir = getTargetFile("superShowResDir")
        // Extracts into superShowResDir and passes through the boolean from ZipUtils, leaving
        // callers to decide what to do on failure.
        val unzipResult =  ZipUtils.unzipFileSafeByKeyword(
            superShowZipFile.absolutePath, targetDir.absolutePath,
        )
        LogUtil.d(TAG, "handleUnZipTargetFile unzipResult:$unzipResult")
        return unzipResult
    }

    private fun verifyResFiles(targetResDir: File): Boolean {
        SwordSwitches.switches5
            ?.takeIf { (it[227].toInt() shr 6 and 1) > 0 }
            ?.let { SwordProxy.proxyOneArg(targetResDir, this, 11423) }
            ?.takeIf { it.isSupported }
            ?.let { return it.result as Boolean }
        // Stops at the first file that is missing or whose digest differs, so true means all seven
        // match; a stale or partial extraction fails here and leads to the fallback paths.
        resFileMd5s.forEach {
            val superShowResFile = File(targetResDir, it.key)
            LogUtil.i(TAG, "superShowResFile:${superShowResFile.absolutePath}")
            if (!superShowResFile.exists() ||
                Md5Verifier.md5HexOfFile(superShowResFile) != it.value) {
                return false
            }
        }
        return true
    }

    private fun submitRemoteTask(superShowZipFile: File, downloadUrl: String) {
        SwordSwitches.switches5
            ?.takeIf { (it[228].toInt() shr 3 and 1) > 0 }
            ?.let { SwordProxy.proxyMoreArgs(arrayOf(superShowZipFile, downloadUrl), this, 11428) }
            ?.takeIf { it.isSupported }
            ?.let { return }
        LogUtil.d(
            TAG, "submitRemoteTask run......" +
                    "downloadUrl:${downloadUrl}\r\n" +
                    "superShowZipFile:${superShowZipFile.absolutePath}"
        )
        // Built from the archive's absolute path and the download URL; from the launch path that
        // archive is superShowDir/superShowRes.zip.
        val downloadParams = DownloadParams(
            superShowZipFile.absolutePath,
            downloadUrl
        )

        // Progress, cancel and failure only log, so on those outcomes the launch callback is never
        // invoked and the caller gets no result.
        ServiceLocator2.get(DownloadController::class).resume(
            downloadParams,
            object : DownloadListenerBase() {
                override fun onDownloadProgress(url: String?, length: Long, progress: Float) {
                }
                override fun onDownloadCanceled(url: String?, downloadResultInfo: DownloadResultInfo?) {
                    SwordSwitches.switches5
                        ?.takeIf { (it[224].toInt() shr 1 and 1) > 0 }
                        ?.let { SwordProxy.proxyMoreArgs(arrayOf(url, downloadResultInfo), this, 11394) }
                        ?.takeIf { it.isSupported }
                        ?.let { return }
                    LogUtil.d(TAG, "onDownloadCanceled url:$url\r\ndownloadResultInfo:$downloadResultInfo")
                }

                override fun onDownloadFailed(url: String?, downloadResultInfo: DownloadResultInfo?) {
                    SwordSwitches.switches5
                        ?.takeIf { (it[224].toInt() shr 5 and 1) > 0 }
                        ?.let { SwordProxy.proxyMoreArgs(arrayOf(url, downloadResultInfo), this, 11398) }
                        ?.takeIf { it.isSupported }
                        ?.let { return }
                    LogUtil.d(TAG, "onDownloadFailed url:$url\r\ndownloadResultInfo:$downloadResultInfo")
                }

                override fun onDownloadSucceed(url: String?, downloadResultInfo: DownloadResultInfo?) {
                    SwordSwitches.switches5
                        ?.takeIf { (it[225].toInt() shr 1 and 1) > 0 }
                        ?.let { SwordProxy.proxyMoreArgs(arrayOf(url, downloadResultInfo), this, 11402) }
                        ?.takeIf { it.isSupported }
                        ?.let { return }
                    LogUtil.d(TAG, "onDownloadSucceed url:$url\r\ndownloadResultInfo:$downloadResultInfo")
                    // An archive that fails to extract is deleted, so the next launch finds no zip
                    // and downloads it again; no callback is made here.
                    if (!unzipSuperShowFile(superShowZipFile)) {
                        LogUtil.e(TAG, "onDownloadSucceed unzip failed delete zip")
                        FileUtils2.deleteFileOrDir(superShowZipFile)
                        return
                    }
                    val superShowResDir = getTargetFile("superShowResDir")
                    // Reports code 2 to the callback stored by the most recent
                    // tryLaunchSuperShowTask call, which may not be the call that started this
                    // download.
                    onLaunchResult?.invoke(2, superShowResDir)
                }
            })
    }

    fun tryLaunchSuperShowTask(callback: ((Int, File) -> Unit)?) {
        SwordSwitches.switches5
            ?.takeIf { (it[227].toInt() shr 3 and 1) > 0 }
            ?.let { SwordProxy.proxyOneArg(callback, this, 11420) }
            ?.takeIf { it.isSupported }
            ?.let { return }
        // Stored before the coroutine starts because the download path reports through this field,
        // not the local parameter; a later call replaces it.
        onLaunchResult = callback
        scope.launch {
            val superShowResDir = getTargetFile("superShowResDir")
            if (verifyResFiles(superShowResDir)) {
                LogUtil.i(TAG,"loadSuperShowResFile is valid")
                // Codes 0 and 1 are delivered from the coroutine on the IO dispatcher.
                callback?.invoke(0, superShowResDir)
            } else {
                val superShowZipFile = getTargetFile("superShowRes.zip")
                // The cached archive is reused only if its MD5 equals the expected digest of the
                // whole zip; a missing or mismatching file goes straight to download, which
                // targets the same path.
                if (superShowZipFile.exists() &&
                    Md5Verifier.md5HexOfFile(superShowZipFile) == "bacd437d37e08c25dab20dab80fde6d4") {
                    if (unzipSuperShowFile(superShowZipFile)) {
                        LogUtil.i(TAG, "loadSuperShowResFile retry unzip success")
                        callback?.invoke(1, superShowResDir)
                    } else {
                        LogUtil.e(TAG, "loadSuperShowResFile retry unzip failed delete and download")
                        // The archive that would not extract is removed first, then fetched again
                        // to the same path.
                        FileUtils2.deleteFileOrDir(superShowZipFile)
                        submitRemoteTask(superShowZipFile, supportZipUrl)
                    }
                } else {
                    LogUtil.i(TAG, "loadSuperShowResFile retry download")
                    submitRemoteTask(superShowZipFile, supportZipUrl)
                }
            }
        }
    }
}
