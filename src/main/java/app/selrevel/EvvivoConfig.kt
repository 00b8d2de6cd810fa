package app.selrevel

import app.account.AccountFacade
import app.ralroza.webservice.WebNavigator
import app.report.KaraokeConfig
import com.tencent.mtt.hippy.common.HippyMap

/**
 * What every Evvivo page is started with: the request cookies of the web navigator that the web
 * service hands in, and the common parameters (platform, app version, user) around them.
 */
object EvvivoConfig {

    @JvmStatic
    var adapter: WebNavigator? = null

    /** The navigator's request headers for Evvivo pages, one entry a cookie; empty before the adapter is set. */
    @JvmStatic
    fun getCookie(): HippyMap {
        val map = HippyMap()
        adapter?.getRequestHeaders(true)?.forEach { (key, value) -> map.pushString(key, value) }
        return map
    }

    @JvmStatic
    fun getCommonEvvivoParameters(): HippyMap {
        val map = HippyMap()
        map.pushString("platform", "android")
        map.pushString("appVersion", KaraokeConfig.getInstance().versionName)
        map.pushString("qua", KaraokeConfig.getInstance().qua)
        map.pushString("uid", AccountFacade.getUid() ?: "")
        map.pushMap("cookie", getCookie())
        return map
    }
}
