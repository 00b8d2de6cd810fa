/*
 * Runs one module's install through GoogleServiceInstaller as a suspending ProcessorBase step.
 * doWork takes a mutex shared by every instance, then awaitInstall suspends until the install
 * listener reports INSTALLED (true) or FAILED (false). Download and install events also pass
 * through DownloadEventListener and InstallEventListener, built with getListeners(). run does not
 * start work; it cancels the installer's pending request.
 */
package com.tencent.dynamic.framework.googleservice.processor

import android.app.Application
import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.base.FeatureDownloader
import com.tencent.dynamic.framework.base.FeatureInstaller
import feature.processor.DownloadEventListener
import feature.processor.InstallEventListener
import feature.processor.ProcessorBase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class GoogleServiceProcessor(
        application: Application,
        private val moduleName: String
) : ProcessorBase() {

    private val tag: String = "GoogleServiceProcessor"

    private val installer = GoogleServiceInstaller(application, moduleName)

    override fun getName(): String = tag

    /**
     * Cancels the installer's current task; the actual work is started by doWork.
     */
    override fun run() {
        LogUtil.d(tag, "${this.getName()} cancel $moduleName")
        installer.cancel()
    }

    override fun handleError(errCode: Int): Boolean {
        return when (errCode) {
            -100, -13 -> true
            else -> false
        }
    }

    override fun shouldRetry(errCode: Int) = when (errCode) {
        -6, -7 -> true
        else -> false
    }

    override suspend fun doWork(): Boolean {
        // Locked before try, so unlock in finally runs only once the lock is held. A second
        // processor suspends here until the first one finishes.
        mutex.lock()
        return try {
            LogUtil.d(tag, "${this.getName()} start process $moduleName")
            val isSuccess = this.awaitInstall()
            LogUtil.d(tag, "${this.getName()} end process $moduleName, isSuccess: $isSuccess")
            isSuccess
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Both listeners are set before install is called, so events from the request reach them.
     */
    private suspend fun awaitInstall(): Boolean = suspendCancellableCoroutine { continuation ->
        isRunning = false
        installer.downloadListener = object : DownloadEventListener(this, moduleName, getListeners()) {
            override fun onEvent(event: FeatureDownloader.DownloadEvent, extra: Array<Any?>?) {
                // The base handler runs first, then this override checks the event.
                super.onEvent(event, extra)
                when (event) {
                    FeatureDownloader.DownloadEvent.DOWNLOADING -> {
                        isRunning = true
                    }
                    else -> {}
                }
            }
        }
        installer.install(object : InstallEventListener(this, moduleName, getListeners()) {
            override fun onEvent(event: FeatureInstaller.InstallEvent, extra: Array<Any?>?) {
                super.onEvent(event, extra)
                // Only INSTALLED and FAILED resume the coroutine; INSTALLING leaves it suspended.
                // A cancel arrives as FAILED, so it resumes with false.
                when (event) {
                    FeatureInstaller.InstallEvent.INSTALLED -> continuation.resume(true, null)
                    FeatureInstaller.InstallEvent.FAILED -> continuation.resume(false, null)
                    else -> {}
                }
            }
        })
    }

    companion object {
        // Shared by all instances so that only one module is processed at a time.
        private val mutex: Mutex = Mutex()
    }
}
