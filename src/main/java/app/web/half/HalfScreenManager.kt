/*
 * Turns a web page's root container into a half-screen panel by giving it a top margin. A page
 * asks for this through handleBridgeHalf with "changeTrulyHalfHeight" or "setWebWindow", the two
 * names isHalfAction accepts. handleBridgeHalf stores the requested size in webUrlInfo or
 * webHalfScreenInfo, saves the current margin as the animation start, and calls
 * judgeNeedToHalfHeight. That method works out halfTopMargin from the height given by
 * getActivityShowHeight and passes control to changeHalfHeight, which hides the title bar, applies
 * an optional background colour and sets or animates the margin. Each public method first checks a
 * switch bit and returns early when the proxy reports support.
 */
package app.web.half

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import app.web.WebHalfScreenInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.web.h5.game.GameResultInfo
import com.tencent.wesing.web.h5.game.half.HalfDataInfo
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import com.lordaren.base.extension.initStatusBarColor
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

/**
 * The root view, activity and web view are held through weak references, so each use calls get()
 * and does nothing when the object is gone.
 */
class HalfScreenManager(
    private val rootView: WeakReference<out ViewGroup?>?,
    private val activity: WeakReference<Activity>,
    private val webView: WeakReference<out RalroZaWebView?>?,
    private val webUrlInfo: WebUrlInfo?
) {

    companion object{
        private const val TAG = "WebViewHalfManager"
    }

    /**
     * Top margin in pixels that puts the root view in half-screen position; it keeps its old value
     * when no size rule applies.
     */
    private var halfTopMargin = 0

    /**
     * Margin the animation starts from; the bridge handler copies halfTopMargin here before
     * recomputing it, so the panel slides from its old position to its new one.
     */
    private var lastMargin = 0

    /**
     * Holds the result of the last judgeNeedToHalfHeight call, which isHalf returns.
     */
    private var halfEnabled = false

    /**
     * Zero means no height has been measured yet.
     */
    private var webShowHeight = 0;

    /**
     * Created on first need from the page URL and the current show height.
     */
    private var webHalfScreenInfo: WebHalfScreenInfo? = null

    /**
     * Applies halfTopMargin to the root view, either at once or through a 200 ms animation from
     * lastMargin. Nothing happens to the layout when the root view has been collected.
     */
    fun changeHalfHeight(doAnimation: Boolean) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[298].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(doAnimation, this, 19186).isSupported
        ) {
            return
        }

        val activity = activity.get()
        activity?.initStatusBarColor(0, false)

        rootView?.get()?.let { viewRoot ->
            ViewUtils.setVisibleOrGone(viewRoot.findViewById(R.id.title_bar), false)
            // The colour goes on the web view and the root is made transparent, so only the web
            // content area shows the colour. An empty string leaves both backgrounds unchanged.
            webHalfScreenInfo?.bgColor?.let {
                LogUtil.i(TAG, "changeHalfHeight bgColor: $it")
                try {
                    if (!StringUtils.isEmpty(it)) {
                        webView?.get()?.setBackgroundColor(Color.parseColor(it))
                        viewRoot.setBackgroundColor(Color.TRANSPARENT)
                    }
                }catch (e: Exception){
                    LogUtil.i(TAG, "changeHalfHeight bgColor ex: $e")
                }
            }
            val viewParams = viewRoot.layoutParams
            // The direct path changes the margin only when the params are MarginLayoutParams, but
            // it reassigns the params either way so the view lays out again.
            if (!doAnimation) {
                (viewParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = halfTopMargin
                }
                viewRoot.layoutParams = viewParams
            }else{
                // Example: if lastMargin is 0 and halfTopMargin is 800, the root slides down 800
                // px over 200 ms.
                ValueAnimator.ofInt(lastMargin, halfTopMargin).apply {
                    duration = 200L
                    addUpdateListener {
                        viewParams.applyAnimatedMargin(viewRoot, it)
                    }
                }.start()
            }
            viewRoot.isClickable = true
        } ?: run {
            LogUtil.i(TAG, "changeHalfHeight mViewRoot is null !!")
        }
    }

    // Moves the root view to the animator's current top margin.
    private fun ViewGroup.LayoutParams.applyAnimatedMargin(viewRoot: ViewGroup, animation: ValueAnimator) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[2].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(this, viewRoot, animation), null, 19219).isSupported
        ) {
            return
        }
        (this as ViewGroup.MarginLayoutParams).topMargin = animation.animatedValue as Int
        viewRoot.layoutParams = this
    }

    /**
     * Returns the height used as the base for all margin maths. It prefers the root view's
     * measured height and otherwise falls back to the real screen height.
     */
    fun getActivityShowHeight(): Int {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[296].toInt() shr 4 and 1) > 0) {
            var proxyResult = SwordProxy.proxyOneArg(null, this, 19173)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }

        // The first measured height is cached, and later calls never measure again.
        if (webShowHeight > 0) {
            return webShowHeight
        }

        rootView?.get()?.let {
            if (it.measuredHeight > 0) {
                webShowHeight = it.measuredHeight
                LogUtil.i(TAG, "getActivityShowHeight measuredHeight mWebShowHeight: $webShowHeight")
                return webShowHeight
            }
        }

        // The fallback is not cached, so a later call can still pick up the measured height once
        // layout has happened.
        val screenHeight = ScreenUtil.getRealScreenHeight()
        LogUtil.i(TAG, "getActivityShowHeight getScreenHeight mWebShowHeight: $screenHeight")
        return screenHeight
    }

    /**
     * Handles the two half-screen bridge actions and always returns a JSON result. Its code is 0
     * on success and -1 for an unknown action, null data or a value that fails to parse.
     */
    fun handleBridgeHalf(data: Intent?, actName: String): String {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[299].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(data, actName), this, 19200)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }

        LogUtil.i(TAG, "handleBridgeHalf actName: $actName")
        var result = false
        when (actName) {
            "changeTrulyHalfHeight" -> {
                if(data != null){
                    try {
                        val wsPercent: String? = data?.getStringExtra("wsPercent")
                        val wsRatio: String? = data?.getStringExtra("wsRatio")
                        val wsHeight: String? = data?.getStringExtra("wsHeight")

                        // Each value is parsed and stored before the next is read, so when a later
                        // value fails to parse, the earlier ones stay in webUrlInfo while the
                        // result is still -1.
                        wsPercent?.let { value ->
                            webUrlInfo?.percent = value.toFloat()
                        }

                        wsRatio?.let { value ->
                            webUrlInfo?.ratio = value.toFloat()
                        }

                        wsHeight?.let { value ->
                            webUrlInfo?.height = value.toInt()
                        }

                        // Sending any one of the three keys switches the page into half mode. With
                        // none of them, isHalf keeps its old value.
                        if (wsPercent != null || wsRatio != null || wsHeight != null) {
                            webUrlInfo?.isHalf = true
                        }
                        lastMargin = halfTopMargin
                        result = true
                        judgeNeedToHalfHeight(true)
                    } catch (e: Exception) {
                        LogUtil.e(TAG,"handleBridgeHalf CHANGE_TRULY_HALF_HEIGHT change half height params wrong!")
                    }
                }
            }
            "setWebWindow" -> {
                if(data != null){
                    try {
                        val hwvHp: String? = data?.getStringExtra("hwvhp")
                        val hwvHg: String? = data?.getStringExtra("hwvhg")
                        // getActivityShowHeight is called here before any margin is computed,
                        // which can cache the measured height.
                        if (webHalfScreenInfo == null) {
                            webHalfScreenInfo = WebHalfScreenInfo(webUrlInfo?.url, getActivityShowHeight())
                        }

                        // A missing key clears the matching field to null instead of keeping the
                        // earlier value. A non-numeric value makes parseInt throw, and the catch
                        // logs it.
                        hwvHp?.let {
                            if (webHalfScreenInfo != null) {
                                webHalfScreenInfo!!.hwvHp = Integer.parseInt(hwvHp)
                            }
                        } ?: run {
                            if (webHalfScreenInfo != null) {
                                webHalfScreenInfo!!.hwvHp = null
                            }
                        }

                        hwvHg?.let {
                            if (webHalfScreenInfo != null) {
                                webHalfScreenInfo!!.hwvHg = Integer.parseInt(hwvHg)
                            }
                        } ?: run {
                            if (webHalfScreenInfo != null) {
                                webHalfScreenInfo!!.hwvHg = null
                            }
                        }
                        // hwv is set to 1 when either key is present and is never reset to another
                        // value here.
                        if (hwvHg != null || hwvHp != null) {
                            webHalfScreenInfo?.hwv = 1
                        }

                        lastMargin = halfTopMargin
                        result = true
                        judgeNeedToHalfHeight(true)
                    } catch (e: Exception) {
                        LogUtil.e(TAG,"handleBridgeHalf SET_WEB_WINDOW_HEIGHT change half height params wrong!")
                    }
                }
            }

        }

        val baseResult = GameResultInfo<Any?>()
        baseResult.code = if(result) 0 else -1
        val data = HalfDataInfo()
        // Scales pixels to a 375-unit-wide layout. Example: a 1080 px wide screen gives 2.88, so a
        // 72 px status bar is reported as 25. safeBottom is always 0.
        val density = ScreenUtil.getRealScreenWidth() / 375f
        data.safeBottom = 0
        data.statusBarHeight = (StatusBarUtil.getStatusBarHeight() / density).toInt()
        baseResult.data = data
        return baseResult.toJsonString()
    }

    fun isHalf(): Boolean = halfEnabled

    /**
     * Accepts exactly the action names that handleBridgeHalf handles.
     */
    fun isHalfAction(actName: String?): Boolean{
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[2].toInt() shr 1 and 1) > 0) {
            var proxyResult = SwordProxy.proxyOneArg(actName, this, 19218)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        return actName == "changeTrulyHalfHeight" || actName == "setWebWindow"
    }

    /**
     * Decides whether the page is half-screen and sets halfTopMargin. Rules from webUrlInfo win;
     * webHalfScreenInfo is consulted only when webUrlInfo is not in half mode. Nothing happens
     * when webUrlInfo is null.
     */
    fun judgeNeedToHalfHeight(needChangeUi: Boolean) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[297].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(needChangeUi, this, 19177).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "judgeNeedToHalfHeight url: ${webUrlInfo?.url}  height: ${getActivityShowHeight()}")
        webUrlInfo?.let{
            halfEnabled = it.isHalf == true
            if(halfEnabled){
                // Priority is percent, then ratio, then height. Example with a show height of
                // 2000: percent 0.6 gives 2000 × 0.4 = 800.
                if (it.percent != null) {
                    halfTopMargin =
                        (getActivityShowHeight() * (1 - it.percent!!)).toInt()
                } else if (it.ratio != null) {
                    // Ratio sizes the panel from the screen width. With a width of 1080 and a
                    // ratio of 1.0, the margin is 2000 − 1080 = 920.
                    halfTopMargin =
                        (getActivityShowHeight() * 1 - ScreenUtil.getRealScreenWidth() * it.ratio!!).toInt()
                } else if (it.height != null) {
                    // An absolute height larger than the show height is clamped. For example, 2400
                    // against 2000 gives 0 and not −400.
                    halfTopMargin = it.height!!.let {
                        val result = getActivityShowHeight() - it
                        if (result >= 0) result else 0
                    }
                }
                LogUtil.i(TAG, "setTheme mIsHalf = $halfEnabled;mHalfTopMargin = $halfTopMargin")
                changeHalfHeight(needChangeUi)
            }else{
                if (webHalfScreenInfo == null) {
                    webHalfScreenInfo = WebHalfScreenInfo(it.url, getActivityShowHeight())
                }
                halfEnabled = webHalfScreenInfo!!.isHalfScreen
                if (halfEnabled) {
                    // The margin is whatever space is left above the panel height that
                    // webHalfScreenInfo reports.
                    halfTopMargin = getActivityShowHeight() - webHalfScreenInfo!!.halfScreenHeight
                    LogUtil.i(TAG, "webHalfScreenInfo mIsHalf = $halfEnabled; mHalfTopMargin = $halfTopMargin  webHalfScreenInfo: $webHalfScreenInfo")
                    changeHalfHeight(needChangeUi)
                }
            }
        }
    }
}
