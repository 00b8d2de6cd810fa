/*
 * Declares the base linear layout for the account binding guide. It keeps the three standard view
 * constructors, and subclasses must expose a Boolean show callback and resize themselves when
 * asked.
 */
package com.tencent.ralroza.accountbindingguidecomponent_interface.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class IAccountBindGuideLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    abstract var onShowListener: ((Boolean) -> Unit)?

    // 更新窗口大小
    abstract fun updateSize(width: Int, height: Int)
}
