package app.task3

import app.lyric.language.ChorusSongInfo

/**
 * 下载监听器
 */
interface DownloadListener {
    /**
     * 开始下载
     */
    fun onStart(downloadKey: String)

    /**
     * 更新进度
     */
    fun onProgress(downloadKey: String, progress: Float)

    /**
     * 发生错误
     */
    fun onError(downloadKey: String)

    /**
     * 更新资源文件名
     */
    fun onRename(downloadKey: String, newName: String)

    /**
     * 下载完成
     */
    fun onComplete(downloadKey: String, obbligatoPath: Array<String?>, extra: ChorusSongInfo)

    /**
     * 继续下载
     */
    fun onResume(downloadKey: String)

    /**
     * 已加入下载列表
     */
    fun onAddItemSuccess(downloadKey: String)

    /**
     * 取消下载
     */
    fun onCancel(downloadKey: String)

    /**
     * 删除下载任务
     */
    fun onDelete(downloadKey: String)

    /**
     * 暂停下载 (for listeners that tell a plain pause apart; the manager reports pauses through onStart)
     */
    fun onPause(downloadKey: String) {}
}
