/*
 * Queues bundle zip downloads by project name and runs them through the engine's downloader, one
 * queued download at a time plus any started directly for a named project. Waiting entries sit in
 * pendingBundles, the one being fetched is also listed in runningBundles, and the downloading flag
 * guards the single queued slot. A finished download leaves runningBundles, answers any promise
 * with code 0 or -100 once it succeeded or will not retry, and usually schedules the next pick on
 * the task runner. clearOldBundles separately drops cached projects once per app version.
 */
package com.tencent.kg.evvivo.loader.bundle.download

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoGlobal
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import app.torlalin.EvvivoHelper
import app.torlalin.LoaderPrefs
import app.torlalin.ThreadUtils2
import java.util.concurrent.ConcurrentHashMap

object EvvivoStartUpDownloadManager {

    /**
     * Set only for downloads picked from the queue; named downloads leave it untouched, so they
     * can run alongside one.
     */
    @Volatile
    private var downloading = false

    /**
     * Keyed by project name, so a newer request for the same project replaces the queued one.
     */
    private val pendingBundles = ConcurrentHashMap<String, WebDownloadInfo>()

    /**
     * Projects currently fetching; the queue scan skips these so it never starts the same project
     * twice.
     */
    private val runningBundles = ConcurrentHashMap<String, WebDownloadInfo>()

    /**
     * Runs at most once per app versionName: it returns when the version can't be read or equals
     * the one stored under lastClearBundleVersion, which is written only after the loop on the
     * task runner finishes.
     */
    fun clearOldBundles() {
        val cacheVersionCode = LoaderPrefs.prefs.getString("lastClearBundleVersion", "")

        val context = GlobalRuntime.getContext()
        val versionName = try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            LogUtil.i("PreDownloadEvvivoBundleManager", "get version error", e)
            "Exception"
        }

        LogUtil.i("PreDownloadEvvivoBundleManager", "versionCode = $versionName，lastVersionCode = $cacheVersionCode")
        // A failed lookup yields "Exception", so no version is recorded and the check repeats on
        // the next call.
        if (versionName == "Exception" || cacheVersionCode == versionName) {
            return
        }

        ThreadUtils2.runOnTaskRunner {
            val assetMap = AssetBundleManager.assetBundleConfigMap
            LogUtil.i("PreDownloadEvvivoBundleManager", "assetBundle " + assetMap.size)
            for ((key, version) in assetMap) {
                val cacheVersion = EvvivoBundleSpHelper.getCachedEvvivoVersion(key)
                LogUtil.i(
                    "PreDownloadEvvivoBundleManager",
                    "check cache bundle. projectName" + key + ", cacheVersion = " + cacheVersion + ", assetVersion = " + version
                )
                // A project with no cached version has nothing to clear.
                if (cacheVersion.isNullOrEmpty()) {
                    continue
                }
                // When compareVersion(assetVersion, cachedVersion) is positive, the cached project
                // and its recorded version are both removed.
                if (EvvivoHelper.compareVersion(version, cacheVersion) > 0) {
                    EvvivoHelper.clearProject(key)
                    EvvivoBundleSpHelper.removeCachedVersion(key)
                }
            }

            LoaderPrefs.prefs.edit().putString("lastClearBundleVersion", versionName).apply()
        }

    }

    /**
     * Queues the bundle, replacing any earlier entry for the project, and then asks for the next
     * queued download, which may be a different bundle or none if another queued download is
     * running.
     */
    fun downloadBundle(
        url: String,
        projectName: String,
        projectVersion: String,
        promise: Promise?,
        needRetryDownLoad: Boolean?,
        retryCnt: Int?
    ) {
        val downloadInfo = WebDownloadInfo(
            url,
            projectName,
            projectVersion,
            0,
            promise,
            null,
            needRetryDownLoad,
            false,
            retryCnt,
            url
        )
        LogUtil.i("PreDownloadEvvivoBundleManager", "download zip projectname = $projectName")

        pendingBundles[projectName] = downloadInfo
        // The version is recorded when queued, before any download has succeeded.
        EvvivoBundleSpHelper.cacheProjectVersion(projectName, projectVersion)
        startDownloadNextBundle()
    }

    fun preDownloadBundles(urlList: List<String>) {
        preDownloadBundles(ArrayList(urlList))
    }

    fun preDownloadBundles(urlList: ArrayList<String>) {
        LogUtil.i("PreDownloadEvvivoBundleManager", "preDownloadEvvivoBundle urlList size = " + urlList.size)

        // associateBy keys the map on the created infos, so infos that compare equal collapse to
        // one, and a null from create is skipped inside the loop.
        urlList.associateBy { WebDownloadInfo.create(it) }.forEach { (downloadInfo, _) ->
            if (downloadInfo == null) {
                return@forEach
            }
            // Only projects for which needUpgrade is true are queued and have their version
            // recorded.
            if (EvvivoHelper.needUpgrade(downloadInfo.project, downloadInfo.version)) {
                pendingBundles[downloadInfo.project] = downloadInfo
                EvvivoBundleSpHelper.cacheProjectVersion(downloadInfo.project, downloadInfo.version)
            } else {
                LogUtil.i("PreDownloadEvvivoBundleManager", "Not need download zip project name = ${downloadInfo.project}")
            }
        }

        // One start attempt for the whole batch; the remaining entries are picked one at a time as
        // each queued download completes.
        startDownloadNextBundle()
    }

    // Starts the given bundle directly instead of picking the next one from the queue
    fun downloadBundleParallel(
        url: String,
        projectName: String,
        projectVersion: String,
        promise: Promise?,
        needRetryDownLoad: Boolean?,
        retryCnt: Int?,
        needParrelDownload: Boolean?
    ) {
        // needParrelDownload is passed through; when true, the completion callback does not start
        // the next queued bundle.
        val downloadInfo = WebDownloadInfo(
            url,
            projectName,
            projectVersion,
            0,
            promise,
            null,
            needRetryDownLoad,
            needParrelDownload,
            retryCnt,
            url
        )
        LogUtil.i("PreDownloadEvvivoBundleManager", "download zip projectname = $downloadInfo")

        pendingBundles[projectName] = downloadInfo
        EvvivoBundleSpHelper.cacheProjectVersion(projectName, projectVersion)
        // Passing the name takes this entry directly, skipping the downloading flag, the
        // runningBundles check and needDownload.
        startDownloadNextBundle(projectName)
    }

    /**
     * Without a name it scans the queue and picks the entry that needDownload accepts with the
     * fewest downloadErrorTimes; with a name it takes that entry straight out of the queue.
     */
    fun startDownloadNextBundle(specialBundle: String? = null) {
        if (pendingBundles.isEmpty()) {
            LogUtil.i("PreDownloadEvvivoBundleManager", "startDownloadNextBundle evvivo bundle is empty")
            return
        }
        if (downloading && null == specialBundle) {
            LogUtil.e("PreDownloadEvvivoBundleManager", "downloading bundle")
            return
        }
        var webDownloadInfo : WebDownloadInfo? = null

        if (null == specialBundle) {
            // Removing entries inside forEach is allowed because ConcurrentHashMap iteration is
            // weakly consistent and raises no concurrent-modification error.
            pendingBundles.forEach {
                val project = it.key
                val downloadInfo = it.value
                // Entries with two or more failures, or for which needDownload is false, are
                // removed from the queue; running ones stay.
                if (downloadInfo.downloadErrorTimes < 2) {
                    if (runningBundles.containsKey(project)) {
                        return@forEach
                    }
                    if (EvvivoHelper.needDownload(downloadInfo.project, downloadInfo.version)) {
                        // keep the bundle with the fewest failed attempts
                        if (webDownloadInfo == null || (webDownloadInfo!!.downloadErrorTimes > downloadInfo.downloadErrorTimes)) {
                            webDownloadInfo = downloadInfo
                        }
                        return@forEach
                    }
                }
                pendingBundles.remove(project)
            }
        } else {
            // Unlike the scan path, where the picked entry stays queued until its callback removes
            // it, a named entry leaves the queue at once.
            webDownloadInfo = pendingBundles.getValue(specialBundle)
            pendingBundles.remove(specialBundle)
        }


        if (webDownloadInfo != null) {
            LogUtil.i("PreDownloadEvvivoBundleManager", "startDownloadNextBundle start download $webDownloadInfo")
            if (null == specialBundle) {
                downloading = true
            }
            // Marking the project as running before the call keeps later scans from choosing it
            // again while it downloads.
            runningBundles[webDownloadInfo!!.project] = webDownloadInfo!!
            EvvivoGlobal.getEngine()
                .downloadBundle(webDownloadInfo!!, EvvivoHelper.getZipDir(webDownloadInfo!!.project)) { isSuccess, needRetry, downloadInfo, _ ->
                    LogUtil.i(
                        "PreDownloadEvvivoBundleManager",
                        "onDownloadResult isSuccess = $isSuccess, needRetry = $needRetry" + ", projectname = ${downloadInfo.project}"
                    )
                    // Success or a final failure ends the entry; remove(key, value) deletes it
                    // only while the queued info still equals this one, so a newer request for the
                    // project survives, and a retryable failure stays queued.
                    if (isSuccess || !(needRetry)) {
                        pendingBundles.remove(downloadInfo.project, downloadInfo)
                        if (downloadInfo.promise != null) {
                            val map = HippyMap()
                            if (isSuccess) {
                                map.pushInt("code", 0)
                            } else {
                                // -100 marks a failure that won't be retried; a retryable failure
                                // leaves the promise unresolved for now.
                                map.pushInt("code", -100)
                            }
                            downloadInfo.promise.resolve(map)
                        }

                    }
                    // Only a queued download clears the flag it set, so a named download finishing
                    // does not free the queue slot.
                    if (null == specialBundle) {
                        downloading = false
                    }
                    runningBundles.remove(downloadInfo.project)
                    // Downloads flagged for parallel runs do not chain; the others schedule the
                    // next pick on the task runner instead of running it inside this callback.
                    if (downloadInfo.needParrelDownload == null || downloadInfo.needParrelDownload == false) {
                        ThreadUtils2.runOnTaskRunner {
                            startDownloadNextBundle()
                        }
                    }
                }

        } else {
            LogUtil.i("PreDownloadEvvivoBundleManager", "no download bundle")
        }
    }
}
