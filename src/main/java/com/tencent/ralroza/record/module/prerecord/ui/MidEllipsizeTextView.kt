/*
 * Shows one line built from prefix, middle and suffix views of an inflated layout. formatText
 * splits a template at "%s" into the prefix and suffix. midText fills the middle view and calls
 * adjustMidTextWidth, which, once that view has a width, shrinks it to the measured text width
 * when the text fits. The original width, weight and ellipsize are saved on the first shrink and
 * restored on every midText change. onLayout reruns any pending adjustment after each layout pass.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class MidEllipsizeTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var needsEllipsize = false
    /**
     * Stores only views that were found; an id that findViewById misses is looked up again on
     * every call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Null until the first shrink; a non-null value means originalWeight and originalEllipsize
     * hold the values to restore.
     */
    private var originalWidth: Int? = null
    private var originalWeight = 0.0f
    private var originalEllipsize: TextUtils.TruncateAt? = null

    init {
        View.inflate(context, R.layout.widget_mid_ellipsize_text_view, this)
    }

    var formatText: String = ""
        set(value) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[22].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 21783).isSupported
            ) {
                return
            }
            try {
                // Only the first two pieces are used, so "a%sb%sc" gives prefix "a" and suffix
                // "b"; the field changes only after both views are set.
                val list = value.split("%s")
                val prefix = list[0]
                val suffix = list[1]
                (findCachedView(R.id.mid_ellipsize_prefix) as TextView).text = prefix
                (findCachedView(R.id.mid_ellipsize_suffix) as TextView).text = suffix
                field = value
            } catch (e: Exception) {
                // A format without a "%s" placeholder is ignored
            }
        }

    var midText: String = ""
        set(value) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[23].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 21789).isSupported
            ) {
                return
            }
            field = value
            (findCachedView(R.id.mid_ellipsize) as EmoTextview).setText(field)
            // Restoring the saved layout lets new text be measured against the full slot.
            // Assigning layoutParams requests a new layout, and its onLayout runs the pending
            // adjustment.
            val savedWidth = originalWidth
            if (savedWidth != null) {
                val midParams = (findCachedView(R.id.mid_ellipsize) as EmoTextview).layoutParams as LinearLayout.LayoutParams
                midParams.width = savedWidth
                midParams.weight = originalWeight
                (findCachedView(R.id.mid_ellipsize) as EmoTextview).layoutParams = midParams
                (findCachedView(R.id.mid_ellipsize) as EmoTextview).setEllipsize(originalEllipsize)
            }
            // If the view has no width yet, the flag stays set and `onLayout` retries the
            // adjustment. After the width is restored, the adjustment waits for `onLayout`.
            needsEllipsize = true
            if (savedWidth == null) adjustMidTextWidth()
        }

    // Looks up a child view by id and caches it for later calls
    fun findCachedView(id: Int): View? {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[25].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 21808)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun measureTextWidth(text: String): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[24].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(text, this, 21797)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val paint = Paint()
        // Measures with a fresh Paint at 16sp through spToPxScale3, independent of the middle
        // view's own text size and typeface.
        paint.textSize = DisplayUtil.spToPxScale3(16.0f).toFloat()
        return paint.measureText(text).toInt()
    }

    // Shrinks the middle text view to its content when the text fits, so no ellipsis is shown
    fun adjustMidTextWidth() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[23].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 21792).isSupported
        ) {
            return
        }
        // The flag is cleared before measuring, so each midText assignment is adjusted at most
        // once, although onLayout calls this on every pass.
        if (needsEllipsize && (findCachedView(R.id.mid_ellipsize) as EmoTextview).width > 0) {
            needsEllipsize = false
            val textWidth = measureTextWidth(midText)
            if (textWidth < (findCachedView(R.id.mid_ellipsize) as EmoTextview).width) {
                val view: TextView = findCachedView(R.id.mid_ellipsize) as EmoTextview
                val layoutParams = (findCachedView(R.id.mid_ellipsize) as EmoTextview).layoutParams
                val params = layoutParams as LinearLayout.LayoutParams
                // Saved only on the first shrink, so later shrinks cannot overwrite the originals
                // with values that are already shrunk.
                if (originalWidth == null) {
                    originalWidth = params.width
                    originalWeight = params.weight
                    originalEllipsize = view.ellipsize
                }
                // For example, text measuring 120 px in a 300 px slot gets width 120 +
                // dipToPx(1.0f). Weight 0 stops the LinearLayout from stretching it back into the
                // spare space.
                params.width = textWidth + DisplayUtil.dipToPx(1.0f)
                params.weight = 0.0f
                view.layoutParams = params
                (findCachedView(R.id.mid_ellipsize) as EmoTextview).setEllipsize(null)
            }
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[24].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(changed, l, t, r, b), this, 21800).isSupported
        ) {
            return
        }
        super.onLayout(changed, l, t, r, b)
        // Runs after the children are laid out, when the middle view's width is known. Changing
        // its params here triggers one more layout, in which the cleared flag makes the call a
        // no-op.
        adjustMidTextWidth()
    }
}
