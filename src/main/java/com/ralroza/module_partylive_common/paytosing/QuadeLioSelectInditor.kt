/*
 * Draws a horizontal row of dot images that marks one position as active. setupIndicators clears
 * the row, adds one dot per item and highlights the selected one. setSelectedIndicator only
 * restyles the dots that already exist, so setupIndicators must run first.
 */
package com.ralroza.module_partylive_common.paytosing

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.tencent.base.Global
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class QuadeLioSelectInditor @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        val normalDotRes get() = R.drawable.page_point_normal_white
        val activeDotRes get() = R.drawable.page_point_active_white
    }

    /**
     * Every ImageView child is first reset to the normal dot. An index outside the children leaves
     * all dots normal, because getChildAt returns null and the safe cast skips the call.
     */
    fun setSelectedIndicator(index: Int) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[201].toInt() shr 6) and 1) <= 0))) {
            if (SwordProxy.proxyOneArg(index, this, 30415).isSupported) {
                return
            }
        }
        children.forEach { (it as? ImageView).apply { this?.setBackgroundResource(normalDotRes) } }
        (getChildAt(index) as? ImageView)?.setBackgroundResource(activeDotRes)
    }

    fun setupIndicators(count: Int, selectedIndex: Int) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[200].toInt() shr 2) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(count, selectedIndex), this, 30403).isSupported) {
                return
            }
        }
        // With a count of 0 or 1 the row is hidden, but the dots are still rebuilt below, so a
        // later count change only needs this call.
        visibility = if (count < 2) GONE else VISIBLE
        removeAllViews()
        // Each dot is a 6dp square with a 4dp margin on both sides, so neighbouring dots end up
        // 8dp apart.
        val dp = DisplayUtil.dipToPxWithContext(Global.getContext(), 6f)
        val m = DisplayUtil.dipToPxWithContext(Global.getContext(), 4f)
        repeat(count) {
            addView(
                ImageView(context).apply {
                    setBackgroundResource(normalDotRes)
                },
                LayoutParams(ViewGroup.LayoutParams(dp, dp)).apply {
                    marginStart = m
                    marginEnd = m
                }
            )
        }
        (getChildAt(selectedIndex) as? ImageView)?.setBackgroundResource(activeDotRes)
    }
}
