package com.tencent.kg.evvivo.loader.adapter

import com.tencent.kg.evvivo.loader.bundle.download.WebDownloadInfo

interface BundleDownloader {

    fun onStart()

    /**
     * The manager reads the first two callback flags as success and retry-needed.
     */
    fun downloadBundle(info: WebDownloadInfo, dir: String?, callback: (Boolean, Boolean, WebDownloadInfo, String?) -> Unit)

    fun onCancel(info: WebDownloadInfo)

}
