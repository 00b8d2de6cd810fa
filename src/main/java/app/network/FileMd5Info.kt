package app.network

import com.tencent.component.utils.LogUtil
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * The digest of a file that an upload names itself by: MD5, or SHA-1 where the upload asks for it.
 */
object FileMd5Info {
    private const val TAG = "FileMd5Info"

    const val TYPE_MD5 = 0
    const val TYPE_SHA1 = 1

    /** A file's digest as lowercase hex, and which algorithm made it (TYPE_MD5 or TYPE_SHA1). */
    class FileMd5Value(val type: Int, val md5: String) {
        fun md5(): String = md5
    }

    /** Null when the file is null or can't be read. */
    @JvmStatic
    fun getFileMd5(file: File?): FileMd5Value? = digest(file, "MD5", TYPE_MD5)

    /** Null when the file is null or can't be read. */
    @JvmStatic
    fun getFileSha1(file: File?): FileMd5Value? = digest(file, "SHA-1", TYPE_SHA1)

    private fun digest(file: File?, algorithm: String, type: Int): FileMd5Value? {
        if (file == null || !file.isFile) return null
        return try {
            val md = MessageDigest.getInstance(algorithm)
            FileInputStream(file).use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    md.update(buffer, 0, n)
                }
            }
            FileMd5Value(type, md.digest().joinToString("") { "%02x".format(it) })
        } catch (e: Exception) {
            LogUtil.e(TAG, "digest of ${file.path} failed", e)
            null
        }
    }
}
