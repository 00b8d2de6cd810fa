package com.tencent.wesing.web.evvivo.business.patch

/**
 * In the shown code, success is true only for a downloaded non-empty zip. throwError is true only
 * when the download reported success but the file was missing or empty.
 */
interface PatchManagerListener {
    fun onPatchResult(success: Boolean, throwError: Boolean, patchInfo: EvvivoPatchInfo?)
}
