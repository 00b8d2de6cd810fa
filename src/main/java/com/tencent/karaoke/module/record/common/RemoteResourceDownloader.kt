package com.tencent.karaoke.module.record.common

import app.download6.DownloadListenerBase

/**
 * Fetches a remote file into savePath and reports through the listener.
 */
interface RemoteResourceDownloader {
    fun beginDownload(url: String, savePath: String, listener: DownloadListenerBase)
}
