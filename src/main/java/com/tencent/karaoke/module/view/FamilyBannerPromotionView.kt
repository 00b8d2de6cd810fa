/*
 * Builds a promotion banner cell by inflating its layout into this ConstraintLayout and adding 8dp
 * of start padding. setCover then hands the image address to the async cover view.
 */
package com.tencent.karaoke.module.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class FamilyBannerPromotionView(context: Context) : ConstraintLayout(context) {
    private val coverView: CornerAsyncImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.family_banner_promotion_view, this)
        coverView = findViewById(R.id.family_banner_promotion_cover)
        coverView.apply {
            // The same default banner drawable is shown while the cover loads and if loading
            // fails.
            setAsyncFailImage(R.drawable.family_banner_image_default)
            this.setAsyncDefaultImage(R.drawable.family_banner_image_default)
        }
        setPaddingRelative(DisplayUtil.dipToPx(8), 0, 0, 0)
    }

    fun setCover(cover: String) {
        coverView.setAsyncImage(cover)
    }
}
