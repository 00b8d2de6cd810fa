package com.tencent.ralroza.record.storage

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.ClearFileUtils
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import opus.export.OpusExporter
import java.io.File

/**
 * 管理mv封面
 */
object MvCoverManager {

    private const val TAG = "MvCoverManager"

    /**
     * mv封面缓存的清理
     * @param ignoreFilePath 清理时跳过的文件路径
     * @param targetSize 缓存占用大小
     */
    suspend fun clearMVCoverToSize(ignoreFilePath: String?, targetSize: Long ,needReport:Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[140].toInt() shr 7) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(ignoreFilePath,targetSize,needReport), this, 25128)
            if (proxyResult.isSupported){
                return
            }
        }
        // Listing, size counting and deletion all run on Dispatchers.IO, so callers may suspend
        // from any dispatcher.
        withContext(Dispatchers.IO) {
            val starttime = System.currentTimeMillis()
            val mvCoverPath = FileDeleteUtil.getMvCoverPath()
            val needDeleteFiles = mutableListOf<File>()
            if (mvCoverPath == null) {
                LogUtil.e(TAG, "clearMVCoverToSize mvCoverPath is null")
                return@withContext
            }

            // 跳过本地作品正在使用的封面
            val opusList = ServiceLocator.get(OpusExporter::class).localOpusList
            // Candidates leave out ignoreFilePath and any file a local opus uses as its cover. A
            // null opus list excludes nothing on that ground.
            File(mvCoverPath).listFiles()?.filter { it.absolutePath != ignoreFilePath }
                ?.filter { file ->
                    val ignore = opusList?.any { it.opusCoverPath == file.absolutePath } ?: false
                    if (ignore) {
                        LogUtil.i(TAG, "clearMVCoverToSize ignore=${file.name}")
                    }
                    !ignore
                }
                ?.let { needDeleteFiles.addAll(it) }

            // The size counts every non-directory file in the folder, skipped ones included, so it
            // measures the whole cache before cleaning.
            val fileSize = File(mvCoverPath).listFiles()?.filterNot { it.isDirectory }
                ?.fold(0L) { acc, file -> acc + file.length() }?:0
            // Integer division, for example 25,165,824 bytes / 1024 / 1024 = 24. Anything under 1
            // MB reports 0.
            val sizeMB = (fileSize / 1024) / 1024
            // A clear report is sent only when clearOldFiles returns a positive count and
            // needReport is true.
            if (ClearFileUtils.clearOldFiles(targetSize,
                    needDeleteFiles, "clearMVCoverToSize") > 0 && needReport) {
                val endTime = System.currentTimeMillis()
                val duration = endTime - starttime
                KaraokeProvider.getReporter().reportClearResult(sizeMB.toInt(), duration.toInt())
            }
        }
    }

    /**
     * 使用config中的清理阈值
     */
    suspend fun clearMVCoverToConfigSize(ignoreFilePath: String?,needReport:Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[142].toInt() shr 4) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(ignoreFilePath,needReport), this, 25141)
            if (proxyResult.isSupported){
                return
            }
        }
        // Falls back to 1024 * 1024 * 20 = 20,971,520 bytes when the config has no value.
        val clearSize = KaraokeConfigManager.getInstance().getLong("SwitchConfig", "mv_cover_cache_size", 1024L * 1024 * 20)
        clearMVCoverToSize(ignoreFilePath, clearSize ,needReport)
    }
}
