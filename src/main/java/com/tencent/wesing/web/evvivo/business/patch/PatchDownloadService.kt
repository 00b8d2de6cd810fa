package com.tencent.wesing.web.evvivo.business.patch

/**
 * Starts fetching a patch; the result is reported only through the PatchCallback.
 */
interface PatchDownloadService {
    fun startDownload(
        evvivoPatchInfo: EvvivoPatchInfo,
        patchSavePath: String,
        downloadResultListener: PatchCallback
    )
}
