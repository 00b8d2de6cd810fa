/*
 * Draws one leaderboard cell: two partner avatars next to a rank number on a round background. The
 * background drawable is loaded and mutated once in init, and every bindPartners call reuses it
 * and tints it.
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
import kotlinx.android.synthetic.main.leader_board_duet_partner_cell.view.*

class DuetPartnerCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // mutate() gives this cell its own drawable state, so tinting it does not recolor round_bg
    // wherever else that resource is shown.
    var rankingBg: Drawable? = null

    init {
        rankingBg = AppCompatResources.getDrawable(context, R.drawable.round_bg)?.mutate()
        LayoutInflater.from(context).inflate(R.layout.leader_board_duet_partner_cell, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindPartners(avatar1Url: String?, avatar2Url: String?, ranking: Int, backgroundColor: Int) {
        avatar_1.setAsyncImage(avatar1Url)
        avatar_2.setAsyncImage(avatar2Url)
        tv_ranking.text = ranking.toString()
        (rankingBg as GradientDrawable).setColor(backgroundColor)
        tv_ranking.background = rankingBg
    }
}
