/*
 * A TabLayout whose tabs use inflated custom views, with a title TextView and a red-dot view found
 * through the ids in mCustomViewConfig. The constructor reads the divider and margin settings from
 * styled attributes. It then calls hideUntilLaidOut, which hides the layout, posts a runnable that
 * applies the margins and shows it again, and registers the selection listener. Callers add tabs
 * first and then call setTitles or setCustomViews, which do nothing unless the list sizes match
 * tabCount. Selecting a tab recolours every title by darkMode and hides that tab's dot, and onDraw
 * can paint a bottom divider before the normal TabLayout drawing.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.tabs.TabMarginHelper
import com.google.android.material.tabs.TabLayout
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils
import com.belrinor.singpal.R
import kotlin.math.max
import kotlin.math.min

/***
 * 带小红点的一级导航tab布局
 */
@SuppressLint("CustomViewStyleable", "PrivateResource")
class FirstNavigationWithDotTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    /**
     * Set by setOnTabClickListener and called from the click listener that setTitles and
     * setCustomViews put on each tab view; while it is null, those clicks call nothing.
     */
    private var onTabClickListener: AdapterHelper? = null
    /**
     * Kept so onDetachedFromWindow can remove the pending runnable posted by hideUntilLaidOut.
     */
    private var visibilityRunnable: Runnable? = null
    var mCustomViewConfig = CustomViewConfig(R.layout.first_tab_with_dot, R.id.tab_with_dot_title, R.id.tab_with_dot)
    var mTextSize: Int? = null
    /**
     * Fallback colour for the divider paint; init replaces it with the default-state colour of
     * tabTextColors when that attribute is present.
     */
    private var tabTextColor = ContextCompat.getColor(context, R.color.icon_color_hint)
    /**
     * Only read when titles are recoloured, so changing it repaints nothing until the next
     * selection or refreshTabViews.
     */
    var darkMode = false
    /**
     * Both margins start at 0, get their values from attributes or dimens in init, and serve as
     * the default arguments of applyMargins.
     */
    private var tabMargin = 0
    private var tabInternalMargin = 0

    fun setTabDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    /**
     * Picks a colour resource per tab from its selected state and darkText: a selected tab with
     * darkText true gets tab_text_color_selected_in_dark, and an unselected tab with darkText
     * false gets text_color_sencondary. An index where getTabAt returns null, or a custom view
     * without the title id, is skipped.
     */
    private fun setDarkTextColor(darkText: Boolean) {
        val nowCount = tabCount
        if (nowCount < 0) return
        for (index in 0..nowCount) {
            val tabForTextColor = getTabAt(index)
            val tempColorId = when {
                tabForTextColor == null -> null
                tabForTextColor.isSelected -> if (darkText) R.color.tab_text_color_selected_in_dark else R.color.text_color_primary
                else -> if (darkText) R.color.tab_text_color_in_dark else R.color.text_color_sencondary
            }
            val titleTextView: TextView? = tabForTextColor?.customView?.findViewById(mCustomViewConfig.title)
            if (tempColorId != null && titleTextView != null) {
                titleTextView.setTextColor(ContextCompat.getColor(context, tempColorId))
            }

        }

    }

    /**
     * Each call registers one more listener; init already calls this once through
     * hideUntilLaidOut.
     */
    fun setupTabListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                setDarkTextColor(darkMode)
                // Selecting a tab clears its dot, so a dot shown by setDotVisible lasts only until
                // that tab is selected.
                tab?.customView?.findViewById<TextView>(mCustomViewConfig.redDot)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: Tab?) {

            }

            // Uses the light secondary colour whatever darkMode is; the recolouring in
            // onTabSelected is what applies the dark-mode colours.
            override fun onTabUnselected(tab: Tab?) {
                tab?.customView?.findViewById<TextView>(mCustomViewConfig.title)
                    ?.setTextColor(ContextCompat.getColor(context, R.color.text_color_sencondary))
            }
        })
    }

    /** Re-applies the tabs' text colours and margins after tabs were added or removed. */
    fun refreshTabViews() {
        setDarkTextColor(darkMode)
        applyMargins()
    }

    // 设置tab的外边距与内部间距
    fun applyMargins(tabMargin: Int = this.tabMargin, tabInternalMargin: Int = this.tabInternalMargin) {
        TabMarginHelper.tempBuffer(this, tabMargin, tabInternalMargin)
    }


    fun isRtl(): Boolean {
        return layoutDirection == LAYOUT_DIRECTION_RTL
    }

    private var dividerWidth = 0f
    var showBottomDivider = false
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Draws one line from the first tab's start edge to the last tab's end edge, clipped to this
     * layout's own end edge. In LTR, a last-tab right of 800 and a layout right of 720 end the
     * line at 720 through min; in RTL, max keeps it from passing the left edge. With no tabs,
     * nothing is drawn.
     */
    fun drawBottomDivider(canvas: Canvas) {
        val halfWidth = dividerWidth / 2f
        val firstTabEnd: Tab? = getTabAt(0)
        val lastTabEnd: Tab? = getTabAt(tabCount - 1)
        val lineStart = if (isRtl()) lastTabEnd?.view?.left?.toFloat() ?: 0f else lastTabEnd?.view?.right?.toFloat()
            ?: 0f
        val lineEnd = if (isRtl()) firstTabEnd?.view?.right?.toFloat() ?: 0f else firstTabEnd?.view?.left?.toFloat()
            ?: 0f
        val layoutEdge = if (isRtl()) left.toFloat() else right.toFloat()
        val minX = if (isRtl()) max(lineStart, layoutEdge) else min(lineStart, layoutEdge)
        if (firstTabEnd != null) {
            // Lifting the line by half the stroke keeps the whole stroke above the tab bottom: a 4
            // px stroke with a bottom of 100 is drawn at y 98.
            val lineY = firstTabEnd.view.bottom - halfWidth
            canvas.drawLine(lineEnd, lineY, minX, lineY, dividerPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn before super.onDraw, so the TabLayout's own drawing covers the divider.
        if (showBottomDivider) drawBottomDivider(canvas)
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(visibilityRunnable)
    }

    fun hideUntilLaidOut() {
        // The state is captured before hiding, so a layout that starts INVISIBLE or GONE keeps
        // that state after the runnable runs.
        val visible = visibility == VISIBLE
        if (visible) {
            super.setVisibility(INVISIBLE)
        }
        visibilityRunnable = Runnable {
            applyMargins()
            if (visible) super.setVisibility(VISIBLE)
        }
        post(visibilityRunnable)
        setupTabListener()
    }


    fun styleTabText(titleText: TextView?, isCurrentChoose: Boolean) {
        // The textSize setter reads the value as scaled pixels; a null mTextSize leaves the size
        // from the layout.
        mTextSize?.let { titleText?.textSize = it.toFloat() }
        // Uses primary or secondary colours only, never the dark-mode ones.
        titleText?.setTextColor(
            ContextCompat.getColor(
                context,
                if (isCurrentChoose) R.color.text_color_primary else R.color.text_color_sencondary
            )
        )
    }

    /**
     * 更新小红点状态
     * @param position tabs当前位置
     * @param flag 显示小红点
     * */
    fun setDotVisible(position: Int, flag: Boolean) {
        val tabCount = tabCount
        // Only the tab at position is changed; an out-of-range position changes nothing.
        for (index in 0 until tabCount) {
            val currentTab = getTabAt(index)
            // Looks up the configured red-dot id from mCustomViewConfig.redDot.
            val redDot = currentTab?.customView?.findViewById<TextView>(mCustomViewConfig.redDot)
            if (position == index && redDot != null) {
                redDot.visibility = if (flag) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 设置标题
     * @param titles 标题列表
     * @param tabNames 标题对应的tag列表
     * @param selectPosition 当前选中的位置
     * @param isAllCaps tab title is all caps
     */
    fun setTitles(
        titles: List<String>,
        tabNames: List<String>,
        selectPosition: Int = 0,
        isAllCaps: Boolean? = null
    ) {
        // Returns without any change when tabCount differs from titles.size, so tabs must be added
        // first; tabNames is never read.
        if (tabCount != titles.size) return
        titles.forEachIndexed { index: Int, title: String ->
            val tabForTitle = getTabAt(index)
            // The index is captured per tab, so the callback gets a fixed position for that tab.
            tabForTitle?.view?.setOnClickListener { onTabClickListener?.onTabClick(it, index) }
            // Inflates a fresh copy of the configured layout for each tab, replacing any earlier
            // custom view.
            tabForTitle?.setCustomView(mCustomViewConfig.layout)
            val stvTitle = tabForTitle?.customView?.findViewById<TextView>(mCustomViewConfig.title)
            stvTitle?.text = title
            isAllCaps?.let {
                stvTitle?.setAllCaps(it)
            }
            styleTabText(stvTitle, index == selectPosition)
        }
        // The layout is hidden while the margins are applied, using the dimen values rather than
        // the attribute-derived fields, and is shown again only if it was visible before.
        val show: Boolean = visibility == View.VISIBLE
        if (show) super.setVisibility(View.INVISIBLE)
        TabMarginHelper.tempBuffer(
            this,
            resources.getDimensionPixelSize(R.dimen.tab_layout_margin),
            resources.getDimensionPixelSize(R.dimen.tab_layout_internal_margin)
        )
        if (show) super.setVisibility(View.VISIBLE)
    }

    /**
     * 设置自定义视图tabs
     * @param views tabs视图列表
     * @param tabNames 所有tab 对应的tag 标签
     * @param selectPosition 当前位置
     */
    fun setCustomViews(
        views: List<View>,
        tabNames: List<String>,
        selectPosition: Int = 0,
        isAllCaps: Boolean? = null
    ) {
        // All three sizes must be equal; tabNames only takes part in this check and the zip.
        if (tabCount != views.size || views.size != tabNames.size) return
        val zipList = views.zip(tabNames)
        zipList.forEachIndexed { index, it ->
            val tabForEach = getTabAt(index)
            tabForEach?.view?.setOnClickListener { onTabClickListener?.onTabClick(it, index) }
            tabForEach?.setCustomView(it.first)
            val selectFlag = (selectPosition == index)
            // The title is looked up in the supplied view; if the id is missing, styleTabText
            // receives null and does nothing.
            val stvTitle = it.first.findViewById<TextView>(mCustomViewConfig.title)
            isAllCaps?.let {
                stvTitle?.setAllCaps(it)
            }
            styleTabText(stvTitle, selectFlag)
        }
    }

    interface AdapterHelper {
        fun onTabClick(v: View?, position: Int)
    }

    /**
     * Adds no members; setOnTabClickListener accepts any AdapterHelper.
     */
    interface OnTabClickListener : AdapterHelper

    fun setOnTabClickListener(listener: AdapterHelper) {
        onTabClickListener = listener
    }

    /**
     * Keeps the divider colour equal to the unselected tab text colour.
     */
    override fun setTabTextColors(@ColorInt normalColor: Int, @ColorInt selectedColor: Int) {
        super.setTabTextColors(normalColor, selectedColor)
        dividerPaint.color = normalColor
    }

    override fun setTabTextColors(list: ColorStateList?) {
        super.setTabTextColors(list)
        // An empty state array returns the default-state colour; a null list or no match falls
        // back to tabTextColor.
        dividerPaint.color = list?.getColorForState(IntArray(0), tabTextColor) ?: tabTextColor
    }

    init {
        val ta =
            context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.TabLayout, defStyleAttr, 0) //获取TabLayout原生属性配置
        // The default width is 2 dp converted to pixels, and the same value becomes the paint's
        // stroke width.
        dividerWidth = ta.getDimension(11, DensityUtils.dpToPx(2f).toFloat())
        dividerPaint.strokeWidth = dividerWidth
        setTabRippleColor(null) //默认去除水波纹效果
        // tabTextColors was already set by the super constructor, so this only adopts it when the
        // attribute was actually given.
        if (ta.hasValue(24) && tabTextColors != null) {
            tabTextColor = tabTextColors!!.getColorForState(IntArray(0), tabTextColor)
        }
        dividerPaint.color = tabTextColor
        ta.recycle()
        //获取tabLayout自定义属性配置
        val tabAttr = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.TabLayoutStyle, defStyleAttr, 0)
        showBottomDivider = tabAttr.getBoolean(2, false)
        tabMargin = tabAttr.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.tab_layout_margin)
        )
        tabInternalMargin = tabAttr.getDimensionPixelSize(
            1,
            resources.getDimensionPixelSize(R.dimen.tab_layout_internal_margin)
        )
        tabAttr.recycle()
        // Because this runs in init, every instance that starts visible is hidden until its posted
        // runnable runs.
        hideUntilLaidOut()
    }

    /**
     * Resource ids of the tab layout and of its title and red-dot views; they are looked up again
     * each time they are used, so a changed config applies to later calls only.
     */
    data class CustomViewConfig(
        val layout: Int,
        val title: Int,
        val redDot: Int
    )

}
