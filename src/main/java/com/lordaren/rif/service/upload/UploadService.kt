package com.lordaren.rif.service.upload

import com.lordaren.rif.service.Service2
import upload.client.UploadCallback

/**
 * 上传服务
 */
interface UploadService : Service2 {

    /**
     * 上传文件
     * @param filePath String 文件path
     * @param fileType Int 文件类型
     * @param bizId Int 业务id
     * @param callback UploadCallback
     * @return Long taskId
     */
    fun upload(filePath: String, fileType: Int, bizId: Int, callback: UploadCallback): Long

    /**
     * 取消对应taskId的上传任务
     * @param taskId Long
     * @return Boolean
     */
    fun cancelTask(taskId: Long): Boolean

    /**
     * 取消所有上传任务
     */
    fun cancelAllTasks()

    /**
     * 增加回调接口
     * @param taskId Long
     * @param callback UploadCallback
     * @return Boolean
     */
    fun addCallback(taskId: Long, callback: UploadCallback): Boolean

    /**
     * 删除回调接口
     * @param taskId Long
     * @param callback UploadCallback
     * @return Boolean
     */
    fun removeCallback(taskId: Long, callback: UploadCallback): Boolean

}
