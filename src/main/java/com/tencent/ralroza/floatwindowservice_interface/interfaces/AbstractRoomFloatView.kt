/*
 * Abstract FrameLayout base for a room float view; subclasses implement layouts as a side bar or a
 * circle and supply touchView, while the companion holds two shared size constants.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class AbstractRoomFloatView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val FLOAT_WIDGET_WH = 52f
        const val FLOAT_MARGIN_START = 8f
    }

    abstract fun layoutAsSideBar()
    abstract fun layoutAsCircle()
    abstract val touchView: View
}
