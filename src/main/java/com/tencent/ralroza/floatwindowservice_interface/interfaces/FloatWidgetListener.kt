/*
 * Receives a float widget's show, hide, destroy, move and slide events, and supplies its touch
 * view and close text.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

import android.view.View

interface FloatWidgetListener {
    fun onHide()
    fun onShow()
    fun onDestroy(reason: Int)
    fun move(x: Int, y: Int)
    fun onMoveAreaClick(x: Int, y: Int)
    fun slipEnd()
    fun onSlideClose()
    fun getTouchView(): View?
    fun getCloseText(): String?
}
