/*
 * Queues H5 bundle downloads per project and starts them through the engine's downloader.
 * pendingBundles holds the latest request per project, and downloadingBundles marks projects with
 * a download in flight. Both maps are concurrent because callers and download callbacks change
 * them. preDownloadBundle records a request and saves its version, then startDownloadNext picks a
 * candidate. The download callback or resolveDownload clears the maps and answers any Hippy
 * promise with code 0 or -100.
 */
package com.tencent.kg.h5.loader.bundle

import app.torlalin.EvvivoHelper
import app.torlalin.ThreadUtils2
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoGlobal
import com.tencent.kg.evvivo.loader.bundle.download.WebDownloadInfo
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.mtt.hippy.common.HippyMap
import h5.bundle.BundleHandler
import java.util.concurrent.ConcurrentHashMap

object H5StartUpPreDownloadManager {

    private val pendingBundles = ConcurrentHashMap<String, WebDownloadInfo>()
    private val downloadingBundles = ConcurrentHashMap<String, WebDownloadInfo>()

    /**
     * The pending entry is removed only if it equals this info, so a newer request for the project
     * survives. The downloading mark is always cleared, and the promise resolves on the calling
     * thread.
     */
    fun resolveDownload(success: Boolean, info: WebDownloadInfo) {
        if (pendingBundles[info.project] == info)
            pendingBundles.remove(info.project)
        downloadingBundles.remove(info.project)
        info.promise?.let {
            val promise = it
            HippyMap().let { retMap ->
                retMap.pushInt("code", if (success) 0 else -100)
                promise.resolve(retMap)
            }
        }
    }

    fun preDownloadBundle(bundleUri: String?, project: String?, version: String?, callback: BundleHandler.ResultCallback?) {
        LogUtil.i("tBundle_Loader", "download h5 zip projectName = $project")
        if (bundleUri == null) return
        if (project == null) return
        if (version == null) return
        val info = WebDownloadInfo(
            bundleUri,
            project, version, 0,
            type = "h5",
            unpackPath = bundleUri
        )
        // Replaces any pending request for the same project, and this method does not resolve the
        // replaced request's promise.
        pendingBundles[project] = info

        var bundleVersion: String = version
        // The version is stored before any download starts.
        EvvivoBundleSpHelper.saveBundleVersion(project, bundleVersion, type = "h5")
        startDownloadNext(callback = callback)
    }

    /**
     * With no project, the scan drops entries that failed more than twice or are already valid,
     * skips projects being downloaded, and picks the fewest downloadErrorTimes, with the first
     * seen winning ties. For example, with errors A=1, B=0 and C=3, C is dropped and B is picked.
     * With a project, getValue throws NoSuchElementException if it is absent.
     */
    fun startDownloadNext(project: String? = null, callback: BundleHandler.ResultCallback?) {
        if (pendingBundles.isEmpty()) {
            LogUtil.i("tBundle_Loader", "startDownloadNextBundle evvivo bundle is empty")
            return
        }
        var validBundle: WebDownloadInfo? = null
        if (project == null) {
            for ((key, pendingBundle) in pendingBundles.entries) {
                if (pendingBundle.downloadErrorTimes > 2
                    || EvvivoHelper.isBundleValid(pendingBundle.project, pendingBundle.version, pendingBundle.type)
                ) {
                    pendingBundles.remove(key)
                    continue
                }
                if (downloadingBundles.containsKey(key)) {
                    LogUtil.i("tBundle_Loader", "${pendingBundle.project}_${pendingBundle.version} is downloading")
                    continue
                }
                if (validBundle == null || validBundle.downloadErrorTimes > pendingBundle.downloadErrorTimes)
                    validBundle = pendingBundle
            }
        } else {
            validBundle = pendingBundles.getValue(project)
        }
        validBundle ?: return
        // Another thread may have replaced or removed the entry since it was picked.
        if (pendingBundles[validBundle.project] != validBundle) {
            LogUtil.i("tBundle_Loader", "download bundle not exist")
            resolveDownload(false, validBundle)
            return
        }
        if (EvvivoHelper.isBundleValid(validBundle.project, validBundle.version, validBundle.type)) {
            LogUtil.i("tBundle_Loader", "download bundle already exist")
            resolveDownload(true, validBundle)
            return
        }
        LogUtil.i("tBundle_Loader", "startDownloadNextBundle start download $validBundle")
        // Marked before the download starts so that concurrent scans skip this project.
        downloadingBundles[validBundle.project] = validBundle
        EvvivoGlobal.getEngine().download(
            validBundle,
            BundleFileHelper.getZipFilePath(validBundle.project)
        ) { isSuccess, needRetry, info, _ ->
            LogUtil.i(
                "tBundle_Loader",
                "onDownloadResult isSuccess = $isSuccess, needRetry = $needRetry, projectname = " + info.project
            )
            // A success or a failure without retry ends the request. remove(key, value) leaves a
            // newer request for the project in place.
            if (isSuccess || !needRetry) {
                if (isSuccess) {
                    LogUtil.d("tBundle_Loader", "download success")
                    ThreadUtils2.runOnMainThread {
                        callback?.onResult(200,"")
                    }
                }
                pendingBundles.remove(info.project, info)
                info.promise?.let {
                    HippyMap().let { map ->
                        val promise = it
                        map.pushInt("code", if (isSuccess) 0 else -100)
                        // Unlike resolveDownload, this path resolves the promise on the main
                        // thread.
                        ThreadUtils2.runOnMainThread {
                            promise.resolve(map)
                        }
                    }
                }
            } else {
                // A retryable failure stays pending with a higher count and is retried only on a
                // later startDownloadNext call. Once the count exceeds 2, the next scan drops it.
                if (needRetry) info.downloadErrorTimes++
            }
            // Cleared in every outcome, so the project can be picked again.
            downloadingBundles.remove(info.project)
        }
    }

}
