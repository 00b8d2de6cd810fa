package app.flow

import app.network.FileMd5Info
import app.upload.state.UploadState
import upload.client.Uploader
import upload.route.UploadRoute
import upload3.UploadResultListener

/**
 * One upload of a single file. Uploader, route, config and manager listener are set afterwards and
 * all accept null. fileLength is an Int, so it holds at most Int.MAX_VALUE bytes.
 */
interface UploadTask {

    /**
     * UploadTaskFactory sets this right after building the task.
     */
    var uploadTaskUIListener: UploadTaskListener?

    /**
     * 文件路径
     */
    val filePath: String

    /**
     * 上传文件大小
     */
    val fileLength: Int

    /**
     * 控制请求数据
     */
    fun getControlRequestByte(): ByteArray

    /**
     * 上传文件类型
     */
    fun getProtocolFileType(): Int

    /**
     * 上传domain类型/uploadType，区分任务产物类型
     */
    fun getProtocolUploadType(): Int

    /**
     * 上报类型
     */
    fun getReportType(): Int

    /**
     * 获取上传md5信息
     */
    val uploadMd5: FileMd5Info.FileMd5Value?

    /**
     * 记录当前子任务上传重试次数
     */
    var currentTaskTryTimes: Int

    /**
     * taskId
     */
    val taskId: String

    /**
     * 上传任务开始
     */
    fun start()

    /**
     *  停止任务
     */
    fun stop()

    /**
     * 上传完成回包处理
     */
    fun processFileUploadFinishRsp(vRspData: ByteArray?): Any?

    /**
     * 设置上传模块网络请求
     */
    var uploadClient: Uploader?

    /**
     * 设置上传任务线路
     */
    var uploadRoute: UploadRoute?

    /**
     * 设置上传后台策略
     */
    var uploadConfig: UploadState?

    /**
     * 提供上层业务查询任务的回调
     */
    var uploadManagerListener: UploadResultListener?
}

/** The report type in the property form that the upload reporter reads. */
val UploadTask.reportType: Int
    get() = getReportType()
