package app.file

import util.crypto.EncryptUtils
import java.io.File

/** The SHA-1 digest of a file as hex text, compared with the one the server gives for it. */
object FileHashUtil {
    @JvmStatic
    fun getFileDigest(file: File): String? =
        EncryptUtils.sha1File(file)?.joinToString("") { String.format("%02x", it) }
}
