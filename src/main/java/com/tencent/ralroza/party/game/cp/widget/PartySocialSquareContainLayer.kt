/*
 * Frame layout measured as a square: the width spec is passed for both dimensions, so the height
 * follows the width constraint and any height spec is ignored.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PartySocialSquareContainLayer : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // square: height follows width
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
