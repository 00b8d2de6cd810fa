/*
 * Gives a view rounded corners with a radius in dp and clips it to them. scheduleApply posts
 * applyOutline to the view. applyOutline reads the measured size, reposts while it is zero, and
 * then installs a provider fixed to that size. The view is held weakly, and once it is collected
 * every step does nothing.
 */
package ui.outline

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils
import java.lang.ref.WeakReference

class RoundOutlineHelper(
    view: View,
    private val radius: Number,
) {
    private val viewRef: WeakReference<View> = WeakReference(view)

    fun scheduleApply() {
        // A zero radius skips everything, leaving the current outline untouched.
        if (radius.toFloat() != 0F) {
            viewRef.get()?.post { applyOutline() }
        }
    }

    private fun applyOutline() {
        val width: Int = viewRef.get()?.measuredWidth ?: -1
        val height: Int = viewRef.get()?.measuredHeight ?: -1
        // -1 means the view is gone, so the retry loop stops here.
        if (width < 0 || height < 0) return
        // not measured yet: retry on the next frame
        if (width == 0 || height == 0) {
            scheduleApply()
            return
        }
        viewRef.get()?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle uses the size captured at apply time, so a later resize is not
                // reflected.
                outline.setRoundRect(
                    Rect(0, 0, width, height),
                    DensityUtils.dpToPx(radius.toFloat()).toFloat()
                )
            }
        }

        viewRef.get()?.clipToOutline = true
    }
}
