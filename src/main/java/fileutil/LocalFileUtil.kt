package fileutil

import app.file.FileUtils2

/**
 * File deletion under the name the gift resource cache uses; the work is done by FileUtils2.
 */
object LocalFileUtil {
    /** Deletes the file or folder at path; ignoreDir keeps a folder itself, emptied. */
    fun deleteByPath(path: String?, ignoreDir: Boolean): Boolean = FileUtils2.deleteByPath(path, ignoreDir)

    fun deleteFileByPath(path: String?): Boolean = FileUtils2.deleteFileByPath(path)
}
