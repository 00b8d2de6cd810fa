/*
 * Draws a round avatar image at a fixed size taken from the screen width, with an optional thin
 * stroke border turned on from XML. onMeasure forces width and height to avatarSize whatever the
 * parent asks for. onLayout then sets the corner radius to half the measured width, which makes
 * the image a circle. When hasBorder is set, it also installs a translucent white stroke
 * background and insets the content by the stroke width, so the image sits inside the ring.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import app.audio.GlobalRuntime
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class SocialMicAvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CornerAsyncImageView(context, attrs, defStyleAttr, R.drawable.default_header) {

    companion object {
        /**
         * Shared by every instance and read at each measure. On a 1080 px wide screen this is
         * 230.4, and onMeasure truncates it to 230.
         */
        var avatarSize: Float = ScreenUtil.getRealScreenWidth() * (32 / 150f)
        val BorderStrokeWidth: Int = DisplayUtil.dipToPx(0.6f)
    }

    private var hasBorder = false

    init {
        setupAttrs(context, attrs)
        setAsyncFailImage(R.drawable.default_header)
        setAsyncDefaultImage(R.drawable.default_header)
    }

    private fun setupAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.SocialMicAvatarImageView)
        try {
            // Reads the styleable's first attribute and defaults to no border.
            hasBorder = array.getBoolean(0, false)
        } finally {
            array.recycle()
        }
    }

    fun createBorderDrawable(strokeWidth: Int, roundRadius: Int): GradientDrawable {
        val color = GlobalRuntime.getResources().getColor(R.color.white_transparent_10_percent)
        val drawable = GradientDrawable()
        drawable.cornerRadius = roundRadius.toFloat()
        drawable.setStroke(strokeWidth, color)
        return drawable
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Integer division: a width of 230 gives a radius of 115.0, and 231 also gives 115.
        val cornerRadius: Float = (measuredWidth / 2).toFloat()
        if (hasBorder) {
            val strokeWidth = BorderStrokeWidth
            background = createBorderDrawable(strokeWidth, cornerRadius.toInt())
            // Keeps the image inside the stroke ring drawn by the background.
            setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        }
        setCorner(cornerRadius)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.makeMeasureSpec(avatarSize.toInt(), MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(avatarSize.toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(width, height)
    }
}
