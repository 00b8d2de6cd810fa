/*
 * Turns a PatchCallback outcome into one PatchManagerListener.onPatchResult call for a single
 * patch. onFinished does not rely on the download report alone. It rebuilds the expected zip path
 * from the project and both versions and checks that the file is present and non-empty. A good
 * file gives (true, false, info), a missing or empty file gives (false, true, info) and an error
 * gives (false, false, info). Through PatchManagerListener's default, the second flag reaches
 * onDownloadResult as needRetry.
 */
package com.tencent.wesing.web.evvivo.business.patch

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.ralroza.web.evvivo.business.patch.PatchCallback
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File

/**
 * 下载文件回调
 *
 */
class PatchDownloadResultListener(
    private val evvivoPatchInfo: EvvivoPatchInfo,
    private val evvivoPatchManagerListener: PatchManagerListener,
) :
    PatchCallback {
    private val logTag = "EvvivoPatchDownloadResultListener"

    override fun onFinished() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[226].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42614).isSupported
        ) return
        LogUtil.i(
            logTag,
            "onDownloadSucess ${evvivoPatchInfo.projectName}"
        )
        //下载成功，检查文件
        val patchZipFile = File(
            PatchFileUtils.getPatchZipPath(
                evvivoPatchInfo.projectName,
                evvivoPatchInfo.oldVersion,
                evvivoPatchInfo.newVersion
            )
        )
        val file = patchZipFile
        // A file of length 0 counts the same as a missing one.
        if (!file.exists() || file.length() <= 0) {
            LogUtil.e(
                logTag,
                "patchZipFile empty: ${evvivoPatchInfo.projectName}"
            )
            // Passing true marks the result as an empty file, which the manager's default mapping
            // treats as worth retrying.
            notifyListener(true)
            return
        }
        //正常下载，通知外层
        evvivoPatchManagerListener.onPatchResult(true, false, evvivoPatchInfo)
    }

    override fun onError(code: Int?, message: String?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[228].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(code, message), this, 42626).isSupported
        ) return

        LogUtil.e(
            logTag,
            "onDownloadFailed project = " + evvivoPatchInfo.projectName + ", code = " + code
                    + ", message = " + message
        )
        // Errors pass false, so they are reported as failures that are not flagged for retry.
        notifyListener(false)
    }

    /**
     * Both failure paths come through here, and only the second flag tells them apart.
     */
    fun notifyListener(isFileEmpty: Boolean) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[228].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(isFileEmpty, this, 42632).isSupported
        ) return
        //下载出错，通知外层
        evvivoPatchManagerListener.onPatchResult(
            false,
            isFileEmpty,
            evvivoPatchInfo
        )
    }
}
