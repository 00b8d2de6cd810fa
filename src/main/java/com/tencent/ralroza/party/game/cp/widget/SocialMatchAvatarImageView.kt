/*
 * Round avatar with a white ring, measured square from the height spec. Each layout derives the
 * ring width and corner radius from the measured height, then sets padding, a stroked background
 * and the image corner to match. Missing or failed images show default_header.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R

class SocialMatchAvatarImageView : CornerAsyncImageView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupAttrs(context, attrs)
        setAsyncFailImage(R.drawable.default_header)
        setAsyncDefaultImage(R.drawable.default_header)
    }

    private fun setupAttrs(context: Context, attrs: AttributeSet?) {

    }

    fun createBorderDrawable(strokeWidth: Int, roundRadius: Int): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = roundRadius.toFloat()
            setStroke(strokeWidth, Color.WHITE)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The ring is 5% of the height: a 100px view gets 5px of padding and stroke and a 50px
        // radius, so both the ring and the image are full circles.
        val strokeWidth = (measuredHeight * 0.05F).toInt()
        setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        val radius = (measuredHeight / 2).toFloat()
        background = createBorderDrawable(strokeWidth, radius.toInt())
        setCorner(radius)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
