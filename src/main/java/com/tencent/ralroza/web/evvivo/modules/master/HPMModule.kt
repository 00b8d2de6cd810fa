/*
 * Exposes bundle management to Hippy's JavaScript side as a native module. Each annotated method
 * reads its arguments from a "data" map and answers through the Promise with a map holding a
 * "code": 0 on success, and a negative value on bad input or failure. Version records go to
 * EvvivoBundleSpHelper. Downloads go to EvvivoStartUpDownloadManager, H5StartUpPreDownloadManager
 * or EvvivoPatchManager. Deletions go to HippyHelper or the bundle directory, and queries read the
 * asset, evvivo-cache and H5-cache listings. The class keeps no fields, so calls carry no state
 * between them; downloadEvvivoBundle and downloadEvvivoPatch hand the Promise itself to the
 * download side instead of answering here.
 */
package com.tencent.ralroza.web.evvivo.modules.master

import app.torlalin.EvvivoHelper as HippyHelper
import com.tencent.component.utils.LogUtil
import com.tencent.kg.h5.loader.bundle.BundleFileHelper
import com.tencent.kg.h5.loader.bundle.H5StartUpPreDownloadManager
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.kg.evvivo.loader.bundle.download.EvvivoStartUpDownloadManager
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleDirHelper
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.wesing.web.evvivo.business.patch.EvvivoPatchInfo
import com.tencent.ralroza.web.evvivo.business.patch.EvvivoPatchManager
import app.file.FileUtils2
import app.audio.GlobalRuntime
import java.util.concurrent.ConcurrentHashMap

/**
 * The module is registered under TAG, so scripts address it as "HPMModule", and Hippy dispatches
 * its methods on the bridge thread.
 */
@HippyNativeModule(name = HPMModule.TAG, thread = HippyNativeModule.Thread.BRIDGE)
class HPMModule(evvivoEngineContext: HippyEngineContext?) : HippyNativeModuleBase(evvivoEngineContext) {
    /**
     * Request keys and result codes. Version and PROJECT_VERSION are both "version". The project
     * name is read from "project" (ProjectName) by the delete methods, but from "projectName"
     * (PROJECT_NAME) by downloads, patches and config entries.
     */
    companion object {
        const val TAG = "HPMModule"
        const val TAG_H5 = "HPMModule_H5"

        const val ProjectName = "project"
        const val ASSET_BUNDLE_ARRAY = "assetBundleArray"
        const val CACHE_BUNDLE_ARRAY = "cacheBundleArray"
        /**
         * Returned by both deleteEvvivoBundle and deleteLocalPackage when the project name is
         * missing or empty.
         */
        const val ErrorCodeProjectEmpty = -1001 // 非法Project

        const val Version = "version" // version
        const val RETRY_CNT = "retryCnt"
        const val NEED_RETRY_DOWNLOAD = "needTry"
        const val NEED_PARALLEL_DOWNLOAD = "needParallel"
        const val URL = "url"
        const val KEY_TYPE = "type"

        // evvivo 补丁支持
        const val PROJECT_NAME = "projectName"
        const val OLD_VERSION = "oldVersion"
        const val NEW_VERSION = "newVersion"
        const val OLD_BUNDLE_SOURCE = "oldBundleSource"

        // 开关仅 Wi-Fi WIFI_ONLY
        const val WIFI_ONLY = "wifiOnly"

        // 设置本地project的版本号
        const val PROJECT_VERSION = "version"
        const val PROJECT_URLS = "urls"
    }

    /**
     * A non-empty data.configs array takes precedence and is saved entry by entry by
     * setProjectVersionV2. Otherwise data.urls is passed whole to updateVersionsFromUrls. A
     * missing data map or missing urls answers -100, while an empty urls array still answers 0
     * after passing an empty list.
     */
    @HippyMethod(name = "setProjectVersion")
    fun setProjectVersion(map: HippyMap, promise: Promise) {
        LogUtil.d(TAG, "setProjectVersion $map")
        val evvivoMap = HippyMap()
        val data = map.getMap("data")
        val configList: HippyArray? = data?.getArray("configs")
        // An empty configs array is treated like an absent one and falls through to the urls path.
        if (configList != null && configList.size() > 0) {
            setProjectVersionV2(configList, promise)
            evvivoMap.pushInt("code", 0)
            // The code is 0 whatever the individual entries held, since setProjectVersionV2
            // reports nothing back.
            promise.resolve(evvivoMap)
            return
        }

        val urls: HippyArray? = data?.getArray("urls")
        if (GlobalRuntime.isDebug()) {
            LogUtil.d(TAG, "setProjectVersion $urls")
        }
        val list = mutableListOf<String>()
        // run returns Unit after the loop, which is never null, so the elvis branch is reached
        // only when urls itself is null.
        urls?.run {
            for (i in 0 until size()) {
                list.add(getString(i))
            }
        } ?: run {
            evvivoMap.pushInt("code", -100)
            promise.resolve(evvivoMap)
            return
        }
        EvvivoBundleSpHelper.updateVersionsFromUrls(list)
        evvivoMap.pushInt("code", 0)
        promise.resolve(evvivoMap)
    }

    /**
     * Saves one version record per entry, choosing the storage form from the entry's type. Each
     * entry must be a HippyMap: a non-map entry throws ClassCastException, and the entries before
     * it stay saved. A null list is ignored.
     */
    fun setProjectVersionV2(configList: HippyArray?, promise: Promise?) {
        if (configList == null) {
            return
        }
        for (i in 0 until configList.size()) {
            val item = configList.get(i)
            val itemMap = item as HippyMap
            val type = itemMap.getString(KEY_TYPE)
            val project = itemMap.getString(PROJECT_NAME)
            val version = itemMap.getString(PROJECT_VERSION)
            val url = itemMap.getString(URL)

            if (GlobalRuntime.isDebug()) {
                LogUtil.d("tBundle_LXB", "setProjectVersionV2 $project" + "_" + "$version:$url\n")
            }

            // Type matching is exact and case-sensitive. {type: "h5", projectName: "a", version:
            // "2", url: u} saves a/2 with u as an "h5" record, while type "H5" only logs an error.
            if (type == "h5") {
                LogUtil.d(
                    "tBundle_LXB",
                    "setProjectVersionV2 H5 $project" + "_" + "$version:$url\n"
                )

                // 保存版本号
                EvvivoBundleSpHelper.saveProjectVersion(project, version, url, "h5")
            } else if (type == "evvivo") {
                // Evvivo entries are saved without a url; only h5 entries keep the url alongside
                // the version.
                EvvivoBundleSpHelper.saveProjectVersion(project, version, bundleType = "evvivo")
            } else {
                LogUtil.e(TAG, "setProjectVersionV2 type error")
            }
        }
    }

    /**
     * Null or empty data.urls answers -100. Otherwise every url is logged and passed to
     * preDownloadBundles, and 0 is answered at once, so 0 means the downloads were handed off, not
     * finished.
     */
    @HippyMethod(name = "setEvvivoPackageUrls")
    fun setEvvivoPackageUrls(map: HippyMap, promise: Promise) {
        LogUtil.d(TAG, "SetEvvivoPackageUrls $map")
        val data = map.getMap("data")
        val urls: HippyArray? = data?.getArray("urls")
        if (GlobalRuntime.isDebug()) {
            LogUtil.d(TAG, "setEvvivoPackageUrls $urls")
        }
        val evvivoMap = HippyMap()
        if (urls == null || urls.size() == 0) {
            LogUtil.i(TAG, "url is empty")
            evvivoMap.pushInt("code", -100)
            promise.resolve(evvivoMap)
            return
        }
        val list = mutableListOf<String>()
        urls.run {
            for (i in 0 until size()) {
                list.add(getString(i))
            }
        }
        list.forEach {
            LogUtil.i(TAG, "download $it")
        }
        EvvivoStartUpDownloadManager.preDownloadBundles(list)
        evvivoMap.pushInt("code", 0)

        promise.resolve(evvivoMap)
    }


    /**
     * Routes on data.type. "h5" goes to the H5 pre-downloader. Anything else, including a missing
     * type, is treated as an evvivo bundle download.
     */
    @HippyMethod(name = "downloadEvvivoBundle")
    fun downloadEvvivoBundle(map: HippyMap, promise: Promise) {
        LogUtil.i(TAG, "downloadEvvivoBundle $map")
        val data = map.getMap("data")
        val url: String? = data?.getString(URL)
        val projectName: String? = data?.getString(PROJECT_NAME)
        val projectVersion: String? = data?.getString(Version)
        val retryCnt = data?.getInt(RETRY_CNT)
        val needRetry = data?.getBoolean(NEED_RETRY_DOWNLOAD)
        val needParallel = data?.getBoolean(NEED_PARALLEL_DOWNLOAD)
        val type = data?.getString(KEY_TYPE)

        LogUtil.i(TAG, "downloadEvvivoBundle : url = $url, project = $projectName" + "_" + "$projectVersion, type = $type ")
        // On this branch url, projectName and version are passed to the H5 pre-downloader as read,
        // before the empty checks below.
        if (type == "h5") {
            LogUtil.i(TAG_H5, "downloadPackage url = $url, projectName = $projectName, projectVersion = $projectVersion")
            H5StartUpPreDownloadManager.preDownloadBundle(url, projectName, projectVersion, null)
            return
        }

        val evvivoMap = HippyMap()
        // A missing version becomes "", so the downloader always receives a non-null version
        // string.
        val version = projectVersion ?: ""
        // A missing data map leaves url null, so the calls below always run with data present. The
        // nullable retry values are null only when data is.
        val paramsEmpty = url.isNullOrEmpty() || projectName.isNullOrEmpty()
        if (paramsEmpty) {
            evvivoMap.pushInt("code", -100)
            promise.resolve(evvivoMap)
            return
        }

        // 普通下载单个 evvivo bundle
        if (needParallel == true) {
            EvvivoStartUpDownloadManager.downloadBundleParallel(url, projectName, version, promise, needRetry, retryCnt, true)
            return
        }
        EvvivoStartUpDownloadManager.downloadBundle(url, projectName, version, promise, needRetry, retryCnt)
    }

    /**
     * All five fields are required, or -102 is answered. url is rejected when blank (e.g. " "),
     * the others only when empty. On success the promise travels inside EvvivoPatchInfo, so the
     * patch manager gives the answer.
     */
    @HippyMethod(name = "downloadEvvivoPatch")
    fun downloadEvvivoPatch(param: HippyMap, promise: Promise) {
        val data = param.getMap("data")
        val projectName: String? = data?.getString(PROJECT_NAME)
        val url: String? = data?.getString(URL)
        val oldVersion: String? = data?.getString(OLD_VERSION)
        val newVersion: String? = data?.getString(NEW_VERSION)
        val oldBundleSource: String? = data?.getString(OLD_BUNDLE_SOURCE)
        LogUtil.i(
            TAG, "downloadEvvivoPatch: url = $url, projectName = $projectName, " + "oldVersion = $oldVersion, newVersion = $newVersion, oldBundleSource: $oldBundleSource"
        )

        if (projectName.isNullOrEmpty() || url.isNullOrBlank() ||
            oldVersion.isNullOrEmpty() || newVersion.isNullOrEmpty() || oldBundleSource.isNullOrEmpty()) {
            val evvivoMap = HippyMap()
            evvivoMap.pushInt("code", -102)
            promise.resolve(evvivoMap)
            return
        }

        val patchInfo = EvvivoPatchInfo(projectName, url, oldVersion, newVersion, oldBundleSource, promise)
        EvvivoPatchManager.downloadEvvivoPatch(patchInfo)
    }

    /**
     * Applies no checks. Null url or project values are passed straight to the H5 pre-downloader,
     * and 0 is answered as soon as the download is handed off.
     */
    @HippyMethod(name = "downloadPackage")
    fun downloadPackage(map: HippyMap, promise: Promise) {
        LogUtil.i("tBundle_LXB", "downloadPackage $map")
        val data = map.getMap("data")
        val url: String? = data?.getString(URL)
        val projectName: String? = data?.getString(PROJECT_NAME)
        val projectVersion: String? = data?.getString(Version)
        LogUtil.i(
            TAG_H5, "downloadPackage url = $url, projectName = $projectName" +
                    ", projectVersion = $projectVersion"
        )
        H5StartUpPreDownloadManager.preDownloadBundle(url, projectName, projectVersion, null)
        val evvivoMap = HippyMap()
        evvivoMap.pushInt("code", 0)
        promise.resolve(evvivoMap)
    }

    /**
     * The request map is not read. An exception from the delete is logged and counted as false, so
     * the answer is 0 only when deleteDir returns true, and -100 otherwise.
     */
    @HippyMethod(name = "deleteAllEvvivoBundle")
    fun deleteAllEvvivoBundle(map: HippyMap, promise: Promise) {
        LogUtil.i(TAG, "deleteAllEvvivoBundle")
        val delete = try {
            FileUtils2.deleteDir(EvvivoBundleDirHelper.getBundleDir())
        } catch (e: Exception) {
            LogUtil.e(TAG, "deleteAllEvvivoBundle $e")
            false
        }

        val evvivoMap = HippyMap()
        evvivoMap.pushInt("code", if (delete) 0 else -100)
        promise.resolve(evvivoMap)
    }

    /**
     * orEmpty turns a missing project or version into "", so the checks below only need isEmpty.
     * An empty project answers -1001 and reports that same code with the empty values.
     */
    @HippyMethod(name = "deleteEvvivoBundle")
    fun deleteEvvivoBundle(map: HippyMap, promise: Promise) {
        LogUtil.i(TAG, "deleteEvvivoBundle $map")
        val data = map.getMap("data")
        var projectName: String? = data?.getString(ProjectName)
        projectName = projectName.orEmpty()

        var projectVersion: String? = data?.getString(Version)
        projectVersion = projectVersion.orEmpty()

        LogUtil.i(TAG, "deleteEvvivoBundle projectName = $projectName, projectVersion = $projectVersion")

        val evvivoMap = HippyMap()
        if (projectName.isEmpty()) {
            evvivoMap.pushInt("code", ErrorCodeProjectEmpty)
            promise.resolve(evvivoMap)
            EvvivoLoaderContext.getReporterLazy().reportDeleteBundleResult(
                ErrorCodeProjectEmpty, projectVersion, projectName
            )
            return
        }

        var delete = false
        // An empty version removes every bundle of the project; a given version removes just that
        // one, e.g. project "a", version "3" deletes only a/3.
        if (projectVersion.isEmpty()) {
            delete = HippyHelper.deleteProjectBundles(projectName)
        } else {
            delete = HippyHelper.deleteProjectBundle(projectName, projectVersion)
        }

        // The answer is 0 even when the delete returned false. The outcome is sent only to the
        // reporter, as 1 or -1, after the promise is resolved.
        evvivoMap.pushInt("code", 0)
        promise.resolve(evvivoMap)
        EvvivoLoaderContext.getReporterLazy().reportDeleteBundleResult(
            if (delete) 1 else -1, projectVersion, projectName
        )
    }

    /**
     * Reads the same fields as deleteEvvivoBundle. It answers -1001 when the project name is
     * missing or empty and 0 for any non-empty name, and it makes no reporter call.
     */
    @HippyMethod(name = "deleteLocalPackage")
    fun deleteLocalPackage(map: HippyMap, promise: Promise) {
        LogUtil.d("tBundle_LXB", "deleteLocalPackage $map")
        val data = map.getMap("data")
        // Same key and null handling as deleteEvvivoBundle: project under "project", version under
        // "version".
        var projectName: String? = data?.getString(ProjectName)
        projectName = projectName.orEmpty()

        var projectVersion: String? = data?.getString(Version)
        projectVersion = projectVersion.orEmpty()
        LogUtil.i(TAG_H5, "deleteLocalPackage projectName = $projectName, projectVersion = $projectVersion")

        val evvivoMap = HippyMap()
        if (projectName.isEmpty()) {
            evvivoMap.pushInt("code", ErrorCodeProjectEmpty)
            promise.resolve(evvivoMap)
            return
        }

        evvivoMap.pushInt("code", 0)
        promise.resolve(evvivoMap)
    }

    /**
     * Answers {assetBundleArray, cacheBundleArray, code: 0}. The code is 0 even when every source
     * map is empty, in which case both arrays are empty.
     */
    @HippyMethod(name = "getEvvivoBundle")
    fun getEvvivoBundle(map: HippyMap, promise: Promise) {
        // evvivo bundle 的本地版本.
        val configMap: ConcurrentHashMap<String, String> = AssetBundleManager.getAssetBundleConfigMap()
        // The evvivo cache versions come from HippyHelper, separately from the asset map above, so
        // one project may appear both as an asset and as a cached entry.
        val cacheConfigMap: Map<String, String> = HippyHelper.getCacheBundleVersions()
        // H5 bundle 的本地版本。

        val cacheH5ConfigMap: Map<String, String> = BundleFileHelper.listBundleVersions()
        LogUtil.i(TAG, "getEvvivoBundle asset size = ${configMap.size}, cache size = ${cacheConfigMap.size}")

        val evvivoMap = HippyMap()
        // Asset entries are tagged type "evvivo". For example, asset entry "a" -> "1" becomes
        // {project: a, version: 1, type: evvivo}.
        val assetBundleArray = HippyArray()
        configMap.entries.forEach {
            val configItem = HippyMap()
            configItem.pushString("project", it.key)
            configItem.pushString("version", it.value)
            configItem.pushString("type", "evvivo")
            assetBundleArray.pushMap(configItem)
        }
        evvivoMap.pushArray(ASSET_BUNDLE_ARRAY, assetBundleArray)

        val cacheBundleArray = HippyArray()
        // Cached evvivo entries carry no type field. Within cacheBundleArray only h5 entries are
        // tagged, so consumers can tell the two apart.
        cacheConfigMap.entries.forEach {
            val configItem = HippyMap()
            configItem.pushString("project", it.key)
            configItem.pushString("version", it.value)
            cacheBundleArray.pushMap(configItem)
        }
        // H5 entries are appended after the evvivo cache entries in the same array. A project name
        // present in both caches appears twice, once untagged and once with type "h5".
        cacheH5ConfigMap.entries.forEach {
            val configItem = HippyMap()
            configItem.pushString("project", it.key)
            configItem.pushString("version", it.value)
            configItem.pushString("type", "h5")
            cacheBundleArray.pushMap(configItem)
        }
        evvivoMap.pushArray(CACHE_BUNDLE_ARRAY, cacheBundleArray)
        evvivoMap.pushInt("code", 0)

        promise.resolve(evvivoMap)
    }

    // 获得本地H5的缓存
    @HippyMethod(name = "getLocalPackage")
    fun getLocalPackage(map: HippyMap, promise: Promise) {
        val cacheH5ConfigMap: Map<String, String> = BundleFileHelper.listBundleVersions()
        LogUtil.i("tBundle_LXB", "getLocalPackage $cacheH5ConfigMap")

        val cacheBundleArray = HippyArray()
        cacheH5ConfigMap.entries.forEach {
            val configItem = HippyMap()
            configItem.pushString("project", it.key)
            configItem.pushString("version", it.value)
            configItem.pushString("type", "h5")
            cacheBundleArray.pushMap(configItem)
        }

        val evvivoMap = HippyMap()
        evvivoMap.pushArray(CACHE_BUNDLE_ARRAY, cacheBundleArray)
        evvivoMap.pushInt("code", 0)
        promise.resolve(evvivoMap)
    }
}
