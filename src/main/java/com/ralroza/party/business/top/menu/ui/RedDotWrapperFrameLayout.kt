/*
 * Wraps an existing view in a frame layout that also draws an 8dp red dot near its top end, so the
 * view can sit in a menu with a badge. The companion `wrap` builds the wrapper. `updateView`
 * forwards each menu item update to the children that take menu updates. `setItemId` gives the
 * wrapper its menu id.
 */
package com.ralroza.party.business.top.menu.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.forEach
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import menu.MenuItem2 as MenuItem
import quaridor.menu.MenuItem2

class RedDotWrapperFrameLayout(context: Context) : FrameLayout(context), MenuItem2 {
    companion object {
        fun wrap(view: View): RedDotWrapperFrameLayout {
            val instance = RedDotWrapperFrameLayout(view.context)
            (view.parent as? ViewGroup)?.removeView(view)
            instance.addView(
                view,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            // The dot is added after the wrapped view, so it is drawn on top of it.
            val redDotView = View(view.context)
            redDotView.setBackgroundResource(R.drawable.bg_red_point)
            val width = DisplayUtil.dipToPx(8F)
            val height = DisplayUtil.dipToPx(8F)
            val redDotLayoutParams =
                LayoutParams(width, height, Gravity.END or Gravity.TOP).apply {
                    // Each menu cell takes a third of the screen width
                    val menuIconWidth = (DisplayUtils.getScreenWidth() / 3) - DisplayUtil.dipToPx(48F)
                    // The dot is pushed inward by half the cell width left after subtracting 48dp;
                    // e.g. a 1080px screen at density 3 gives 360 - 144 = 216, so marginEnd is
                    // 108px.
                    this.marginEnd = menuIconWidth / 2
                }
            instance.addView(redDotView, redDotLayoutParams)
            return instance
        }
    }

    override fun updateView(menuItem: MenuItem) {
        // Only children implementing MenuItem2 get the update, so the plain red dot view is
        // skipped.
        forEach {
            if (it is MenuItem2) {
                it.updateView(menuItem)
            }
        }
    }

    override fun setItemId(menuId: Int) {
        // The menu id is set on the wrapper, not on the wrapped child.
        id = menuId
    }
}
