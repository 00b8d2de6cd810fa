package opus.export

/**
 * 导出进度回调
 */
interface ExportProgressCallback {
    /**
     * 导出进度回调
     * @param path 导出文件路径
     * @param progress 导出进度
     */
    fun onProgress(path: String, progress: Float)

    /**
     * 导出完成回调
     * @param destFilePath 导出文件路径
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onComplete(destFilePath: String, errorCode: Int?, errorMsg: String?)

    /**
     * Separate from onComplete: the path here is never null and comes with a time value.
     */
    fun onFinished(path: String, time: Long)
}
