/*
 * A FrameLayout whose measured width is always exactly three times SizeConfig.coverWidth, whatever
 * the parent allows; height still follows the parent's spec.
 */
package com.ralroza.party.core.social.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.layout3.SizeConfig

class PartySocialGameLayer : FrameLayout {

    companion object {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var fixedWidth: Int = SizeConfig.coverWidth * 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
    }
}
