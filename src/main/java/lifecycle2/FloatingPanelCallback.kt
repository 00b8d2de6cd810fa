/*
 * Callbacks a floating panel host implements: it supplies the close text and the drag area view,
 * and is told of moves, drag end, show, hide, slide-close and destroy.
 */
package lifecycle2

import android.view.View

interface FloatingPanelCallback {
    /**
     * 展示控件文本
     */
    fun getCloseText(): String?

    /**
     * 移动区域View
     */
    fun getTouchView(): View?

    /**
     * 卡片移动开始
     */
    fun onMoveAreaClick(x: Int, y: Int)

    /**
     * 卡片移动结束
     */
    fun slipEnd()

    /**
     * 卡片移动
     */
    fun move(x: Int, y: Int)

    fun onShow()

    fun onHide()

    fun onDestroy(reason: Int)

    fun onSlideClose()
}
