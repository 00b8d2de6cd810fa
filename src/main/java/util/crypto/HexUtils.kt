/*
 * Converts a byte array to a hex string with two characters per byte, in lower or upper case.
 */
package util.crypto

public object HexUtils {

    private val lowerHexDigits = "0123456789abcdef".toCharArray()

    private val upperHexDigits = "0123456789ABCDEF".toCharArray()

    @JvmOverloads
    public fun toHexString(bytes: ByteArray?, isUpperCase: Boolean = false): String {
        // A null or empty array both give "".
        if (bytes == null) return ""

        val hexDigits = if (isUpperCase) upperHexDigits else lowerHexDigits

        val length = bytes.size
        if (length <= 0) return ""

        val hexChars = CharArray(length shl 1)

        var arrayIndex = 0
        for (i in 0 until length) {
            val byteVal = bytes[i].toInt()
            // The unsigned shift and the mask pick the high nibble regardless of sign. For
            // example, byte -1 becomes int -1, and (-1 ushr 4) and 0x0f is 15, which gives 'f'.
            hexChars[arrayIndex++] = hexDigits[byteVal ushr 4 and 0x0f]
            hexChars[arrayIndex++] = hexDigits[byteVal and 0x0f]
        }
        return String(hexChars)
    }
}
