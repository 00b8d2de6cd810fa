/*
 * Builds the zip download URL for an Evvivo bundle. When KaraokeConfig reports a non-work
 * environment, buildDownloadUrl returns a fixed proxy URL made from the project, the optional
 * version and the account name. Otherwise resolveConfiguredUrl takes a template from remote
 * config, may swap it for a speed-ranked mirror chosen by the retry count, and fills in its
 * ${project}, ${version} and ${platform} placeholders.
 */
package com.tencent.karaoke.common.initialize.evvivo

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.kg.evvivo.loader.bundle.download.WebDownloadInfo
import app.report.KaraokeConfig
import app.download7.StreamUrlManager
import service.ServiceLocator2

internal object EvvivoDownloadUrls {
    fun buildDownloadUrl(downloadInfo: WebDownloadInfo): String {
        return if (KaraokeConfig.isNotWorkEnvironment()) {
            // A null or empty version gives the versionless file name: project "home" gives
            // home.zip, while version "3" gives home_3_android.zip.
            if (downloadInfo.version.isNullOrEmpty()) {
                "https://proxy.example/proxy/static.example/music/node/kg/output/evvivo/app/" +
                    "${downloadInfo.project}.zip?l5modid=1465217&l5cmd=4194304&loguid=" +
                    AccountFacade.accountName
            } else {
                "https://proxy.example/proxy/static.example/music/node/kg/output/evvivo/app/" +
                    "${downloadInfo.project}_${downloadInfo.version}_android.zip?" +
                    "l5modid=1465217&l5cmd=4194304&loguid=" + AccountFacade.accountName
            }
        } else {
            resolveConfiguredUrl(downloadInfo)
        }
    }

    /**
     * retryCnt must be non-null here, because the !! operators throw otherwise.
     */
    fun resolveConfiguredUrl(downloadInfo: WebDownloadInfo): String {
        // The backslash keeps ${project} and the other placeholders as literal text, so Kotlin
        // does not interpolate them and the final replace calls can fill them in.
        val noVersionURL = "https://files.example/music/node/kg/output/evvivo/app/" +
            "\${project}" +
            ".zip"
        val defaultURL = "https://files.example/music/node/kg/output/evvivo/app/" +
            "\${project}" + "_" +
            "\${version}" + "_" +
            "\${platform}" + ".zip"

        // An empty version selects the versionless template and the "EvvivoDownload" config key.
        val isNoVersion = downloadInfo.version.isEmpty()
        // The config value, when present, overrides the built-in template; the template is only
        // the default.
        var realDownloadURL = if (isNoVersion) {
            KaraokeConfigManager.getInstance().getStringOrDefault(
                "Url",
                "EvvivoDownload",
                noVersionURL
            )
        } else {
            KaraokeConfigManager.getInstance().getStringOrDefault(
                "Url",
                "EvvivoDownloadWithVersion",
                defaultURL
            )
        }

        // Pick the speed-ranked mirror for this retry, falling back to the first one
        val streamUrlManager = ServiceLocator2.getService(StreamUrlManager::class) as StreamUrlManager
        // The mirror list is looked up with the built-in template, not the configured URL. Retry
        // count n picks entry n when the list has more than n entries. For example, with two
        // mirrors, retry 1 gives the second mirror, and retry 2 gives the first (2 < 3). An empty
        // list keeps the configured URL.
        if (isNoVersion) {
            val urlList = streamUrlManager.getEvvivoUrlWithSpeed(noVersionURL)
            realDownloadURL = if (urlList.size < downloadInfo.retryCnt!! + 1) {
                urlList.firstOrNull() ?: realDownloadURL
            } else {
                urlList[downloadInfo.retryCnt!!]
            }
        } else {
            val urlList = streamUrlManager.getEvvivoUrlWithSpeed(defaultURL)
            realDownloadURL = if (urlList.size < downloadInfo.retryCnt!! + 1) {
                urlList.firstOrNull() ?: realDownloadURL
            } else {
                urlList[downloadInfo.retryCnt!!]
            }
        }

        // Replacement runs on whichever URL was chosen, and placeholders it lacks are left as they
        // are. For example, project "home" with the versionless template ends in /app/home.zip.
        realDownloadURL = realDownloadURL
            .replace("\${project}", downloadInfo.project)
            .replace("\${version}", downloadInfo.version)
            .replace("\${platform}", "android")

        LogUtil.i("URLUtil", "realDownloadURL = $realDownloadURL")
        return realDownloadURL
    }
}
