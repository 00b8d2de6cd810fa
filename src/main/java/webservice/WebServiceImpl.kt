/*
 * Implements the WebBridge calls by handing each one to a router, helper or navigator and adding
 * only null and empty checks and small bits of glue. Most methods first test one bit of
 * SwordSwitches.switches18. When that bit is set, they pass their arguments and a fixed integer to
 * SwordProxy, and a supported proxy result is returned or ends the call in place of the normal
 * path. setServiceAdapter must run before createFragment and getRequestHeaders, because both read
 * the lateinit serviceAdapter. onCreate must run before startWebActivity, which reads the stored
 * context instead of its own argument.
 */
package webservice

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.torlalin.EvvivoHelper

import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.bundle.download.EvvivoStartUpDownloadManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.web.feedback.FeedbackBusinessHelper
import com.tencent.ralroza.web.evvivo.modules.master.RalroZaEvvivoMasterInstance
import com.tencent.ralroza.web.webrouter.GameJumpController
import com.tencent.ralroza.web.webrouter.EvvivoViewCreator
import com.tencent.ralroza.web.webrouter.WebCreateResultInfo
import com.tencent.ralroza.web.webrouter.WebRouter
import com.tencent.ralroza.web.webrouter.WebViewRouter
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.OnPlayerSpeakRspEventMsg

import app.evvivo.callback.RoomEventListener

import evvivo.EvvivoPageJumper

import app.evvivo.login.EvvivoViewBridgeManager
import app.evvivo.login.EvvivoVisitorLogin

import app.selrevel.EvvivoConfig
import app.selrevel.SelreVelHelper
import app.audio.GlobalRuntime

import app.webbridge.WebBridgeManager

import app.ralroza.webservice.WebBridge
import app.ralroza.webservice.WebNavigator

import com.lordaren.base.util.ActivityUtil

/**
 * Web service implementation that forwards calls to the web router, the evvivo helpers
 * and the service adapter. Each method first checks its Sword switch so a patched
 * implementation can take over.
 */
class WebServiceImpl : WebBridge {

    /**
     * Assigned only in setServiceAdapter. Reading it earlier, as createFragment and
     * getRequestHeaders do, throws UninitializedPropertyAccessException, so hasRegistQMWebView is
     * the way to test for it first.
     */
    private lateinit var serviceAdapter: WebNavigator
    /**
     * Set only by onCreate and read only by startWebActivity. It keeps whatever Context was
     * passed, Activity or not, until onCreate is called again.
     */
    private var context: Context? = null

    /**
     * Builds a new GameJumpController from the three arguments on every call; nothing is cached
     * between calls.
     */
    override fun getPageView(
        from: Int,
        fragment: Fragment,
        viewSource: Int
    ): RoomEventListener? {
        val switches18 = SwordSwitches.switches18
        // Worked bit test: if byte 167 holds 4 (binary 100), then 4 shr 2 = 1 and 1 and 1 = 1 > 0,
        // so the proxy is asked; with 3, 3 shr 2 = 0 and the normal path runs. A null switches18
        // array always skips the proxy. Every guarded method below has this shape and differs only
        // in index, shift and integer id.
        if (switches18 != null && (switches18[167].toInt() shr 2 and 1) > 0) {
            val proxy: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    from,
                    fragment,
                    viewSource
                ), this, 42139
            )
            // An unsupported result falls through to the normal path. The cast is to a nullable
            // type, so a null proxy result is returned as is.
            if (proxy.isSupported) {
                return proxy.result as RoomEventListener?
            }
        }
        return GameJumpController(from, fragment, viewSource)
    }

    override fun onPlayerSpeakResponse(event: OnPlayerSpeakRspEventMsg) {
        val switches18 = SwordSwitches.switches18
        // Because && short-circuits, proxyOneArg is called only when the bit is set, and a
        // supported result returns before the event reaches WebBridgeManager.
        if (switches18 != null && (switches18[166].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(event, this, 42135).isSupported
        ) {
            return
        }
        WebBridgeManager.sendPlayerSpeakEvent(event)
    }

    /** The navigator handed in where the service is built; setServiceAdapter spreads it. */
    override fun injectAdapter(adapter: WebNavigator) = setServiceAdapter(adapter)

    /**
     * Gives the same navigator to six holders in turn. If the proxy handles the call, none of them
     * is set, and serviceAdapter stays uninitialized if this is the first call.
     */
    fun setServiceAdapter(adapter: WebNavigator) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[167].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(adapter, this, 42141).isSupported
        ) {
            return
        }
        serviceAdapter = adapter
        WebRouter.adapter = adapter
        EvvivoConfig.adapter = adapter
        WebViewRouter.adapter = adapter
        EvvivoViewCreator.adapter = adapter
        EvvivoVisitorLogin.setAdapter(adapter)
    }

    /**
     * Delegates to the navigator, so this needs setServiceAdapter to have run first or the
     * lateinit read throws.
     */
    override fun createFragment(intent: Bundle?): Fragment? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[162].toInt() shr 4 and 1) > 0) {
            val proxy: SwordProxyResult = SwordProxy.proxyOneArg(intent, this, 42101)
            if (proxy.isSupported) {
                return proxy.result as Fragment?
            }
        }
        return serviceAdapter.createFragment(intent)
    }

    /**
     * Passes all four arguments unchanged, nulls included, to WebRouter.downToH5, the same target
     * that openWebView uses without a switch check.
     */
    override fun openWebUrlWithParams(
        context: Activity?,
        key: String?,
        url: String?,
        params: Bundle?
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[165].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    key,
                    url,
                    params
                ), this, 42123
            ).isSupported
        ) {
            return
        }
        WebRouter.downToH5(context, key, url, params)
    }

    /**
     * Returns false for a null name or version before any lookup, so only complete pairs reach the
     * version comparison.
     */
    override fun isProjectVersionSupported(projectName: String?, version: String?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[165].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    projectName,
                    version
                ), this, 42128
            )
            // The cast is to non-null Boolean, so a supported proxy must supply a Boolean; a null
            // result would throw here.
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (projectName == null) {
            return false
        }
        if (version == null) {
            return false
        }
        // Looks up the version that EvvivoBundleSpHelper cached for this project name, which is
        // the left side of the comparison below.
        val current = EvvivoBundleSpHelper.getCachedEvvivoVersion(projectName)
        // A negative compareVersion(current, version) gives false, and zero or a positive result
        // gives true. For example, if compareVersion returns -1 for cached "1.2" against requested
        // "1.3", the answer is false.
        return if (EvvivoHelper.compareVersion(
                current,
                version
            ) < 0
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Reads SelreVelHelper.isWebviewProcessEnabled fresh on each call; no value is kept here.
     */
    override fun isWebReady(): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 42129)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return SelreVelHelper.isWebviewProcessEnabled
    }

    /**
     * Returns the map built by EvvivoConfig.getCookie() without change; the proxy path must supply
     * a non-null HippyMap.
     */
    override fun getEvvivoParams(): HippyMap {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[163].toInt() shr 5 and 1) > 0) {
            val proxy: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 42110)
            if (proxy.isSupported) {
                return proxy.result as HippyMap
            }
        }
        return EvvivoConfig.getCookie()
    }

    override fun isEvvivoEnabled(): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 42136)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Reports the current value of the starting flag, which releaseResources resets and
        // onWebBackPressed may set again through startEvvivo.
        return RalroZaEvvivoMasterInstance.starting.get()
    }

    /**
     * Returns SelreVelHelper.webviewProcessIdleOvertime as it is; nothing in this class records a
     * load time.
     */
    override fun getLastLoadTime(): Long {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[167].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 42140)
            if (proxyResult.isSupported) {
                return proxyResult.result as Long
            }
        }
        return SelreVelHelper.webviewProcessIdleOvertime
    }

    /**
     * Its only effect is resetStarting on the shared master instance, which changes what
     * isEvvivoEnabled reports next.
     */
    override fun releaseResources() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[167].toInt() and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 42137).isSupported
        ) {
            return
        }
        RalroZaEvvivoMasterInstance.resetStarting()
    }

    /**
     * Forwards the possibly null context to startEvvivo, which can set the starting flag that
     * isEvvivoEnabled reads.
     */
    override fun onWebBackPressed(context: Context?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 42134).isSupported
        ) {
            return
        }
        RalroZaEvvivoMasterInstance.startEvvivo(context)
    }

    /**
     * Delegates entirely to receiveZenroDex on the master instance; nothing held by this class is
     * cleared.
     */
    override fun clearCache() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[167].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 42138).isSupported
        ) {
            return
        }
        RalroZaEvvivoMasterInstance.receiveZenroDex()
    }

    /**
     * Needs setServiceAdapter first. The cast of the proxy result to Map<String, String> is
     * unchecked, so wrong entry types would surface only when entries are read.
     */
    override fun getRequestHeaders(h5: Boolean): Map<String, String> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[163].toInt() shr 1 and 1) > 0) {
            val proxy: SwordProxyResult = SwordProxy.proxyOneArg(h5, this, 42106)
            if (proxy.isSupported) {
                return proxy.result as Map<String, String>
            }
        }
        return serviceAdapter.getRequestHeaders(h5)
    }

    /**
     * Hands the promise on to showVisitorLogin; this method never resolves or rejects it itself.
     */
    override fun callEvvivoPromise(
        activity: Activity?,
        native2EvvivoParam: HippyMap?,
        promise: Promise?
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    native2EvvivoParam,
                    promise
                ), this, 42132
            ).isSupported
        ) {
            return
        }
        EvvivoVisitorLogin.showVisitorLogin(activity, native2EvvivoParam, promise)
    }

    /**
     * Returns false for a null or empty event name, or a null view, before the view type is
     * checked, so the router sees only named events.
     */
    override fun dispatchEvent(eventName: String?, evvivoMap: HippyMap?, rootView: View?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    eventName,
                    evvivoMap,
                    rootView
                ), this, 42131
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (eventName == null || eventName.length == 0) {
            return false
        }
        if (rootView == null) {
            return false
        }
        // Only evvivo root views can receive the event.
        return if (rootView is HippyRootView) WebRouter.dispatchEvent(eventName, evvivoMap, rootView) else false
    }

    /**
     * A null activity or a null or empty url returns null without touching the router; otherwise
     * the result of WebRouter.createView is returned unchanged.
     */
    override suspend fun fetchWebRoute(
        context: Activity?,
        url: String?,
        config: WebBridge.WebConfig2?
    ): WebCreateResultInfo? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[164].toInt() shr 1 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    url,
                    config
                ), this, 42114
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as WebCreateResultInfo?
            }
        }
        if (context == null) {
            return null
        }
        if (url == null || url.length == 0) {
            return null
        }
        return WebRouter.createView(context, url, config)
    }

    /**
     * Returns silently when the activity or bundle is null; requestCode reaches the router
     * unchanged.
     */
    override fun startPageForResult(context: Activity?, bundle: Bundle?, requestCode: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[164].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    bundle,
                    requestCode
                ), this, 42120
            ).isSupported
        ) {
            return
        }
        if (context == null) {
            return
        }
        if (bundle == null) {
            return
        }
        WebRouter.startWebActivityForResult(context, bundle, requestCode)
    }

    override fun attachWebView(context: Activity?, webView: View?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[164].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    webView
                ), this, 42118
            ).isSupported
        ) {
            return
        }
        // Only the view is forwarded; the activity argument reaches the proxy alone. Callers hand
        // in a view they let go (TrunplateView.release), so the router drops its entry.
        WebRouter.destroyView(webView)
    }

    /**
     * Has no switch check. projectName and reason fill the key and url positions of
     * WebRouter.downToH5.
     */
    override fun openWebView(activity: Activity?, projectName: String?, reason: String?, params: Bundle?) {
        WebRouter.downToH5(activity, projectName, reason, params)
    }

    /** True once setServiceAdapter has handed in the navigator that creates the web views. */
    override fun hasRegistQMWebView(): Boolean = ::serviceAdapter.isInitialized

    /**
     * A null fragment does nothing, and a fragment without an activity only logs a warning. The
     * bundle may be null and is passed through with a null third argument.
     */
    override fun setupFragment(fragment: Fragment?, bundle: Bundle?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[165].toInt() and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    fragment,
                    bundle
                ), this, 42121
            ).isSupported
        ) {
            return
        }
        if (fragment != null) {
            val activity: FragmentActivity? = fragment.activity
            if (activity != null) {
                WebRouter.openWeb(activity, bundle, null)
            } else {
                LogUtil.w("WebServiceImpl", "startWebFragment fail, fragment.activity is null")
            }
        }
    }

    /**
     * Has no switch check and only stores the context; startWebActivity does nothing until this
     * has run with a non-null value.
     */
    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * Each key and value pair goes to FeedbackBusinessHelper.addError.
     */
    override fun reportWebEvent(key: String, value: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[167].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    key,
                    value
                ), this, 42143
            ).isSupported
        ) {
            return
        }
        FeedbackBusinessHelper.addError(key, value)
    }

    /**
     * The context parameter reaches only the proxy; the routed path uses the context stored by
     * onCreate and returns silently if that context or the bundle is null.
     */
    override fun startWebActivity(context: Context?, bundle: Bundle?) {
        val context2: Context?
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[164].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    bundle
                ), this, 42119
            ).isSupported
        ) {
            return
        }
        val savedContext = this.context
        if (savedContext == null) {
            return
        }
        if (bundle == null) {
            return
        }
        // Uses the context from onCreate, falling back to the top activity when it is not an Activity.
        if (savedContext !is Activity) {
            // Example: if onCreate received an application Context, the current top activity is
            // used; if it received an Activity, that activity is used even when it is no longer on
            // top.
            context2 = ActivityUtil.getTopActivity()
        } else {
            context2 = savedContext
        }
        WebRouter.startWebActivity(context2, bundle)
    }

    /**
     * Forwards all four arguments unchanged to EvvivoPageJumper.jumpTo; data is non-null by the
     * signature.
     */
    override fun openEvvivoPage(
        context: Context?,
        data: HippyMap,
        rootViewController: EvvivoRootViewController?,
        requestCode: Int
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    data,
                    rootViewController,
                    requestCode
                ), this, 42133
            ).isSupported
        ) {
            return
        }
        EvvivoPageJumper.jumpTo(context, data, rootViewController, requestCode)
    }

    /**
     * Returns EvvivoConfig.getCommonEvvivoParameters() unchanged; the proxy path must supply a
     * non-null HippyMap.
     */
    override fun getEvvivoConfig(): HippyMap {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[163].toInt() shr 6 and 1) > 0) {
            val proxy: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 42111)
            if (proxy.isSupported) {
                return proxy.result as HippyMap
            }
        }
        return EvvivoConfig.getCommonEvvivoParameters()
    }

    override fun callEvvivoFunction(native2EvvivoParam: HippyMap?, promise: Promise?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[165].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    native2EvvivoParam,
                    promise
                ), this, 42124
            ).isSupported
        ) {
            return
        }
        // All fields come from the nested "data" map. A null parameter map or a missing "data"
        // entry leaves every value null, which leads to the -100 reply below.
        val data: HippyMap? = native2EvvivoParam?.getMap("data")
        val url: String? = data?.getString("url")
        val name: String? = data?.getString("projectName")
        val version: String? = data?.getString("version")
        val retryCount: Int? = data?.getInt("retryCnt")
        val needRetry: Boolean? = data?.getBoolean("needTry")
        val needParallel: Boolean? = data?.getBoolean("needParallel")
        val result = HippyMap()
        // Logs only in debug builds, and the log leaves out retryCount and needParallel.
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(
                "WebServiceImpl",
                "downloadJsbundle url = " + url + ", " +
                        "projectName = " + name + ", " +
                        "projectVersion = " + version + " , " +
                        "needRetryDownLoad = " + needRetry
            )
        }
        if (url.isNullOrEmpty() || name.isNullOrEmpty() || version.isNullOrEmpty()) {
            // Missing download parameters are reported with code -100.
            result.pushInt("code", -100)
            promise?.resolve(result)
            return
        }
        // Only an explicit true chooses the parallel download; null or false falls to
        // downloadBundle. Example: data {url "u", projectName "p", version "1.0", needParallel
        // true} calls downloadBundleParallel with a final true and returns.
        if (needParallel == true) {
            EvvivoStartUpDownloadManager.downloadBundleParallel(
                url,
                name,
                version,
                promise,
                needRetry,
                retryCount,
                true
            )
            return
        }
        // The sequential path passes the same five values but no final flag; needRetry and
        // retryCount may still be null here.
        EvvivoStartUpDownloadManager.downloadBundle(
            url,
            name,
            version,
            promise,
            needRetry,
            retryCount
        )
    }

    /**
     * A null activity is ignored silently. Otherwise the params, which may be null, go to
     * WebRouter.openWeb with a null third argument.
     */
    override fun openLoginPage(context: Activity?, params: Bundle?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[165].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    params
                ), this, 42122
            ).isSupported
        ) {
            return
        }
        if (context != null) {
            WebRouter.openWeb(context, params, null)
        }
    }

    override fun setRetryCount(retryCount: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[166].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(retryCount, this, 42130).isSupported
        ) {
            return
        }
        // The argument is used as a evvivo instance id. The activity registered for it is finished,
        // and an unknown id only logs.
        LogUtil.d("WebServiceImpl", "finishWebPageByInstanceId instanceId:" + retryCount)
        // The activity is looked up through the EvvivoViewBridgeManager singleton, keyed by the
        // integer passed in.
        val activity: Activity? = EvvivoViewBridgeManager.getInstance().getActivity(retryCount)
        if (activity != null) {
            LogUtil.d("WebServiceImpl", "finishWebPageByInstanceId " + activity)
            activity.finish()
        } else {
            LogUtil.d(
                "WebServiceImpl",
                "finishWebPageByInstanceId ignore"
            )
        }
    }


    companion object {
    }
}
