/*
 * Hosts a page rendered from an evvivo bundle inside a fragment. onCreate turns the url into a
 * WebUrlInfo and a business bundle info. onViewCreated builds an EvvivoRootViewController from the
 * activity and that info, and the controller later reports back through viewCreateResult with the
 * rendered HippyRootView. On success the view is moved into the container and registered with the
 * bridge manager; on failure the fragment opens a web view instead. A loading layout stays up
 * until onFirstFrameReady, and the shared isRecreated flag makes the next load result run recycle
 * followed by restore.
 */
package com.tencent.ralroza.uiframework.container

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.aldazo.EvvivoCgiManager
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.kg.evvivo.loader.adapter.EvvivoHostCallback
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.kg.evvivo.loader.business.EvvivoViewListener
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import app.evvivo.login.EvvivoViewBridgeManager
import garlerio.EvvivoBusinessBundleInfo
import app.evvivo.report.EvvivoReporter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.party.anim.LoadingAnimationUtil
import service.ServiceLocator2
import app.theme.DarkThemeManager
import app.theme.ThemeChangeListener
import app.bridge.WebEntryHelper
import app.ralroza.webservice.WebBridge

/**
 * Subclasses supply the layout, the container id and the url. Launched coroutines run on a
 * main-thread scope owned by this fragment.
 */
abstract class EvvivoInstanceFragment<T : ViewGroup> : KtvBaseFragment(), EvvivoViewListener,
    EvvivoHostCallback, CoroutineScope {

    /**
     * Found and cached by attachRootView, then cleared in onDestroyView so a new view hierarchy
     * looks it up again.
     */
    private var evvivoContainer: RelativeLayout? = null
    private var stateViewLayout: LinearLayout? = null
    var businessBundleInfo: EvvivoBusinessBundleInfo? = null
        private set

    var rootContainer: ViewGroup? = null // 控制loading页面的根View，同时作为页面容器的父View
        private set
    var rootViewController: EvvivoRootViewController? = null
    /**
     * Id of the attached root view. It is the key for the bridge callback registration, and
     * dark-mode events are sent only once it is set.
     */
    var rootViewId: Int? = null
        private set
    /**
     * Kept after onCreate so the bundle info can be rebuilt when onDestroyView has cleared it.
     */
    private var loadedUrl: String? = null
    private var webUrlInfo: WebUrlInfo? = null
    private var startTimeMs: Long = 0L // 记录页面开始加载时间

    abstract val layoutResId: Int?
    abstract val evvivoContainerId: Int?

    abstract val url: String?

    open val webBridgeCallback: EvvivoRootViewController.WebBridgeCallback? = null

    /**
     * Runs on Dispatchers.Main. It is cancelled in onDestroy, so blocks launched but not yet run
     * at that point are dropped.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getWindowContext(): Activity? {
        return activity
    }

    override fun isNeedPostEventWhenFinish(): Boolean {
        return super.isNeedPostEventWhenFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEvvivoFragment = true
        WebEntryHelper.reportClickEnter()
        val url = url
        // With no url, webUrlInfo and the bundle info stay null. onViewCreated then builds no
        // controller and shows no loading state.
        if (url == null) {
            return
        }

        loadedUrl = url

        LogUtil.d(TAG, "onCreate $url")
        webUrlInfo = WebUrlInfo.parse(url)
        // Start point for the first-frame timing. elapsedRealtime is monotonic, so wall-clock
        // changes do not skew the measured duration.
        startTimeMs = SystemClock.elapsedRealtime()

        businessBundleInfo = EvvivoBusinessBundleInfo.create(
            url,
            ServiceLocator2.getService(WebBridge::class).getEvvivoConfig()
        )

        // Both arguments are null when parse gives no WebUrlInfo.
        EvvivoCgiManager.putUrl(
            webUrlInfo?.projectName,
            webUrlInfo?.url
        )

        Unit ?: LogUtil.e(TAG, "url is null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so nothing is attached here; the returned view becomes the
        // fragment's view. When layoutResId is null, the discovery layout is used.
        rootContainer = inflater.inflate(layoutResId ?: R.layout.fragment_evvivo_discovery, null) as ViewGroup
        return rootContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = loadedUrl
        // onDestroyView nulls businessBundleInfo, so a view recreated on the same fragment
        // instance rebuilds it from loadedUrl.
        if (url != null && businessBundleInfo == null) {
            businessBundleInfo = EvvivoBusinessBundleInfo.create(url, ServiceLocator2.getService(WebBridge::class).getEvvivoConfig())
        }
        // If either value is null, rootViewController stays null and every later sendEventMap call
        // is skipped. Activity and fragment are held only weakly.
        ifBothNotNull(activity, businessBundleInfo) { activity, bundleInfo ->
            rootViewController = EvvivoRootViewController(WeakReference(activity), bundleInfo, WeakReference(this))
            rootViewController?.setWebBridgeCallback(webBridgeCallback)
        }

        // The loading overlay appears only when the url asks for it. hideLoadingState tolerates it
        // never having been shown.
        if (webUrlInfo?.showLoading == true) {
            showLoadingState()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        val event = HippyMap().apply {
            pushString("type", if (visible) "visible" else "hidden")
        }
        rootViewController?.sendEventMap("WebPageVisibilityChange", event)
    }

    override fun onFirstFrameReady() {
        super.onFirstFrameReady()

        if (debugLogEnabled) {
            LogUtil.d(TAG, "onFirstFrameReady ${SystemClock.elapsedRealtime() - startTimeMs}")
        }
        hideLoadingState()

        // restore sets restoring and nothing here clears it, so a page rebuilt by restore never
        // sends the first-frame speed report.
        if (!restoring.get()) {
            // 首帧上报
            businessBundleInfo?.let {
                EvvivoReporter.reportPageSpeed(it.projectName, SystemClock.elapsedRealtime() - startTimeMs, 0)
            }
        }
    }

    /**
     * 加载态（首帧渲染完成前）
     */
    private fun showLoadingState() {
        // attachToRoot adds the state layout to rootContainer. bringToFront keeps it above the
        // evvivo container.
        LayoutInflater.from(context).inflate(R.layout.include_common_state, rootContainer, true)
        stateViewLayout = rootContainer?.findViewById<View>(R.id.state_view_layout) as LinearLayout
        stateViewLayout?.bringToFront()
        stateViewLayout?.visibility = View.VISIBLE
        // The drawable is started on state_view_text and stopped on the same view in
        // hideLoadingState.
        val loadingAnimation = LoadingAnimationUtil.createLoadingDrawable()
        stateViewLayout?.findViewById<View?>(R.id.state_view_text)?.visibility = View.VISIBLE
        LoadingAnimationUtil.startLoading(stateViewLayout?.findViewById(R.id.state_view_text), loadingAnimation)
        setLoadingViewVisible(stateViewLayout, true)
    }

    private fun hideLoadingState() {
        // Does nothing when showLoadingState never ran.
        if (stateViewLayout != null) {
            stateViewLayout?.visibility = View.GONE
            stateViewLayout?.findViewById<View?>(R.id.state_view_text)?.visibility = View.GONE
            LoadingAnimationUtil.stopLoading(stateViewLayout?.findViewById(R.id.state_view_text))
            setLoadingViewVisible(stateViewLayout, false)
        }
    }

    private fun setLoadingViewVisible(view: View?, visible: Boolean) {
        view?.findViewById<View?>(R.id.view_loading)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 处理降级错误
    override fun viewCreateResult(resultCode: Int, subCode: Int, message: String?, detail: String?, view: HippyRootView?) {
        LogUtil.i(TAG, "resultCode : $resultCode , subCode : $subCode , message : $message")
        // Only result code 0 with a non-null view counts as success. A code of 0 with a null view
        // still falls back to the web view.
        if (resultCode == 0 && view != null) {
            attachRootView(view)

            // If the fragment is already visible at attach time, the page gets the same "visible"
            // event that onVisibilityChanged would send.
            if (isFragmentVisible()) {
                val event = HippyMap().apply {
                    pushString("type", "visible")
                }
                rootViewController?.sendEventMap("WebPageVisibilityChange", event)
            }
        } else {
            // Dispatched through the main scope instead of run inline inside the callback.
            launch {
                gotoWebView(resultCode.toString())
            }
        }

        // Runs after every result, success or failure. Clearing the flag means only the first
        // result after recreation triggers the rebuild.
        launch {
            if (ActivityUtil.isActivityValid(requireActivity())) {
                if (isRecreated) {
                    LogUtil.i(TAG, "isRecreated ")
                    recycle()
                    restore()
                    isRecreated = false
                }
            }
        }

        // Both reporters receive the raw result code, including 0 on success.
        businessBundleInfo?.let {
            EvvivoReporter.reportLoad(resultCode, it.projectName, detail)
            EvvivoLoaderContext.evvivoReporterV2.reportLoadBundleResult(resultCode, it.url, detail)
        }
    }

    private fun attachRootView(evvivoRootView: HippyRootView?) {
        // When the activity is destroyed, the view is not attached and rootViewId stays unchanged.
        if (requireActivity().isDestroyed) {
            return
        }

        if (evvivoRootView == null) {
            return
        }
        rootViewId = evvivoRootView.id
        // A view can have only one parent. It must be detached first, or addView throws
        // IllegalStateException.
        val parent = evvivoRootView.parent
        if (parent != null) {
            parent as ViewGroup
            parent.removeView(evvivoRootView)
        }
        // The container is looked up once and then cached. R.id.evvivo_container is used when no id
        // is given.
        if (evvivoContainer == null) {
            evvivoContainer = rootContainer?.findViewById(evvivoContainerId ?: R.id.evvivo_container)
        }
        evvivoContainer?.addView(evvivoRootView)

        rootViewId?.let {
            // Registers this fragment as the bridge callback under the view id. onDestroyView
            // removes it.
            EvvivoViewBridgeManager.getInstance().addBridgeCallback(it, this)
        }
    }

    override fun needExposure(): Boolean {
        return false
    }

    /**
     * Registered only between onStart and onStop. It sends nothing until a root view has been
     * attached.
     */
    private val darkModeListener = object : ThemeChangeListener {
        override fun onChanaged(isDarkModeActive: Boolean) {
            rootViewId?.let {
                val isSuccess: Boolean? = rootViewController?.let { wrapper ->
                    wrapper.sendEventMap("darkModeChange", HippyMap().apply { pushBoolean("isDarkModeActive", isDarkModeActive) })
                }
                LogUtil.d(TAG, "Send event darkModeChange and result=$isSuccess")
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        DarkThemeManager.addListener(darkModeListener)
    }

    override fun onStop() {
        super.onStop()
        DarkThemeManager.removeListener(darkModeListener)
    }

    /**
     * Clearing businessBundleInfo forces onViewCreated to rebuild it. rootViewId is kept and is
     * used here to unregister the bridge callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootViewController?.onDestroy()
        rootViewController = null
        businessBundleInfo = null
        rootViewId?.let {
            EvvivoViewBridgeManager.getInstance().removeBridgeCallback(it)
        }
        rootContainer = null
        evvivoContainer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here rather than in onDestroyView, so results that arrive between the two can
        // still launch work.
        scope.cancel()
    }

    /**
     * Rebuilds the bundle info when it has been cleared, so the error report and the web view get
     * a project name. Both receive null when no url was ever set.
     */
    fun gotoWebView(reason: String) {
        LogUtil.d(TAG, "evvivo gotoWebView reason : $reason")
        val url = loadedUrl
        if (url != null && businessBundleInfo == null) {
            businessBundleInfo = EvvivoBusinessBundleInfo.create(url, ServiceLocator2.getService(WebBridge::class).getEvvivoConfig())
        }
        EvvivoReporter.reportError(businessBundleInfo?.projectName, reason, false)

        (ServiceLocator2.getService(WebBridge::class)).openWebView(activity, businessBundleInfo?.projectName, reason, null)
    }

    /**
     * Calls the block with smart-cast non-null values and does nothing when either value is null.
     */
    fun <T1, T2> ifBothNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
        if (value1 != null && value2 != null) {
            bothNotNull(value1, value2)
        }
    }

    private val restoring = AtomicBoolean(false)

    /**
     * Destroys the controller and empties the container. rootViewId and its bridge registration
     * are left in place.
     */
    fun recycle() {
        rootViewController?.onDestroy()
        rootViewController = null
        evvivoContainer?.removeAllViews()
        LogUtil.i(LEVEL_LAYER_TAG, "discovery fragment recycle")
    }

    /**
     * For url "p?a=1&currentTime=9&b=2", the restore url is "p?a=1&renew_discovery=1". Without
     * "&currentTime", the whole url is kept and the suffix is appended. The new controller uses
     * the restore info, while businessBundleInfo keeps the original.
     */
    open fun restore() {
        restoring.set(true)
        ifBothNotNull(activity, businessBundleInfo) { activity, bundleInfo ->
            val restoreUrl = bundleInfo.url.substringBefore("&currentTime") + "&renew_discovery=1"
            LogUtil.d(LEVEL_LAYER_TAG, "discovery fragment restoreUrl $restoreUrl")
            val restoreBundleInfo = EvvivoBusinessBundleInfo.create(restoreUrl, ServiceLocator2.getService(WebBridge::class).getEvvivoConfig())
            restoreBundleInfo?.let {
                LogUtil.d(LEVEL_LAYER_TAG, "discovery fragment restoreBundleInfo $it web bridge callback: $webBridgeCallback")
                rootViewController = EvvivoRootViewController(WeakReference(activity), it, WeakReference(this))
                rootViewController?.setWebBridgeCallback(webBridgeCallback)
            }
        }
        LogUtil.i(LEVEL_LAYER_TAG, "discovery fragment restore")
    }

    companion object {
        private const val TAG = "EvvivoInstanceFragment"
        private const val LEVEL_LAYER_TAG = "RalmeRix"

        /**
         * Read once when the companion initializes.
         */
        private val debugLogEnabled = Global.t()

        /**
         * Shared by every instance and volatile, so a write from any thread is seen by the next
         * viewCreateResult.
         */
        @Volatile
        var isRecreated: Boolean = false
    }
}
