package garlerio

import android.net.Uri
import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.mtt.hippy.common.HippyMap
import app.torlalin.UrlParams
import app.audio.GlobalRuntime
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class EvvivoBusinessBundleInfo(
    var params: HippyMap,
    var url: String,//url
    var projectName: String,//项目名
    var version: String,//模块版本
    var needPreRequestData: Boolean,//是否需要预加载数据
    var downloadErrorTimes: Int = 0,//下载失败次数
    @get:JvmName("isDev") var dev: Boolean,//是否使用debug url
    var extra: String = "",//扩展信息
    var useLocal: Boolean,//是否使用离线包
    var currentTime: Long,
    var groupId: Int,
    var createView: Boolean = false,
    var debugIP: String = "",//debugIp
    var debugPort: String = "",//debugPort
    needTryDownload: Boolean = false,//是否需要重试下载资源
    retryCnt: Int = 0
) : Cloneable {
    /**
     * Empty defaults: useLocal is true and groupId is -1, the same value the parser uses when
     * groupId is missing.
     */
    constructor() : this(HippyMap(), "", "", "", false, 0, false, "", true, 0, -1)

    /**
     * Nullable copies of the constructor's needTryDownload and retryCnt, which are not stored as
     * properties.
     */
    var needRetryDownLoad: Boolean? = needTryDownload
    var perDownLoadRetryCnt: Int? = retryCnt

    /**
     * Shallow copy, so the clone and the original share the same params HippyMap.
     */
    public override fun clone(): EvvivoBusinessBundleInfo {
        return super.clone() as EvvivoBusinessBundleInfo
    }

    /**
     * Leaves out groupId, debugIP, debugPort, tag, jsBundleVersion, preloaded and
     * perDownLoadRetryCnt.
     */
    override fun toString(): String {
        return "EvvivoBusinessBundleInfo(params=$params, url='$url', projectName='$projectName', version='$version', needPreRequestData=$needPreRequestData, downloadErrorTimes=$downloadErrorTimes, dev=$dev, extra='$extra', useLocal=$useLocal, currentTime=$currentTime, createView=$createView ,needRetryDownLoad=$needRetryDownLoad)"
    }

    var tag: String = ""
    var jsBundleVersion = ""
    var preloaded: Boolean = false

    /** [preloaded] under the name that the prefetch adapter reads. */
    val isPreloaded: Boolean
        get() = preloaded

    /** Path of the bundle's prefetch description (an asset name when preloaded); empty when it has none. */
    var prefetchFilePath: String = ""

    companion object {
        var defaultMode = "normal"

        /**
         * The bundle info of an evvivo url, with the host's evvivo config as its params; null when
         * the url names no evvivo project.
         */
        fun create(url: String, config: HippyMap?): EvvivoBusinessBundleInfo? {
            return parseEvvivoModuleInfo(url, config ?: HippyMap())
        }

        fun parseEvvivoModuleInfo(url: String, params: HippyMap): EvvivoBusinessBundleInfo? {
            if (GlobalRuntime.isDebug()) {
                LogUtil.d("EvvivoBusinessBundleInfo", "parseEvvivoModuleInfo url " + url)
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This appends with "&", so url is expected to already carry a "?" query part.
            val urlString = url + "&currentTime=" + elapsedRealtime
            val uri = Uri.parse(urlString)
            val evvivo = UrlParams.getQueryParam(uri, "evvivo", "")
            // Without a evvivo parameter this is not a bundle URL, and the result is null.
            if (evvivo.isEmpty()) {
                return null
            }
            val preRequestData = UrlParams.getQueryParam(uri, "preRequestCgi", "")
            val needPreRequestData: Boolean = preRequestData.isNotEmpty()
            // 版本优先取缓存，其次取 url 参数，最后取内置资源
            var version = EvvivoBundleSpHelper.getCachedEvvivoVersion(evvivo).orEmpty()
            if (version.isEmpty()) {
                version = UrlParams.getQueryParam(uri, "version", "")
            }
            if (version.isEmpty()) {
                version = AssetBundleManager.getAssetFileVersion(evvivo) ?: ""
            }
            LogUtil.d("EvvivoBusinessBundleInfo", "Start evvivo url is $urlString&jsbundle_v=$version")
            // This writes into the caller's params map. For example "x?evvivo=a" becomes
            // "x?evvivo=a&currentTime=123&jsbundle_v=1.0", and the value ends in "jsbundle_v=" when
            // no version was found.
            params.pushString("url", "$urlString&jsbundle_v=$version")
            // Any non-empty value, even "false", turns dev on. useLocal follows the same rule.
            val dev = UrlParams.getQueryParam(uri, "dev", "")
                .isNotEmpty()
            val extra = URLDecoder.decode(UrlParams.getQueryParam(uri, "extra", ""), StandardCharsets.UTF_8.name())
            // A missing groupId gives -1, and a non-numeric one throws NumberFormatException out
            // of this method.
            val groupId = UrlParams.getQueryParam(uri, "groupId", "-1").toInt();
            // A missing createView means true, and any value other than exactly "true" means
            // false.
            val createView = "true" == UrlParams.getQueryParam(uri, "createView", "true")
            val debugIp = UrlParams.getQueryParam(uri, "debugIp", "localhost")
            val debugPort = UrlParams.getQueryParam(uri, "debugPort", "38989")
            val useLocal = UrlParams.getQueryParam(uri, "useLocal", "").isNotEmpty()
            // downloadErrorTimes starts at 0, and the retry flag and retry count keep their
            // defaults of false and 0.
            return EvvivoBusinessBundleInfo(
                params,
                urlString,
                evvivo,
                version,
                needPreRequestData,
                0,
                dev,
                extra,
                useLocal,
                elapsedRealtime,
                groupId,
                createView,
                debugIp,
                debugPort
            )
        }

    }
}
