/*
 * Wraps an avatar inflated from head_portrait_view with a red dot and a numeric count badge, and
 * drives their visibility and margins from a set of properties. Each property setter stores its
 * value and applies it to the inflated children at once. dotType and the two centering flags
 * recompute margins through updateMargins, redDot and redNum switch between the dot and the count,
 * and src and iconWidth go to the avatar. The init block reads all of these from XML in a fixed
 * order, so later setters see the earlier values. Every method first checks a SwordSwitches bit;
 * when that bit is set and SwordProxy reports the call as supported, the method returns without
 * doing its own work.
 */
package com.tencent.ralroza.lib_common_ui.widget.imageview.redDot

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.R as KaraokeR
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import flags.OptionFlags

class HeadPortraitView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    /**
     * Starts true and is set to false only in onDetachedFromWindow. While it is false, redNum
     * still stores its value but leaves the badge views unchanged.
     */
    var attached = true

    /**
     * Pixel sizes that updateMargins and the count badge use as margins, converted once when the
     * view is built.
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
            if (switches21 != null && (switches21[29].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48239).isSupported
            ) {
                return
            }
            // The value is stored before updateMargins runs, so the margins follow the new flags.
            value.let {
                field = value
            }
            updateMargins()

        }

    /**
     * 是否居中
     */
    var centerHorizontal: Boolean = true
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[31].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48249).isSupported
            ) {
                return
            }
            value.let {
                field = value
            }
            updateMargins()

        }

    /**
     * When true, the bit-2 layout gives the avatar a bottom margin of dp6. When false, that margin
     * is 0.
     */
    var centerVertical: Boolean = true
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[31].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48256).isSupported
            ) {
                return
            }
            value.let {
                field = value
            }
            updateMargins()
        }

    /**
     * 头像大小
     */
    var iconWidth: Float = -1f
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[39].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48314).isSupported
            ) {
                return
            }
            value.let {
                field = value
            }
            // A non-positive width, such as the default -1, leaves the avatar at its layout size.
            // A positive value sets both sides to that value, truncated to whole pixels: 40.7
            // becomes 40.
            if (value > 0) {
                val headPortrait = findViewById<CommonAvatarView>(R.id.head_portrait)!!
                headPortrait.layoutParams.apply {
                    height = iconWidth.toInt()
                    width = iconWidth.toInt()
                }.let {
                    // Assigning the params back, instead of only editing them, makes the avatar
                    // request a new layout.
                    headPortrait.layoutParams = it
                }
            }
        }

    /**
     * 是否显示红点
     */
    var redDot: Boolean = false
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[35].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48284).isSupported
            ) {
                return
            }

            value.let {
                field = value
                // Only bit 1 of dotType enables the plain dot. Without it, the value is kept but
                // no view is touched.
                if (!dotType.isBit1()) {
                    return
                }
                if (!redDot) {
                    findViewById<View>(R.id.red_dot_dot)!!.visibility = View.INVISIBLE
                } else {
                    // Showing the dot hides the count, so the two are not visible together.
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
            if (switches21 != null && (switches21[36].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48296).isSupported
            ) {
                return
            }
            value.let {
                field = value
                if (!attached) {
                    return
                }
                // The count badge is used only when bit 2 or bit 4 of dotType is set.
                if (!dotType.isBit2() && !dotType.isBit4()) {
                    return
                }
                // A zero or negative count hides the badge and shows the dot again if redDot is
                // true. The dot's visibility is left as it was when redDot is false.
                if (redNum <= 0) {
                    findViewById<TextView>(R.id.red_dot_count)!!.visibility = View.INVISIBLE
                    if (redDot) {
                        findViewById<View>(R.id.red_dot_dot)!!.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<View>(R.id.red_dot_dot)!!.visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.red_dot_count)!!.visibility = View.VISIBLE
                    // Counts of 100 or more show as "99+", so the text is never longer than three
                    // characters.
                    val countText = if (redNum >= 100) {
                        "99+"
                    } else {
                        "$redNum"
                    }
                    findViewById<TextView>(R.id.red_dot_count)!!.text = countText
                    findViewById<TextView>(R.id.red_dot_count)!!.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The end margin shrinks as the text grows: "7" gets 2*dp4, "42" gets
                            // dp4, and "99+" gets 0.
                            marginEnd = (3 - countText.length) * dp4
                        }
                    }
                }
            }
        }

    var src: Drawable? = null
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[38].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48307).isSupported
            ) {
                return
            }
            value.let {
                field = value
                findViewById<CommonAvatarView>(R.id.head_portrait)!!.apply {
                    setImageDrawable(src)
                }
            }
        }

    init {
        // The children must be inflated before any property is assigned, because every setter
        // looks them up with findViewById and !!.
        inflate(context, R.layout.head_portrait_view, this)
        val typedArray = context.obtainStyledAttributes(attrs, KaraokeR.styleable.RedDotImageView)
        // dotType is assigned first so that the redDot and redNum reads below are filtered by the
        // XML type rather than the default. Each read falls back to the property's current value
        // when its attribute is absent.
        dotType = OptionFlags(typedArray.getInt(KaraokeR.styleable.RedDotImageView_dotType, dotType.bits))
        redDot = typedArray.getBoolean(KaraokeR.styleable.RedDotImageView_redDot, redDot)
        redNum = typedArray.getInt(KaraokeR.styleable.RedDotImageView_redNum, redNum)
        centerHorizontal = typedArray.getBoolean(KaraokeR.styleable.RedDotImageView_centerHorizontal, centerHorizontal)
        centerVertical = typedArray.getBoolean(KaraokeR.styleable.RedDotImageView_centerVertical, centerVertical)
        // getDrawable returns null when the attribute is missing, so src is always assigned,
        // possibly with null.
        src = typedArray.getDrawable(KaraokeR.styleable.RedDotImageView_src)
        iconWidth = typedArray.getDimension(KaraokeR.styleable.RedDotImageView_iconWidth, iconWidth)
        typedArray.recycle()

        // In the layout editor, the type is reset to the default flags after the XML values are
        // applied, which also reruns updateMargins.
        if (isInEditMode) {
            dotType = OptionFlags.defaultFlags()
        }
    }

    private fun updateMargins() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[32].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48263).isSupported
        ) {
            return
        }
        // The centering flags supply the avatar's left margin and, for bit 2 only, its bottom
        // margin.
        val horizontalDp = if (centerHorizontal) dp12 else 0
        val verticalDp = if (centerVertical) dp6 else 0


        findViewById<CommonAvatarView>(R.id.head_portrait)!!.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                // Bit 2 takes priority over bit 4. With both centering flags true, bit 2 gives
                // left dp12, top dp6, right dp12 and bottom dp6. Bit 4 gives left dp12, right dp12
                // and no vertical margins. Neither bit gives all zeros.
                when {
                    dotType.isBit2() -> {
                        setMargins(horizontalDp, dp6, dp12, verticalDp)
                    }
                    dotType.isBit4() -> {
                        setMargins(horizontalDp, 0, dp12, 0 )
                    }
                    else -> {
                        setMargins(0, 0, 0, 0)
                    }
                }
            }
        }
        findViewById<View>(R.id.red_dot_dot)!!.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {

                // The dot's margins track the same branches as the avatar: end dp12 for either
                // count type, and top dp6 only for bit 2.
                marginEnd = if (dotType.isBit2() || dotType.isBit4()) dp12 else 0
                topMargin = if (dotType.isBit2()) dp6 else 0
            }
        }

    }

    override fun onDetachedFromWindow() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[41].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48334).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // From here on, redNum stops updating the badge views, because nothing in this class sets
        // attached back to true.
        attached = false
    }

    fun setAsyncImage(url: String) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[40].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(url, this, 48321).isSupported
        ) {
            return
        }
        try {
            // If the avatar child is missing, !! throws a NullPointerException, which is caught
            // and logged with the URL. Any other exception propagates to the caller.
            findViewById<CommonAvatarView>(R.id.head_portrait)!!.asyncImage = url
        } catch (e: NullPointerException) {
            LogUtil.d("HeadPortraitView", "setAsyncImage: $url NullPointerException!")
        }
    }

    /**
     * 设置认证信息
     */
    fun setAuthValue(auth: Map<Int, String>?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[43].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(auth, this, 48348).isSupported
        ) {
            return
        }
        // auth may be null and is passed to the avatar as given.
        findViewById<CommonAvatarView>(R.id.head_portrait)!!.setAuthValue(auth)
    }

    fun setImage(resId: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[42].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(resId, this, 48342).isSupported
        ) {
            return
        }
        findViewById<CommonAvatarView>(R.id.head_portrait)!!.apply { setImageResource(resId) }
    }
}
