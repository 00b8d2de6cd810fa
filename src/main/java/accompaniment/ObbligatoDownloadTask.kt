package accompaniment

/**
 * 伴奏音频下载单元
 */
class ObbligatoDownloadTask(
    obbligatoId: String, fileId: String, fileUrl: String, downloadRate: Int, downloadPolicy: Int,
    downloadListener: DownloadEventListener, srcPage: Int, downloadQuality: Int, partyType: Int
) : AbstractIxviToSubTask(obbligatoId, fileId, fileUrl, downloadRate, downloadPolicy, downloadListener, srcPage, downloadQuality, partyType) {
    init {
        // 0 selects index 0 of savePaths and progress in IxviToSubTask callbacks.
        setDownloadType(0)
    }
}
