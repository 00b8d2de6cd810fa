/*
 * A popup shown along the bottom of its activity's window, whose content gets a background with
 * rounded top corners. The constructor flag decides whether a touch outside the popup closes it.
 * Each time the content view is set it gets a new background, unless a SwordProxy check on a
 * SwordSwitches.switches21 bit takes the call first.
 */
package com.tencent.ralroza.lib_common_ui.widget.popupWindow

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil

open class BottomSheetPopupWindow(
    context: Context,
    dismissOnClickOutSide: Boolean
) : KaraCommonPopupWindow(context) {
    init {
        // When outside clicks must not close the sheet, the window is made neither focusable nor
        // outside-touchable; otherwise these settings are left unchanged.
        if (!dismissOnClickOutSide) {
            setFocusable(false)
            setOutsideTouchable(false)
        }
        animationStyle = R.style.BottomSelectorMenuStyle
    }

    /** Shows the sheet along the bottom of its activity's window. */
    fun showWindow() {
        val activity = activity ?: return
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    override fun setContentView(contentView: View?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[28].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(contentView, this, 48225)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.setContentView(contentView)
        // A null content view is still passed to super but gets no background.
        contentView?.let {
            val gradientDrawable = GradientDrawable()
            val radius = DisplayUtil.dipToPx(8f)
            // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top two corners are rounded, by 8dp.
            gradientDrawable.cornerRadii =
                floatArrayOf(
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    0f,
                    0f,
                    0f,
                    0f
                )
            gradientDrawable.setColor(-0xa000000)
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            contentView.background = gradientDrawable
        }
    }
}
