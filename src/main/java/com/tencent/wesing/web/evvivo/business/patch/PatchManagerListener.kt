package com.tencent.wesing.web.evvivo.business.patch

/**
 * In the shown code, success is true only for a downloaded non-empty zip. throwError is true only
 * when the download reported success but the file was missing or empty.
 */
interface PatchManagerListener {
    /**
     * A download that ended with an error flag is worth another try; without patch info nothing is
     * reported.
     */
    fun onPatchResult(success: Boolean, throwError: Boolean, patchInfo: EvvivoPatchInfo?) {
        patchInfo?.let { onDownloadResult(success, throwError, it) }
    }

    /**
     * The patch manager's form of the result: success, whether to retry, and the patch.
     */
    fun onDownloadResult(isSuccess: Boolean, needRetry: Boolean, evvivoPatchInfo: EvvivoPatchInfo) {
    }
}
