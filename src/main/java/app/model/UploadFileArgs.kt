package app.model

import com.tencent.ralroza.uploadservice_interface.CommonUploadScene

/**
 * 公共上传参数
 * filePath 文件路径
 * ugcId 上传作品id，可不传
 * scene 业务类型
 * songMid 歌曲mid，可不传
 * extraInfo 额外参数
 */
data class UploadFileArgs(
    val filePath: String, // 必传
    val scene: CommonUploadScene = CommonUploadScene.DEFAULT, // 不传默认用default
    val deleteAfterUploadSuccess: Boolean = true, // 上传成功后是否删除文件
    val deleteAfterUploadFail: Boolean = true, // 上传失败后是否删除文件
    val ugcId: String? = null,
    val songMid: String? = null,
    val extraInfo: String? = null
)
