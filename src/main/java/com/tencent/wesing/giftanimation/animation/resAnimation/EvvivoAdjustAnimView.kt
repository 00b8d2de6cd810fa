/*
 * An AnimView that, before adding a child, sets any TextureView to bounds 0,0,1,1 so it starts
 * with a non-zero 1×1 size; other views are added unchanged.
 */
package com.tencent.wesing.giftanimation.animation.resAnimation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import com.tencent.qgame.quavivio.AnimView

@SuppressLint("ViewConstructor")
class EvvivoAdjustAnimView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AnimView(context, attrs, defStyleAttr) {
    override fun addView(view: View) {
        // Give the texture view a minimal initial bounds before it is added
        (view as? TextureView)?.apply {
            left = 0
            top = 0
            right = 1
            bottom = 1
        }
        super.addView(view)
    }
}
