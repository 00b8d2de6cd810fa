/*
 * Builds upload tasks for a cover image, a sung work and a voice file, each only when its file
 * exists and has a non-zero length. Each builder wraps its input in a parameter object, constructs
 * the matching task and attaches the caller's listener before returning it. When the file is
 * missing or empty, the builder logs, reports -7001 to the listener and returns null, so callers
 * must null-check the result.
 */
package app.flow

import app.login2.SdkConfig
import app.photoupload.PhotoUploadParam
import app.photoupload.PhotoUploadTask
import song.upload.SongUploadParam
import song.upload.SongUploadTask
import upload.task.UploadParam
import upload.task.GarviBexUploadTask
import java.io.File

object UploadTaskFactory {
    /**
     * 构造封面上传请求
     * 封面文件不存在或大小为0，返回null
     *
     * @param imagePath 封面文件路径
     * @param imageType 封面类型
     * @param mapExt 封面上传 ext
     * @param uploadTaskUIListener 任务回调
     */
    fun createSongImageTask(imagePath: String, imageType: Int, mapExt: Map<String, ByteArray>?, uploadTaskUIListener: UploadTaskListener?): UploadTask? {
        val file = File(imagePath)
        if (file.exists() && file.length() != 0L) {
            val photoUploadParam = PhotoUploadParam(imagePath, imageType = imageType)
            // The caller's ext map travels on the parameter object, not on the task, and may be
            // null.
            photoUploadParam.mapExt = mapExt
            var uploadTask = PhotoUploadTask(photoUploadParam)
            uploadTask.uploadTaskUIListener = uploadTaskUIListener
            return uploadTask
        }
        SdkConfig.logger.i("GenerateTaskUtils", "generateSongImageTask-FileNotFound!")
        // -7001: 文件不存在
        uploadTaskUIListener?.onUploadError(imagePath, -7001)
        return null
    }

    /**
     * 构造演唱作品上传请求
     * 演唱作品文件不存在或大小为0，返回null
     *
     * @param songData 演唱上传请求参数
     * @param remoteMVCoverUrl 远程mv封面地址
     * @param uploadTaskUIListener 任务回调
     */
    fun createSongTask(songData: SongUploadData, remoteMVCoverUrl: String?, uploadTaskUIListener: UploadTaskListener?): UploadTask? {
        val file = File(songData.FilePath)
        if (file.exists() && file.length() != 0L) {
            val songUploadParam = SongUploadParam(songData)
            // The remote MV cover URL may be null; it is stored on the parameter as given.
            songUploadParam.cover = remoteMVCoverUrl
            var uploadTask = SongUploadTask(songUploadParam)
            uploadTask.uploadTaskUIListener = uploadTaskUIListener
            return uploadTask
        }
        SdkConfig.logger.i("GenerateTaskUtils", "OpusId: ${songData.OpusId} generateSongTask-FileNotFound!")
        // -7001: 文件不存在
        uploadTaskUIListener?.onUploadError(songData.FilePath, -7001)
        return null
    }

    /**
     * 构造语音上传请求
     * 语音文件不存在或大小为0，返回null
     *
     * @param filePath 语音文件路径
     * @param uploadTaskUIListener 任务回调
     */
    fun createGarviBexTask(filePath: String, uploadTaskUIListener: UploadTaskListener?): UploadTask? {
        val file = File(filePath)
        if (file.exists() && file.length() != 0L) {
            // Unlike the other builders, only the path is passed; no extra parameter fields are
            // set.
            var uploadTask = GarviBexUploadTask(UploadParam(filePath))
            uploadTask.uploadTaskUIListener = uploadTaskUIListener
            return uploadTask
        }
        SdkConfig.logger.i("GenerateTaskUtils", "filePath: $filePath generateGarviBexTask-FileNotFound!")
        // -7001: 文件不存在
        uploadTaskUIListener?.onUploadError(filePath, -7001)
        return null
    }


}
