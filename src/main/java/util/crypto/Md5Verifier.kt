/*
 * Wraps EncryptUtils' MD5 hex helpers and adds a check that a file matches an expected MD5 string.
 */
package util.crypto

import android.text.TextUtils
import java.io.File

/**
 * 对MD5哈希算法的封装
 */
public object Md5Verifier {
    public fun verifyMd5(file: File, md5: String, isUpperCase: Boolean = false): Boolean {
        if (TextUtils.isEmpty(md5)) {
            // An empty expected value throws instead of returning false.
            throw RuntimeException("md5 cannot be empty")
        }
        // The comparison is exact string equality, so the expected value must use the case chosen
        // by isUpperCase. For example, "ABC…" never matches a lower-case digest.
        return md5 == md5HexOfFile(file, isUpperCase)
    }
    /**
     * 计算字符串的MD5哈希值。
     */
    @JvmOverloads
    public fun md5HexOfString(source: String?, isUpperCase: Boolean = false): String? {
        return EncryptUtils.md5HexString(source, isUpperCase)
    }

    /**
     * 计算字节数组的MD5哈希值。
     */
    public fun md5HexOfBytes(source: ByteArray, isUpperCase: Boolean = false): String? {
        return EncryptUtils.md5HexBytes(source, isUpperCase)
    }

    /**
     * 计算文件的MD5哈希值。
     */
    public fun md5HexOfFile(source: File, isUpperCase: Boolean = false): String? {
        return EncryptUtils.md5HexFile(source, isUpperCase)
    }
}
