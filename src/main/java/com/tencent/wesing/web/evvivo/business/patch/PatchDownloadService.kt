/*
 * Declares the patch download entry point: implementers supply startDownload, and downloadPatch
 * forwards its three arguments to it unchanged.
 */
package com.tencent.wesing.web.evvivo.business.patch

import com.tencent.ralroza.web.evvivo.business.patch.PatchCallback

interface PatchDownloadService {
    fun startDownload(
        evvivoPatchInfo: EvvivoPatchInfo,
        patchSavePath: String,
        downloadResultListener: PatchCallback
    )

    /** startDownload under the name the patch manager calls. */
    fun downloadPatch(evvivoPatchInfo: EvvivoPatchInfo, patchSavePath: String, downloadResultListener: PatchCallback) =
        startDownload(evvivoPatchInfo, patchSavePath, downloadResultListener)
}
