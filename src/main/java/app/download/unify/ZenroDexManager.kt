/*
 * Decides whether a download uses the unified downloader, based on remote config and per-download
 * settings, and reads the switch for the built-in HttpDNS.
 */
package app.download.unify

import app.task2.DownloadParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes

object ZenroDexManager {

    private const val TAG = "ZenroDexManger"

    fun isHttpDnsEnabled(): Boolean { // 是否启用下载内置HttpDNS
        return KaraokeConfigManager.getInstance()
                .getBoolean("Download", "unify_switch_http_dns", false)
    }

    /**
     * Checks in order: forceLegacyDownloader wins first, then a non-empty specifyDownloader
     * chooses by name, then the configured scene list; the default config ["All"] enables every
     * scene.
     */
    fun isUnifyDownloaderEnabled(params: DownloadParams): Boolean {
        if (forceLegacyDownloader) {
            LogUtil.i(TAG, "当前强制使用WeSing原下载器")
            return false
        }
        val specifyDownloader = params.specifyDownloader
        if (!specifyDownloader.isNullOrEmpty()) {
            return specifyDownloader == "UnifyDownloader"
        }

        var isEnabled = false
        val json = KaraokeConfigManager.getInstance()
                .getStringOrDefault("Download", "unify_switch_config", "[\"All\"]")
        if (!json.isNullOrEmpty()) {
            var scenes: List<DownloadScenes?> = emptyList()
            // JSON that fails to parse is logged and leaves the list empty, which gives false; a
            // list containing "All" or params.downloadScenes gives true.
            try {
                scenes = Gson().fromJson<List<DownloadScenes>>(
                        json, object : TypeToken<List<DownloadScenes>>() {}.type
                ) ?: emptyList()
            } catch (e: Exception) {
                LogUtil.e(TAG, "isUseUnifyDownloader", e)
            }
            isEnabled = scenes.any { it == DownloadScenes.All || it == params.downloadScenes }
        }
        return isEnabled
    }

    /**
     * Read on every call, so a change applies to the next decision.
     */
    var forceLegacyDownloader = false
}
