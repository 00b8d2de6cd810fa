/*
 * A tag that shows a rank icon and a score text on a background coloured by rank. setScoreRank
 * passes one integer through four when tables to pick the tag shape, the icon's colour, the icon
 * and the triangle. The colour tables give ranks 1, 2 and 3 gray, purple and pink, and gold to
 * every other value. The icon table has six cases: ranks 1 to 5, plus a fallback. Both
 * constructors inflate detail_score_tag into this view and bind the same three children.
 */
package com.tencent.karaoke.module.detail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belrinor.singpal.R

class ScoreRankTag : LinearLayout {

    /**
     * Exposed as plain public fields to Java callers. Every constructor must assign all three.
     */
    @JvmField
    val rankIcon: ImageView
    @JvmField
    val scoreText: TextView

    @JvmField
    val triangleView: View

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this view as root attaches the children, so findViewById can resolve them
        // right away.
        View.inflate(getContext(), R.layout.detail_score_tag, this)
        rankIcon = findViewById(R.id.iv_score_rank)
        scoreText = findViewById(R.id.tv_score)
        triangleView = findViewById(R.id.triangle_shape_score_tag)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.detail_score_tag, this)
        rankIcon = findViewById(R.id.iv_score_rank)
        scoreText = findViewById(R.id.tv_score)
        triangleView = findViewById(R.id.triangle_shape_score_tag)
    }

    /**
     * 0, negative values and anything from 4 up all get the gold shape.
     */
    fun getTagBackgroundRes(scoreRank: Int): Int {
        return when (scoreRank) {
            1 -> R.drawable.shape_score_tag_gray
            2 -> R.drawable.shape_score_tag_purple
            3 -> R.drawable.shape_score_tag_pink
            else -> R.drawable.shape_score_tag_gold
        }
    }

    fun getTagColorRes(scoreRank: Int): Int {
        return when (scoreRank) {
            1 -> R.color.color_8095A9
            2 -> R.color.color_9175FF
            3 -> R.color.color_FF63A5
            else -> R.color.color_FFC83A
        }
    }

    /**
     * Rank 5 gives icon_score_rank_ss, and 6, 0 or any other value give icon_score_rank_sss.
     */
    fun getRankIconRes(scoreRank: Int) = when (scoreRank) {
        1 -> R.drawable.icon_score_rank_c
        2 -> R.drawable.icon_score_rank_b
        3 -> R.drawable.icon_score_rank_a
        4 -> R.drawable.icon_score_rank_s
        5 -> R.drawable.icon_score_rank_ss
        else -> R.drawable.icon_score_rank_sss
    }

    fun getTriangleBackgroundRes(scoreRank: Int) = when (scoreRank) {
        1 -> R.drawable.shape_score_triangle_gray
        2 -> R.drawable.shape_score_triangle_purple
        3 -> R.drawable.shape_score_triangle_pink
        else -> R.drawable.shape_score_triangle_gold
    }

    /**
     * Rank 2, for example, gives a purple tag and triangle, icon_score_rank_b, and color_9175FF
     * behind the icon.
     */
    fun setScoreRank(scoreRank: Int) {
        rankIcon.setImageResource(getRankIconRes(scoreRank))
        // A colour resource used as a background puts a flat colour behind the icon.
        rankIcon.setBackgroundResource(getTagColorRes(scoreRank))

        this.setBackgroundResource(getTagBackgroundRes(scoreRank))

        triangleView.setBackgroundResource(getTriangleBackgroundRes(scoreRank))
    }

    /**
     * The string is shown as given, with no formatting.
     */
    fun setScoreText(score: String) {
        this.scoreText.setText(score)
    }

}
