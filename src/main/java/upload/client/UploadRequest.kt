/*
 * Describes one upload call: the target url, the command id and the encoded request bytes.
 */
package upload.client

data class UploadRequest(val url: String, val cmdId: Int, val requestData: ByteArray) {

    /**
     * Compares the byte payload by content, because a data class would compare arrays by
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadRequest) return false

        if (url != other.url) return false
        if (cmdId != other.cmdId) return false
        if (!requestData.contentEquals(other.requestData)) return false

        return true
    }

    /**
     * Mirrors equals by hashing the array by content.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + cmdId
        result = 31 * result + requestData.contentHashCode()
        return result
    }
}
