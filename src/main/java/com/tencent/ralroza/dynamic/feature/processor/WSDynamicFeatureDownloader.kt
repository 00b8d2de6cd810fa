/*
 * Downloads the split resource files of one module. download checks a global switch and builds a
 * SplitResDownloadInfo from the JSON feature config. It then reports START and hands that info to
 * SplitFeatureDownloadManager, which reports back through DownloadCallback. DownloadCallback turns
 * the manager's callbacks into listener events. Every failure before or during the start becomes a
 * FAILED event whose payload is an ErrorCode value and a message. cancel reaches the manager as a
 * whole, not this one module.
 */
package com.tencent.ralroza.dynamic.feature.processor

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.base.FeatureDownloader
import com.tencent.ralroza.dynamic.feature.base.WSDynamicFeatureManager
import com.tencent.ralroza.dynamic.feature.download.ErrorCode
import com.tencent.ralroza.dynamic.feature.download.SplitResFileZenroDex
import com.tencent.ralroza.dynamic.feature.download.SplitResZenroDex
import com.tencent.ralroza.dynamic.feature.download.SplitResourceConstant
import app.audio.GlobalRuntime
import dynamic.config.DynamicFeatureCallback
import dynamic.config.DynamicFeatureConfigParser
import dynamic.config.SplitFeatureDownloadManager
import dynamic.config.SplitResDownloadFileInfo
import dynamic.config.SplitResDownloadInfo
import java.io.File

class WSDynamicFeatureDownloader(private val moduleName: String) : FeatureDownloader {

    companion object {
        private const val TAG = "WSDynamicFeatureDownloader"
    }

    private class SplitConfigTypeToken : TypeToken<Map<String, SplitResZenroDex>>()

    /**
     * Adapts manager callbacks to FeatureDownloader events. Any onStatusChanged is treated as a
     * failure and passes [errCode, errorMsg]. The progress value is dropped, so each onProgress
     * only signals DOWNLOADING.
     */
    private class DownloadCallback(private val listener: FeatureDownloader.DownloadListener) : DynamicFeatureCallback {
        override fun onStatusChanged(moduleName: String, errCode: Int, errorMsg: String) {
            listener.onEvent(FeatureDownloader.DownloadEvent.FAILED, arrayOf(errCode, errorMsg))
        }

        override fun onFinished(moduleName: String) {
            listener.onEvent(FeatureDownloader.DownloadEvent.DOWNLOADED)
        }

        override fun onProgress(moduleName: String, progress: Float) {
            listener.onEvent(FeatureDownloader.DownloadEvent.DOWNLOADING)
        }
    }

    override fun download(listener: FeatureDownloader.DownloadListener) {
        val isWsProcessorEnable = WSDynamicFeatureManager.isWsProcessorEnable
        LogUtil.d(TAG, "download: $moduleName, isWsProcessorEnable $isWsProcessorEnable")
        // When the switch is off, the config is never read. The DOWNLOAD_NOT_ENABLED code sent
        // here is one that WSDynamicFeatureProcessor.shouldRetry accepts.
        if (!isWsProcessorEnable) {
            listener.onEvent(
                FeatureDownloader.DownloadEvent.FAILED,
                arrayOf(ErrorCode.DOWNLOAD_NOT_ENABLED.code, "download not enabled")
            )
            return
        }
        val downloadInfo = buildDownloadInfo(moduleName, DownloadCallback(listener))
        LogUtil.d(TAG, "download: moduleName: $moduleName , $downloadInfo")
        // A null result covers every rejection in buildDownloadInfo, so all of them share
        // DOWNLOAD_CONFIG_ERROR. The config is loaded again only so its length can go in the
        // message, and that length shows as null when the config is absent.
        if (downloadInfo == null) {
            val configStr = DynamicFeatureConfigParser.loadConfig()
            listener.onEvent(
                FeatureDownloader.DownloadEvent.FAILED,
                arrayOf(
                    ErrorCode.DOWNLOAD_CONFIG_ERROR.code,
                    "$moduleName config info error: configStrLength:${configStr?.length}!"
                )
            )
            return
        }
        // START is sent before startDownload. As a result, a throw from startDownload yields START
        // followed by FAILED with DOWNLOAD_START_ERROR.
        listener.onEvent(FeatureDownloader.DownloadEvent.START)
        try {
            SplitFeatureDownloadManager.startDownload(downloadInfo)
        } catch (e: Exception) {
            LogUtil.e(TAG, "download", e)
            listener.onEvent(
                FeatureDownloader.DownloadEvent.FAILED,
                arrayOf(ErrorCode.DOWNLOAD_START_ERROR.code, "$moduleName start download failed")
            )
        }
    }

    /**
     * Returns null in any of these cases: the config is missing or empty, the module's entry is
     * absent or disabled, it lists no files, no file matches this device, there is no external
     * files directory, or any exception occurs while parsing or building.
     */
    fun buildDownloadInfo(moduleName: String, listener: DynamicFeatureCallback): SplitResDownloadInfo? {
        try {
            val configStr = DynamicFeatureConfigParser.loadConfig()
            if (configStr.isNullOrEmpty()) {
                return null
            }
            val gson = GsonBuilder().create()
            // The config is one JSON object keyed by module name, each value a SplitResZenroDex.
            val configs = gson.fromJson<Map<String, SplitResZenroDex>>(configStr, SplitConfigTypeToken().type)
            val currentConfigs = configs[moduleName]
            if (currentConfigs == null || !currentConfigs.isEnable) {
                return null
            }
            if (currentConfigs.fileInfoList.isNullOrEmpty()) {
                return null
            }
            val resourceMainValue: String = SplitResourceConstant.getMainResource()
            val resourceDpiValue: String = SplitResourceConstant.getCurrentDpi()
            val resourceCpuValue: String = SplitResourceConstant.getCurrentArm()
            LogUtil.d(TAG, "resourceMainValue:$resourceMainValue , resourceDpiValue:$resourceDpiValue ,  resourceCpuValue:$resourceCpuValue")
            // Keeps a file only if its resourceType equals one of the three values above. For
            // example, if the files are typed as the main value, some other dpi and the current
            // cpu value, the first and third are kept.
            val filterList: ArrayList<SplitResFileZenroDex>? = currentConfigs.fileInfoList?.filterTo(ArrayList()) {
                it.resourceType == resourceMainValue ||
                    it.resourceType == resourceDpiValue ||
                    it.resourceType == resourceCpuValue
            }
            if (filterList.isNullOrEmpty()) {
                return null
            }
            // 到这里，表示当前模块需要下载，然后需要配置SplitResDownloadInfo
            val fileList = ArrayList<SplitResDownloadFileInfo>()
            // getExternalFilesDir returns null when external storage is unavailable. In that case,
            // or when there is no application, the method returns null.
            val splitDir = GlobalRuntime.getApplication()?.getExternalFilesDir("split") ?: return null
            if (!splitDir.exists()) {
                splitDir.mkdirs()
            }
            LogUtil.d(TAG, "SplitDir create Success!")
            // 添加
            filterList.forEach {
                // Each target path is just splitDir plus fileName, with no module subfolder. Two
                // entries with the same fileName therefore write to the same path.
                val fileInfo = SplitResDownloadFileInfo(
                    it.downloadUrl,
                    it.fileMd5,
                    it.fileSize,
                    "${splitDir.absolutePath}${File.separator}${it.fileName}"
                )
                fileList.add(fileInfo)
            }
            val downloadInfo = SplitResDownloadInfo(moduleName, fileList, listener)
            return downloadInfo
        } catch (e: Exception) {
            // Parse and lookup errors are logged here and fall through to the null return below.
            LogUtil.e(TAG, "getSplitResDownloadInfoByModuleName", e)
        }
        return null
    }

    override fun cancel() {
        // The call takes no module argument, so it is not limited to moduleName.
        SplitFeatureDownloadManager.cancelAllDownloads()
    }

}
