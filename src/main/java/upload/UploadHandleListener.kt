package upload

/** What the crash SDK tells the app about uploading its crash records. */
interface UploadHandleListener {
    fun onUploadStart(uploadType: Int)

    fun onUploadEnd(
        uploadType: Int,
        retCode: Int,
        upLoadSuccBytesFlow: Long,
        downLoadSuccBytesFlow: Long,
        success: Boolean,
        errMsg: String?,
    )
}
