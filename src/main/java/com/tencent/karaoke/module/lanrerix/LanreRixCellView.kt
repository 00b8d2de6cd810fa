/*
 * Inflates the friend playing cell layout into itself, tags its avatar for reporting and sets a
 * borderless selectable background; the adapter's onCreateViewHolder builds every row from it.
 */
package com.tencent.karaoke.module.lanrerix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrinor.singpal.R
import kotlinx.android.synthetic.main.friend_playing_cell.view.avatar_view

class LanreRixCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.friend_playing_cell, this)
        // The adapter's view holder tags this same avatar view again with the same value.
        avatar_view.setTag(R.id.report_view_tag, "icon_avatar")
        background = AppCompatResources.getDrawable(context, R.drawable.common_selectable_item_bg_border_less)
    }
}
