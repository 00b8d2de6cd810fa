/*
 * Contract for a bundle downloader: a start hook, a download call that takes the bundle info, an
 * optional target directory and a four-argument result callback, and a per-bundle cancel.
 */
package com.tencent.kg.evvivo.loader.adapter

import com.tencent.kg.evvivo.loader.bundle.download.WebDownloadInfo

interface BundleDownloader {

    fun onStart()

    fun downloadBundle(info: WebDownloadInfo, dir: String?, callback: (Boolean, Boolean, WebDownloadInfo, String?) -> Unit)

    /**
     * downloadBundle under the name the h5 bundle manager calls.
     */
    fun download(info: WebDownloadInfo, dir: String?, callback: (Boolean, Boolean, WebDownloadInfo, String?) -> Unit) =
        downloadBundle(info, dir, callback)

    fun onCancel(info: WebDownloadInfo)

}
