/*
 * Computes MD5, SHA-1 or any named MessageDigest over files and byte arrays, with helpers that
 * render the result as hex. File digests are streamed through a DigestInputStream, while byte
 * arrays go through digest2. Every digest failure is logged and returned as null, never thrown.
 */
package util.crypto

import com.tencent.component.utils.LogUtil
import util.text.StringUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptUtils {
    private const val TAG = "lib_util_EncryptUtils"

    /**
     * Digest file use specific algorithm.
     *
     * @param file the file to digest
     * @param algorithm message digest algorithm name
     * @return the digest, or `null` on failure
     */
    fun digestFile(file: File, algorithm: String): ByteArray? {
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(file)
            val messageDigest = MessageDigest.getInstance(algorithm)
            val digestInputStream = DigestInputStream(inputStream, messageDigest)
            // A 256 KiB buffer keeps memory fixed whatever the file size; the bytes are not kept,
            // since the stream feeds the digest as it reads.
            val buffer = ByteArray(1024 * 256)
            while (true) {
                // read returns -1 at end of file, which ends the loop once every byte has passed
                // through the digest.
                if (digestInputStream.read(buffer) <= 0) {
                    break
                }
            }
            // The digest is taken from the stream's MessageDigest, which has already absorbed
            // every byte read.
            return digestInputStream.messageDigest.digest()
        } catch (e: NoSuchAlgorithmException) {
            LogUtil.e(TAG, "encryptMd5File error: $e", e)
        } catch (e: IOException) {
            LogUtil.e(TAG, "encryptMd5File error: $e", e)
        } finally {
            try {
                // Closing the underlying FileInputStream also covers the DigestInputStream that
                // wraps it. A close failure is logged and does not replace the result.
                inputStream?.close()
            } catch (e: IOException) {
                LogUtil.e(TAG, "encryptMd5File error: $e", e)
            }

        }
        // This is reached only after a caught exception, so a missing file or an unknown algorithm
        // name gives null.
        return null
    }

    /**
     * 计算数据的 MD5 哈希值
     */
    fun md5(data: ByteArray?): ByteArray? {
        return digest2(data, "MD5")
    }

    /**
     * 计算文件的 MD5 哈希值
     */
    fun md5File(file: File): ByteArray? {
        return digestFile(file, "MD5")
    }

    fun md5HexFile(file: File, isUpperCase: Boolean): String? {
        val md5File = md5File(file)
        return StringUtils.toHexString(md5File, isUpperCase)
    }

    /**
     * 计算字符串的 MD5哈希值（16进制）
     */
    fun md5HexString(data: String?, isUpperCase: Boolean): String? {
        // A null or empty string returns "" instead of the MD5 of empty input.
        if (StringUtils.isEmpty(data)) return ""
        val bytes = data!!.toByteArray(Charsets.UTF_8)
        // The string is hashed as UTF-8 bytes, so for example "é" hashes its two-byte form.
        return HexUtils.toHexString(md5(bytes), isUpperCase)
    }

    /**
     * 计算字节数组的 MD5哈希值（16进制）
     */
    fun md5HexBytes(data: ByteArray, isUpperCase: Boolean): String? {
        return HexUtils.toHexString(md5(data), isUpperCase)
    }

    /**
     * 计算文件的 SHA-1 哈希值
     */
    fun sha1File(file: File): ByteArray? {
        return digestFile(file, "SHA-1")
    }

    fun sha1HexFile(file: File): String? {
        val sh1File = sha1File(file)
        return StringUtils.toHexString(sh1File)
    }

    /**
     * 计算数据的 摘要值
     */
    fun digest2(data: ByteArray?, algorithm: String): ByteArray? {
        var hash: ByteArray? = null
        // Null or empty data gives null rather than the digest of zero bytes. md5HexBytes on an
        // empty array therefore returns "" through HexUtils.
        if (data != null && data.isNotEmpty()) {
            try {
                val messageDigest = MessageDigest.getInstance(algorithm)
                messageDigest.update(data)
                hash = messageDigest.digest()
            } catch (e: NoSuchAlgorithmException) {
                LogUtil.e(TAG, "hashTemplate error: $e", e)
            }
        }
        return hash
    }
}
