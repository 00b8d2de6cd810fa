/*
 * Shared integer codes for a download's status, from idle to finished, plus a retry limit.
 */
package app.constants

internal class Constants {
    companion object {
        const val STATUS_IDLE = 0 // 默认
        const val STATUS_DOWNLOADING = 1 // 下载中
        const val STATUS_PAUSED = 2 // 暂停
        const val STATUS_FINISHED = 3 // 下载完成
        const val MAX_RETRY_COUNT = 10 // 最大重试次数
    }
}
