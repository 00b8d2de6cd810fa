/*
 * Shows a row of page-indicator dots. setDotCount appends one unfocused dot image per page, and
 * setFocusedIndex switches dots to the focused image. Nothing here restores a dot to the unfocused
 * image, so the row only changes when a caller rebuilds or refocuses it.
 */
package com.tencent.karaoke.module.nearby.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class NearbyBannerDot(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Appends dots without removing existing children, so a second call adds to the dots already
     * there.
     */
    fun setDotCount(count: Int) {
        this.gravity = Gravity.START
        // 只有一页时不显示指示点
        val dotCount = if (count > 1) count else 0
        for (i in 0 until dotCount) {
            val dot = ImageView(context)
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START
                if (i != 0) {
                    marginStart  = DisplayUtil.instance.dipToPx(4F)
                }
            }
            dot.setImageResource(R.drawable.rect_dot_black_24percent_un_focus)
            this.addView(dot, layoutParams)
        }
    }

    /**
     * Marks every dot from 0 through index as focused, e.g. index 2 focuses dots 0, 1 and 2. It
     * stops early at the first missing child, and a negative index does nothing.
     */
    fun setFocusedIndex(index: Int) {
        if (index >= 0) {
            var i = 0
            while (true) {
                LogUtil.d("NearbyBannerDot", "index:$i")
                getChildAt(i)?.let{
                        LogUtil.d("NearbyBannerDot", "getChildAt(index):$i")
                        val imageView = getChildAt(i) as ImageView
                        imageView.setImageResource(R.drawable.rect_dot_black_85percent_focus)
                } ?: break
                // The post-increment compares the old i with index, so the dot at index itself is
                // focused before returning.
                if (i++ == index) return
            }
        }
    }
}
