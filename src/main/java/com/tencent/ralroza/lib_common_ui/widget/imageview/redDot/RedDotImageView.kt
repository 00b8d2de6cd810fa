/*
 * Shows an icon, inflated from widget_red_dot_image, with either a plain red dot or a count badge
 * capped at "99+". Each property setter stores its value and reapplies it to the children at once.
 * dotType and the centering flags feed setDotPadding, while redDot and redNum switch between the
 * dot and the count. There is no attach flag, so redNum updates the views whenever the type allows
 * it, and the count's margin sits on the start side. Every method first checks a SwordSwitches
 * bit; when that bit is set and SwordProxy reports the call as supported, the method returns
 * without doing its own work.
 */
package com.tencent.ralroza.lib_common_ui.widget.imageview.redDot

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.karaoke.R as KaraokeR
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import flags.OptionFlags

/**
 * 显示红点 or 数量(自动限制显示个数)
 */
class RedDotImageView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Pixel margins computed once at construction and shared by setDotPadding and the count badge.
     */
    private val dp12 = DisplayUtil.dipToPx(12f)
    private val dp4 = DisplayUtil.dipToPx(4f)
    private val dp6 = DisplayUtil.dipToPx(6f)


    /**
     * 显示类型: 显示红点 或 红点 + 数量
     */
    var dotType: OptionFlags = OptionFlags.defaultFlags()
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[29].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48240).isSupported
            ) {
                return
            }
            // The value is stored before setDotPadding runs, so the margins use the new type.
            value.let {
                field = value
            }
            setDotPadding()

        }

    /**
     * 是否居中
     */
    var centerHorizontal: Boolean = true
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[32].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48257).isSupported
            ) {
                return
            }
            value.let {
                field = value
            }
            setDotPadding()

        }

    var centerVertical: Boolean = true
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[33].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48266).isSupported
            ) {
                return
            }
            value.let {
                field = value
            }
            setDotPadding()
        }

    /**
     * 图标大小
     */
    var iconWidth: Float = -1f
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[40].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48324).isSupported
            ) {
                return
            }
            value.let {
                field = value
            }
            // The default -1, or any non-positive value, keeps the layout's size. A positive value
            // makes the icon square at that size, truncated to whole pixels.
            if (value > 0) {
                val imageView = findViewById<ImageView>(R.id.red_dot_image)!!
                imageView.layoutParams.apply {
                    height = iconWidth.toInt()
                    width = iconWidth.toInt()
                }.let { imageView.layoutParams = it }
            }
        }

    /**
     * 是否显示红点
     */
    var redDot: Boolean = false
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[36].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48290).isSupported
            ) {
                return
            }

            value.let {
                field = value
                // Only bit 1 enables the plain dot. Otherwise the value is stored and the views
                // are left alone.
                if (!dotType.isBit1()) {
                    return
                }
                if (!redDot) {
                    findViewById<View>(R.id.red_dot_dot)!!.visibility = View.INVISIBLE
                } else {
                    findViewById<TextView>(R.id.red_dot_count)!!.visibility = View.INVISIBLE
                    findViewById<View>(R.id.red_dot_dot)!!.visibility = View.VISIBLE
                }
            }
        }

    /**
     * 显示数量
     */
    var redNum: Int = 0
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[37].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48304).isSupported
            ) {
                return
            }
            value.let {
                field = value
                // Without bit 2 or bit 4, the count is stored but not shown.
                if (!dotType.isBit2() && !dotType.isBit4()) {
                    return
                }
                // A zero or negative count hides the badge and brings the dot back only when
                // redDot is true.
                if (redNum <= 0) {
                    findViewById<TextView>(R.id.red_dot_count)!!.visibility = View.INVISIBLE
                    if (redDot) {
                        findViewById<View>(R.id.red_dot_dot)!!.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<View>(R.id.red_dot_dot)!!.visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.red_dot_count)!!.visibility = View.VISIBLE
                    // 100 and above displays as "99+", so the text has at most three characters.
                    val countText = if (redNum >= 100) {
                        "99+"
                    } else {
                        "$redNum"
                    }
                    findViewById<TextView>(R.id.red_dot_count)!!.text = countText
                    findViewById<TextView>(R.id.red_dot_count)!!.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The start margin shrinks as the text grows: "7" gets 2*dp4, "42"
                            // gets dp4, and "99+" gets 0.
                            marginStart = (3 - countText.length) * dp4
                        }
                    }
                }
            }
        }


    var src: Drawable? = null
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[39].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48317).isSupported
            ) {
                return
            }
            value.let {
                field = value
                findViewById<ImageView>(R.id.red_dot_image)!!.apply {
                    setImageDrawable(src)
                }
            }
        }

    init {
        // Inflation comes first, because every setter looks up the children with !! and would
        // throw without them.
        inflate(context, R.layout.widget_red_dot_image, this)
        val typedArray = context.obtainStyledAttributes(attrs, KaraokeR.styleable.RedDotImageView)
        // dotType is assigned before redDot and redNum so that they are filtered by the XML type.
        // Absent attributes fall back to the current values, and src becomes null when its
        // attribute is missing.
        dotType = OptionFlags(typedArray.getInt(KaraokeR.styleable.RedDotImageView_dotType, dotType.bits))
        redDot = typedArray.getBoolean(KaraokeR.styleable.RedDotImageView_redDot, redDot)
        redNum = typedArray.getInt(KaraokeR.styleable.RedDotImageView_redNum, redNum)
        centerHorizontal = typedArray.getBoolean(KaraokeR.styleable.RedDotImageView_centerHorizontal, centerHorizontal)
        centerVertical = typedArray.getBoolean(KaraokeR.styleable.RedDotImageView_centerVertical, centerVertical)
        src = typedArray.getDrawable(KaraokeR.styleable.RedDotImageView_src)
        iconWidth = typedArray.getDimension(KaraokeR.styleable.RedDotImageView_iconWidth, iconWidth)
        typedArray.recycle()

        // Editor previews reset the type to the default after the XML values are applied, which
        // reruns setDotPadding.
        if (isInEditMode) {
            dotType = OptionFlags.defaultFlags()
        }
    }

    /**
     * Recomputes the icon and dot margins from dotType and the two centering flags. Each of those
     * three setters calls it.
     */
    private fun setDotPadding() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[33].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48270).isSupported
        ) {
            return
        }
        var leftDp = 0
        if (centerHorizontal) {
            leftDp = dp12
        }
        var bottomDp = 0
        if (centerVertical) {
            bottomDp = dp6
        }
        findViewById<ImageView>(R.id.red_dot_image)!!.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                // Bit 2 takes priority over bit 4. With both centering flags true, bit 2 gives
                // left dp12, top dp12, right dp12 and bottom dp6. Bit 4 keeps only left dp12 and
                // right dp12. Neither bit gives all zeros.
                when {
                    dotType.isBit2() -> {
                        setMargins(leftDp, dp12, dp12, bottomDp)
                    }
                    dotType.isBit4() -> {
                        setMargins(leftDp, 0, dp12, 0)
                    }
                    else -> {
                        setMargins(0, 0, 0, 0)
                    }
                }
            }
        }
        findViewById<View>(R.id.red_dot_dot)!!.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {

                // The dot's end margin matches the icon's right margin of dp12 for either count
                // type, and its top margin is dp6 only for bit 2.
                marginEnd = if (dotType.isBit2() || dotType.isBit4()) dp12 else 0
                topMargin = if (dotType.isBit2()) dp6 else 0
            }
        }
    }
}
