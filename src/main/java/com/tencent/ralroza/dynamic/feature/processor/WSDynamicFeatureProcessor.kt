/*
 * Runs one module's download and then its install as a ProcessorBase job. doWork holds a companion
 * Mutex, so processing is one module at a time across all instances. It suspends in download until
 * a DOWNLOADED or FAILED event arrives, and installs only after success. The volatile flags
 * isDownloading and isInstalling record the current phase so that run, which cancels, can target
 * the downloader or the installer. handleError and shouldRetry sort error codes for ProcessorBase.
 */
package com.tencent.ralroza.dynamic.feature.processor

import android.app.Application
import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.base.FeatureDownloader
import com.tencent.dynamic.framework.base.FeatureInstaller
import com.tencent.ralroza.dynamic.feature.download.ErrorCode
import feature.processor.DownloadEventListener
import feature.processor.InstallEventListener
import feature.processor.ProcessorBase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WSDynamicFeatureProcessor(application: Application, private val moduleName: String) : ProcessorBase() {

    companion object {
        /**
         * Held in the companion, so it is shared by every processor instance, not per module.
         */
        private val processMutex = Mutex()
    }

    private val tag = "WSDynamicFeatureProcessor"
    private val downloader: FeatureDownloader = WSDynamicFeatureDownloader(moduleName)
    private val installer: FeatureInstaller = WSDynamicFeatureInstaller(application, moduleName)
    override fun getName() = tag
    @Volatile
    var isDownloading = false
    @Volatile
    var isInstalling = false

    /**
     * Cancels whichever phase is active. Download is checked first, and when neither flag is set
     * nothing is cancelled.
     */
    override fun run() {
        LogUtil.d(tag, "${getName()} cancel $moduleName, isDownloading: $isDownloading, isInstalling: $isInstalling")
        if (isDownloading) {
            LogUtil.d(tag, "${getName()} cancel $moduleName download")
            downloader.cancel()
        } else if (isInstalling) {
            LogUtil.d(tag, "${getName()} cancel $moduleName install")
            installer.cancel()
        }
    }

    override fun handleError(errCode: Int): Boolean {
        // Only these two codes return true. Every other code returns false.
        return errCode == ErrorCode.DOWNLOAD_CHECK_FILE_ERROR.code || errCode == ErrorCode.DOWNLOAD_CONFIG_EMPTY.code
    }

    override fun shouldRetry(errCode: Int): Boolean {
        // The retryable set includes DOWNLOAD_NOT_ENABLED, which the downloader sends when its
        // switch is off.
        return errCode == -6 || errCode == -7
            || errCode == ErrorCode.DOWNLOAD_FAILED.code || errCode == ErrorCode.DOWNLOAD_NO_NETWORK.code
            || errCode == ErrorCode.DOWNLOAD_NOT_ENABLED.code
    }

    override suspend fun doWork(): Boolean {
        processMutex.withLock {
            LogUtil.d(tag, "${getName()} start process $moduleName")
            LogUtil.d(tag, "${getName()} start download $moduleName")
            // Each flag is set just before its suspending phase and cleared after it, so run never
            // sees both set at once.
            isDownloading = true
            val isSuccess = download()
            isDownloading = false
            LogUtil.d(tag, "${getName()} end download $moduleName, isSuccess: $isSuccess")
            // A failed download returns false without touching the installer.
            if (isSuccess) {
                // 下载成功才需要执行安装
                LogUtil.d(tag, "${getName()} start install $moduleName")
                isInstalling = true
                val isInstall = install()
                isInstalling = false
                LogUtil.d(tag, "${getName()} end install $moduleName, isSuccess: $isInstall")
                return isInstall
            }
            return false
        }
    }

    private suspend fun download() = suspendCancellableCoroutine<Boolean> { continuation ->
        isRunning = false
        downloader.download(object : DownloadEventListener(this@WSDynamicFeatureProcessor, moduleName, getListeners()) {
            override fun onEvent(event: FeatureDownloader.DownloadEvent, obj: Array<Any?>?) {
                // The event is forwarded to the base listener and its registered listeners before
                // the coroutine may be resumed.
                super.onEvent(event, obj)
                when (event) {
                    FeatureDownloader.DownloadEvent.DOWNLOADING -> isRunning = true
                    // DOWNLOADED and FAILED resume the coroutine with true or false. START and
                    // other events only pass through super.onEvent.
                    FeatureDownloader.DownloadEvent.DOWNLOADED -> continuation.resume(true, null)
                    FeatureDownloader.DownloadEvent.FAILED -> continuation.resume(false, null)
                    else -> {}
                }
            }
        })
    }

    /**
     * Works like download, except that true comes from INSTALLED and false from FAILED. isRunning
     * is left unchanged.
     */
    private suspend fun install() = suspendCancellableCoroutine<Boolean> { continuation ->
        installer.install(object : InstallEventListener(this@WSDynamicFeatureProcessor, moduleName, getListeners()) {
            override fun onEvent(event: FeatureInstaller.InstallEvent, obj: Array<Any?>?) {
                super.onEvent(event, obj)
                when (event) {
                    FeatureInstaller.InstallEvent.INSTALLED -> continuation.resume(true, null)
                    FeatureInstaller.InstallEvent.FAILED -> continuation.resume(false, null)
                    else -> {}
                }
            }
        })
    }

}
