/*
 * Manages temporary copies of recorded microphone PCM inside an "audioCache" directory under
 * FileUtil2's root. backupPcm copies the mic file to a fresh path from createTmpPcmPath and
 * records that path on the song data. isCacheDataValid checks that the recorded temp files still
 * exist and are non-empty. deleteTmpFiles removes them and clears their paths. getAudioCacheDir
 * builds the directory path and creates the directory if it is missing; createTmpPcmPath and
 * isInAudioCacheDir both call it. Each method is guarded by SwordSwitches and SwordProxy.
 */
package com.tencent.ralroza.savepublishservice

import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import app.report.ScoreFlags
import app.file.FileUtils2
import java.io.File
import java.util.UUID

object TmpRecordFileUtils {
    /**
     * 备份文件
     */
    @WorkerThread
    fun backupPcm(params: SavePublishParams): Boolean {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(params, this@TmpRecordFileUtils, 51414)
            if (result.isSupported) return result.result as Boolean
        }
        LogUtil.i("TmpRecordFileUtils", "backupPcm opy ${params.micPcmPath} to audioCache dir!")
        // The target path is made before the space check, and creating it may also create the
        // cache directory.
        val tmpMicFilePath: String = createTmpPcmPath()
        // A null micPcmPath becomes File(""), whose length is 0, so the space check alone does not
        // reject it.
        val file = File(params.micPcmPath ?: "")
        val availableSpaceOfAudio: Long = FileDeleteUtil.getAvailableSpace(true)
        if (availableSpaceOfAudio >= file.length()) {
            val copyTag: Boolean = FileUtils2.copyByPath(params.micPcmPath, tmpMicFilePath)
            LogUtil.i("TmpRecordFileUtils", "backupPcm copySuccess $copyTag")
            // On success the backup path is stored on params.songData. On failure any partial copy
            // is deleted and the method returns false.
            if (copyTag) {
                params.songData.tmpMicFilePath = tmpMicFilePath
                return true
            } else if (File(tmpMicFilePath).exists()) {
                File(tmpMicFilePath).delete()
            }
            return false
        }
        LogUtil.i("TmpRecordFileUtils", "backupPcm failed, no enough space!")
        return false
    }

    fun isCacheDataValid(cacheData: LocalOpusInfoCacheData): Boolean {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![129].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(cacheData, this@TmpRecordFileUtils, 51433)
            if (result.isSupported) return result.result as Boolean
        }
        // A missing file gives -1 and an empty file gives 0, and both make the cache data invalid.
        val tmpMicFileSize: Long = File(cacheData.tmpMicFilePath ?: "").let {
            if (it.exists()) {
                it.length()
            } else {
                -1L
            }
        }
        if (tmpMicFileSize <= 0) {
            return false
        }
        // For opus types where ScoreFlags.isNegative is true, a non-empty temp video file is also
        // required. A null, empty or missing video path yields -1 and fails.
        if (ScoreFlags.isNegative(cacheData.opusType)) {
            val tmpVideoFileSize: Long = cacheData.tmpVideoFilePath?.takeIf { it.isNotEmpty() }?.let {
                val file = File(it)
                if (file.exists()) {
                    file.length()
                } else {
                    null
                }
            } ?: -1L
            return tmpVideoFileSize > 0
        }
        return true
    }

    @WorkerThread
    fun deleteTmpFiles(localOpusInfoCacheData: LocalOpusInfoCacheData) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(localOpusInfoCacheData, this@TmpRecordFileUtils, 51410).isSupported
        ) {
            return
        }
        // The path field is cleared whatever File.delete returns. Null or empty paths are skipped
        // and left unchanged.
        localOpusInfoCacheData.tmpMicFilePath?.takeIf { it.isNotEmpty() }?.let {
            File(it).delete()
            LogUtil.i("TmpRecordFileUtils", "delete $it")
            localOpusInfoCacheData.tmpMicFilePath = null
        }
        localOpusInfoCacheData.tmpVideoFilePath?.takeIf { it.isNotEmpty() }?.let {
            File(it).delete()
            LogUtil.i("TmpRecordFileUtils", "delete $it")
            localOpusInfoCacheData.tmpVideoFilePath = null
        }
    }

    /**
     * 创建临时mic pcm 文件的路径
     */
    fun createTmpPcmPath(): String {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this@TmpRecordFileUtils, 51419)
            if (result.isSupported) return result.result as String
        }
        // A random UUID keeps each backup name distinct, for example "<uuid>_mic.pcm" inside
        // audioCache.
        return File(getAudioCacheDir(), "${UUID.randomUUID()}_mic.pcm").absolutePath
    }

    /**
     * 获取audio cache文件路径
     */
    fun getAudioCacheDir(): String {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this@TmpRecordFileUtils, 51422)
            if (result.isSupported) return result.result as String
        }
        val rootDir: String = FileUtil2.getRootDir()
        // The path is built by joining the root and "audioCache" with the platform separator.
        val cacheDir = "${rootDir}${File.separator}audioCache"
        File(cacheDir).let {
            if (!it.exists()) {
                // A SecurityException from mkdirs counts as failure. Failure is only logged, and
                // the path is still returned even if the directory does not exist.
                val success = try {
                    it.mkdirs()
                } catch (e: SecurityException) {
                    LogUtil.w("TmpRecordFileUtils", "exception happen when mkdirs")
                    false
                }
                if (!success) {
                    LogUtil.w("TmpRecordFileUtils", "mkdirs failed: $cacheDir")
                }
            }
        }
        return cacheDir
    }

    /**
     * 是否是缓存路径
     */
    fun isInAudioCacheDir(filePath: String?): Boolean {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![128].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                filePath, this@TmpRecordFileUtils, 51426
            )
            if (result.isSupported) return result.result as Boolean
        }
        if (!filePath.isNullOrEmpty()) {
            // Only files placed directly in audioCache match, since a file in a subdirectory has a
            // different parent. The check is a plain string comparison with getAudioCacheDir, and
            // a parent that is not an existing directory gives false.
            File(filePath).parentFile?.let { file ->
                if (file.isDirectory) {
                    return file.absolutePath == getAudioCacheDir()
                }
            }
        }
        return false
    }
}
