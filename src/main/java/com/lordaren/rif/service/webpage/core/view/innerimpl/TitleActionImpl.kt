/*
 * Drives the web page header and status bar for a WebActivity: where the header sits, how its
 * title reads, the tint of its text and icons, and how it fades while the WebView scrolls.
 * setMaxWidth chooses a mode by relinking the TOP constraints of the header and the WebView
 * placeholder inside the root ConstraintLayout, and by setting window flags and the status bar
 * color. Mode 2 attaches scrollListener, whose callbacks change the header and status bar alpha
 * and call setPadding. setPadding stores colorType, which setTitle reads to decide whether its
 * text is a color. The mode-0 status bar color comes from the registry's StatusBarActionImpl.
 */
package com.lordaren.rif.service.webpage.core.view.innerimpl

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.webview.scroll.ScrollCallback
import app.webview.scroll.WebViewScrollListener
import com.lordaren.rif.common.utils.SystemBarHelper
import com.lordaren.rif.service.webpage.core.view.WebActivity
import com.belrinor.singpal.R
import live.actionbar.ActionBarAppearance
import logging2.AppLog
import java.lang.ref.WeakReference

/**
 * Each instance keeps its own colorType, so setPadding(3) and the following setTitle must reach
 * the same instance for the custom color to apply.
 */
internal class TitleActionImpl(
    activity: WebActivity,
    private val actionRegistry: ActionRegistryImpl
) : ActionBarAppearance {

    //region Field
    private val activity = WeakReference<Activity>(activity)

    /**
     * 标题颜色类型：0、1 黑色，2 白色，3 自定义颜色
     */
    private var colorType = 0

    /**
     * Each view is looked up the first time it is used and then cached by lazy, so a lookup made
     * before the layout exists stays null.
     */
    private val webViewActivityRoot by lazy { activity.findViewById<ConstraintLayout>(R.id.rif_service_web_activity_rootview) }

    private val webViewPlaceHolderFl by lazy { activity.findViewById<ViewGroup>(R.id.rif_service_web_placeholder_fl) }

    private val headerLayoutCl by lazy { activity.findViewById<ViewGroup>(R.id.rif_service_web_header_cl) }

    private val webView by lazy { activity.findViewById<WebView>(R.id.rif_service_web_fragment_wv) }

    private val headerRightTitleTv by lazy {
        activity.findViewById<TextView>(R.id.rif_service_web_page_header_r_title_tv)
    }

    /**
     * 顶部眉头标题
     */
    private val headerCenterTitleTv by lazy {
        activity.findViewById<TextView>(R.id.rif_service_web_page_header_center_title_tv)
    }

    private val headerRightIconIv by lazy {
        activity.findViewById<ImageView>(R.id.rif_service_web_page_header_r_ic_iv)
    }

    private val headerLeftIconIv by lazy {
        activity.findViewById<ImageView>(R.id.rif_service_web_page_header_left_back_iv)
    }

    /**
     * 头部
     */
    private val headerLayoutRoot by lazy {
        activity.findViewById<View>(R.id.rif_service_web_page_header_root)
    }

    // 滚动时调整标题栏和状态栏的透明度
    private val scrollListener = object : ScrollCallback {
        // Past the header's measured height, the header background goes to half opacity, the title
        // tint goes white through setPadding(2), and the status bar becomes half-transparent
        // black. For example, a 150 px header at scrollY 200 gives alpha 127 on both.
        override fun onScrollDown(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val layout = headerLayoutCl
            if (scrollY > (layout?.measuredHeight ?: 0)) {
                headerLayoutCl?.let { setViewAlpha(it, 0.5f) }
                setPadding(2)
                activity.window?.statusBarColor =
                    blendColor(0.5f, Color.BLACK)
                // Assigning only LAYOUT_FULLSCREEN drops the light-status-bar flag, so the status
                // bar icons turn light against the dark tint.
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.window?.decorView?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }

        override fun onScrolling(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        }

        // At the top, the header background and the status bar are fully transparent and the icons
        // are dark; the title tint is left as it was.
        override fun onScrollTop(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            headerLayoutCl?.let { setViewAlpha(it, 0f) }
            activity.window?.statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= 23) {
                activity.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        override fun onScrollBottom(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        }

        // Fades in proportion while still inside the header height. A 200 px header at scrollY 100
        // gives process 0.5, so the header and the black status bar both get alpha 0.25 × 255 =
        // 63, and the title goes black through setPadding(1). At or past the header height nothing
        // changes here.
        override fun onScrollUp(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val headerHeight = headerLayoutCl?.measuredHeight ?: 0
            if (scrollY < headerHeight) {
                val process = scrollY * 1.0f / headerHeight
                val alpha = process * 1.0f
                headerLayoutCl?.let { setViewAlpha(it, alpha * 0.5f) }
                activity.window?.statusBarColor = blendColor(alpha * 0.5f, Color.BLACK)
                setPadding(1)
            }
        }
    }

    /**
     * Installed by mode 3 of setMaxWidth, so the WebView keeps a WebViewScrollListener but
     * scrolling changes nothing.
     */
    private val defaultScrollListener = NoOpScrollListener()

    // 不做任何处理的滚动回调
    private class NoOpScrollListener : ScrollCallback {
        override fun onScrollTop(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
        override fun onScrollDown(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
        override fun onScrollBottom(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
        override fun onScrollUp(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
        override fun onScrolling(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
    }

    //endregion


    override fun setTextSize(size: Int) {
        // Any non-zero size makes the header background fully transparent and non-clickable; zero
        // makes it opaque and clickable again.
        headerLayoutCl?.let { setViewTransparent(it, size != 0) }
    }

    /**
     * Chooses the header mode from color. 0 docks the header with the page below it, 1 and 2 lay
     * the page under a transparent header, 2 adds scroll fading, 3 only swaps in the no-op scroll
     * listener, and other values do nothing. RequiresApi M matches View.setOnScrollChangeListener,
     * which needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setMaxWidth(color: Int) {
        AppLog.info(TAG, "[setTitleBgHide] hideType:$color  height:${headerLayoutCl.measuredHeight}")
        val currentActivity = activity.get()
        // With the activity gone the offset is 0, which pins the header to the parent top in modes
        // 1 and 2.
        val statusBarHeight = if (currentActivity == null) 0 else SystemBarHelper.getStatusBarHeight(currentActivity)
        val view = findWebView()
        // This runs before the mode is checked, so every mode requires getColorStyle to return a
        // non-null StatusBarActionImpl, or the cast throws.
        val statusBarColor = (actionRegistry.getColorStyle() as StatusBarActionImpl).getStatusBarColor()
        when (color) {
            // Header at the very top with the placeholder below it, an opaque status bar in the
            // registry's color, the icon shade chosen by applyLightStatusBar, and any scroll
            // fading removed.
            0 -> {
                // show
                currentActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Translucent status is cleared and system bar backgrounds are drawn, because
                // otherwise the window does not apply statusBarColor.
                currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                currentActivity?.window?.statusBarColor = statusBarColor
                applyLightStatusBar(currentActivity, statusBarColor)
                // Each ConstraintSet is cloned from the root's current constraints, so only the
                // TOP link that is cleared and reconnected changes. The second set is cloned after
                // the first is applied, so it keeps the header change.
                val constrain = ConstraintSet()
                constrain.clone(webViewActivityRoot)
                constrain.clear(headerLayoutCl.id, ConstraintSet.TOP)
                constrain.connect(headerLayoutCl.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constrain.applyTo(webViewActivityRoot)
                val webViewConstrain = ConstraintSet()
                webViewConstrain.clone(webViewActivityRoot)
                webViewConstrain.clear(webViewPlaceHolderFl.id, ConstraintSet.TOP)
                webViewConstrain.connect(webViewPlaceHolderFl.id, ConstraintSet.TOP, headerLayoutCl.id, ConstraintSet.BOTTOM)
                webViewConstrain.applyTo(webViewActivityRoot)
                headerLayoutCl.setBackgroundColor(Color.WHITE)
                headerLayoutCl?.let { setViewTransparent(it, false) }
                // Null detaches any scroll listener attached earlier by mode 2 or 3.
                view?.setOnScrollChangeListener(null)
            }

            // The layout extends under a transparent status bar. The header sits statusBarHeight
            // below the top with a transparent, non-clickable background, and the placeholder
            // starts at the parent top, so the page runs beneath the header.
            1 -> {
                // hide
                currentActivity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                currentActivity?.window?.statusBarColor = Color.TRANSPARENT
                // This assignment replaces the one above, so the final flags are LIGHT_STATUS_BAR
                // plus LAYOUT_FULLSCREEN, giving dark icons.
                currentActivity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val constrain = ConstraintSet()
                constrain.clone(webViewActivityRoot)
                constrain.clear(headerLayoutCl.id, ConstraintSet.TOP)
                constrain.connect(headerLayoutCl.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, statusBarHeight)
                constrain.applyTo(webViewActivityRoot)
                val webViewConstrain = ConstraintSet()
                webViewConstrain.clone(webViewActivityRoot)
                webViewConstrain.clear(webViewPlaceHolderFl.id, ConstraintSet.TOP)
                webViewConstrain.connect(webViewPlaceHolderFl.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                webViewConstrain.applyTo(webViewActivityRoot)
                headerLayoutCl.setBackgroundColor(Color.WHITE)
                headerLayoutCl?.let { setViewTransparent(it, true) }
                view?.setOnScrollChangeListener(null)
            }

            // Same layout and window setup as mode 1, plus a listener that forwards to
            // scrollListener, so the header and status bar fade in as the page scrolls.
            2 -> {
                // overlay
                currentActivity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                currentActivity?.window?.statusBarColor = Color.TRANSPARENT
                currentActivity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val constrain = ConstraintSet()
                constrain.clone(webViewActivityRoot)
                constrain.clear(headerLayoutCl.id, ConstraintSet.TOP)
                constrain.connect(
                    headerLayoutCl.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    statusBarHeight
                )
                constrain.applyTo(webViewActivityRoot)
                val webConstrain = ConstraintSet()
                webConstrain.clone(webViewActivityRoot)
                webConstrain.clear(webViewPlaceHolderFl.id, ConstraintSet.TOP)
                webConstrain.connect(webViewPlaceHolderFl.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                webConstrain.applyTo(webViewActivityRoot)
                headerLayoutCl.setBackgroundColor(Color.WHITE)
                headerLayoutCl?.let { setViewTransparent(it, true) }
                // A new WebViewScrollListener is built on each call, and setOnScrollChangeListener
                // replaces whatever was attached before.
                val listener = view?.let { WebViewScrollListener(it) }
                listener?.setListener(scrollListener)
                view?.setOnScrollChangeListener(listener)
            }

            // Leaves the layout and window untouched and only swaps in the no-op listener, which
            // stops the fading set up by mode 2.
            3 -> {
                val listener = view?.let { WebViewScrollListener(it) }
                listener?.setListener(defaultScrollListener)
                view?.setOnScrollChangeListener(listener)
            }

            else -> {
            }
        }
    }

    /**
     * 设置标题文本样式
     */
    override fun setPadding(top: Int) {
        // Stores top before applying it, so setTitle sees 3 even though this method only logs for
        // 3. The scroll callbacks call this with 1 and 2, so scrolling overwrites a stored 3.
        colorType = top
        when (top) {
            0, 1 -> {
                applyTitleColor(Color.BLACK)
            }

            2 -> {
                applyTitleColor(Color.WHITE)
            }
            else -> {
                AppLog.warn(TAG, "[setTitleColorType] colorType:$colorType")
            }
        }
    }

    /**
     * 根据传入的样式的动态设置标题文字颜色
     */
    override fun setTextColor2(color: Int) {
        applyTitleColor(color)
    }

    /**
     * With colorType 3, the text is parsed by Color.parseColor and applied to all header views.
     * Otherwise, or if parsing throws (for example on an unrecognized color string), colorType
     * resets to 0 and black is applied.
     */
    override fun setTitle(text: String?) {
        try {
            if (colorType == 3) {
                AppLog.info(TAG, "[setTitleForceColor] cur is CustomColorType:$colorType")
                applyTitleColor(Color.parseColor(text))
            } else {
                setPadding(0)
            }
        } catch (e: Exception) {
            AppLog.error(TAG, "[setTitleForceColor] error:$e ")
            setPadding(0)
        }
    }

    /**
     * 设置主标题
     */
    override fun setSubtitle(text: String?) {
        // Text equal to the WebView's current URL is ignored, so the header keeps its previous
        // title rather than showing the URL.
        if (text == webView.url) {
            return
        } else {
            headerCenterTitleTv.text = text
        }
    }

    /**
     * When the activity-level lookup found nothing, this searches inside the placeholder. Because
     * webView is lazy, that null stays cached and the fallback runs on every call.
     */
    private fun findWebView(): WebView? =
        if (webView == null) webViewPlaceHolderFl.findViewById<WebView>(R.id.rif_service_web_fragment_wv) else webView

    /**
     * 按比例生成带透明度的颜色
     * @param ratio 透明度比例 0.0-1.0
     * @param backgroundColor 基础颜色
     */
    private fun blendColor(ratio: Float, backgroundColor: Int): Int {
        // Keeps the RGB of backgroundColor and replaces its alpha. A ratio of 0.5 gives 127, so
        // Color.BLACK becomes 0x7F000000. Ratios outside 0..1 are clamped to 0..255.
        val alpha = (ratio * 255).toInt().coerceAtLeast(0).coerceAtMost(255)
        val color = backgroundColor and 0xFFFFFF
        return color + (alpha shl 24)
    }

    /**
     * Both titles and both icons get the same color.
     */
    private fun applyTitleColor(color: Int) {
        headerCenterTitleTv?.applyColorToView(color)
        headerRightTitleTv?.applyColorToView(color)
        headerRightIconIv?.applyColorToView(color)
        headerLeftIconIv?.applyColorToView(color)
    }

    /**
     * 应用颜色透明类
     */
    private fun setViewTransparent(view: View, isTransparent: Boolean) {
        // Only the background drawable's alpha changes, so child views stay visible.
        // view.background is used without a null check, so the view needs a background.
        if (isTransparent) {
            view.background.alpha = 0
            view.isClickable = false // 使View不可点击
        } else {
            view.background.alpha = 255
            view.isClickable = true // 使View可点击
        }

    }

    /**
     * 设置View颜色
     * 如果View是TextView或其子类，设置文字颜色
     * 如果View是ImageView或其子类，设置图片颜色
     * 如果View是Button或其子类，设置文字颜色
     * @param color 需要设置的颜色
     */
    private fun View.applyColorToView(color: Int) {
        // 如果是TextView类型，设置文字颜色
        if (this is TextView) {
            this.setTextColor(color)
        }
        // 如果是Button类型，设置文字颜色
        if (this is Button) {
            // Button extends TextView, so the first branch already set this color; this sets it
            // again.
            this.setTextColor(color)
        }
        // 如果是ImageView类型，设置图片颜色
        if (this is ImageView) {
            // setColorFilter with a single color tints the image with SRC_ATOP, keeping its shape
            // but replacing its colors.
            this.setColorFilter(color)
        }
    }

    /**
     * Unlike setViewTransparent, this skips views without a background and leaves clickability
     * alone. A value of 0.5 gives alpha 127, and values outside 0..1 are not clamped here.
     */
    fun setViewAlpha(view: View, value: Float) {
        val drawable = view.background
        drawable?.alpha = (value * 255).toInt()
    }

    /**
     * 根据状态栏颜色设置状态栏图标和文字的深浅
     */
    private fun applyLightStatusBar(activity: Activity?, @ColorInt color: Int) {
        // Transparent, white or any zero-alpha color gets dark icons; every other color gets light
        // icons. Below API 23 nothing changes. Both branches assign the whole flag value, which
        // drops any LAYOUT_FULLSCREEN set by modes 1 and 2.
        when {
            color == Color.TRANSPARENT || color == Color.WHITE || Color.alpha(color) == 0 -> {
                // 亮色状态栏（图标和文字黑色）
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // 不支持设置亮色，不处理
                } else {
                    activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            else -> {
                // 暗色状态栏（图标和文字白色）
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // 不支持设置状态栏样式，不处理
                } else {
                    activity?.window?.decorView?.systemUiVisibility = 0
                }
            }
        }
    }

    companion object {
        private const val TAG = "TitleActionImpl"
    }
}
