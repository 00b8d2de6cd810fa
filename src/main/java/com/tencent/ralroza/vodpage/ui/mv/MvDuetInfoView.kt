/*
 * Inflates a song cover card and makes its cover image square, as wide as the view. The cover gets
 * a default image, a failure image and a bottom mask. The resize runs in a posted task because the
 * view's width is only known after layout.
 */
package com.tencent.ralroza.vodpage.ui.mv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.belrinor.singpal.R

class MvDuetInfoView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.vod_rec_mv_hc_view, this)
        findViewById<CornerAsyncImageViewWithMask>(R.id.vod_rec_song_cover).apply {
            setAsyncDefaultImage(R.drawable.default_cover_large)
            setAsyncFailImage(R.drawable.default_cover_large)
            setMaskDrawable(resources.getDrawable(R.drawable.mask_bottom))
        }
        // In init the width is still 0, so the resize waits until after the first layout pass.
        post {
            adjustCoverSize()
        }
    }

    /**
     * Sets the cover's width and height to this view's current width. If the view later changes
     * width, this must be called again.
     */
    fun adjustCoverSize() {
        val layoutParams = findViewById<CornerAsyncImageViewWithMask>(R.id.vod_rec_song_cover).layoutParams
        layoutParams.width = width
        layoutParams.height = width
        findViewById<CornerAsyncImageViewWithMask>(R.id.vod_rec_song_cover).layoutParams = layoutParams
        requestLayout()
    }
}
