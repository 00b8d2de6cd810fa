/*
 * Adds a ResAnimationView that fills the given container and hands it the url, listener, loop,
 * repeat count and bitmap through init. When the proxy switch intercepts the call, no view is
 * added at all.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.graphics.Bitmap
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object ResAnimationApiImp {

    /**
     * 展示view,pag动画
     */
    fun showViewResAnimation(
        viewGroup: ViewGroup,
        url: String,
        listener: com.tencent.karaoke.common.resanimation.ResAnimationListener?,
        loop: Boolean?,
        repeatCount: Int?,
        bitmap: Bitmap?

    ) {
        val switches18 = SwordSwitches.switches18
        // Bit 7 of switches18[21] routes the call with all six arguments to SwordProxy; if the
        // proxy reports it supported, the method returns before touching the container.
        if (switches18 != null && (switches18[21].toInt() shr 7 and 1) > 0) {
            val suspicious = SwordProxy.proxyMoreArgs(arrayOf(viewGroup, url, listener, loop, repeatCount, bitmap), this, 40976)
            if (suspicious.isSupported) {
                return
            }
        }
        val context = viewGroup.context
        val addView = ResAnimationView(context)
        // -1 is MATCH_PARENT, so the view fills the container in both width and height.
        val layoutParams = ViewGroup.LayoutParams(-1, -1)
        viewGroup.addView(addView, layoutParams)

        // the bitmap is passed on to init along with the other arguments
        addView.init(
            url = url,
            listener = listener,
            loop = loop,
            repeatCount = repeatCount,
            bitmap = bitmap
        )
    }
}
