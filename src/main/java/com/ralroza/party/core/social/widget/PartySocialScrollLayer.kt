/*
 * A NestedScrollView whose only change is how it measures its height.
 */
package com.ralroza.party.core.social.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * 社交面板滚动容器
 */
class PartySocialScrollLayer : NestedScrollView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // 高度不受父布局限制，按内容完整测量
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 1 is the largest size a MeasureSpec can hold, because the top two bits
        // hold the mode. AT_MOST with that size lets the content take its full height.
        val heightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 1, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object
}
