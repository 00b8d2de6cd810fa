package com.tencent.karaoke.module.record.common

import app.download6.DownloadListenerBase

/**
 * Fetches a remote file into savePath and reports through the listener.
 */
interface RemoteResourceDownloader {
    fun beginDownload(url: String, savePath: String, listener: DownloadListenerBase)

    /** Stops the download of url that listener waits for; a downloader that can't stop one ignores it. */
    fun cancelDownload(url: String, listener: DownloadListenerBase) {}
}
