/*
 * Declares the gift area as an abstract LinearLayout whose subclasses play a gift by id through a
 * given IZalteRelAnimation and provide reset, release and a listener callback; both constructors
 * forward to LinearLayout so subclasses can be inflated from layout XML.
 */
package com.tencent.wesing.giftbillboardadaptercomponent_interface.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import callback2.Callback
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation

abstract class IGiftArea : LinearLayout{
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    abstract fun reset()
    abstract fun release()
    abstract fun playGift(giftId: String, iZalteRelAnimation: IZalteRelAnimation)
    abstract fun playGiftAnimated(giftId: String, isTriple: Boolean, iZalteRelAnimation: IZalteRelAnimation)
    abstract fun setListener(callback: Callback)
}
