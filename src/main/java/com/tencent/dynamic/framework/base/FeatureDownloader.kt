/*
 * Contract for fetching a feature: download reports START through DOWNLOADED, CANCEL or FAILED
 * events to a listener, with optional extras.
 */
package com.tencent.dynamic.framework.base

interface FeatureDownloader {
    fun download(listener: DownloadListener)

    fun cancel()

    interface DownloadListener {
        fun onEvent(event: DownloadEvent, extra: Array<Any?>? = null)
    }

    enum class DownloadEvent {
        START,
        DOWNLOADING,
        DOWNLOADED,
        CANCEL,
        FAILED,
    }
}
