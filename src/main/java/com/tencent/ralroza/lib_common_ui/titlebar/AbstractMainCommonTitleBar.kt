/*
 * Builds a main-page title bar that subclasses configure by supplying tab titles, search request
 * type and entry source, report page id and name, and one of three layout styles. The constructors
 * inflate a shared layout and wire the tab layout and search views. Depending on the style, the
 * bar then shows a title with a search icon, a rolling search box, or a search icon placed in the
 * extra-icon area. Every view lookup goes through findCachedView, which memoizes findViewById.
 * setParentFragment registers the bar as a lifecycle observer, so pause and resume stop the search
 * marquee. setViewPager binds the tabs. Search clicks go through companion handlers to a single
 * TitleBarLauncher shared by every bar.
 */
package com.tencent.ralroza.lib_common_ui.titlebar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RollingWordsHelper
import com.tencent.ralroza.lib_common_ui.widget.SearchRollingView
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.lordaren.base.util.LifecycleFragment
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ThrottleUtil
import com.belrinor.singpal.R
import com.belrinor.singpal.R.id as IdRes
import displayutil.DisplayUtil
import app.monitor.api.PerformanceMonitorWrapper
import app.report4.ButtonClickReport
import app.report4.*
import app.theme.DarkThemeManager
import app.titlebar2.TitleBarLauncher
import app.titlebar2.TitleBarView

abstract class AbstractMainCommonTitleBar : FrameLayout, TitleBarView, LifecycleObserver {

    private var attached = true
    /**
     * Maps view id to the view found for it. Only non-null lookups are stored, so an id missing
     * from the layout is searched again on every call. Entries are never removed.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Assigned by setParentFragment, including to null. Its activity is passed to the launcher
     * when search opens.
     */
    var containerFragment: LifecycleFragment? = null

    /**
     * Both constructors run initView, so the subclass's getTitleBarStyle and getTitle are called
     * during superclass construction. They must not rely on the subclass's own property
     * initializers, which have not run yet.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun getViewAt(index: Int): View? {
        return null
    }

    /**
     * Forwards the dot visibility for tab index to the navigation tab layout. It does nothing if
     * that view is missing or of another type.
     */
    override fun setItemState(index: Int, visible: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[97].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(index, visible), this, 46378).isSupported
        ) {
            return
        }
        (findCachedView(IdRes.navigationTabLayout) as? FirstNavigationWithDotTabLayout)?.setDotVisible(index, visible)
    }

    override fun showAvatar(position: Int?, avatar: String?, duration: Long): Boolean {
        return false
    }

    // ==================== 子类必须实现的抽象方法 ====================

    /**
     * 获取导航栏标题列表
     */
    abstract fun getNavigationTitles(): List<String>

    /**
     * 获取导航栏标签名称列表
     */
    abstract fun getNavigationTabName(): List<String>

    /**
     * 获取搜索请求类型
     */
    abstract fun getSearchRequestType(): Int

    /**
     * 获取搜索入口来源
     */
    abstract fun getSearchEnterFrom(): Int

    /**
     * 获取页面ID（用于上报）
     */
    abstract fun getPageId(): String

    /**
     * 获取页面名称（用于上报）
     */
    abstract fun getPageName(): String

    /**
     * 获取标题样式
     */
    abstract fun getTitleBarStyle(): TitleBarStyle

    /**
     * 导航栏标签是否全部大写
     */
    abstract var allCaps: Boolean?

    /**
     * 获取标题（默认空字符串）
     */
    open fun getTitle(): String = ""

    /**
     * 查找缓存的View
     */
    open fun findCachedView(id: Int): View? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[98].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 46386)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Example: on the first call for searchLayout the cache misses, findViewById resolves the
        // view and stores it. Later calls return the stored view without walking the hierarchy.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 暂停时停止搜索词滚动
     */
    private fun collapseSearchOnPause(bar: AbstractMainCommonTitleBar) {
        // Invoked from the posted onPause callback. It stops the marquee by passing false.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[98].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(bar, null, 46389).isSupported
        ) {
            return
        }
        bar.toggleSearchRolling(false)
    }

    /**
     * 恢复时停止搜索词滚动
     */
    private fun collapseSearchOnResume(bar: AbstractMainCommonTitleBar) {
        // Passes false just as the pause path does, so resuming stops the marquee rather than
        // restarting it.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[98].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(bar, null, 46388).isSupported
        ) {
            return
        }
        bar.toggleSearchRolling(false)
    }

    /**
     * 切换搜索框滚动
     */
    fun toggleSearchRolling(enable: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[97].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(enable, this, 46383).isSupported
        ) {
            return
        }
        // Acts only while the search box is visible. In STYLE1, initView sets it to GONE, so this
        // call has no effect there.
        val searchRollingView = findCachedView(IdRes.searchLayout) as? SearchRollingView
        if (searchRollingView?.visibility == View.VISIBLE) {
            if (enable) {
                (findCachedView(IdRes.searchLayout) as? SearchRollingView)?.setMarqueeEnabled(true)
            } else {
                (findCachedView(IdRes.searchLayout) as? SearchRollingView)?.stopMarquee()
            }
        }
    }

    /**
     * 初始化视图
     */
    fun initView() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[96].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46371).isSupported
        ) {
            return
        }
        // Attaches the inflated layout to this bar. It must run before any findCachedView call,
        // because every later lookup searches this hierarchy.
        LayoutInflater.from(context).inflate(R.layout.main_common_title_layout, this, true)
        // setupNavigationTabs casts searchImageView without a null check, so the inflated layout
        // must contain that ImageView or construction throws.
        setupNavigationTabs()
        (findCachedView(IdRes.searchLayout) as? SearchRollingView)?.apply {
            setOnClickListener {
                onSearchLayoutClick(this@AbstractMainCommonTitleBar, this)
            }
        }

        // STYLE1 shows the title and a standalone search icon. STYLE2 shows only the rolling
        // search box. STYLE3 hides the whole title container and adds a new search icon to the
        // extra-icon area.
        when (getTitleBarStyle()) {
            TitleBarStyle.STYLE1 -> {
                (findCachedView(IdRes.titleTextView) as? TextView)?.apply {
                    visibility = VISIBLE
                    text = getTitle()
                }

                (findCachedView(IdRes.searchImageView) as? ImageView)?.apply {
                    visibility = View.VISIBLE
                }
                (findCachedView(IdRes.searchLayout) as? SearchRollingView)?.apply {
                    visibility = View.GONE
                }
                // Non-null cast: STYLE1 requires searchImageView to exist. The icon gets its tint,
                // tag and click handler here.
                setDefaultSearchIcon(findCachedView(IdRes.searchImageView) as ImageView)
            }
            TitleBarStyle.STYLE2 -> {
                (findCachedView(IdRes.titleTextView) as? TextView)?.apply {
                    visibility = View.GONE
                }
                (findCachedView(IdRes.searchImageView) as? ImageView)?.apply {
                    visibility = View.GONE
                }
                (findCachedView(IdRes.searchLayout) as? SearchRollingView)?.apply {
                    visibility = View.VISIBLE
                }
            }
            TitleBarStyle.STYLE3 -> {
                (findCachedView(IdRes.titleBarContainer) as? ConstraintLayout)?.apply {
                    visibility = View.GONE
                }
                // 显示 navigationExtraIconTabLayout，并添加搜索图标
                (findCachedView(IdRes.navigationExtraIconTabLayout) as? FrameLayout)?.apply {
                    // Each initView run appends another icon to this container. setSearchDark
                    // later tints only the child at index 0.
                    visibility = View.VISIBLE
                    // 创建搜索图标
                    val searchIcon = ImageView(context).apply {
                        setDefaultSearchIcon(this)
                    }
                    // 设置布局参数
                    val layoutParams = FrameLayout.LayoutParams(
                        DisplayUtil.dipToPx(28f),
                        DisplayUtil.dipToPx(28f)
                    ).apply {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        marginEnd = DisplayUtil.dipToPx(16f)
                    }
                    // 添加到容器
                    addView(searchIcon, layoutParams)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[96].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46375).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        attached = false
    }

    /**
     * Runs only after setParentFragment has registered this bar on a fragment's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[97].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46377).isSupported
        ) {
            return
        }
        LogUtil.d("AbstractMainCommonTitleBar", "onPause")
        // Posted to the view's message queue, so the marquee stops after the current lifecycle
        // callback has finished.
        this.post {
            collapseSearchOnPause(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[96].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46376).isSupported
        ) {
            return
        }
        LogUtil.d("AbstractMainCommonTitleBar", "onResume")
        this.post {
            collapseSearchOnResume(this)
        }
    }

    fun setupNavigationTabs() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[96].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46369).isSupported
        ) {
            return
        }
        (findCachedView(IdRes.navigationTabLayout) as? FirstNavigationWithDotTabLayout)?.apply {
            // Each tab tap sends a mainPage_buttonClick report tagged with the subclass's page id
            // and name.
            setOnTabClickListener(object : FirstNavigationWithDotTabLayout.OnTabClickListener {
                override fun onTabClick(view: View?, i: Int) {
                    val switches = SwordSwitches.switches20
                    if (switches != null && ((switches[91].toInt() shr 1) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, i), this, 46330).isSupported
                    ) {
                        return
                    }
                    ButtonClickReport().apply {
                        setEventId("mainPage_buttonClick")
                        setBlockContentType("null")
                        setModuleName("null")
                        setPanelName("null")
                        setBlockName("null")
                        setPageId(this@AbstractMainCommonTitleBar.getPageId())
                        setPageName(this@AbstractMainCommonTitleBar.getPageName())
                        // A button name is set only for search request type 5: tab 0 is follow,
                        // tab 1 is popular, and any other index is nearby. Other request types
                        // report without a button name.
                        when (this@AbstractMainCommonTitleBar.getSearchRequestType()) {
                            5 -> {
                                when (i) {
                                    0 -> {
                                        setButtonName("txt_follow_tab")
                                    }
                                    1 -> setButtonName("txt_popular_tab")
                                    else -> setButtonName("txt_nearby_tab")
                                }
                            }
                        }
                        ReportCoreAPI.report(this)
                    }
                }

            })
        }
        when (getSearchRequestType()) {
            5 -> {
            }
            else -> {
                getSearchRequestType()
            }
        }
        (findCachedView(IdRes.searchImageView) as ImageView).apply {
            setTag(R.id.report_view_tag, "icon_search")
        }

    }

    /**
     * Switches three things together: the extra-area search icon, the tab colours, and the status
     * bar appearance (dark or light).
     */
    override fun setDarkMode(dark: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[97].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(dark, this, 46380).isSupported
        ) {
            return
        }
        if (dark) {
            setSearchDark(true)
            (findCachedView(IdRes.navigationTabLayout) as? FirstNavigationWithDotTabLayout)?.setTabDarkMode(dark)
            StatusBarUtil.setDark(this)
        } else {
            setSearchDark(false)
            (findCachedView(IdRes.navigationTabLayout) as? FirstNavigationWithDotTabLayout)?.setTabDarkMode(false)
            StatusBarUtil.setLight(this)
        }
    }

    private fun setSearchDark(dark: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[97].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(dark, this, 46382).isSupported
        ) {
            return
        }
        ((findCachedView(IdRes.navigationExtraIconTabLayout) as? FrameLayout)?.get(0))?.apply {
            when (dark) {
                true -> {
                    // Because apply is inline, this return leaves setSearchDark entirely when the
                    // first child is not an ImageView.
                    if (this !is ImageView) return
                    DarkThemeManager.tintIcon(this, R.color.icon_color_active_dark, this@AbstractMainCommonTitleBar.context)
                    setImageResource(R.drawable.topbar_search_dark)
                }
                else -> {
                    if (this !is ImageView) return
                    DarkThemeManager.tintIcon(this, R.color.icon_color_active, this@AbstractMainCommonTitleBar.context)
                    setImageResource(R.drawable.topbar_search)
                }
            }
        }
    }

    /**
     * Applies the light tint and icon and stores the report tag "icon_search". onSearchIconClick
     * reads that tag back as the report button name.
     */
    fun setDefaultSearchIcon(view: ImageView) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[97].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 46384).isSupported
        ) {
            return
        }
        DarkThemeManager.tintIcon(view, R.color.icon_color_active, context)
        view.setTag(R.id.report_view_tag, "icon_search")
        view.setImageResource(R.drawable.topbar_search)
        view.setOnClickListener {
            onSearchIconClick(this, view, it)
        }
    }

    /**
     * Non-null cast: the layout must contain a SearchRollingView. Passing null only clears
     * containerFragment and leaves any earlier fragment's observer registration in place.
     */
    override fun setParentFragment(t: LifecycleFragment?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[94].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(t, this, 46359).isSupported
        ) {
            return
        }
        t?.let {
            RollingWordsHelper.initView(t, findCachedView(IdRes.searchLayout) as SearchRollingView)
            it.lifecycle.addObserver(this)
        }
        containerFragment = t
    }

    /**
     * Binds the tabs to the pager, including a null pager, then sets titles and tab names from the
     * subclass. The 0 and allCaps arguments go to setTitles.
     */
    override fun setViewPager(pager: ViewPager?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[95].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(pager, this, 46366).isSupported
        ) {
            return
        }
        (findCachedView(IdRes.navigationTabLayout) as? FirstNavigationWithDotTabLayout)?.setupWithViewPager(pager)
        (findCachedView(IdRes.navigationTabLayout) as? FirstNavigationWithDotTabLayout)?.setTitles(
            getNavigationTitles(), getNavigationTabName(),
            0, allCaps
        )
    }

    // ==================== 伴生对象 ====================

    companion object {
        /**
         * Lives in the companion object, so one listener serves every title bar instance and stays
         * referenced until it is replaced or set to null.
         */
        private var searchListener: TitleBarLauncher? = null

        fun setSearchListener(listener: TitleBarLauncher?) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[91].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(listener, this, 46333).isSupported
            ) {
                return
            }
            searchListener = listener
        }

        /**
         * When ThrottleUtil.isThrottled() returns false, this starts the SEARCH performance page
         * and builds the launch bundle from the rolling search box. If no listener is set, the
         * page is still started but nothing is launched.
         */
        private fun onSearchLayoutClick(bar: AbstractMainCommonTitleBar, view: View) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[98].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(bar, view), null, 46387).isSupported
            ) {
                return
            }
            if (!ThrottleUtil.isThrottled()) {
                PerformanceMonitorWrapper.instance.startPage(Page.SEARCH)
                val searchBundle: Bundle =
                    RollingWordsHelper.getSearchBundle(bar.findCachedView(IdRes.searchLayout) as SearchRollingView)
                searchListener?.launch(
                    searchBundle, bar.getSearchRequestType(), bar.getSearchEnterFrom(),
                    null,
                    bar.containerFragment?.activity
                )
            }
        }

        /**
         * Returns early when ThrottleUtil.isThrottled() is true. Otherwise it reports the click
         * using the icon's report tag and launches search with an empty bundle and the search_all
         * string.
         */
        private fun onSearchIconClick(bar: AbstractMainCommonTitleBar, searchImageView: ImageView, view: View) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[98].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(bar, searchImageView, view), null, 46390).isSupported
            ) {
                return
            }
            // 禁止快速点击
            if (ThrottleUtil.isThrottled()) {
                return
            }
            ButtonClickReport().apply {
                setButtonName(searchImageView.getTag(R.id.report_view_tag).toString())
                setEventId("mainPage_buttonClick")
                setPageId(bar.getPageId())
                setPageName(bar.getPageName())
                ReportCoreAPI.report(this)
            }
            val bundle = Bundle()
            searchListener?.launch(
                bundle, bar.getSearchRequestType(),
                bar.getSearchEnterFrom(), Global.p().getString(R.string.search_all),
                bar.containerFragment?.activity
            )
        }
    }

    /**
     * Selected by getTitleBarStyle during initView. The when there handles each of the three
     * values.
     */
    enum class TitleBarStyle {
        STYLE1,
        STYLE2,
        STYLE3
    }
}
