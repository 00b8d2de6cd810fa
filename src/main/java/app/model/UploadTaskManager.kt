/*
 * Manages upload tasks that are keyed by opus id. Implementations supply the lifecycle methods and
 * the core add, update and remove operations. The default methods only adapt nullable arguments to
 * those core operations. A call without an opus id is dropped. A null song name or retry message
 * becomes an empty string.
 */
package app.model

import android.os.SystemClock

/**
 * 上传任务管理器接口
 */
interface UploadTaskManager {

    val uploadingOpusIds: List<String>

    /**
     * 初始化管理器
     */
    fun init()

    /**
     * 启动管理器
     */
    fun start()

    /**
     * 添加未完成的上传任务
     */
    fun addTask(
        opusId: String,
        songName: String,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long?
    )

    /**
     * 添加或更新上传任务
     */
    fun addOrUpdateUploadTask(
        opusId: String,
        songName: String,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long? = SystemClock.uptimeMillis(),
        lastRetryError: Int = -1,
        lastRetryMsg: String = "",
        isUploading: Boolean = false
    )

    /** addOrUpdateUploadTask and addTask, under the names the save-publish provider calls; a task is kept by its opus id. */
    fun addOrUpdateTask(
        opusId: String?,
        songName: String?,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long?,
        lastRetryError: Int,
        lastRetryMsg: String?,
        isUploading: Boolean
    ) {
        // A null opus id makes the call a silent no-op: nothing is recorded and no error is
        // raised.
        if (opusId != null) {
            // The timestamp is passed explicitly even when null, so the uptimeMillis default of
            // addOrUpdateUploadTask never applies on this path.
            addOrUpdateUploadTask(opusId, songName ?: "", isPrivate, needUploadByWifi, lastRetryTimestamp, lastRetryError, lastRetryMsg ?: "", isUploading)
        }
    }

    /** addOrUpdateUploadTask under the name the local songs page calls when it publishes a work. */
    fun upload(
        opusId: String?,
        songName: String?,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long?,
        lastRetryError: Int,
        lastRetryMsg: String?,
        isUploading: Boolean
    ) = addOrUpdateTask(opusId, songName, isPrivate, needUploadByWifi, lastRetryTimestamp, lastRetryError, lastRetryMsg, isUploading)

    /**
     * Goes through addTask, so no retry error, retry message or uploading flag is set here, unlike
     * addOrUpdateTask.
     */
    fun updateTask(opusId: String?, songName: String?, isPrivate: Boolean, needUploadByWifi: Boolean?, lastRetryTimestamp: Long?) {
        if (opusId != null) {
            // For example, updateTask("42", null, false, null, null) becomes addTask("42", "",
            // false, null, null).
            addTask(opusId, songName ?: "", isPrivate, needUploadByWifi, lastRetryTimestamp)
        }
    }

    /**
     * 移除上传任务
     */
    fun removeTask(opusId: String)

    /**
     * 销毁管理器
     */
    fun destroy()
}
