/*
 * A RecyclerView with a flexbox layout manager that shows string labels wrapping across lines,
 * with one label selected. setTitleList installs a new LabelAdapter each time, so
 * setTextBackground and setTitleColor reach only the current adapter and must be called after it.
 * They only store the value for later binds and trigger no rebind. A click selects the label,
 * rebinds every item and calls onItemClick.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils
import com.belrinor.singpal.R

//自定义多行标签，动态显示tab
class MultiLineTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        // 配置flexbox的排列方式
        layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = 1
            flexDirection = 0
            alignItems = 4
            justifyContent = 0
        }
        // Adds a 16 dp start padding and turns off the overscroll effect.
        setPaddingRelative(DensityUtils.dpToPx(16f), 0, 0, 0)
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setTextBackground(drawable: Drawable) {
        (adapter as? LabelAdapter)?.updateBackground(drawable)
    }

    fun setTitleColor(color: ColorStateList) {
        (adapter as? LabelAdapter)?.updateTitleColor(color)
    }

    fun setTitleList(titleList: List<String>) {
        this.adapter = LabelAdapter(titleList)
    }

    class LabelAdapter(private val labelList: List<String>) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {
        // 选中的item
        var selectedPosition: Int = 0
        var onItemClick: ((View, Int) -> Unit)? = null
        var titleColor: ColorStateList? = null
        var textBackground: Drawable? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
            // Inflated without a parent, so the layout params of item_label's root are not applied
            // by the inflation.
            return LabelViewHolder(View.inflate(parent.context, R.layout.item_label, null))
        }

        fun updateBackground(drawable: Drawable) {
            this.textBackground = drawable
        }

        fun updateTitleColor(colorList: ColorStateList) {
            this.titleColor = colorList
        }

        override fun getItemCount() = labelList.size

        override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
            holder.textView.isSelected = (selectedPosition == position)
            holder.textView.paint.typeface = if (holder.textView.isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            holder.textView.text = labelList[position]
            // Applied only when set; a null value keeps the colour from item_label.
            titleColor?.run {
                holder.textView.setTextColor(this)
            }
            textBackground?.run {
                // Each label gets its own mutated copy, so one label's state changes do not affect
                // another; a drawable without a constant state is shared as it is.
                holder.textView.background = constantState?.newDrawable()?.mutate() ?: this
            }
            // selectedPosition is assigned after notifyDataSetChanged, but rebinding happens on a
            // later layout pass, so the rebound items see the new value.
            holder.textView.setOnClickListener {
                holder.textView.isSelected = true
                notifyDataSetChanged()
                selectedPosition = position
                onItemClick?.invoke(it, position)
            }
        }

        class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.tv_label)
        }
    }
}
