/*
 * Fans download progress out to progress listeners, with success and failure both arriving as
 * onProgress calls.
 */
package com.lordaren.rif.provider.beauty.model

import androidx.annotation.FloatRange
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.download.DownloadService
import java.util.concurrent.CopyOnWriteArrayList

class DownloadListeners {

    private val downloadService: DownloadService by lazy { ServiceManager.requireService(DownloadService::class.java) }

    // CopyOnWriteArrayList 允许在遍历时增删回调
    private val listeners: CopyOnWriteArrayList<ProgressListener> by lazy { CopyOnWriteArrayList<ProgressListener>() }

    /**
     * Sends the same value to each listener, and does nothing when none are registered.
     */
    fun onDownloading(progress: Float) {
        val action = { listeners.forEach { it.onProgress(progress) } }
        action()
    }

    /**
     * There is no separate failure callback, so listeners see a reset to 0f; for example, a bar at
     * 0.7 drops to 0.
     */
    fun onDownloadFailed() {
        val action = { listeners.forEach { it.onProgress(0f) } }
        action()
    }

    companion object

    interface ProgressListener {

        /**
         * Progress is a fraction, where 1.0 means complete and 0.25 means a quarter is done.
         */
        fun onProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float)
    }
}
