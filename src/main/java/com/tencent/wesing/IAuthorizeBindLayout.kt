/*
 * Abstract LinearLayout for concrete layouts to extend, exposing setData for a nullable list,
 * refresh, and an onShowListener that takes a Boolean; both constructors pass their arguments
 * straight to LinearLayout.
 */
package com.tencent.wesing

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class IAuthorizeBindLayout : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract var onShowListener: ((Boolean) -> Unit)?

    abstract fun setData(data: List<Any>?)

    abstract fun refresh()
}
