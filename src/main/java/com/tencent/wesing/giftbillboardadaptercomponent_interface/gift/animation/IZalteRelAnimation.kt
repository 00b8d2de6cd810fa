/*
 * Declares the billboard animation as an abstract FrameLayout whose subclasses stop playback, show
 * user gift details and set a playing flag; its constructors allow inflation from layout XML.
 */
package com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation

import DORVITO.UserGiftDetail
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class IZalteRelAnimation : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    abstract fun stopAnimation()
    abstract fun showGiftDetails(details: List<UserGiftDetail>)
    abstract fun setPlaying(isPlaying: Boolean)
}
