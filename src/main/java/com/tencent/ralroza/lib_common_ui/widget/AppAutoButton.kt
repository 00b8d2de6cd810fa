/*
 * Draws a pill-shaped button whose size, colour scheme and icon placement come from XML attributes
 * or setters, and shrinks its text to fit. The init block reads the attributes and derives height,
 * padding, background, text colours, icon and width limits. It then builds an ascending table of
 * candidate text sizes. After a reset, onMeasure records on its first call whether the width is
 * exact, and onLayout binary-searches the table, measuring each candidate with a StaticLayout.
 * Once the button has been drawn, requestLayout restores the full text size and clears those flags
 * so the search runs again.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.tencent.ralroza.lib_common_ui.utils.DensityUtils
import com.belrinor.singpal.R
import com.lordaren.base.util.DrawableUtil as BitmapUtils

import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * AppAutoButton 内容为中间icon, 或者中间icon+左边的文字
 */

class AppAutoButton @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(mContext, attrs, defStyleAttr) {

    companion object {

        /**
         * Reflected TextView methods keyed by name, shared by all instances; only successful
         * lookups are stored, so a failing name is looked up again on every call.
         */
        private val methodCache = ConcurrentHashMap<String, Method>()
        /**
         * Scratch rectangle shared by every instance; autoSizeText fills and reads it while
         * holding a lock on it, so concurrent callers cannot overwrite each other's bounds.
         */
        private val availableSpace = RectF()
    }

    private val context = mContext

    // 0 primary, 1 secondary, 2 outline
    private var mBtnType: Int = 0

    // 0 mini, 1 middle, 2 large, 3 tiny
    private val sizeMode: Int

    // 0 icon before the text, 1 icon after the text, 2 icon only, drawn in the center
    private var iconMode: Int = 0

    // 0 limits the max width of mini buttons
    private val widthMode: Int

    // 按钮背景颜色
    private var mBtnColorMode: Int = 0

    // Cache Resources 缓存Resources
    private val resources: Resources = mContext.resources

    /**
     * Built by createTextColors and also used as the icon tint, so it must exist before setIcon
     * runs.
     */
    private var mTextColors: ColorStateList? = null
    /**
     * Set from XML in init and replaced by setIcon only in the icon-only case; onDraw draws it and
     * setBtnType re-applies it.
     */
    private var mIcon: Drawable? = null
    /**
     * Largest text size in pixels: the top of the preset table, the result when the table is
     * empty, and the size restored before each re-fit.
     */
    private var mTextSize = 0f
    /**
     * Button height in pixels; half of it is both the corner radius and the start and end padding.
     */
    private var mHeight = 0f
    /**
     * Set at the end of init; until then requestLayout skips its reset logic, because paint is not
     * yet assigned.
     */
    private var mInitialized: Boolean = false


    // 处理maxWidth
    private var measureDone: Boolean = false
    /**
     * Whether the first measure after a reset had an EXACTLY width spec; one of the two triggers
     * for auto-sizing.
     */
    private var widthExactly: Boolean = false
    /**
     * Makes autoSizeText run once per reset rather than on every layout pass.
     */
    private var layoutDone: Boolean = false
    /**
     * Set by onDraw; requestLayout restores the text size only after the button has been drawn.
     */
    private var drawn: Boolean = false
    /**
     * -1 means no width cap was recorded; any other value enables auto-sizing.
     */
    private var mMaxWidth: Int = -1

    private val paint: TextPaint

    /**
     * Ascending, positive, duplicate-free candidate text sizes in pixels, searched by
     * findOptimalTextSize.
     */
    private val mPresetSizes: IntArray

    private val fitText: Boolean
    private var tintIcon: Boolean = false

    /**
     * Accepts 0 to 2. Colours are rebuilt before the icon is re-applied, so tinting uses the new
     * type. The background goes through updateBackground, so a large button that already has one
     * keeps it.
     */
    fun setBtnType(btnType: Int) {
        if (btnType < 0 || btnType > 2) {
            throw IllegalArgumentException("btn type is illegal")
        }
        mBtnType = btnType
        mTextColors = createTextColors(btnType)
        updateBackground()
        setTextColor(mTextColors)
        setIcon(mIcon, tintIcon)
        invalidate()
    }

    /**
     * Accepts 0 to 6 and stores it; unlike setBtnType, it always replaces the background, built
     * from the current height and button type, and re-applies the existing text colours.
     */
    fun setBtnColor(btnColor: Int) {
        if (btnColor < 0 || btnColor > 6) {
            throw IllegalArgumentException("btn color is illegal")
        }
        mBtnColorMode = btnColor
        setBackgroundDrawable(createBackground(mHeight, mBtnType))
        setTextColor(mTextColors)
    }

    /**
     * Applies the transformation method, if any, so fitting measures the text as displayed rather
     * than the raw text.
     */
    private fun getTextInternal(): CharSequence {
        val text = text
        val method = transformationMethod
        val newText = method?.getTransformation(text, this)
        return newText ?: text
    }

    /**
     * Writes the paint's size directly instead of calling setTextSize, which would make TextView
     * schedule another layout from inside requestLayout.
     */
    private fun setRawTextSize(size: Float) {
        if (size != paint.textSize) {
            paint.textSize = size
        }
    }

    /**
     * Returns true when text at the candidate size stays within the width and height in
     * availableSpace. A scratch paint copied from the view's paint carries the candidate size,
     * leaving the real paint untouched.
     */
    private fun fitsText(text: CharSequence, suggestedSizeInPx: Int, availableSpace: RectF): Boolean {
        mMeasurePaint?.reset() ?: run { mMeasurePaint = TextPaint() }
        mMeasurePaint?.set(getPaint())
        //noinspection ConstantConditions
        mMeasurePaint!!.textSize = suggestedSizeInPx.toFloat()
        @Suppress("UNCHECKED_CAST")
        val layoutAlignment = invokeTextViewMethod(this, "getLayoutAlignment", Layout.Alignment.ALIGN_NORMAL)!!
        val layout =
            if (Build.VERSION.SDK_INT >= 23) {
                createStaticLayout(text, layoutAlignment, Math.round(availableSpace.right), getMaxLines())
            } else {
                createLegacyLayout(text, layoutAlignment, Math.round(availableSpace.right))
            }
        // Lines overflow.
        if (maxLines != -1 && (layout.lineCount > maxLines || layout.getLineEnd(layout.lineCount - 1) != text.length)
        ) {
            return false
        }
        // Otherwise the laid-out height must not exceed the available height.
        return !(layout.height > availableSpace.bottom)
    }

    private fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    private fun getDimension2(@DimenRes id: Int): Float {
        return resources.getDimension(id)
    }

    /**
     * Wrapping and mutating gives a drawable whose tint does not spread to other users of the same
     * resource.
     */
    private fun tintDrawable(drawable: Drawable, colors: ColorStateList?): Drawable {
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }

    /**
     * The width excludes compound-drawable padding, so an icon beside the text leaves less room
     * for it. The shared rectangle holds left and top at 0, right as the width and bottom as the
     * height. The size is set, in pixels, only when the search result differs from the current
     * size.
     */
    private fun autoSizeText() {
        val width = measuredWidth - totalPaddingLeft - totalPaddingRight
        val height = height - compoundPaddingBottom - compoundPaddingTop
        synchronized(availableSpace) {
            availableSpace.setEmpty()
            availableSpace.right = width.toFloat()
            availableSpace.bottom = height.toFloat()
            val optimalTextSize = findOptimalTextSize(getTextInternal(), availableSpace)
            if (optimalTextSize != textSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, optimalTextSize)
            }
        }
    }

    /**
     * Tiny buttons (size mode 3) may not carry text; init calls this last, so the check sees the
     * final text.
     */
    private fun validateText() {
        val text = text
        if (sizeMode == 3 && text != null && text.isNotEmpty()) {
            throw IllegalArgumentException("button with text not support tiny size")
        }
    }

    /**
     * Sorts the array in place, then keeps each positive value not already kept. Binary search on
     * the growing list works because values arrive in ascending order. Returns the input itself
     * when nothing was dropped. For example, [6, 0, 5, 6] sorts to [0, 5, 6, 6] and becomes [5,
     * 6].
     */
    protected fun sanitizeSizes(presetValues: IntArray): IntArray {
        val length = presetValues.size
        if (length == 0) return presetValues
        presetValues.sort()
        val list = ArrayList<Int>()
        for (i in 0 until length) {
            val value = presetValues[i]
            if (value > 0 && Collections.binarySearch(
                    list,
                    value
                ) < 0
            ) {
                list.add(value)
            }
        }
        if (length == list.size) {
            return presetValues
        } else {
            val sizeSize = list.size
            val array = IntArray(sizeSize)
            for (i in 0 until sizeSize) {
                array[i] = list[i]
            }
            return array
        }
    }


    /**
     * Measuring layout for API 23 and up; fitsText must set mMeasurePaint first. Negative widths
     * become 0, a -1 line limit becomes Integer.MAX_VALUE, and the text direction falls back to
     * FIRSTSTRONG_LTR.
     */
    @RequiresApi(23)
    private fun createStaticLayout(
        text: CharSequence,
        alignment: Layout.Alignment,
        availableWidth: Int,
        maxLines: Int
    ): StaticLayout {
        @Suppress("UNCHECKED_CAST")
        val textDirectionHeuristic = invokeTextViewMethod(this, "getTextDirectionHeuristic",
            TextDirectionHeuristics.FIRSTSTRONG_LTR
        )!!
        val layoutBuilder = StaticLayout.Builder.obtain(
            text, 0, text.length,
            mMeasurePaint!!, if (availableWidth > 0) availableWidth else 0
        )
        return layoutBuilder.setAlignment(alignment)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .setMaxLines(if (maxLines == -1) Integer.MAX_VALUE else maxLines)
            .setTextDirection(textDirectionHeuristic)
            .build()
    }

    /**
     * Only the centred icon needs this; TextView already passes state to its compound drawables.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Forward the draw state to the XML drawable objects so that they'd update their drawables
        if (iconMode == 2) {
            mIcon?.state = drawableState
        }
    }

    /**
     * Fallback below API 23, with a fixed spacing multiplier of 1 and no line limit, so the
     * line-count check in fitsText decides overflow.
     */
    private fun createLegacyLayout(
        text: CharSequence,
        alignment: Layout.Alignment,
        availableWidth: Int
    ): StaticLayout {
        return StaticLayout(
            text, mMeasurePaint, if (availableWidth > 0) availableWidth else 0,
            alignment, 1.0f, lineSpacingExtra, includeFontPadding
        )
    }

    private var mMeasurePaint: TextPaint? = null
    /**
     * Binary search for the largest preset size that fits. Index 0 is never measured: it is
     * returned when nothing above it fits, and a one-entry table returns it directly. With five
     * sizes: mid 2 fits, mid 3 fits, mid 4 fails, so right becomes 3 and index 3 is returned.
     */
    private fun findOptimalTextSize(text: CharSequence, availableSpace: RectF): Float {
        var lastGoodPosition = 0
        var left = 1
        val sizesCount = mPresetSizes.size
        if (sizesCount == 0) {
            return mTextSize
        }
        var right = sizesCount - 1
        while (left <= right) {
            val mid = (left + right) / 2
            if (fitsText(text, mPresetSizes[mid], availableSpace)) {
                // A fit ends the loop only when left equals right, so left equals mid whenever
                // this value is the one returned.
                lastGoodPosition = left
                left = mid + 1
            } else {
                lastGoodPosition = mid - 1
                right = lastGoodPosition
            }
        }
        return mPresetSizes[lastGoodPosition].toFloat()
    }

    /**
     * Pill-shaped state list. Pressed and normal depend on the type: 1 is a secondary fill, 2 is a
     * fill plus stroke, and anything else is a primary fill. The disabled look is shared by all
     * types.
     */
    private fun createBackground(heightPx: Float, btnType: Int): Drawable {
        return createStateDrawable(
            normal = when (btnType) {
                1 -> { // 次要按钮素底色 总共四种状态
                    createGradient(color = getColor(R.color.btn_secondary_normal_bg_color), radius = heightPx / 2)
                }
                2 -> {
                    createRoundedDrawable(
                        getColor(R.color.btn_outline_normal_bg_color),
                        heightPx / 2,
                        getColor(R.color.btn_outline_normal_stroke_color)
                    )
                }
                else -> {
                    createGradient(getColor(R.color.btn_primary_normal_bg_color), heightPx / 2)
                }
            },
            pressed = when (btnType) {
                1 -> { // 次要按钮素底色 总共四种状态
                    createGradient(
                        getColor(R.color.btn_secondary_pressed_bg_color),
                        heightPx / 2
                    )
                }
                2 -> {
                    createRoundedDrawable(
                        getColor(R.color.btn_outline_pressed_bg_color),
                        heightPx / 2,
                        getColor(R.color.btn_outline_pressed_stroke_color)
                    )
                }
                else -> {
                    createGradient(getColor(R.color.btn_primary_pressed_bg_color), heightPx / 2)
                }
            },
            disable = createRoundedDrawable(
                getColor(R.color.btn_disable_bg_color),
                heightPx / 2,
                getColor(R.color.btn_disable_stroke_color)
            ),
            disactive = null
        )
    }

    /**
     * Icon-only buttons use the centre-icon heights (mini, tiny, otherwise middle); text buttons
     * use middle or large, with mini also covering tiny.
     */
    private fun getDefaultHeight(sizeMode: Int): Float {
        return getDimension2(
            if (iconMode == 2) {
                when (sizeMode) {
                    0 -> R.dimen.center_icon_button_mini_height
                    3 -> R.dimen.center_icon_button_tiny_height
                    else -> R.dimen.center_icon_button_middle_height
                }
            } else {
                when (sizeMode) {
                    1 -> R.dimen.btn_size_middle_height
                    2 -> R.dimen.btn_size_large_height
                    else -> R.dimen.btn_size_mini_height
                }
            }
        )
    }

    private fun createGradient(
        @ColorInt color: Int,
        radius: Float,
        isStroke: Boolean = false
    ): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = radius
        gradientDrawable.setColor(color)
        if (isStroke) {
            gradientDrawable.setStroke(color, DensityUtils.dpToPx(0.5f))
        }
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        return gradientDrawable
    }

    /**
     * StateListDrawable uses the first entry whose states match. Disabled is added first so it
     * wins over pressed, and the empty-state normal entry goes last as the catch-all. Null
     * drawables add no entry; the not-activated entry cannot apply while isActivated stays true as
     * init sets it.
     */
    private fun createStateDrawable(
        normal: Drawable?,
        pressed: Drawable?,
        disable: Drawable?,
        disactive: Drawable?
    ): Drawable {
        val listDrawable = StateListDrawable()
        if (disable != null) {
            listDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disable)
        }
        if (disactive != null) {
            listDrawable.addState(intArrayOf(-android.R.attr.state_activated), disactive)
        }
        if (pressed != null) {
            listDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        }
        if (normal != null) {
            listDrawable.addState(intArrayOf(android.R.attr.state_focused), normal)
            listDrawable.addState(intArrayOf(), normal)
        }
        return listDrawable
    }

    /**
     * Filled rounded rectangle with a 0.5 dp border in the stroke colour.
     */
    private fun createRoundedDrawable(
        @ColorInt color: Int, radius: Float,
        strokeColor: Int
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        drawable.setColor(color)

        drawable.setStroke(DensityUtils.dpToPx(0.5f), strokeColor)
        drawable.shape = GradientDrawable.RECTANGLE
        return drawable
    }


    /**
     * Mini also covers any unrecognised size mode.
     */
    private fun getDefaultTextSize(sizeMode: Int): Float {
        when (sizeMode) {
            1 -> return getDimension2(R.dimen.btn_size_middle_text_size)
            2 -> return getDimension2(R.dimen.btn_size_large_text_size)
            3 -> return getDimension2(R.dimen.btn_size_tiny_text_size)
            else -> return getDimension2(R.dimen.btn_size_mini_text_size)
        }
    }

    /**
     * Finds a declared no-argument TextView method, makes it accessible and caches it; any
     * exception returns null.
     */
    private fun getTextViewMethod(methodName: String): Method? {
        try {
            var method = methodCache[methodName]
            if (method == null) {
                method = TextView::class.java.getDeclaredMethod(methodName)
                method!!.isAccessible = true
                methodCache[methodName] = method
            }

            return method
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Entries are matched in order: disabled, pressed, focused, then the empty default; focused
     * and default share the type's normal colour.
     */
    private fun createTextColors(btnType: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )
        val disable = getColor(R.color.btn_disable_text_color)
        val colors: IntArray = when (btnType) {
            1 -> {
                intArrayOf(
                    disable,
                    getColor(R.color.btn_secondary_pressed_text_color),
                    getColor(R.color.btn_secondary_normal_text_color),
                    getColor(R.color.btn_secondary_normal_text_color)
                )
            }
            2 -> {
                intArrayOf(
                    disable,
                    getColor(R.color.btn_outline_pressed_text_color),
                    getColor(R.color.btn_outline_normal_text_color),
                    getColor(R.color.btn_outline_normal_text_color)
                )
            }
            else -> {
                intArrayOf(
                    disable,
                    getColor(R.color.btn_primary_pressed_text_color),
                    getColor(R.color.btn_primary_normal_text_color),
                    getColor(R.color.btn_primary_normal_text_color)
                )
            }
        }
        return ColorStateList(states, colors)
    }

    /**
     * Marks the view as drawn for requestLayout. getDimension returns pixels, and the bitmap is
     * rebuilt on every draw, centred on the measured size: a 24 px bitmap in a 100 px wide view
     * starts at 38. It is drawn before super, so the text paints over it.
     */
    override fun onDraw(canvas: Canvas) {
        drawn = true
        if (mIcon != null && isIconOnly) {
            val iconSizeDp: Int = getDimension2(
                when (sizeMode) {
                    3 -> R.dimen.center_tiny_icon_size
                    0 -> R.dimen.center_mini_icon_size
                    else -> R.dimen.center_middle_icon_size
                }
            ).toInt()

            val bitmap: Bitmap? = mIcon?.let {
                BitmapUtils.drawableToBitmap(it, iconSizeDp, iconSizeDp)
            }

            if (bitmap != null) {
                val width = bitmap.width
                val height = bitmap.height
                val left = (measuredWidth - width) / 2
                val top = (measuredHeight - height) / 2
                canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Auto-sizing runs before super.onLayout, so the new size applies in this pass; later passes
     * skip it until requestLayout clears layoutDone.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!layoutDone) {
            layoutDone = true
            if (shouldAutoSize()) {
                autoSizeText()
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Only the first measure after a reset records the width mode; later specs do not change it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!measureDone) {
            measureDone = true
            widthExactly = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Returns the method's result, cast unchecked to T, or defaultValue on any failure, including
     * a method that could not be found.
     */
    private fun <T> invokeTextViewMethod(`object`: Any?, methodName: String, defaultValue: T?): T? {
        try {
            val m = getTextViewMethod(methodName)
            @Suppress("UNCHECKED_CAST")
            return m!!.invoke(`object`) as T
        } catch (e: Exception) {
            return defaultValue
        }
    }

    /**
     * Also true for any button whose text is empty, so setIcon and onDraw treat such a button as
     * icon-only.
     */
    private val isIconOnly: Boolean
        get() = iconMode == 2 || text == null || text.isEmpty()


    private fun resetLayoutFlags() {
        drawn = false
        measureDone = false
        layoutDone = false
    }

    /**
     * After init and a draw, each layout request restores the full text size and clears the flags,
     * so the next measure and layout fit the text again from the largest size. Calls made while
     * the constructor runs skip this, because paint is not set yet.
     */
    override fun requestLayout() {
        if (mInitialized && drawn) {
            setRawTextSize(mTextSize)
            resetLayoutFlags()
        }
        super.requestLayout()
    }

    /**
     * Rebuilds the background unless the size is large (2) and a background already exists, for
     * example one from XML.
     */
    private fun updateBackground() {
        if (sizeMode != 2 || background == null) {
            val backgroundDrawable = createBackground(mHeight, mBtnType)
            setBackgroundDrawable(backgroundDrawable)
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
    }

    /**
     * A resource that resolves to null is ignored.
     */
    fun setIconResource(@DrawableRes icon: Int, tintIcon: Boolean = true) {
        val drawable = ContextCompat.getDrawable(getContext(), icon)
        drawable?.run { setIcon(this, tintIcon) }
    }

    /**
     * A null icon changes nothing. Icon-only buttons keep the icon in mIcon for onDraw and sync
     * its state. Other buttons get it as a left compound drawable, or a right one for icon mode 1.
     */
    fun setIcon(icon: Drawable?, tintIcon: Boolean = true) {
        if (icon != null) {
            if (isIconOnly) {
                var drawable = icon
                if (tintIcon) {
                    drawable = tintDrawable(icon, mTextColors)
                }
                mIcon = drawable
                mIcon?.state = drawableState
            } else {
                val drawable = if (tintIcon) tintDrawable(icon, mTextColors) else icon
                // Gap between icon and text: 4 dp for mini, 6 dp for every other size.
                val paddingDp = if (sizeMode == 0) {
                    4f
                } else {
                    6f
                }

                val iconSizePx = if (sizeMode == 2) {
                    24f
                } else {
                    18f
                }

                val iconSize = DensityUtils.dpToPx(iconSizePx)
                val iconPadding = DensityUtils.dpToPx(paddingDp)
                // setCompoundDrawables keeps the drawable's existing bounds, so they are set here
                // first.
                drawable.setBounds(0, 0, iconSize, iconSize)
                compoundDrawablePadding = iconPadding

                if (iconMode == 1) {
                    setCompoundDrawables(null, null, drawable, null)
                } else {
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    /**
     * Order matters: text colours exist before setIcon tints, paint is assigned only near the end,
     * and mInitialized is set last.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.AppAutoButton, defStyleAttr, 0)
        sizeMode = a.getInteger(com.tencent.karaoke.R.styleable.AppAutoButton_sizeMode, 0)
        mBtnType = a.getInteger(com.tencent.karaoke.R.styleable.AppAutoButton_btnType, 0)
        iconMode = a.getInteger(com.tencent.karaoke.R.styleable.AppAutoButton_centerIcon, 0)
        mIcon = a.getDrawable(com.tencent.karaoke.R.styleable.AppAutoButton_iconBack)
        mBtnColorMode = a.getInteger(com.tencent.karaoke.R.styleable.AppAutoButton_buttonColor, 0)
        widthMode = a.getInteger(com.tencent.karaoke.R.styleable.AppAutoButton_maxMode, 0)
        mTextSize = a.getDimension(com.tencent.karaoke.R.styleable.AppAutoButton_autoButtonTextSize, 0f)
        fitText = a.getBoolean(com.tencent.karaoke.R.styleable.AppAutoButton_fitText, false)
        tintIcon = a.getBoolean(com.tencent.karaoke.R.styleable.AppAutoButton_tintIcon, true)

        a.recycle()

        val aHeight = mContext.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.layout_height)
        )

        // wrap_content and match_parent are negative here, so they fall through to the size-mode
        // default below.
        mHeight = aHeight.getLayoutDimension(0, DensityUtils.dpToPx(-1f)).toFloat()

        aHeight.recycle()


        if (mHeight <= 0) {
            mHeight = getDefaultHeight(sizeMode)
        }

        setHeight(mHeight.toInt())


        if (mTextSize <= 0) {
            mTextSize = getDefaultTextSize(sizeMode)
        }

        // Clears any XML text, so isIconOnly holds and validateText passes.
        if (iconMode == 2) {
            text = ""
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Half the height, so a 40 px button gets 20 px start and end padding, matching its 20 px
        // corner radius.
        val span = (mHeight / 2).toInt()

        setPaddingRelative(span, 0, span, 0)
        gravity = Gravity.CENTER

        setMaxLines(1)
        isAllCaps = false


        //invalidate background drawable
        updateBackground()

        // init text colors
        mTextColors = createTextColors(mBtnType)


        // 设置字体颜色
        setTextColor(mTextColors)
        // 设置图标 尺寸构建
        setIcon(mIcon, tintIcon)

        updateSizeConstraints()

        isActivated = true

        // Turns off TextView's own auto-sizing, so only findOptimalTextSize changes the size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)

        this.paint = getPaint()

        val metrics = resources.displayMetrics
        // Candidates run from 5 sp to mTextSize in 1 sp steps: with scaledDensity 2 and mTextSize
        // 28 px they are 10, 12, ..., 28, ten entries.
        val autoSizeMinTextSize = 5 * metrics.scaledDensity
        val autoSizeMaxTextSize = mTextSize
        val autoSizeStepGranularity = (1).toFloat() * metrics.scaledDensity

        mPresetSizes = buildPresetSizes(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity)
        validateText()
        this.mInitialized = true
    }

    // update max and min width
    private fun updateSizeConstraints() {


        //需要宽度
        if (iconMode == 2) {
            // Icon-only buttons are capped at the centre-icon width for their size, which also
            // enables auto-sizing.
            val minWidth = getDimension2(
                when (sizeMode) {
                    0 -> R.dimen.center_icon_button_mini_width
                    3 -> R.dimen.center_icon_button_tiny_width
                    else -> R.dimen.center_icon_button_middle_width
                }
            )
            mMaxWidth = minWidth.toInt()
            maxWidth = mMaxWidth
        } else if (widthMode == 0) {
            // With width mode 0, mini buttons get a fixed cap; other sizes record the TextView's
            // current maxWidth.
            if (sizeMode == 0) {
                mMaxWidth = resources.getDimension(R.dimen.btn_size_mini_max_width).toInt()
                maxWidth = mMaxWidth
            } else {
                // Any value other than -1 here makes shouldAutoSize true.
                mMaxWidth = maxWidth
            }
        }


        //需要宽度
        var minWidth: Float
        // Minimum width for each size, with mini covering anything else; applied in every mode.
        when (sizeMode) {
            1 -> minWidth = resources.getDimension(R.dimen.btn_size_min_width_middle)
            2 -> minWidth = resources.getDimension(R.dimen.btn_size_min_width_large)
            3 -> minWidth = resources.getDimension(R.dimen.btn_size_min_width_tiny)
            else -> minWidth = resources.getDimension(R.dimen.btn_size_min_width_mini)
        }

        minimumWidth = minWidth.toInt()
    }

    /**
     * The first loop counts entries, stepping from the rounded minimum until the rounded value
     * passes the rounded maximum. The second loop fills them from the unrounded minimum, rounding
     * each. At least one entry always results, and sanitizeSizes then sorts and de-duplicates
     * them.
     */
    private fun buildPresetSizes(miniTextSizePx: Float, maxTextSizePx: Float, stepSizePx: Float): IntArray {
        var presetSizeSize = 1
        var i = Math.round(miniTextSizePx).toFloat()
        while (true) {
            i += stepSizePx
            if (Math.round(i) > Math.round(maxTextSizePx)) {
                break
            }
            ++presetSizeSize
        }

        val presetSize = IntArray(presetSizeSize)
        run {
            var j = miniTextSizePx
            var index = 0
            while (index < presetSizeSize) {
                presetSize[index] = Math.round(j)
                j += stepSizePx
                ++index
            }
        }

        return sanitizeSizes(presetSize)
    }

    /**
     * True when the first measure after a reset had an exact width or a width cap was recorded.
     */
    private fun shouldAutoSize(): Boolean {
        return widthExactly || mMaxWidth != -1
    }

}
