/*
 * Receives MojitoView events: attachment, touch and swipe toggles, each move with its progress
 * values, and release.
 */
package app.layout

import com.tencent.wesing.pickphoto.multipick.photo.mojitoview.MojitoView

/**
 * MojitoView事件监听器接口
 */
interface MojitoViewListener {
    fun onViewAttached(view: MojitoView)

    fun onTouchEnabledChanged(
        enabled: Boolean,
        swipe: Boolean,
    )

    fun onViewMoved(
        view: MojitoView,
        progress: Float,
        promptValue: Float,
    )

    fun onViewReleased()
}
