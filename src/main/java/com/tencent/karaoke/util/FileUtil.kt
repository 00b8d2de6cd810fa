package com.tencent.karaoke.util

/**
 * The app's file helpers under the name the party room's RTC manager reads its app directory by:
 * the storage path the app keeps its files under (empty when it has none).
 */
object FileUtil {
    @JvmStatic
    fun getAppDir(): String = RalroZaFileUtil.getStoragePath() ?: ""
}
