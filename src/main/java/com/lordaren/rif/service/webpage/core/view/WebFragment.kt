/*
 * Shows a web page inside a fragment. On attach, the page address and display flags are parsed
 * into the view model. The view is a FrameLayout holding a fresh WebView. On the first resume of
 * each view, the page is loaded through a WebBridgeClient wired with the bridge service's
 * registries, interceptors, header controller and intercept callback. The back key goes first to
 * WebView history, then to the activity's other handlers. Pause and resume pass intents carrying
 * the URL to Global.C, and onDestroyView releases the loader so that a recreated view loads the
 * page again.
 */
package com.lordaren.rif.service.webpage.core.view

import live.actionbar.ActionBarView
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tencent.base.Global
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.webbridge.WebBridgeService
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.DefaultWebConfigRegistry
import com.lordaren.rif.service.webpage.WebPageService
import com.belrinor.singpal.R
import jsbridge.DownStreamCallback
import logging2.AppLog
import webbridge.client.WebBridgeClient
import app.webpage.WebPageTrack

class WebFragment : Fragment(), WebPageTrack {

    // ======================== Fields ========================

    private var webView: WebView? = null

    /**
     * Built anew by each loadWeb call, then destroyed and cleared in onDestroyView, so it is null
     * before the first resume of a view.
     */
    private var pageLoader: WebBridgeClient? = null

    /**
     * The builder in loadWeb captures this reference, so it must be set through newInstance or
     * setHeaderController before the first resume to receive page titles.
     */
    private var headerController: ActionBarView? = null

    /** 页面标签 */
    private var pageTag: String? = null

    /** 首次显示（onResume） */
    private var firstResume = true

    private var context: Context? = null

    /**
     * Both back-press fields are set in initBackPressHandler during onAttach; goBack uses them to
     * pass a press on when the WebView has no history.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private var backPressedDispatcher: OnBackPressedDispatcher? = null

    /** ViewModel，管理页面状态和参数解析 */
    private val viewModel: WebTertiaryViewModel by viewModels()

    /**
     * Handed to the client at build time, so setting it after the first resume does not reach the
     * current client.
     */
    private var interceptCallback: DownStreamCallback? = null

    // ======================== Lazy Services ========================

    private val webBridgeService: WebBridgeService? by lazy {
        ServiceManager.getService(WebBridgeService::class.java)
    }

    private val webPageService: WebPageService? by lazy {
        ServiceManager.getService(WebPageService::class.java)
    }

    private val cachedWebView: WebView? by lazy {
        webPageService?.getWebPageStoreAction()?.webView
    }

    /**
     * Evaluated once when the fragment is constructed, unlike cachedWebView, which is resolved on
     * first use in loadWeb; the ready state checked in loadWeb is therefore the one from
     * construction time.
     */
    private val reuseCachedWebView = webPageService?.getWebPageStoreAction()?.isReady ?: false

    fun setHeaderController(controller: ActionBarView?) {
        headerController = controller
    }

    fun setPageTag(pageTag: String) {
        this.pageTag = pageTag
    }

    fun setInterceptCallback(callback: DownStreamCallback?) {
        interceptCallback = callback
    }

    // ======================== Broadcasts ========================

    fun sendBeforeWebViewCloseBroadcast() {
        AppLog.info(TAG, "[sendBeforeWebViewCloseBroadcast] ")

        // The intent carries the current URL from the view model under INTENT_KEY_WEBCLOSE_URL.
        val intent = Intent(INTENT_FILTER_BEFORE_WEB_VIEW_CLOSE)
        intent.putExtra(INTENT_KEY_WEBCLOSE_URL, viewModel.url)
        Global.C(intent)
    }

    private fun sendVisibilityBroadcast(isVisible: Boolean) {
        AppLog.info(TAG, "[sendVisibilityBroadcast] isVisible:$isVisible")

        // Called from onResume with true and onPause with false; the URL extra is null if the
        // arguments held none.
        val intent = Intent(INTENT_FILTER_VISIBILITY_CHANGED)
        intent.putExtra(INTENT_KEY_VISIBLE, isVisible)
        intent.putExtra(INTENT_KEY_VISIBLE_URL, viewModel.url)
        Global.C(intent)
    }

    // ======================== WebPageTrack 实现 ========================

    override fun dispose() {}

    /**
     * True only once the fragment is both no longer added and detached; an added fragment, or one
     * that is only removed, counts as live.
     */
    override fun isDisposed(): Boolean = !isAdded && isDetached

    // ======================== View 构建 ========================

    private fun buildFragmentContainer(): View {
        AppLog.info(TAG, "buildFragmentContainer")

        // This FrameLayout is the root returned by onCreateView; loadWeb may later add a cached
        // WebView into it, on top of the fresh WebView added here.
        val frameLayout = FrameLayout(requireContext()).apply {
            id = R.id.rif_service_web_fragment_wv_parent
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            background = ColorDrawable(Color.TRANSPARENT)
        }

        val view = WebView(requireContext()).apply {
            id = R.id.rif_service_web_fragment_wv
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        webView = view
        frameLayout.addView(view)

        // Must run after the WebView exists; it reads view-model flags, which onAttach fills
        // before onCreateView.
        applyWebViewStyle()

        return frameLayout
    }

    // ======================== 首次加载 ========================

    private fun firstLazyLoadOnResume() {
        AppLog.info(TAG, "firstLazyLoadOnResume")
        loadWeb()
    }

    // ======================== Lifecycle ========================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

        // The callback is registered with this fragment as lifecycle owner, so it only receives
        // presses while the fragment is at least started.
        initBackPressHandler()

        // Parsing here, before onCreateView, lets applyWebViewStyle and loadWeb read the URL and
        // flags; arguments must already be set, as newInstance does.
        viewModel.parseArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = buildFragmentContainer()

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying the loader and resetting firstResume makes a recreated view load the page
        // again on its first resume.
        pageLoader?.destroy()
        pageLoader = null
        firstResume = true
    }

    override fun onPause() {
        super.onPause()
        sendVisibilityBroadcast(false)
    }

    override fun onResume() {
        super.onResume()
        // Loading waits for the first onResume after each view is created and runs once per view.
        // Later resumes only send the visibility broadcast.
        if (firstResume) {
            firstResume = false
            firstLazyLoadOnResume()
        }
        sendVisibilityBroadcast(true)
    }

    // ======================== Back Press ========================

    fun goBack() {
        // With history, the press stays inside the page and steps back one entry.
        if (webView?.canGoBack() == true) {
            AppLog.debug(TAG, "[goBack] canGoBack")
            webView?.goBack()
        } else {
            // Disabling the callback first keeps the dispatcher from routing the press straight
            // back here, so it reaches the next enabled callback or the activity default; the
            // callback stays disabled afterwards.
            backPressedCallback?.isEnabled = false
            backPressedDispatcher?.onBackPressed()
        }
    }

    private fun initBackPressHandler() {
        backPressedDispatcher = requireActivity().onBackPressedDispatcher
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLog.info(TAG, "[handleBackKeyEvent]")
                goBack()
            }
        }
        backPressedDispatcher?.addCallback(this, backPressedCallback!!)
    }

    // ======================== Web Style ========================

    private fun applyWebViewStyle() {
        // Either a transparent-background flag or a half-page URL clears the WebView background;
        // otherwise the WebView keeps its default.
        if (viewModel.isTransparentBackground) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
        }

        if (viewModel.urlInfo?.isHalfPage() == true) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
        }

        webView?.setFadingEdgeLength(0)
    }

    // ======================== Web Loading ========================

    private fun loadWeb() {
        AppLog.info(TAG, "[loadWeb] url:${viewModel.url}")
        // An empty URL is only logged; loading still goes ahead with an empty string.
        if (viewModel.url.isNullOrEmpty()) {
            AppLog.error(TAG, "[loadWeb] url fail. url is Empty}")
        }

        // Without the bridge service, a DefaultWebConfigRegistry and an empty interceptor list are
        // used, and the bridge registry and cookie config stay null.
        val webConfigRegistry = webBridgeService?.getWebConfigRegistry() ?: DefaultWebConfigRegistry()
        val webBridgeRegistry = webBridgeService?.getWebBridgeRegistry()
        val globalInterceptors = webBridgeService?.getGlobalInterceptors() ?: emptyList()

        val url = viewModel.url

        // A cached WebView is used only if it was ready at construction; it is removed from any
        // previous parent and added to this fragment's root, filling it over the fresh WebView.
        val targetWebView = if (reuseCachedWebView && cachedWebView != null) {
            cachedWebView?.also { cached ->
                (cached.parent as? ViewGroup)?.removeView(cached)
                (view as? ViewGroup)?.addView(cached, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
        } else {
            webView
        }

        // Each call builds a new client; on load success the target WebView is made visible, and
        // loading and failure events are ignored.
        pageLoader = WebBridgeClient.newBuilder(this.requireContext())
            .setWebView(targetWebView)
            .addInterceptors(globalInterceptors)
            .setConfigRegistry(webConfigRegistry)
            .setBridgeRegistry(webBridgeRegistry)
            .setCookieConfig(webBridgeRegistry?.getCookieConfig())
            .setHeaderController(headerController)
            .setDownStreamCallback(interceptCallback)
            .setLoadSuccListener { _, _ ->
                targetWebView?.visibility = View.VISIBLE
            }
            .setLoadingListener { _, _ -> }
            .setLoadFailListener { _, _, _ -> }
            .setTitleListener { _, title ->
                AppLog.debug(TAG, "[setTitleListener] title:$title")
                // Without a header controller, titles are only logged.
                headerController?.setSubtitle(title)
            }
            .build()

        pageLoader?.loadUrl(url.orEmpty())
    }

    // ======================== Static ========================

    companion object {
        private const val TAG = "WebFragment"
        private const val INTENT_FILTER_BEFORE_WEB_VIEW_CLOSE = "INTENT_FILTER_BEFORE_WEB_VIEW_CLOSE"
        private const val INTENT_KEY_WEBCLOSE_URL = "INTENT_KEY_WEBCLOSE_URL"
        private const val INTENT_FILTER_VISIBILITY_CHANGED = "INTENT_FILTER_VISIBILITY_CHANGED"
        private const val INTENT_KEY_VISIBLE = "INTENT_KEY_VISIBLE"
        private const val INTENT_KEY_VISIBLE_URL = "INTENT_KEY_VISIBLE_URL"

        /**
         * Arguments are set before the fragment is attached, which onAttach relies on for parsing.
         */
        fun newInstance(
            args: Bundle? = null,
            headerController: ActionBarView? = null,
        ): WebFragment {
            return WebFragment().apply {
                arguments = args
                setHeaderController(headerController)
            }
        }
    }
}
