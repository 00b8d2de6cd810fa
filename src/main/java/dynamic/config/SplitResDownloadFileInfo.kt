package dynamic.config

/**
 * 分包资源文件信息
 */
data class SplitResDownloadFileInfo(

    //下载链接
    val downloadUrl: String,
    //下载文件md5值
    val fileMd5: String?,
    //下载文件大小
    val fileSize: Long,
    //下载文件本地存放地址
    val destFilePath: String = "",
    //当前文件下载状态
    var isDownloadSuccess: Boolean? = null,
    //当前文件重试次数
    var retryCount: Int = 0
)
