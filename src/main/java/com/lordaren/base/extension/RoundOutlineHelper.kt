/*
 * Posts a task that re-posts itself until the view has a nonzero measured size, then installs a
 * ViewOutlineProvider with a rounded rectangle of that size and turns on clipping. The view is
 * held weakly, so the helper does not keep it alive, and once the view is collected the retries
 * stop.
 */
package com.lordaren.base.extension

import android.annotation.SuppressLint
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import displayutil.DisplayUtil
import java.lang.ref.WeakReference

/**
 * Clips the view to a rounded outline once it has been measured.
 */
@SuppressLint("NewApi")
class RoundOutlineHelper(view: View, radius: Number) {
    private val view: WeakReference<View?> = WeakReference(view)
    private val radius: Number = radius
    fun scheduleOutline() {
        // A zero radius needs no clipping, so nothing is posted.
        if (radius.toFloat() == 0f) return
        view.get()?.post { applyOutline(this) }
    }

    companion object {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun applyOutline(helper: RoundOutlineHelper) {
            val view = helper.view
            val width = view.get()?.measuredWidth ?: -1
            val height = view.get()?.measuredHeight ?: -1
            if (width < 0 || height < 0) return
            // The view is not laid out yet, so the check is posted again and retried on a later
            // frame.
            if (width == 0 || height == 0) {
                helper.scheduleOutline()
            } else {
                // Setting the provider replaces any outline provider the view had before.
                view.get()?.outlineProvider = object : ViewOutlineProvider() {
                    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                    override fun getOutline(view: View, outline: Outline) {
                        // The rectangle uses the size read when the provider was set, and the
                        // radius is passed through DisplayUtil.dipToPx.
                        outline.setRoundRect(
                            Rect(0, 0, width, height),
                            DisplayUtil.dipToPx(
                                helper.radius.toFloat()
                            ).toFloat()
                        )
                    }
                }
                view.get()?.clipToOutline = true
            }
        }
    }

}
