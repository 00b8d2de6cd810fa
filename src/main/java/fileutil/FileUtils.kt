package fileutil

import app.file.FileUtils2
import java.io.File

/**
 * File helpers under the name some callers use; the work is done by FileUtils2.
 */
object FileUtils {
    /** Total size in bytes of the files under the folder at path; 0 for no path. */
    fun getDirSize(path: String?): Long {
        if (path.isNullOrEmpty()) {
            return 0L
        }
        return FileUtils2.getDirSize(File(path))
    }

    /** Total size in bytes of the given files, folders counted with all they hold; 0 for none. */
    @JvmStatic
    fun getTotalFileSize(files: List<File?>?): Long =
        files.orEmpty().sumOf { file ->
            when {
                file == null || !file.exists() -> 0L
                file.isDirectory -> FileUtils2.getDirSize(file)
                else -> file.length()
            }
        }

    /** Deletes a file, or a folder with all it holds; ignoreDir keeps the folder itself, emptied. */
    fun deleteFile(file: File?, ignoreDir: Boolean): Boolean = FileUtils2.deleteFileOrDir(file, ignoreDir)

    fun deleteByPath(path: String?): Boolean = FileUtils2.deleteByPath(path)

    fun deleteSingleFile(file: File?): Boolean = FileUtils2.deleteSingleFile(file)

    fun deleteFileByPath(path: String?): Boolean = FileUtils2.deleteFileByPath(path)
}
