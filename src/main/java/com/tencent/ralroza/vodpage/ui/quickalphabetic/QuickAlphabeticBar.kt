/*
 * Draws a vertical letter index bar beside a list and highlights the letter whose section holds
 * the current list position. Dragging on the bar jumps the list to a letter. Callers pass in the
 * list, a bubble TextView and a map from letter to LetterEntry, then call resetParams to rebuild
 * the letter list. List scrolling reaches the bar through onListScrolled, while touches go through
 * onTouchEvent, which maps y to a letter, shows the bubble and scrolls. onDraw sets the row height
 * that the touch mapping depends on.
 */
package com.tencent.ralroza.vodpage.ui.quickalphabetic

import app.singer.index.LetterEntry
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.tencent.component.utils.LogUtil
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime

class QuickAlphabeticBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatImageView(context, attrs, defStyle) {

    private var focusedTextView: TextView? = null
    private var listView: ListView? = null

    /**
     * Set only in onDraw, as the usable height divided by the number of letters.
     */
    private var itemHeight = 0f
    /**
     * Holds a list position, not a letter index. onDraw compares it with each letter's LetterEntry
     * position.
     */
    private var focusedIndex = 0 // 当前显示区域中包含的字母位置
    private var isTouching: Boolean = false // 是否正在touch
    private var letters: List<String> = emptyList() // 按字母顺序排列、在alphaIndexer中存在的字母列表

    private var alphaIndexer: HashMap<String, LetterEntry> = hashMapOf()
    private val verticalMargin = resources.getDimension(R.dimen.quick_alphabet_bar_vertical_margin).toInt()

    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = DisplayUtil.spToPxWithContext(12f).toFloat()
        color = ContextCompat.getColor(context, R.color.text_color_primary)
    }
    private val textBounds: Rect = Rect()

    private var drawn = false

    /**
     * Clamps y to the area between the margins, then divides by the row height. For example, with
     * height 600, margin 20 and 28 letters, the row height is 20, so y=65 gives 45/20, which is 2,
     * and the result is letters[2].
     */
    fun getLetterForEvent(event: MotionEvent): String? {
        return (when {
            event.y <= verticalMargin -> 0f
            // Maps touches below the area to its last pixel, so (600-40-1)/20 becomes 27, the last
            // row.
            event.y >= height - verticalMargin -> (height - verticalMargin * 2 - 1).toFloat()
            else -> event.y - verticalMargin
        } / itemHeight).toInt().let { index ->
            if (index in 0 until letters.size) {
                val key = letters[index]
                LogUtil.d(TAG, "key: $key")
                key
            } else {
                LogUtil.d(TAG, "invalid index: $index")
                null
            }
        }
    }

    /**
     * Ignored while the finger is on the bar, so list scrolling does not fight the drag. At alpha
     * 0 the bar becomes invisible but keeps its layout space.
     */
    fun onListScrolled(focusedAlphabetIndex: Int, alpha: Float) {
        if (isTouching) {
            return
        }
        this.alpha = alpha
        setVisibleOrInvisible(alpha > 0)
        LogUtil.d(TAG, "onListScrolled focusedAlphabetIndex: $focusedAlphabetIndex, alpha: $alpha")
        if (focusedIndex != focusedAlphabetIndex) {
            focusedIndex = focusedAlphabetIndex
            invalidate()
        }
    }

    fun setFocusedTextView(textView: TextView?) {
        focusedTextView = textView
    }

    fun setListView(listView: ListView?) {
        this.listView = listView
    }

    /**
     * Does not rebuild letters; resetParams must follow.
     */
    fun setAlphaIndexer(map: HashMap<String, LetterEntry>) {
        alphaIndexer = map
    }

    /**
     * 重置状态，并根据alphaIndexer重新计算字母列表
     */
    fun resetParams() {
        LogUtil.d(TAG, "resetParams")
        focusedTextView?.visibility = View.INVISIBLE

        visibility = View.VISIBLE
        focusedIndex = 0
        // Keeps the LETTERS order and drops any letter missing from the map. An empty map gives an
        // empty list, so nothing is drawn and every touch maps to null.
        letters = LETTERS.filter { alphaIndexer.containsKey(it) }
        postInvalidate()
    }

    /**
     * show the focused letter
     */
    fun showFocusedLetter(letter: String?) {
        val textView = focusedTextView ?: return

        if (letter == null) {
            textView.visibility = View.INVISIBLE
            return
        }

        textView.visibility = View.VISIBLE
        textView.text = if (letter == "Hot") GlobalRuntime.context.getString(R.string.hot_key_short) else letter
        // One character uses 28sp, up to five uses 16sp and longer text uses 14sp.
        textView.textSize = if (textView.text.length == 1) {
            28f
        } else if (textView.text.length <= 5) {
            16f
        } else {
            14f
        }
    }

    /**
     * 滚动列表到letter对应的开始位置
     */
    fun scrollToLetter(letter: String) {
        // A letter not in the map falls back to position 0.
        focusedIndex = alphaIndexer[letter]?.position ?: 0
        LogUtil.d(TAG, "focusedAlphabetIndex: $focusedIndex")
        // A zero-distance smooth scroll stops any running fling, so the fling cannot carry the
        // list away from the jump below.
        listView?.smoothScrollBy(0, 0)
        listView?.setSelectionFromTop(focusedIndex + 1, 0)
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.size == 0) return

        if (height == 0 || letters.isEmpty()) {
            LogUtil.d(TAG, "onDraw failed!")
        }
        drawn = true
        itemHeight = ((height - verticalMargin * 2f) / letters.size)
        val baseLineShiftY = ((itemHeight) - (textPaint.descent() - textPaint.ascent())) / 2f

        // Falls back to the last letter when no section range holds focusedIndex. For example,
        // with A:0, B:5 and C:12, a position of 7 selects B, and 20 selects C.
        var focusedKey = letters.last()
        for (index in letters.indices) {
            if (index < (letters.size - 1)) {
                val (key, position) = letters[index].run {
                    this to (alphaIndexer[this]?.position ?: 0)
                }
                val (nextKey, nextPosition) = letters[index + 1].run {
                    this to (alphaIndexer[this]?.position ?: 0)
                }
                // A section runs from a letter's position up to, but not including, the next
                // letter's position.
                if (focusedIndex in position until nextPosition) {
                    LogUtil.d(TAG, "focusedAlphabetIndex $focusedIndex in $key:$position until $nextKey:$nextPosition")
                    focusedKey = key
                }
            }
        }

        for (index in letters.indices) {
            val letter = letters[index]
            val focused = letter == focusedKey
            textPaint.color = ContextCompat.getColor(
                context,
                if (focused) {
                    R.color.text_color_primary
                } else {
                    R.color.text_color_sencondary
                }
            )
            textPaint.isFakeBoldText = true
            val content = if (letter == "Hot") GlobalRuntime.context.getString(R.string.hot_key_short) else letter
            val centerX = (width - textPaint.measureText(content)) / 2f
            // The baseline for row index, offset by the top margin and centred vertically in the
            // row.
            val centerY = verticalMargin + (index * itemHeight) + baseLineShiftY - textPaint.ascent() + textPaint.descent()
            canvas.drawText(
                content,
                centerX,
                centerY,
                textPaint
            )
            if (focused) {
                textPaint.getTextBounds(letter, 0, letter.length, textBounds)
                val baselineShiftY = textBounds.height() / 2
                // Moves the bubble so it lines up with the highlighted row.
                focusedTextView?.translationY = centerY - baselineShiftY
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = event.action.let {
        // Only ACTION_UP or ACTION_CANCEL ends touching and hides the bubble. Every other action counts as
        // touching, and true is always returned so the bar keeps the whole gesture.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            isTouching = false
            showFocusedLetter(null)
            return@let true
        }

        isTouching = true
        // Null when the touch maps outside the rows; the bubble is then hidden and the list is not
        // moved.
        val letter = getLetterForEvent(event)
        if (letter == null) {
            showFocusedLetter(null)
        } else {
            showFocusedLetter(letter)
            scrollToLetter(letter)
            // Redraws so the highlight follows the new focusedIndex.
            invalidate()
        }

        return@let true
    }

    companion object {
        /**
         * Defines the order of rows from top to bottom. "Hot" is drawn using a localized short
         * label.
         */
        val LETTERS = arrayOf(
            "Hot", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
        private const val TAG = "QuickAlphabeticBar"
    }
}
