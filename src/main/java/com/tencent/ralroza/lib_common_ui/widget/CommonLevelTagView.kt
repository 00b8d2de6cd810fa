/*
 * Shows a level number as white bold text on a per-level background image and sizes the view to
 * that image's proportions. setLevel stores the image's width-to-height ratio in aspectRatio, and
 * onMeasure reads it to force an exact size. The init block styles the text and calls setLevel(1).
 * setLevel and onMeasure each skip their body when a SwordSwitches bit is set and SwordProxy
 * reports isSupported.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil
import level2.LevelIcons

class CommonLevelTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0
): AppCompatTextView(context, attrs, defStyleAttr) {
    // Width / height of the level background; -1 until a background has been set
    private var aspectRatio: Float = -1f

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        setTypeface(Typeface.createFromAsset(getContext().assets, "fonts/DINPRO-BOLD.otf"), Typeface.NORMAL)
        setTextColor(Color.WHITE)
        includeFontPadding = false
        // Layout direction follows RtlUtil, so the END gravity and end padding below move to the
        // left side in right-to-left layouts.
        layoutDirection = if(RtlUtil.isLayoutRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        setPaddingRelative(0, DisplayUtil.dipToPx(1f), DisplayUtil.dipToPx(5f), 0)
        gravity = (Gravity.END or Gravity.CENTER_VERTICAL)
        setLevel(1)
    }

    fun setLevel(level: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[296].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(level, this, 47970).isSupported) {
            return
        }
        val levelIcon = LevelIcons.getLevelIcon(level)
        // A missing drawable, or one without a positive minimum width and height, leaves the
        // background, ratio and text unchanged, including the level-1 state set by init.
        val tagBgDrawable = ResourcesCompat.getDrawable(resources, levelIcon, null) ?: return
        val imgWidth = tagBgDrawable.minimumWidth
        val imgHeight = tagBgDrawable.minimumHeight
        if (imgHeight > 0 && imgWidth > 0) {
            background = tagBgDrawable
            aspectRatio = imgWidth.toFloat() / imgHeight.toFloat()
            text = level.toString()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[297].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, 47984).isSupported) {
            return
        }
        val dipToPx = DisplayUtil.dipToPx(15.0f)
        if (aspectRatio > 0.0f) {
            // Height is fixed to DisplayUtil.dipToPx(15f) and width is that value times
            // aspectRatio, truncated, and the incoming specs are ignored; e.g. a 60x20 icon gives
            // ratio 3.0, so a height of 45 gives a width of 135.
            super.onMeasure(MeasureSpec.makeMeasureSpec((dipToPx * aspectRatio).toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dipToPx, MeasureSpec.EXACTLY))
        } else {
            // With no valid background yet, the caller's specs are measured normally.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
