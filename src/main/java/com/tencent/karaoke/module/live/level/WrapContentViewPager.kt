/*
 * Provides a ViewPager whose page transformer moves pages vertically and which ignores all
 * touches, so pages change only through code.
 */
package com.tencent.karaoke.module.live.level

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        // 设置页面变换动画
        setPageTransformer(true) { page, position ->
            val pageWidth = page.width
            val pageHeight = page.height
            // A NaN position is treated as zero, so the page is left in place.
            val pagePosition = if (position.isNaN()) 0f else position

            // For example, at position 1 this gives -width, which cancels the pager's horizontal
            // offset, while translationY becomes one page height.
            val xPosition = pagePosition * -pageWidth

            // 使用translationX和translationY属性来设置页面的位置
            page.translationX = xPosition
            page.translationY = pagePosition * pageHeight
        }


    }

    /**
     * Returning false from both touch methods disables swiping and never intercepts touches meant
     * for the pages.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
