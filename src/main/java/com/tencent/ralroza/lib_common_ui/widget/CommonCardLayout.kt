/*
 * Paints a card background as a LayerDrawable: a GradientDrawable tinted by color, faded by
 * bgAlpha and rounded on the corners picked by a bit mask, under a handle drawable chosen by
 * bottomSheetType. Every styling setter stores its value and then assigns a freshly built layer as
 * the background; the sheet type and padding flag also recompute the padding. onTouchEvent keeps a
 * copy of the last ACTION_DOWN, and the click listener uses it to test whether the press landed on
 * the down-arrow area, calling onClickBottomSheetDown if so. Each method first checks a
 * SwordSwitches bit and returns early when SwordProxy handles the call.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.karaoke.R
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil

class CommonCardLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Opacity from 0 to 1. The setter scales it to the drawable's 0 to 255 alpha, so 0.5 gives 127
     * after truncation.
     */
    var bgAlpha = 1.0f
        set(value) {
            // hotfix hook: an installed patch may take over this call
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[294].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47959).isSupported
            ) {
                return
            }
            field = value
            bgDrawable.alpha = (255 * value).toInt()
            background = bgLayer
        }

    var color = Color.WHITE
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[296].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47971).isSupported
            ) {
                return
            }
            field = value
            // SRC_ATOP paints the colour only where the shape already has pixels, so the rounded
            // outline is kept.
            bgDrawable.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP)
            background = bgLayer
        }

    /**
     * Radius in pixels, applied to each corner whose bit is set in corners.
     */
    var cornerRadius = DisplayUtil.dipToPx(8f).toFloat()
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[297].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47977).isSupported
            ) {
                return
            }
            field = value
            updateCornerRadii()
            background = bgLayer
        }

    /**
     * Corner mask; 15 sets all four bits, so the card starts rounded on every corner.
     */
    var corners = 15
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[298].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47985).isSupported
            ) {
                return
            }
            field = value
            updateCornerRadii()
            background = bgLayer
        }

    var bottomSheetType: SheetType = SheetType.CROSS_BAR
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[0].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48006).isSupported
            ) {
                return
            }
            field = value
            background = bgLayer
            // Padding depends on the sheet type, since only NONE uses the smaller top inset.
            updatePadding()
        }
    var enableHorizontalPadding = true
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[1].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48012).isSupported
            ) {
                return
            }
            field = value
            updatePadding()
        }
    /**
     * Called from the click listener only when the press was on the arrow-down area; while null,
     * such taps do nothing.
     */
    var onClickBottomSheetDown: (() -> Unit)? = null

    private val locationOnScreen: IntArray = intArrayOf(0, 0)

    /**
     * Exposes the same array instance that isTouchOnArrowDown fills, so it holds the screen
     * position from the last hit test, or zeros before any test.
     */
    val array: IntArray
        get() = locationOnScreen

    /**
     * Declared before the init block, so it already exists when the setters called there write to
     * it.
     */
    private val bgDrawable = GradientDrawable()
    private var lastTouchEvent: MotionEvent? = null

    init {
        // Each assignment goes through its setter, so the background is rebuilt several times, and
        // the last rebuild, from bgAlpha, reflects all values. Indices are positions in the
        // CommonCardLayout styleable.
        with(context.obtainStyledAttributes(attrs, R.styleable.CommonCardLayout)) {
            color = getColor(3, color)
            cornerRadius = getDimension(2, cornerRadius)
            corners = getInt(4, corners)
            bottomSheetType = parseSheetType(getInt(1, bottomSheetType.value))
            bgAlpha = getFloat(0, bgAlpha)
            enableHorizontalPadding = getBoolean(5, enableHorizontalPadding)
            recycle()
        }

        // Setting a listener makes the view clickable, so taps elsewhere on the card are consumed
        // with no action.
        setOnClickListener {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[9].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, it), null, 48073).isSupported
            ) {
                return@setOnClickListener
            }

            if (isTouchOnArrowDown()) {
                onClickBottomSheetDown?.invoke()
            }
        }
    }

    /**
     * Every read builds a new two-layer drawable, with the shape below and the handle on top, so
     * both layers reflect the current fields.
     */
    private val bgLayer: Drawable get() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[3].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 48030)
            if (result.isSupported) {
                return result.result as Drawable
            }
        }
        return LayerDrawable(
            arrayOf(
                bgDrawable,
                bitmapDrawable
            )
        )
    }

    /**
     * Returns the handle layer for the sheet type. For NONE it returns an empty BitmapDrawable
     * with no bitmap, which draws nothing.
     */
    private val bitmapDrawable: Drawable get() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[2].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 48022)
            if (result.isSupported) {
                return result.result as Drawable
            }
        }

        // Only a colour exactly equal to white selects the gray crossbar; any other colour,
        // near-white included, uses the plain one.
        return when (bottomSheetType) {
            SheetType.CROSS_BAR -> {
                if (color == Color.WHITE) {
                    context.resources.getDrawable(com.belrinor.singpal.R.drawable.common_bottomsheet_crossbar_gray)
                } else {
                    context.resources.getDrawable(com.belrinor.singpal.R.drawable.common_bottomsheet_crossbar)
                }
            }
            SheetType.ARROW_DOWN -> {
                context.resources.getDrawable(com.belrinor.singpal.R.drawable.common_bottomsheet_arrowdown)
            }
            else -> BitmapDrawable()
        }
    }

    /**
     * Only ARROW_DOWN cards can report a hit. Screen coordinates become view-local by subtracting
     * the view's screen position, and a hit lies within 12 dp of the horizontal centre and 20 dp
     * of the top. For a 1080 px wide view where dipToPx(12f) returns 36, x must fall between 504
     * and 576.
     */
    fun isTouchOnArrowDown(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[5].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 48042)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        if (bottomSheetType !== SheetType.ARROW_DOWN) {
            return false
        }
        getLocationOnScreen(locationOnScreen)
        // With no recorded touch, the raw position counts as 0, 0 before the offset is subtracted.
        val x = (lastTouchEvent?.rawX ?: 0f) - locationOnScreen[0]
        val y = (lastTouchEvent?.rawY ?: 0f) - locationOnScreen[1]

        return x >= width / 2 - DisplayUtil.dipToPx(12f) &&
            x <= width / 2 + DisplayUtil.dipToPx(12f) &&
            y <= DisplayUtil.dipToPx(20f)
    }

    /**
     * Horizontal insets are 12 dp or 0, depending on enableHorizontalPadding. The top is 12 dp for
     * NONE and 16 dp for any handle type, and the bottom is always 12 dp.
     */
    fun updatePadding() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[2].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48017).isSupported
        ) {
            return
        }

        val paddingHorizontal =
            if (enableHorizontalPadding) {
                DisplayUtil.dipToPx(12f)
            } else {
                0
            }

        setPaddingRelative(
            paddingHorizontal,
            if (bottomSheetType == SheetType.NONE) DisplayUtil.dipToPx(12f) else DisplayUtil.dipToPx(16f),
            paddingHorizontal,
            DisplayUtil.dipToPx(12f)
        )
    }

    /**
     * Values other than 1 and 2 become NONE, so an unknown attribute value removes the handle.
     */
    fun parseSheetType(value: Int): SheetType = when (value) {
        1 -> SheetType.CROSS_BAR
        2 -> SheetType.ARROW_DOWN
        else -> SheetType.NONE
    }

    /**
     * Builds the eight-value radii array GradientDrawable takes, an x and a y radius per corner,
     * clockwise from top-left. With corners at 3, only the two top corners get cornerRadius and
     * the bottom ones stay square.
     */
    fun updateCornerRadii() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[298].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 47992).isSupported
        ) {
            return
        }

        // corner bits: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left
        corners.let { corner ->
            bgDrawable.cornerRadii =
                floatArrayOf(
                    if (corner and 1 > 0) cornerRadius else 0f,
                    if (corner and 1 > 0) cornerRadius else 0f,

                    if (corner and 2 > 0) cornerRadius else 0f,
                    if (corner and 2 > 0) cornerRadius else 0f,

                    if (corner and 4 > 0) cornerRadius else 0f,
                    if (corner and 4 > 0) cornerRadius else 0f,

                    if (corner and 8 > 0) cornerRadius else 0f,
                    if (corner and 8 > 0) cornerRadius else 0f
                )
        }
    }

    /**
     * ACTION_DOWN is copied with MotionEvent.obtain because the framework may reuse the original
     * after dispatch, and the click listener reads it later, when the tap completes. Returning
     * super's result keeps normal click handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[6].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(event, this, 48052)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchEvent = MotionEvent.obtain(event)
        }
        return super.onTouchEvent(event)
    }

    companion object
}
