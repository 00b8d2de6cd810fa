/*
 * Keeps each project's bundle version and h5 url in LoaderPrefs preferences, under the keys
 * "cache_evvivo_version_pre_<project>" and "cache_h5_url_pre_<project>". Updates from urls go
 * through parseProjectVersion and then setProjectLastConfigVersion, which writes only when
 * EvvivoVersionHelper's needUpgrade agrees. cacheProjectVersion and saveBundleVersion write any
 * non-empty version without that check. WebDownloadInfo.parse reads the same version key, so a
 * stored version takes precedence over a url's "version" parameter.
 */
package com.tencent.kg.evvivo.loader.bundle.manager

import android.net.Uri
import app.torlalin.EvvivoHelper as EvvivoVersionHelper
import app.torlalin.LoaderPrefs
import app.torlalin.UrlParams
import com.tencent.component.utils.LogUtil
import app.audio.GlobalRuntime
import java.util.ArrayList

object EvvivoBundleSpHelper {
    //是否开启调试，
    private val DEBUG_ENABLED = GlobalRuntime.isDebug()
    /**
     * commit writes synchronously, so an environment switch sees the cleared preferences at once;
     * apply writes in the background. Either way every key in these preferences is removed.
     */
    fun clearAll(isEnvSwitch: Boolean? = false) {
        if (isEnvSwitch == true) {
            LoaderPrefs.getPreferences().edit().clear().commit()
        } else {
            LoaderPrefs.getPreferences().edit().clear().apply()
        }
    }

    /**
     * Gives "" when nothing is stored for the project.
     */
    fun getCachedEvvivoVersion(
        project: String
    ): String? {
        return LoaderPrefs.getPreferences().getString("cache_evvivo_version_pre_" + project, "")
    }

    fun getCachedH5Url(
        project: String
    ): String? {
        return LoaderPrefs.getPreferences().getString("cache_h5_url_pre_" + project, "")
    }

    /**
     * Uses the same version precedence as WebDownloadInfo.parse. The project is "" when the url
     * has no "evvivo" parameter.
     */
    fun parseProjectVersion(url: String): Pair<String, String> {
        val uri = Uri.parse(url)
        val project = UrlParams.getQueryParam(uri,"evvivo","") //get project name
        // For "?evvivo=demo&version=3" with "5" stored, this returns ("demo", "5"); with nothing
        // stored it returns ("demo", "3").
        var version = getCachedEvvivoVersion(project) //get cache
        if(version.isNullOrEmpty()){
            version = UrlParams.getQueryParam(uri,"version","") //from url
        }
        return Pair(project, version)
    }

    /** Remembers the version of a project that is being fetched; an empty version is not stored. */
    fun cacheProjectVersion(project: String, version: String) {
        if (version.isEmpty()) {
            return
        }
        LoaderPrefs.getPreferences().edit().putString("cache_evvivo_version_pre_$project", version).apply()
    }

    /**
     * Remembers the version of a project's bundle before it is fetched, h5 and Evvivo alike.
     */
    fun saveBundleVersion(project: String, version: String, type: String? = "evvivo") {
        if (DEBUG_ENABLED) {
            LogUtil.d("EvvivoBundleSpHelper", "saveBundleVersion project $project, version $version, type $type")
        }
        cacheProjectVersion(project, version)
    }

    /**
     * Stores the configured version of a project, with its h5 url for h5 bundles.
     */
    fun saveProjectVersion(project: String, version: String, h5Url: String? = null, bundleType: String? = "evvivo") {
        // The h5 url is passed on only for "h5" bundles, so other types never write the url key.
        // appVersionStr stays null.
        setProjectLastConfigVersion(project, version, if (bundleType == "h5") h5Url else null)
    }

    fun updateVersionsFromUrls(urlList: List<String>) {
        // Copying the list into an ArrayList makes overload resolution call the ArrayList version
        // below rather than this one.
        updateVersionsFromUrls(ArrayList(urlList))
    }

    fun removeCachedVersion(project: String) {
        LoaderPrefs.getPreferences().edit().remove("cache_evvivo_version_pre_" + project).apply()
    }

    fun setProjectLastConfigVersion(
        project: String, version: String, h5Url: String? = null, appVersionStr: String? = null
    ) {
        if (DEBUG_ENABLED) {
            LogUtil.d(
                "EvvivoBundleSpHelper",
                "setProjectLastConfigVersion project $project, version $version"
            )
        }
        // An empty version is rejected before needUpgrade is consulted.
        if(version.isEmpty()){
            LogUtil.e(
                "EvvivoBundleSpHelper",
                "setProjectLastConfigVersion project $project, version config is empty"
            )
            return
        }

        // When needUpgrade says no, neither key is written and the asset version is logged for
        // comparison. The url is written in its own edit after the version, and only when it is
        // non-null.
        if ((EvvivoVersionHelper.helper.needUpgrade(project, version, appVersionStr))) {
            LoaderPrefs.getPreferences().edit()
                .putString("cache_evvivo_version_pre_$project", version).apply()
            h5Url?.let {
                LoaderPrefs.getPreferences().edit().putString("cache_h5_url_pre_$project", h5Url)
                    .apply()
            }
        } else {
            LogUtil.e(
                "EvvivoBundleSpHelper",
                "$project config version too old! assetVersion = ${
                    AssetBundleManager.getAssetFileVersion(project)
                }, config version = ${version}"
            )
        }
    }

    fun updateVersionsFromUrls(urlList: ArrayList<String>) {
        // Urls are handled in order, so a later url for the same project replaces an earlier
        // stored version only if needUpgrade accepts it.
        for (url in urlList) {
            val result = parseProjectVersion(url)
            setProjectLastConfigVersion(result.first, result.second)
        }
    }
}
