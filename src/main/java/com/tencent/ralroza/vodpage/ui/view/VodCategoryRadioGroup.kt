/*
 * Shows a horizontally scrollable row of single-choice category buttons built from a list of
 * CategoryItem values. The constructor inflates the row layout and finds its RadioGroup and
 * HorizontalScrollView. setItems rebuilds the buttons only when the list changes, checks the first
 * one, and in right-to-left layouts scrolls to the far end. Selection changes reach callers
 * through the listener that setOnCheckedChangeListener passes to the RadioGroup.
 */
package com.tencent.ralroza.vodpage.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatRadioButton
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class VodCategoryRadioGroup : FrameLayout {
    /**
     * 分类数据
     */
    data class CategoryItem(
        /**
         * 标识分类id，也是RadioButton的id，不可为View.NO_ID
         */
        val id: Int,

        /**
         * 分类名称
         */
        val name: String
    )

    private val radioGroup: RadioGroup
    private val scrollView: HorizontalScrollView

    /**
     * Holds the list last applied by setItems, so the next call can skip rebuilding when nothing
     * changed.
     */
    private var items: List<CategoryItem> = emptyList()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_vod_category_list, this)

        radioGroup = findViewById(R.id.widget_vod_category_radio_group)
        scrollView = findViewById(R.id.widget_vod_category_scroll_view)
    }

    /**
     * Compares element by element using data class equality, so both id and name must match; the
     * result is the same as oldItems == newItems.
     */
    fun isSameItems(oldItems: List<CategoryItem>, newItems: List<CategoryItem>): Boolean {
        if (oldItems.size != newItems.size) {
            return false
        }

        for ((index, item) in oldItems.withIndex()) {
            if (item != newItems[index]) {
                return false
            }
        }

        return true
    }

    @SuppressLint("InflateParams")
    @MainThread
    fun setItems(newItems: List<CategoryItem>) {
        // When the list is unchanged the current selection is kept and no listener callback fires.
        if (isSameItems(items, newItems)) {
            return
        }
        items = newItems

        // Clearing the check before removing the buttons can notify the listener with -1
        // (View.NO_ID).
        radioGroup.clearCheck()
        radioGroup.removeAllViews()
        // An empty list leaves the group with no buttons and nothing checked.
        if (items.isEmpty()) {
            return
        }

        for (item in items) {
            // Each button is inflated from its own layout with no parent and then found by id.
            val radioButton = LayoutInflater.from(context).inflate(R.layout.vod_radio, null)
                .findViewById<AppCompatRadioButton>(R.id.vodRadioButton)

            // The button id is the category id, so check() and the listener's checkedId map
            // straight back to a CategoryItem; two items with the same id would make that mapping
            // ambiguous.
            radioButton.id = item.id
            radioButton.text = item.name

            // addView gives the button RadioGroup.LayoutParams, which makes the cast on the next
            // line hold; the 16dp start margin is set after the button is added.
            radioGroup.addView(radioButton)
            (radioButton.layoutParams as RadioGroup.LayoutParams).marginStart = DisplayUtil.dipToPx(16f)
        }

        // Checking the first item fires the listener with items[0].id.
        radioGroup.check(items[0].id)
        if (RtlUtil.isLayoutRtl()) {
            // Posting waits until the group has been measured; a width of 0 means no measurement
            // yet, so no scroll happens.
            radioGroup.post {
                val scrollX = radioGroup.measuredWidth
                if (0 != scrollX) {
                    // scrollTo clamps to the maximum offset, so scrolling by the group's full
                    // width reaches the far end. In right-to-left layouts, that end is where the
                    // first category sits.
                    scrollView.scrollTo(scrollX, 0)
                }
            }
        }
    }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
        radioGroup.setOnCheckedChangeListener(listener)
    }
}
