/*
 * Gives the path of the partyworks folder under the app root directory and tries to create that
 * folder if it is missing.
 */
package com.lordaren.ralroza.party.works

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.FileUtil2
import java.io.File

object WorksDirectory {
    fun getWorksDir(): String {
        val dirPath = FileUtil2.getRootDir() + File.separator + "partyworks"
        val dirFile = File(dirPath)
        // The path is returned even if creation fails; a failure is only logged. If another thread
        // creates the folder in between, mkdirs returns false and the warning still appears.
        if (!dirFile.exists()) {
            var ret = false
            try {
                ret = dirFile.mkdirs()
            } catch (e: SecurityException) {
                LogUtil.w("PcmFileUtils", "exception happen when mkdirs")
            }

            if (!ret) {
                LogUtil.w("PcmFileUtils", "mkdirs failed: $dirPath")
            }
        }
        return dirPath
    }
}
