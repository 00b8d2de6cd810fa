/*
 * Supplies a list view with lyric rows as centred white 16sp text views, reusing any TextView the
 * list hands back instead of building a new one.
 */
package app.veldedor

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The rows of a plain-text lyric on the lock-screen music page: the first count lines, one
 * centred line a row.
 */
class LyricAdapter(private val count: Int, private val lines: List<String>) : BaseAdapter() {

    /**
     * Both limits apply: count 10 over 4 lines gives 4 rows, and count 2 over 4 lines gives 2.
     */
    override fun getCount(): Int = minOf(count, lines.size)

    override fun getItem(position: Int): String = lines[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A reused view keeps the styling it was created with, so only its text is replaced below.
        val textView = convertView as? TextView ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Six dp in pixels: at density 2.0 this is 12.
            val padding = (6 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        textView.text = getItem(position)
        return textView
    }
}
