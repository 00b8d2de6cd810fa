/*
 * Resolves the on-disk paths of recording scratch files: fixed file names inside a pcm directory,
 * and timestamped text files inside a grove directory, both under FileUtil2.getRootDir(). Each
 * file getter builds on getPcmDirPath or getGroveDirPath, which try to create the directory when
 * it is missing. A failed creation is only logged, and the path is still returned. Every method
 * except getGroveFileSuffix first tests a SwordSwitches bit and returns SwordProxy's result when
 * the proxy supports the call.
 */
package com.tencent.ralroza.record.data

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File

object RecordFileUtil {

    private const val TAG = "RecordFileUtil"

    /**
     * The name is fixed, so every call returns the same path, and successive recordings share this
     * one file.
     */
    fun getMicPcmFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[115].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46528)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "mic.pcm")
    }

    fun getMicPcmReportFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[116].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46531)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "mic_test.pcm")
    }

    fun getMicPcmTestReplaceFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[116].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46533)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "replace_test_mic.pcm")
    }

    fun getObbPcmFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[116].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46536)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "obb.pcm")
    }

    fun getObbEncPcmFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[117].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46538)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "obb.ecm")
    }

    fun getPreviewPcmFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[117].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46540)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "preview.pcm")
    }

    fun getPreviewM4aFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[117].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46542)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "preview_test_dat")
    }

    fun getPreviewEventTextFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[117].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46543)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "preview_event_dat")
    }

    fun getRecordOriginFile(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[118].toInt() and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46545)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File(getPcmDirPath(), "preview_source_dat")
    }

    fun getPcmDir(): File {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[118].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46546)
            if (result.isSupported) {
                return result.result as File
            }
        }
        // Wraps getPcmDirPath, so calling it also tries to create the directory.
        return File(getPcmDirPath())
    }

    /**
     * Builds the root path, a separator and "pcm". The exists check, and mkdirs when needed, run
     * on every call, so each pcm getter touches the file system.
     */
    fun getPcmDirPath(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[119].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46560)
            if (result.isSupported) {
                return result.result as String
            }
        }
        val dirPath: String = FileUtil2.getRootDir() + File.separator + "pcm"
        val dir = File(dirPath)
        if (!dir.exists()) {
            // ret stays false when mkdirs throws SecurityException, so that case logs both
            // warnings.
            var ret = false
            try {
                ret = dir.mkdirs()
            } catch (e: SecurityException) {
                LogUtil.w(TAG, "exception happen when mkdirs")
            }
            if (!ret) {
                LogUtil.w(TAG, "mkdirs failed: $dirPath")
            }
        }
        // Returned even when creation failed; code that opens files here must cope with a missing
        // directory.
        return dirPath
    }

    /**
     * Prefixes the current time in milliseconds, so calls usually yield new names: songId "42" at
     * time 1000 gives the grove directory, a separator, then "1000_42_grove.txt". Two calls in the
     * same millisecond with the same songId return the same path.
     */
    fun getGroveFilePath(songId: String): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[119].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(songId, this, 46555)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return getGroveDirPath() + File.separator + System.currentTimeMillis() + "_" +
            songId + "_" + getGroveFileSuffix()
    }

    /**
     * Follows the same create-if-missing steps as getPcmDirPath, here for the grove directory.
     */
    fun getGroveDirPath(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[118].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46551)
            if (result.isSupported) {
                return result.result as String
            }
        }
        val dirPath: String = FileUtil2.getRootDir() + File.separator + "grove"
        val dir = File(dirPath)
        if (!dir.exists()) {
            var ret = false
            try {
                ret = dir.mkdirs()
            } catch (e: SecurityException) {
                LogUtil.w(TAG, "exception happen when mkdirs")
            }
            if (!ret) {
                LogUtil.w(TAG, "mkdirs failed: $dirPath")
            }
        }
        return dirPath
    }

    /**
     * Forms the tail of every name built by getGroveFilePath.
     */
    fun getGroveFileSuffix(): String {
        return "grove.txt"
    }
}
