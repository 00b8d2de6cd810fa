/*
 * Configures the shared main title bar for this page by overriding its hooks with fixed values: a
 * page id and display name, two navigation entries read from string resources through Global.p(),
 * the STYLE2 look, constant search type and entry values, and allCaps set to false.
 */
package com.tencent.ralroza.vodpage.ui.titlebar

import android.content.Context
import android.util.AttributeSet
import com.tencent.base.Global
import com.tencent.ralroza.lib_common_ui.titlebar.AbstractMainCommonTitleBar
import com.belrinor.singpal.R

class VodTitleBar : AbstractMainCommonTitleBar {
    override fun getPageId(): String = "songBook_mainPage"
    override fun getPageName(): String = "点歌台主页"
    /**
     * Each call builds a new list holding the same two resource strings as getNavigationTabName,
     * in the same order.
     */
    override fun getNavigationTitles(): MutableList<String> = arrayListOf(
            Global.p().getString(R.string.click_song_platform),
            Global.p().getString(R.string.song_select_sing_duet)
        )

    override fun getNavigationTabName(): MutableList<String> = arrayListOf(
            Global.p().getString(R.string.click_song_platform),
            Global.p().getString(R.string.song_select_sing_duet)
        )
    override fun getTitleBarStyle(): TitleBarStyle = TitleBarStyle.STYLE2

    /**
     * The flag is ignored, so calls through this hook change nothing in this bar.
     */
    override fun setVisibleState(isVisible: Boolean) {
        // empty
    }

    override fun getSearchRequestType(): Int = 0

    override fun getSearchEnterFrom(): Int = 3
    override var allCaps: Boolean? = false

    /**
     * Both constructors only forward to the base class; there is no constructor that takes a
     * Context alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
