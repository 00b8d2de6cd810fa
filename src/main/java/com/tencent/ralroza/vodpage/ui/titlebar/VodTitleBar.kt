package com.tencent.ralroza.vodpage.ui.titlebar

import android.content.Context
import android.util.AttributeSet
import com.tencent.base.Global
import com.tencent.ralroza.lib_common_ui.titlebar.AbstractMainCommonTitleBar
import com.belrinor.singpal.R

/**
 * Getters build a new list on each read, so changes made to a returned list are not kept.
 */
class VodTitleBar : AbstractMainCommonTitleBar {
    override val pageId: String
        get() = "songBook_mainPage"
    override val pageName: String
        get() = "点歌台主页"
    override val navigationTitles: MutableList<String>
        get() = arrayListOf(
            Global.p().getString(R.string.click_song_platform),
            Global.p().getString(R.string.song_select_sing_duet)
        )

    override val navigationTabName: MutableList<String>
        get() = arrayListOf(
            Global.p().getString(R.string.click_song_platform),
            Global.p().getString(R.string.song_select_sing_duet)
        )
    override val titleBarStyle: TitleBarStyle
        get() = TitleBarStyle.STYLE2

    /**
     * Deliberately a no-op: this title bar ignores visibility requests from the base class.
     */
    override fun setVisibleState(isVisible: Boolean) {
        // empty
    }

    override val searchRequestType: Int
        get() = 0

    override val searchEnterFrom: Int
        get() = 3
    override var allCaps: Boolean? = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
