/*
 * Scales pages in a ViewPager2 carousel so the centered page is full size and neighbours shrink to
 * `scale`. `position` is the page's offset from center in page widths. The page's pivot slides
 * from its right edge at -1 to its left edge at +1. Each branch's pivot and scale match its
 * neighbours' values at -1 and +1, so pages move smoothly across them.
 */
package com.tencent.wesing.lib_common_ui.widget.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * ViewPager2专用的页面变换实现
 *
 */
class ScalePageTransformer : ViewPager2.PageTransformer{
    @JvmField
    val scale : Float = 0.78F

    companion object MINI_SCALE_MODE{
        private const val MAX_TRANSLATE = 0.5F
    }

    override fun transformPage(view: View, position: Float) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[39].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(view, position), this, 48318).isSupported){
            return
        }
        // Negative absolute offset puts the centered page (elevation 0) above every neighbour,
        // whose elevation is below zero.
        view.elevation = -Math.abs(position)

        //取页面的宽
        val pageWidth = view.width
        //中心点位于View的中心
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        when {
            position < -1 -> {//page<-1,不可见,只需要将跟随滑动的缩放归位
                view.scaleX = scale
                view.scaleY = scale
                //右页的最左边与屏幕的中心对齐
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                if (position < 0) {//无限向右
                    // Scale grows linearly from 0.78 at -1 to 1 at 0; at -0.5 it is 0.78 + 0.5 ×
                    // 0.22 = 0.89 and the pivot is 0.75 × pageWidth.
                    val realScale: Float = scale + ((1f + position) * (1 - scale))
                    view.scaleX = realScale
                    view.scaleY = realScale
                    //滑动时pivot从页宽的一半过渡到整个页宽
                    view.pivotX = pageWidth * (-position * MAX_TRANSLATE + MAX_TRANSLATE)
                } else {//正常情况
                    val realScale: Float = scale + ((1f - position) * (1 - scale))
                    view.scaleX = realScale
                    view.scaleY = realScale
                    // At 0.5 the pivot is 0.25 × pageWidth and the scale is again 0.89; at 1 the
                    // pivot reaches 0, as in the branch below.
                    view.pivotX = pageWidth * (MAX_TRANSLATE * (1f - position))
                }
            }
            else -> {//page>1的时候,跳转复原
                view.pivotX = 0F
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }

}
