/*
 * A single leaderboard user entry. The user cell layout is inflated into this view, and bindCell
 * loads an avatar and shows the rank on a round badge filled with the caller's color. It matches
 * the song cell except for its layout and a thinner cover border, 3f instead of 6f.
 */
package com.tencent.karaoke.module.feeds.item.content.leaderboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.android.synthetic.main.leader_board_user_cell.view.*

class UserCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var rankingBg: Drawable? = null

    init {
        // mutate() gives this view its own drawable state, so recolouring this badge leaves other
        // round_bg users unchanged.
        rankingBg = AppCompatResources.getDrawable(context, R.drawable.round_bg)?.mutate()
        LayoutInflater.from(context).inflate(R.layout.leader_board_user_cell, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        iv_cover.setBorderWidth(DisplayUtil.dipToPx(3f))
    }

    // Shows the avatar and the rank number on a badge tinted with the given color.
    fun bindCell(cover: String?, rank: Int, color: Int) {
        iv_cover.setAsyncImage(cover)
        tv_ranking.text = "$rank"
        (rankingBg as GradientDrawable).setColor(color)
        // The same drawable is reassigned on every bind; only its fill color changes.
        tv_ranking.background = rankingBg
    }
}
