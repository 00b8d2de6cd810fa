package app.ralroza.webservice

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.evvivo.callback.RoomEventListener

import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.OnPlayerSpeakRspEventMsg

import com.tencent.ralroza.web.webrouter.WebCreateResultInfo

import services.BasePresenter

import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import gamejump.GameJumper

/**
 * web模块的一些实现
 */
interface WebBridge : BasePresenter<WebNavigator> {

    /**
     * Options for fetchWebRoute. Data class, so equality and copy cover needDownToH5.
     */
    data class WebConfig2(
        var needDownToH5 : Boolean = false
    ) {
        companion object {
            /**
             * One shared instance. needDownToH5 is a var, so changing the object getDefault
             * returns changes it for every later caller.
             */
            private val defaultConfig = WebConfig2(false)

            /**
             * Callers that need different flags should build their own WebConfig or use copy, not
             * edit this one.
             */
            fun getDefault(): WebConfig2 {
                return defaultConfig;
            }
        }

    }


    fun openWebUrlWithParams(
        activity: Activity?,
        webUrl: String?,
        titleName: String?,
        params: Bundle?
    )

    fun onWebBackPressed(activity: Context?)

    /**
     * Suspends, so it must be called from a coroutine. url may be null, and config carries options
     * such as needDownToH5.
     */
    suspend fun fetchWebRoute(
        activity: Activity?,
        url: String?,
        config: WebConfig2?,
    ): WebCreateResultInfo?

    fun startPageForResult(activity: Activity?, bundle: Bundle?, requestCode: Int)

    fun getLastLoadTime(): Long

    fun callEvvivoPromise(activity: Activity?, params: HippyMap?, promise: Promise?)

    /** callEvvivoPromise under the name the Evvivo page's visitor login calls (the implementation shows the visitor login there). */
    fun visitorLogin(activity: Activity?, params: HippyMap?, promise: Promise?) = callEvvivoPromise(activity, params, promise)

    fun dispatchEvent(event: String?, data: HippyMap?, view: View?): Boolean
    /**
     * Mirrors WebNavigator.getRequestHeaders for callers holding the bridge.
     */
    fun getRequestHeaders(isEvvivo: Boolean): Map<String, String>
    fun releaseResources()
    fun getEvvivoParams(): HippyMap?
    fun getEvvivoConfig(): HippyMap?
    fun isEvvivoEnabled(): Boolean
    /**
     * Opens the web page of an evvivo project whose native page could not be shown; reason is the
     * failure that sent it there.
     */
    fun openWebView(activity: Activity?, projectName: String?, reason: String?, params: Bundle?)
    fun callEvvivoFunction(jsonData: HippyMap?, promise: Promise?)
    fun isProjectVersionSupported(project: String?, version: String?): Boolean
    fun openEvvivoPage(
        activity: Context?,
        jsonData: HippyMap,
        viewController: EvvivoRootViewController?,
        index: Int
    )
    fun getPageView(
        fromType: Int,
        fragment: Fragment,
        viewPosition: Int
    ): RoomEventListener?
    fun hasRegistQMWebView(): Boolean
    fun isWebReady(): Boolean
    fun openLoginPage(activity: Activity?, data: Bundle?)
    fun createFragment(bundle: Bundle?): Fragment?
    fun startWebActivity(context: Context?, bundle: Bundle?)

    /** Opens the web page of the bundle's url from a page (startWebActivity from its activity). */
    fun startWebFragment(fragment: Fragment?, bundle: Bundle?) = startWebActivity(fragment?.activity, bundle)
    fun reportWebEvent(type: String, msg: String)
    fun attachWebView(activity: Activity?, view: View?)
    fun setupFragment(instance: Fragment?, param: Bundle?)
    fun setRetryCount(number: Int)
    fun clearCache()
    fun onPlayerSpeakResponse(event: OnPlayerSpeakRspEventMsg)

    /** The opener of a page's game row: fromType is the row's page kind, scene where it sits. */
    fun createGameJumper(fromType: Int, fragment: KtvBaseFragment, scene: Int): GameJumper? =
        GameJumper(this, fragment, fromType, scene)
}
