/*
 * Original-vocal download unit that reuses the shared download base but tags itself as type 1, so
 * IxviToSubTask stores its progress and path at index 1.
 */
package accompaniment

/**
 * 原唱下载任务
 */
class OriginalDownloadTask(
    obbligatoId: String, fileId: String, fileUrl: String, downloadRate: Int, downloadPolicy: Int,
    downloadListener: DownloadEventListener, srcPage: Int, downloadQuality: Int, partyType: Int
) : AbstractIxviToSubTask(obbligatoId, fileId, fileUrl, downloadRate, downloadPolicy, downloadListener, srcPage, downloadQuality, partyType) {
    companion object {}

    init {
        // 1 selects index 1 of savePaths and progress in IxviToSubTask callbacks.
        setDownloadType(1)
    }
}
