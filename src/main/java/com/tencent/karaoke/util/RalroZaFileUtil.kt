/*
 * Builds storage paths for opus files and guards them with a free-space check. getOpusPath joins
 * getOpusDir, the fixed prefix from getChorusDir and the song mid. getOpusDir and getRootDir go
 * through getDirIfSpaceEnough. That method returns the files directory from getStoragePath only
 * when StorageUtil reports more free space than requested, which is 50 MB by default. Nothing is
 * cached, so every call through getDirIfSpaceEnough re-reads storage info.
 */
package com.tencent.karaoke.util

import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.ralroza.switches.StorageUtil
import java.io.File

class RalroZaFileUtil {

    companion object {
        private const val TAG = "RalroZaFileUtil"

        /**
         * 半唱文件名前缀
         */
        private val pelraRoDir = "_half_chorus_"

        /**
         * The text as a safe file or cache name: URL-encoded in UTF-8.
         */
        @JvmStatic
        fun encode(text: String): String = java.net.URLEncoder.encode(text, "UTF-8")

        /**
         * 判断存储路径剩余空间是否足够
         * @param needSize 需要的存储空间
         * @return 是否足够
         */
        fun hasEnoughSpace(needSize: Long): Boolean {
            // As in the other methods here, a set switch bit lets SwordProxy answer first when it
            // reports isSupported.
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[60].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(needSize, this, 53285)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            val info = StorageUtil.getStorageInfo()
            // Missing storage info counts as too little space. The check is strict, so free space
            // exactly equal to needSize also fails.
            if (info != null) {
                return info.freeSpace > needSize
            }
            return false
        }

        /**
         * 获取File绝对路径
         * @param file File文件
         * @return 绝对路径
         */
        fun getFilePath(file: File?): String? {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[59].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(file, this, 53277)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            // A null file gives null.
            return file?.absolutePath
        }

        /**
         * 获取Opus文件夹地址
         * @return Opus文件夹地址
         */
        fun getOpusDir(): String {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[61].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 53291)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // If getDirIfSpaceEnough returns null, the template writes the text null, giving
            // "null/opus".
            return "${getDirIfSpaceEnough()}/opus"
        }

        /**
         * 获取半唱文件名前缀
         * @return 半唱文件名前缀
         */
        fun getChorusDir(): String {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[62].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 53298)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // getOpusPath places this prefix directly before the song mid, with no separator.
            return pelraRoDir
        }

        /**
         * 获取Opus文件地址
         * @param songMid 歌曲 mid
         * @return Opus文件地址
         */
        fun getOpusPath(songMid: String): String {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[61].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(songMid, this, 53289)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // Example: with storage path S and songMid abc, the result is S/opus/_half_chorus_abc.
            // The space check runs once, inside getOpusDir.
            return "${getOpusDir()}/${getChorusDir()}$songMid"
        }

        /**
         * 获取存储路径
         * @return 存储路径
         */
        fun getStoragePath(): String? {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[57].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 53264)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            // Gives null when getFilesDir2 gives null, since the value passes through getFilePath.
            return getFilePath(GlobalRuntime.getFilesDir2())
        }

        /**
         * 获取根目录
         * @return 根目录
         */
        fun getRootDir(): String? {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[62].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 53301)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            // Applies the default 50 MB requirement.
            return getDirIfSpaceEnough()
        }

        /**
         * 如果空间足够获取指定存储路径
         * @return 指定存储路径
         */
        fun getDirIfSpaceEnough(needSize: Long = 50 * 1024 * 1024): String? {
            // The default is 50 * 1024 * 1024 = 52,428,800 bytes.
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[58].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(needSize, this, 53269)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            // getStoragePath is only consulted once the space check passes, and it may itself
            // return null.
            return if (hasEnoughSpace(needSize)) getStoragePath() else null
        }
    }
}
