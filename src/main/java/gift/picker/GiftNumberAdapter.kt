/*
 * Supplies the rows of the gift-count picker: preset counts no larger than the allowed maximum,
 * the custom-entry label, and finally the current count, which is drawn last with an open-up
 * arrow. A tap reports the row position, the row total and the text to the listener. The companion
 * holds the presets that both the adapter and measureMaxWidth use, so the picker can be sized from
 * its widest preset.
 */
package gift.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class GiftNumberAdapter(
    private val colorTheme: Int,
    private val itemWidth: Int,
    private val maxSelectedCount: Int,
    selectedNum: String
) : RecyclerView.Adapter<GiftNumberAdapter.NumberHolder>() {

    /**
     * Elvis binds tighter than <=, so non-numeric entries such as the custom label become
     * Int.MIN_VALUE and always pass. With maxSelectedCount 99 the rows are 1, 10, 20, 99 and the
     * label, and 999 is dropped.
     */
    private val displayItems = ArrayList(presetNums.filter { it.toIntOrNull() ?: Int.MIN_VALUE <= maxSelectedCount })
    var listener: OnNumberSelectListener? = null

    init {
        // The current count is added after filtering, so it is always the last row, even when it
        // repeats a preset.
        displayItems.add(selectedNum)
    }

    interface OnNumberSelectListener {
        fun onNumberSelected(position: Int, itemCount: Int, numberText: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_gift_num, parent, false)
        val layoutParams = itemView.layoutParams ?: RecyclerView.LayoutParams(0, 0)
        // Rows wrap their content in both directions, whatever the layout file says.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.layoutParams = layoutParams
        return NumberHolder(itemView)
    }

    override fun onBindViewHolder(holder: NumberHolder, position: Int) {
        val number = displayItems[position]
        holder.bindNumber(number)
    }

    override fun getItemCount(): Int = displayItems.size

    inner class NumberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindNumber(displayText: String) {
            // A row whose root is not a TextView is left unbound.
            val textView = itemView as? TextView ?: return
            textView.text = displayText
            textView.setTextColor(textView.context.resources.getColor(if (colorTheme == 1) R.color.white else R.color.text_color_primary))
            textView.setOnClickListener {
                listener?.onNumberSelected(adapterPosition, displayItems.size, displayText)
            }
            // Only the last row, the current count, gets the arrow. Other rows clear it because
            // holders are recycled and may still carry it.
            if (adapterPosition == displayItems.size - 1) {
                val icon = if (colorTheme == 0) R.drawable.icon_openup else R.drawable.icon_openup_light
                setIconDrawable(textView, icon)
            } else {
                textView.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    companion object {
        /**
         * This is read once when the companion is initialized, so app resources must be reachable
         * before this class is first used.
         */
        private val customLabel: String = GlobalRuntime.getResources().getString(R.string.custom)
        private val presetNums: ArrayList<String> = arrayListOf("1", "10", "20", "99", "999", customLabel)

        @JvmStatic
        fun isCustomEntry(displayText: String): Boolean {
            return customLabel == displayText
        }

        // Widest preset entry, measured with the same layout and icon as the list items.
        @JvmStatic
        fun measureMaxWidth(context: Context): Int {
            // The throwaway parent gives the inflated view layout params without attaching it
            // anywhere.
            val dummyViewParent = FrameLayout(context)
            val view = LayoutInflater.from(dummyViewParent.context).inflate(R.layout.item_selected_gift_num, dummyViewParent, false) as TextView
            var width = Int.MIN_VALUE
            for (index in presetNums.indices) {
                view.text = presetNums[index]
                // Every preset except the custom label is measured with the arrow, which matches
                // how a chosen count is drawn.
                if (presetNums[index] != customLabel) {
                    setIconDrawable(view, R.drawable.icon_openup_light)
                } else {
                    view.setCompoundDrawables(null, null, null, null)
                }
                // (1 shl 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST here lets
                // each text take its natural width.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
                )
                if (width < view.measuredWidth) {
                    width = view.measuredWidth
                }
            }
            return width
        }

        /**
         * setCompoundDrawablesRelative draws at the drawable's own bounds, so they must be set
         * first. The icon goes on the end side, so it flips in right-to-left layouts.
         */
        private fun setIconDrawable(view: TextView, @DrawableRes icon: Int) {
            val drawable = ResourcesCompat.getDrawable(GlobalRuntime.getResources(), icon, null)!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawablesRelative(null, null, drawable, null)
        }
    }
}
