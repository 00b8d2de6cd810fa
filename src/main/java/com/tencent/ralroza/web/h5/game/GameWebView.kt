/*
 * Hosts an H5 game page inside a web view and turns the page's JS bridge calls into native
 * actions. On construction it reads the start URL, checks whether a cached bundle matches its
 * tbundle parameter, creates a game manager and installs a WebViewCallback. Each setUrl starts a
 * timer and a load state; the callback's finish and error handlers and the "onH5FSFinished" action
 * then advance that state and report it. A bridge call is offered first to the H5BridgeHelper
 * bridge, then turned into an Intent and offered in turn to the bridge, KgWebViewUtil, the game
 * manager and a local action switch, and finally dispatched through the router. A loading overlay
 * added on attach is hidden by title or finish callbacks and switches to a reload prompt on
 * errors.
 */
package com.tencent.ralroza.web.h5.game

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import app.config4.AppConfig2 as AppConfig
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.kg.h5.loader.RalroZaH5BundleManager
import com.tencent.kg.h5.loader.bundle.BundleFileHelper
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.ralroza.web.h5.KgWebViewUtil
import com.tencent.ralroza.web.h5.WebViewCallback
import com.tencent.ralroza.web.h5.WebViewReporter
import com.tencent.ralroza.web.h5.bridge.H5BridgeHelper
import com.tencent.ralroza.web.h5.business.H5Business
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.tencent.ralroza.web.jscall.WebJsAction
import com.tencent.wesing.web.h5.game.WebGameManager
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import app.monitor.api.FromPageManager
import app.login.LoginApi
import app.login5.LoginState
import app.login5.ProgressCallback
import org.json.JSONException
import org.json.JSONObject
import router.Router
import service.ServiceLocator
import service.ServiceProvider
import user.page.UserPageView
import webreport.WebReportHelper
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference

/**
 * The activity may be null; uriInfo is read only in init, for the start URL and for the game
 * manager.
 */
@Keep
class GameWebView(
    val activity: Activity?,
    uriInfo: WebUrlInfo?
) : RalroZaWebView(activity, true) {
    /**
     * Created lazily by addLoading and only when the remote flag allows it, so it can stay null
     * and every use is null-safe.
     */
    var mGameLoadingView: GameWebLoadingView? = null
    /**
     * Always points at this view; handlers pass it as the target that receives script callbacks.
     */
    var mWebView: RalroZaWebView? = this
    /**
     * Installed in init through setWebClientCallback; its handlers update the shared fields
     * mReceiveError and mLoadState and time events against mBeginLoadTime.
     */
    private val callback = object : WebViewCallback {
        override fun onHideCustomView() {
        }

        override fun onLoadUrl(url: String?) {
        }

        override fun onPageStarted(url: String?, favicon: Bitmap?) {
            LogUtil.i(TAG, "onPageStarted url = $url")
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            LogUtil.i(TAG, "onReceivedTitle  title = $title view = $view")
            // Asks the overlay to go away as soon as a title arrives, ahead of the page finishing.
            mGameLoadingView?.tryRemoveLoading()
        }

        override fun onPageFinished(url: String?) {
            LogUtil.i(TAG, "onPageFinished url = $url")
            mGameLoadingView?.tryRemoveLoading()
            // mReceiveError is cleared by setUrl and set by onReceivedError, so a failed load
            // neither advances the state nor reports a finish; SUCCESS is reached only through the
            // onH5FSFinished action.
            if (!mReceiveError) {
                mLoadState = getLoadStateUnh5Finish()
                // Durations run from the last setUrl: a begin of 1000 ms and a finish at 3500 ms
                // report 2500; the bundle flag is sent as 1 or 0.
                WebViewReporter.getInstance().reportPageFinished(0, (System.currentTimeMillis() - mBeginLoadTime).toInt(), url ?: "", if (mHasH5Bundle) 1 else 0, RalroZaH5BundleManager.isDeviceSupported())
            }
        }

        // Returns -1 on every path; the page learns the outcome only through its named callback.
        override fun fromJsBridge(action: String?, params: String?): Int {
            LogUtil.i(TAG, "fromJsBridge method=$action ,args=$params")
            // An empty action or empty params is reported with code -302 and dropped without any
            // callback.
            if (TextUtils.isEmpty(action) || TextUtils.isEmpty(params)) {
                WebReportHelper.reportAction(3, -302)
                return -1
            }
            // 优先使用 webbridge
            val handled = h5BridgeHelper?.bridge?.handleWebViewRequest(action!!, params!!) ?: false
            if (handled) {
                LogUtil.i(TAG, "#web fromJsBridge: use webbridge: action=$action")
                return -1
            }
            val intent = Intent().apply {
                setAction("android.intent.action.VIEW")
                // A fresh Intent has no extras, so this check passes and from starts as kgapp
                // before the params are applied.
                if (getStringExtra("from") == null) {
                    putExtra("from", "kgapp")
                }
                putExtra("action", action)
            }

            // On a conversion failure, code -303 is reported and the callback name is read from
            // whatever extras were set, to send the params-error result.
            if (!Util.jsonParamsToIntentExtras(intent, params)) {
                WebReportHelper.reportAction(3, -303)
                val callback = intent.getStringExtra("callback")
                Util.execEventCallback(
                    ActivityUtil.toContext(activity),
                    mWebView,
                    callback,
                    H5Business.paramsErrorResult()
                )
                return -1
            }

            val callback = intent.getStringExtra("callback")
            LogUtil.i(TAG, "callback=$callback" + "actName=" + intent.getStringExtra("action"))
            // False when the "action" extra is empty after the params are applied, or when no
            // handler takes the action. Then the intent is rebuilt as a router URL and dispatched.
            if (!checkJsCallAction(intent)) {
                // Must run before dispatch so the router target gets every extra, including action
                // and from, as a query string in _router_url.
                setSchema(intent)
                Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", intent).navigation(
                    null,
                    object : NavigationCallback {
                        override fun onFound(postcard: Postcard) = Unit

                        // Only a missing route answers the page; found, arrival and interrupt are
                        // ignored, and no reply is sent when the page named no callback.
                        override fun onLost(postcard: Postcard) {
                            if (!TextUtils.isEmpty(callback)) {
                                Util.execEventCallback(
                                    ActivityUtil.toContext(activity),
                                    mWebView,
                                    callback,
                                    H5Business.routeLostResult()
                                )
                            }
                        }

                        override fun onArrival(postcard: Postcard) = Unit

                        override fun onInterrupt(postcard: Postcard) = Unit
                    }
                )
            }
            return -1
        }

        override fun onShowFileChooser(valueCallback: ValueCallback<Array<Uri>>?, mimeTypes: Array<String>?) {
        }

        override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
            LogUtil.e(TAG, "onReceivedError errorCode = $errorCode description = $description failingUrl = $failingUrl")
            WebViewReporter.getInstance().reportLoadError(failingUrl ?: "", errorCode, (System.currentTimeMillis() - mBeginLoadTime).toInt(), if (mHasH5Bundle) 1 else 0)
            mReceiveError = true
            mGameLoadingView?.visibility = View.VISIBLE
            mGameLoadingView?.showReload()
        }

        override fun onShowCustomView(view: View?, customViewCallback: WebChromeClient.CustomViewCallback?) {
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        }

        override fun onReloadUrl(url: String?) {
        }
    }

    /**
     * Sends the visitor-login outcome to the page's named callback as JSON: onState sends code 1
     * with "fail", onProgress3 sends code 0 with "success".
     */
    inner class LoginCallback(val callback: String?, val currentUrl: String?) : ProgressCallback {

        override fun onState(state: Int) {
            LogUtil.d(TAG, "login fail")
            val resultJson = JSONObject()
            try {
                resultJson.put("code", 1)// 1-失败
                resultJson.put("message", "fail")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Util.execEventCallback(ActivityUtil.toContext(activity), mWebView, callback, resultJson.toString())
        }

        override fun onProgress3(curr: Int, max: Int) {
            LogUtil.d(TAG, "login success")
            val resultJson = JSONObject()
            try {
                resultJson.put("code", 0)// 0-成功
                resultJson.put("message", "success")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Copied to a local so the null check and plantCookie use the same value; cookies for
            // currentUrl are planted only when it is non-empty, before the page hears of success.
            val webView = mWebView
            if (!TextUtils.isEmpty(currentUrl) && webView != null) {
                webView.plantCookie(currentUrl)
            }
            Util.execEventCallback(ActivityUtil.toContext(activity), mWebView, callback, resultJson.toString())
        }
    }

    /**
     * Set by onReceivedError and cleared at the start of each setUrl.
     */
    var mReceiveError = false
    /**
     * Set only by checkH5TBundle during init; sent as 1 or 0 in every load report.
     */
    var mHasH5Bundle = false
    /**
     * Start URL from uriInfo; reused by the overlay's reload, by recordUrl and by the first-screen
     * report.
     */
    var mUrl = ""

    /**
     * Leaves mHasH5Bundle false when the URL has no tbundle query parameter or no cached version
     * is stored for it; otherwise asks whether that name and version are cached. Any exception is
     * swallowed so construction goes on.
     */
    private fun checkH5TBundle() {
        try {
            LogUtil.i(TAG, "checkH5TBundle")
            val url = Uri.parse(mUrl)
            val tbundle = url.getQueryParameter("tbundle") ?: return
            val bundleVersion = EvvivoBundleSpHelper.getCachedEvvivoVersion(tbundle) ?: return
            mHasH5Bundle = BundleFileHelper.isBundleCached(tbundle, bundleVersion)
            LogUtil.i(TAG, "checkH5TBundle " + tbundle + ", " + bundleVersion + ", " + mHasH5Bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 加载状态：setUrl 时为 LOAD_STATE_UNLOADFINISH，页面加载完成后为 LOAD_STATE_UNH5FINISH，
    // 收到 onH5FSFinished 后为 LOAD_STATE_SUCCESS
    var mLoadState = LOAD_STATE_IDLE
    /**
     * Set by setUrl; every reported duration is now minus this value, cast to Int.
     */
    var mBeginLoadTime: Long = 0

    /**
     * Built in onAttachedToWindow only when the content fragment is a BaseHostFragment; while it
     * is null every bridge step falls through to the next handler.
     */
    private var h5BridgeHelper: H5BridgeHelper? = null
    /**
     * Created in init; it gets the intents that the bridge and KgWebViewUtil did not take, and its
     * messages go back to the page through the listener.
     */
    var webGameManager: WebGameManager? = null

    /**
     * Runs on each attach and does nothing unless the remote flag is "1", its default. The overlay
     * is created once and added full-size to the parent view group, if there is one; its reload
     * click calls setUrl(mUrl), which restarts timing and state.
     */
    private fun addLoading() {
        LogUtil.d(TAG, "addLoading  wnsNeedLoadingView = $wnsNeedLoadingView mGameLoadingView = $mGameLoadingView")
        if ("1" != wnsNeedLoadingView) {
            return
        }
        if (mGameLoadingView == null) {
            mGameLoadingView = GameWebLoadingView(context) {
                LogUtil.i(TAG, "show reload onclick reload url = $mUrl")
                setUrl(mUrl)
            }
            (parent as? ViewGroup)?.addView(mGameLoadingView, ViewGroup.LayoutParams(-1, -1))
        }
        mGameLoadingView?.visibility = View.VISIBLE
    }

    private fun removeLoading() {
        LogUtil.d(TAG, "removeLoading")
    }

    /**
     * from_page and block_type fall back to 1901 and 5 when missing or unparseable, since the !!
     * throws into the catch; block_type overrides only when positive, so "3" gives cause 3 but "0"
     * keeps 5.
     */
    private fun visitorLogin(intent: Intent) {
        val callback = intent.getStringExtra("callback")
        val currentUrl = intent.getStringExtra("url")
        val evvivoProjectName = intent.getStringExtra("str2")//获取的是project name
        val blockType = intent.getStringExtra("block_type")
        LogUtil.d(TAG, "visitorLogin evvivoProjectName : $evvivoProjectName url : $currentUrl")
        val s = intent.getStringExtra("from_page")
        var fromPage = 1901
        var cause = 5
        try {
            fromPage = Integer.parseInt(s!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val blk = Integer.parseInt(blockType!!)
            if (blk > 0) {
                cause = blk
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set before the login call, using the parsed or default page value.
        FromPageManager.setCurrentPage(fromPage)
        val loginApi = ServiceLocator.getInstance().getService(LoginApi::class.java)
        loginApi.checkAndShowLoginDialog(
            activity,
            LoginState(1, cause).apply {
                token = evvivoProjectName
                avatarUrl = intent.getStringExtra("logintopurl")
                nickName = intent.getStringExtra("logintopcontent")
                retryCount = R.string.anonymous_dialog_hint_click
            },
            LoginCallback(callback, currentUrl)
        )
    }

    /**
     * 把 intent 的 extras 拼成查询串，作为 _router_url 放回 intent
     * @param intent
     */
    private fun setSchema(intent: Intent) {
        // Example: extras action=a and from=kgapp give ?action=a&from=kgapp, in keySet order;
        // values are appended as their toString, unescaped.
        val stringBuilder = StringBuilder()
        for (key in intent.extras!!.keySet()) {
            stringBuilder.append("&").append(key).append("=").append(intent.extras!![key])
        }
        // Turns the leading & into ?; extras is non-null here because action and from were put on
        // the intent earlier.
        stringBuilder.replace(0, 1, "?")
        intent.putExtra("_router_url", AppConfig.schemePrefix + "router.example" + stringBuilder.toString())
    }

    /**
     * Handlers are tried in a fixed order and the first that accepts wins: the bridge with the
     * full extras, then KgWebViewUtil, then the game manager, then the local switch.
     */
    private fun checkJsCallAction(data: Intent): Boolean {
        val act = data.getStringExtra("action")
        // Reported with code -304; the caller then rebuilds the intent as a router URL.
        if (TextUtils.isEmpty(act)) {
            WebReportHelper.reportWebAction(
                3,
                -304,
                "act=" + act + " isAlive="
            )
            LogUtil.e(TAG, "checkJsCallAction, action is null or fragment is not alive, isAlive: ")
            return false
        }
        // 优先使用 webbridge
        val handled = h5BridgeHelper?.bridge?.handleWebViewRequest(data.extras) ?: false
        if (handled) {
            LogUtil.i(TAG, "#web checkJsCallAction: bridge done")
            return true
        }
        if (KgWebViewUtil.checkJsCallAction(activity, mWebView, data)) {
            return true
        }

        // 若未被上述处理，则尝试看看是否需要被游戏配置处理
        if (webGameManager?.interceptWebGameBridge(data, act) == true) {
            return true
        }

        if (act != null) {
            when (act) {
                "webview" -> doWebViewAction(data)
                "visitorlogin" -> visitorLogin(data)
                "refreshOpenKey" -> refreshToken(data)
                "closeWebview" -> {
                    // The current user's VIP info is refreshed only when the page reports a
                    // subscription; this branch does not close the view.
                    if (data.getBooleanExtra("subscribed", false)) {
                        val userPageSvr: UserPageView = ServiceLocator.getInstance().getService(UserPageView::class.java)
                        userPageSvr.getVipInfoForCurrentUser(true, true)
                    }
                }

                "onH5FSFinished" -> {
                    // Marks the load complete, records mUrl with the web client and reports
                    // first-screen time measured from the last setUrl.
                    mLoadState = LOAD_STATE_SUCCESS
                    mWebViewClient?.recordUrl(mUrl)
                    WebViewReporter.getInstance().reportFirstScreenFinished(0, (System.currentTimeMillis() - mBeginLoadTime).toInt(), mUrl, if (mHasH5Bundle) 1 else 0, RalroZaH5BundleManager.isDeviceSupported())
                }

                else -> return false
            }
        }
        // Actions matched by a branch above end here as handled. Names matched by no branch are
        // passed on to the router.
        return true
    }

    /**
     * Opens url in a new web activity only while this view has a window token and url is present;
     * otherwise nothing happens and the page gets no reply.
     */
    private fun doWebViewAction(intent: Intent) {
        LogUtil.i(TAG, "doWebViewAction")
        val urlStr = intent.getStringExtra("url")

        val webView = mWebView
        if (webView?.windowToken != null && urlStr != null) {
            val bundle = Bundle()
            bundle.putString("url", urlStr)

            val webBridge: WebBridge = ServiceLocator.getInstance().getService(WebBridge::class.java)
            webBridge.startWebActivity(activity, bundle)
        }
    }

    /**
     * 刷新token
     */
    private fun refreshToken(intent: Intent) {
        WebJsAction.refreshWebToken(intent, mWebView)
    }

    /**
     * mUrl must be set before checkH5TBundle parses it; the game manager holds the activity only
     * weakly and sends each message to the page callback it names.
     */
    init {
        mUrl = uriInfo?.url ?: ""
        checkH5TBundle()
        val weakReference = WeakReference<Activity>(activity)
        webGameManager = WebGameManager(weakReference, uriInfo,
            object : GameMessageListener {
                override fun onMessage(callback: String?, message: String?) {
                    Util.execEventCallback(ActivityUtil.toContext(activity), this@GameWebView.mWebView, callback, message)
                }
            })
        webGameManager?.initWebView()
        setWebClientCallback(callback)
        // Request headers from WebBridge are applied as cookies before any URL is loaded.
        setCookie(ServiceLocator.getInstance().getService(WebBridge::class.java).getRequestHeaders(false))
    }

    /**
     * Reports the final load state and elapsed time and clears the crash page name, then releases
     * the game manager and bridge before the base destroy.
     */
    override fun destroy() {
        ServiceProvider.get(ICrashServiceInterface::class).setPageName("")
        WebViewReporter.getInstance().reportDestroy(mLoadState, (System.currentTimeMillis() - mBeginLoadTime).toInt(), url ?: "", if (mHasH5Bundle) 1 else 0)
        webGameManager?.onDestroy()
        h5BridgeHelper?.bridge?.onWebDestroy()
        super.destroy()
    }

    override fun setUrl(url: String?) {
        // Timing, state and the error flag are reset before the base load so that callbacks from
        // this load are measured and judged afresh.
        mBeginLoadTime = System.currentTimeMillis()
        WebViewReporter.getInstance().reportLoadStart(url ?: "")
        mLoadState = LOAD_STATE_UNLOADFINISH
        mReceiveError = false
        // The web client is told the new URL before the base class loads it.
        mWebViewClient?.updateSkipBundle(url)
        super.setUrl(url)
        ServiceProvider.get(ICrashServiceInterface::class).setPageName(url ?: "")
    }

    /**
     *视图绑定的时候，进行添加
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.i(TAG, "onAttachedToWindow")
        addLoading()
        // The cast expects an AppCompatActivity or null; a null activity yields no fragment and so
        // no bridge.
        val content = (activity as AppCompatActivity?)?.supportFragmentManager
            ?.findFragmentById(android.R.id.content)
        if (content is BaseHostFragment) {
            // for webbridge
            h5BridgeHelper = H5BridgeHelper(content, this)
            h5BridgeHelper?.bridge?.onWebResume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the onWebResume in onAttachedToWindow; destroy calls onWebDestroy again on
        // the same helper.
        h5BridgeHelper?.bridge?.onWebDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwarded only when a bridge was attached.
        h5BridgeHelper?.bridge?.onWebPause()
    }

    companion object {
        const val TAG = "GameWebView"
        const val LOADING_WNS_KEY = "GamePvpLoadingViewShow"
        /**
         * Read once, when the class loads; any value other than "1" turns off the loading overlay
         * for every instance.
         */
        private var wnsNeedLoadingView =
            KaraokeConfigManager.getInstance().getStringOrDefault("KTV", LOADING_WNS_KEY, "1")
        /**
         * States sent by destroy: -1 before any load, 1 while loading, 2 after page finish and 0
         * after the first screen.
         */
        private var LOAD_STATE_IDLE = -1
        private var LOAD_STATE_SUCCESS = 0
        private var LOAD_STATE_UNLOADFINISH = 1
        private var LOAD_STATE_UNH5FINISH = 2
        fun getLoadStateUnh5Finish(): Int {
            return LOAD_STATE_UNH5FINISH
        }
    }
}
