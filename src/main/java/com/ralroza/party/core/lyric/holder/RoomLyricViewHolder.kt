package com.ralroza.party.core.lyric.holder

import android.view.View
import com.tencent.lyric.widget.LyricViewDrag
import com.ralroza.party.base.RoomViewHolder

/**
 * Exposes the lyric view and two countdown views, a dot ring and a time text, to lyric logic. Each
 * showOrGone call toggles one of them without touching the others.
 */
interface RoomLyricViewHolder : RoomViewHolder {

    /**
     * 关联歌词view [LyricViewDrag]
     *
     * @return 返回歌词view [LyricViewDrag]
     */
    fun getLyricView(): LyricViewDrag?

    /**
     * 展示或隐藏歌词view
     *
     * @param showOrHidden 是否展示
     */
    fun showOrGoneLyricView(showOrHidden: Boolean)

    /**
     * 拿到倒计时控件
     *
     */
    fun getCountBackwardViewer(): View?

    /**
     * 展示或隐藏倒计时控件
     *
     * @param show 是否展示
     */
    fun showOrGoneCountBackwardView(show: Boolean)

    /**
     * 获取当前高亮显示的点数目
     *
     */
    fun getCountBackwardCurrentDotNum(): Int

    /**
     * 设置倒计时draw所需要参数
     *
     * @param startAngle 初始角
     * @param endAngle 结束角
     */
    fun showCountBackwardDot(startAngle: Int, endAngle: Int)

    /**
     * 展示或隐藏倒计时控件
     *
     * @param show 是否展示
     */
    fun showOrGoneTimeCountdownView(show: Boolean)

    /**
     * 更新时间倒计时文字
     *
     * @param countdown 倒计时时间
     */
    fun updateTimeCountdownText(countdown: String?)
}
