/*
 * Hosts a web page inside a transparent dialog, embedding a WebFragment the first time the dialog
 * resumes. newInstance stores the argument bundle; onAttach hands it to the view model and, if
 * setPageTag was already called, registers this dialog with WebPageTraceManager. onCreateView
 * builds the empty container, onStart sizes and styles the window from the view model's web
 * height, and the first onResume commits the WebFragment and installs the back-key listener.
 * onDestroyView marks the dialog disposed, dismisses it and unregisters the tag.
 */
package com.lordaren.rif.service.webpage.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.webpage.WebPageTrack
import app.webpage.WebPageTraceManager
import com.lordaren.rif.common.utils.SystemBarHelper
import com.lordaren.rif.service.webpage.DefaultWebPageHost
import com.belrinor.singpal.R
import jsbridge.DownStreamCallback
import logging2.AppLog
import java.util.concurrent.atomic.AtomicBoolean

class WebDialogFragment : DialogFragment(), WebPageTrack {

    // 延迟加载标志
    private var pendingLazyLoad: Boolean = true

    // ViewModel 延迟初始化
    private val viewModelLazy: WebSecondaryViewModel by viewModels()

    // 内部状态：资源释放标志（原子操作确保线程安全）
    private val disposed = AtomicBoolean(false)

    // 页面标识
    private var pageTag: String? = null

    // 根布局容器
    private var rootLayout: ConstraintLayout? = null

    // 内部持有的 WebFragment 实例
    private var webFragment: WebFragment? = null

    // 传给 WebFragment 的拦截回调
    private val callback: DownStreamCallback = object : DownStreamCallback {}

    /**
     * Also runs from onDestroyView, so normal teardown unregisters the tag too; state loss is
     * allowed so dismissing after onSaveInstanceState does not throw.
     */
    override fun dispose() {
        dismissAllowingStateLoss()
        pageTag?.also(WebPageTraceManager::removePageByTag)
    }

    override fun isDisposed(): Boolean {
        // Reports disposed whenever the dialog is null or not showing, so it is true before the
        // first show as well as after teardown.
        return dialog?.isShowing != true || disposed.get()
    }


    //------------------------page life cycle start------------------------//
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModel 解析参数
        viewModelLazy.parseArguments(arguments)
        // Registration only happens if setPageTag ran before attach; a tag set later is still
        // passed to the WebFragment but never registered here.
        pageTag?.also { tag -> WebPageTraceManager.addPage(tag, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 创建 Fragment 容器布局
        rootLayout = createFragmentContainer() as ConstraintLayout
        return rootLayout!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set before dismissing so isDisposed already reads true while the dialog is
        // still showing during dismissal.
        disposed.set(true)
        dispose()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads; later resumes, e.g. after returning from the background,
        // keep the fragment already in the container.
        if (pendingLazyLoad) {
            pendingLazyLoad = false
            loadWebFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        applyWindowAttributes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置全面屏 UI 标志
        setFullscreenLayoutFlags()
    }
    //------------------------page life cycle end------------------------//


    /**
     * 加载 WebFragment（首次 onResume 时执行）
     */
    private fun loadWebFragment() {
        AppLog.info("WebDialogFragment", "firstLazyLoadOnResume")
        // The same argument bundle the view model parsed is passed on, so both read identical page
        // parameters.
        val fragment = WebFragment.newInstance(arguments)
            .apply { setInterceptCallback(callback) }

        // 替换容器内容
        childFragmentManager.beginTransaction()
            .replace(R.id.rif_service_web_fragment_wv_parent, fragment)
            .commitNowAllowingStateLoss()

        // 传递页面标签
        pageTag?.also { fragment.setPageTag(it) }
        // 保存引用
        webFragment = fragment
        // 设置返回键监听
        attachKeyListener()
    }

    /**
     * 设置 Dialog 窗口属性
     */
    private fun applyWindowAttributes() {
        val height = viewModelLazy.webHeight
        // Only the full-screen height path makes the status bar transparent and pushes the
        // container above the navigation bar.
        if (viewModelLazy.isFullScreenHeight(height)) {
            // 全面屏模式下设置状态栏透明
            setTransparentStatusBar()
            // 调整底部边距
            adjustBottomMargin()
        }
        val window = dialog?.window
        val decorView = window?.decorView
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        decorView?.background = ColorDrawable(Color.TRANSPARENT)
        val params = window?.attributes
        DefaultWebPageHost.applyBottomLayout(params, height)

        // A dim amount of 0 leaves content behind the dialog undimmed.
        params?.dimAmount = 0f
        params?.alpha = 1f
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            params?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Writing the attributes back is what makes the window apply the changed values.
        dialog?.window?.attributes = params
    }


    /**
     * 设置全面屏 UI 标志
     */
    private fun setFullscreenLayoutFlags() {
        val decorView = dialog?.window?.decorView ?: return
        decorView.systemUiVisibility =
            decorView.systemUiVisibility + (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }


    /**
     * 绑定返回键监听
     */
    private fun attachKeyListener() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            handleBackKey(keyCode, event)
        }
    }

    /**
     * 设置状态栏透明
     */
    private fun setTransparentStatusBar() {
        // 注意：这里使用 window?.decorView，确保空安全
        val decorView = dialog?.window?.decorView
        // These assignments replace, not add to, the flags set in onViewCreated, because onStart
        // runs after onViewCreated.
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above this overwrites the line above, adding the light-status-bar flag so
            // status icons draw dark on the transparent bar.
            dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * 处理返回键事件
     */
    private fun handleBackKey(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key release counts, so the down event always returns false and reaches the
        // dialog's default handling.
        val isBackPressed = keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP
        val isBackEnabled = viewModelLazy.ready

        // When ready is false, the release also returns false and back falls through to the
        // dialog's default behaviour.
        return if (isBackPressed && isBackEnabled) {
            // 向 WebFragment 广播返回事件
            webFragment?.sendBeforeWebViewCloseBroadcast()
            // Clearing ready consumes only one press: a second back press returns false until
            // something sets ready to true again.
            viewModelLazy.ready = false
            true
        } else {
            false
        }
    }

    /**
     * 创建 Fragment 容器视图（纯代码构建）
     */
    private fun createFragmentContainer(): View {
        AppLog.info("WebDialogFragment", "inflateFragmentContainer")
        return ConstraintLayout(requireContext()).apply {
            id = R.id.rif_service_web_fragment_wv_parent
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun setPageTag(tag: String) {
        this.pageTag = tag
    }

    /**
     * 调整底部边距（适配底部导航栏）
     */
    private fun adjustBottomMargin() {
        // Falls back to 0 when the fragment has no activity.
        val navigationBarHeight = activity?.let(SystemBarHelper::getNavigationBarHeight) ?: 0

        activity?.let {
            if (SystemBarHelper.hasNavigationBar(it)) {
                val lp = rootLayout?.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = navigationBarHeight
                // Reassigning the params and requesting layout makes the container re-read the new
                // bottom margin.
                rootLayout?.layoutParams = lp
                rootLayout?.requestLayout()
            }
        }
    }

    companion object {
        /**
         * 创建 WebDialogFragment 实例，参数通过 arguments 传递
         */
        fun newInstance(args: Bundle?): WebDialogFragment {
            return WebDialogFragment().apply {
                // A null bundle becomes an empty one, so the fragment still starts with non-null
                // arguments.
                arguments = args ?: Bundle()
            }
        }
    }
}
