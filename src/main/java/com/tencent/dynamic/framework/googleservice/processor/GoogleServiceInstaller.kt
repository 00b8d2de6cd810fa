/*
 * Bridges split-install callbacks for one module to the feature download and install listeners.
 * install stores the install listener and starts a request through SplitFeatureManager, keeping
 * the returned task so that cancel can hand it back. Each SplitInstallListener callback is logged
 * and turned into a FeatureDownloader or FeatureInstaller event. The download listener is a public
 * field, so callers must set it before install to receive download events. Confirmation and
 * cancellation are not reported as their own event types. Each is reported as FAILED, with an
 * ErrorCode value and a short message as the extras.
 */
package com.tencent.dynamic.framework.googleservice.processor

import android.app.Application
import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.DynamicFeatureService
import com.tencent.dynamic.framework.base.FeatureDownloader
import com.tencent.dynamic.framework.base.FeatureInstaller
import com.tencent.dynamic.framework.googleservice.ErrorCode
import com.tencent.dynamic.framework.split.SplitFeatureManager
import com.tencent.dynamic.framework.split.SplitInstallListener
import com.google.android.gms.tasks.Task

open class GoogleServiceInstaller(private val application: Application, private val moduleName: String) : FeatureInstaller, SplitInstallListener {

    open val tag = "GoogleServiceInstaller"

    /**
     * Passed to every SplitFeatureManager request and cancel; subclasses may override it.
     */
    open val isEnabled = false
    /**
     * Volatile, so a task written in install is visible to cancel when it is called on another
     * thread.
     */
    @Volatile
    private var task: Task<Int>? = null

    var downloadListener: FeatureDownloader.DownloadListener? = null
    private var installListener: FeatureInstaller.InstallListener? = null

    override fun install(listener: FeatureInstaller.InstallListener) {
        LogUtil.d(tag, "install $moduleName")
        // Stored before the request starts, so callbacks fired while the request is running
        // already reach this listener.
        installListener = listener
        task = SplitFeatureManager.requestInstall(isEnabled, moduleName, this)
        LogUtil.d(tag, "install out $moduleName")
    }

    override fun cancel() {
        LogUtil.d(tag, "cancel $moduleName, task: $task")
        SplitFeatureManager.requestCancel(isEnabled, task)
    }

    /**
     * A confirmation prompt goes to the download listener as FAILED with SHOW_CONFIRM, not to the
     * install listener.
     */
    override fun onCanceling() {
        LogUtil.i(tag, "onShowConfirm $moduleName")
        downloadListener?.onEvent(
            FeatureDownloader.DownloadEvent.FAILED,
            arrayOf(ErrorCode.SHOW_CONFIRM.code, "show_confirm")
        )
    }

    override fun onStart() {
        LogUtil.i(tag, "onStart $moduleName")
        downloadListener?.onEvent(FeatureDownloader.DownloadEvent.START)
    }

    override fun onInstalling() {
        LogUtil.i(tag, "onInstalling $moduleName")
        installListener?.onEvent(FeatureInstaller.InstallEvent.INSTALLING)
    }

    override fun onDownloading() {
        LogUtil.i(tag, "onDownloading $moduleName")
        downloadListener?.onEvent(FeatureDownloader.DownloadEvent.DOWNLOADING)
    }

    override fun onDownloaded() {
        LogUtil.i(tag, "onDownloaded $moduleName")
        downloadListener?.onEvent(FeatureDownloader.DownloadEvent.DOWNLOADED)
    }

    override fun onInstalled() {
        LogUtil.i(tag, "onInstalled $moduleName ${DynamicFeatureService.isModuleInstalled(moduleName)}")
        installListener?.onEvent(FeatureInstaller.InstallEvent.INSTALLED)
    }

    /**
     * The from value is only logged. Listeners receive just errorCode and errMsg as the extras.
     */
    override fun onFail(from: Int, errorCode: Int, errMsg: String?) {
        LogUtil.i(tag, "onFail=$moduleName from=$from errorCode=$errorCode errMsg=$errMsg")
        installListener?.onEvent(FeatureInstaller.InstallEvent.FAILED, arrayOf(errorCode, errMsg))
    }

    /**
     * Cancellation ends the install as FAILED with CANCEL, so anything awaiting INSTALLED or
     * FAILED still finishes.
     */
    override fun onCancel() {
        LogUtil.i(tag, "onCancel $moduleName")
        installListener?.onEvent(
            FeatureInstaller.InstallEvent.FAILED,
            arrayOf(ErrorCode.CANCEL.code, "cancel")
        )
    }
}
