package app.recording.bridge

import app.download6.DownloadListenerBase

/**
 * 下载接入接口
 */
interface DownloadBridge {
    /**
     * 开始下载任务
     */
    fun beginDownload(url: String?, zipPath: String?, listener: DownloadListenerBase)

    /**
     * 取消下载任务
     */
    fun cancelDownload(url: String?, listener: DownloadListenerBase)
}
