/*
 * A popup that wraps a given view in a FrameLayout and shows it, without focus or outside touches,
 * at the bottom centre of the window. It can also close itself after a delay. show places the
 * popup with a dp offset and posts a DismissRunnable on the content view. The runnable holds the
 * popup only through a WeakReference, so a pending dismissal does not keep it reachable. Both show
 * and the runnable first check a SwordSwitches.switches21 bit and return early if SwordProxy
 * reports the call as supported.
 */
package com.tencent.ralroza.lib_common_ui.widget.popupWindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import java.lang.ref.WeakReference

class ToastPopupWindow(
    private val context: Context,
    view: View
) : KaraCommonPopupWindow(context) {

    init {
        val layout = FrameLayout(context)
        layout.addView(view)
        setContentView(layout)
        setOutsideTouchable(false)
        setFocusable(false)
        setBackgroundDrawable(context.resources.getDrawable(R.color.transparent))
        animationStyle = R.style.bottomPopupWindowStyle
    }

    fun show(duration: Long, yOffsetInDp: Float) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[30].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(duration, yOffsetInDp), this, 48245)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        showAtLocation(
            contentView.rootView,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            DisplayUtil.dipToPx(yOffsetInDp)
        )
        // A duration of zero or less leaves the toast showing until something else dismisses it.
        if (duration > 0) {
            contentView.postDelayed(DismissRunnable(this), duration)
        }
    }

    companion object {
        private class DismissRunnable(popup: ToastPopupWindow) : Runnable {
            private val popupRef = WeakReference(popup)
            override fun run() {
                val switches21 = SwordSwitches.switches21
                if (switches21 != null && (switches21[27].toInt() shr 1 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48218)
                    if (proxyOneArg.isSupported) {
                        return
                    }
                }
                // Does nothing if the popup has already been garbage-collected.
                popupRef.get()?.dismiss()
            }
        }
    }
}
