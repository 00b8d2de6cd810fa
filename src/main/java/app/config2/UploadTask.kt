package app.config2

abstract class UploadTask {
    var uploadFilePath: String? = null//文件地址
    var fileName: String? = null
    var fileKey: String? = null//文件key
    var createTime: Long? = null
    /**
     * Defaults to -1; the other fields start as null.
     */
    var uploadType = -1

    /** How often the upload is tried again after a failure. */
    open var retryCount = 0

    /** uploadType, under the names a photo's params are given it (biz id) and read it (force type) by. */
    fun setBizId(bizId: Int) {
        uploadType = bizId
    }

    fun getForceType(): Int = uploadType
}
