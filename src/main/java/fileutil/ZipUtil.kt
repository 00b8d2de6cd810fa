package fileutil

import app.file.ZipUtils

/**
 * Unzipping under the name the gift resource cache uses; the work is done by ZipUtils.
 */
object ZipUtil {
    /** Unzips the file into the folder, refusing entries that would leave it. */
    fun unzipFileSafe(zipFilePath: String, destDirPath: String): Boolean = ZipUtils.unzipFileSafe(zipFilePath, destDirPath)
}
