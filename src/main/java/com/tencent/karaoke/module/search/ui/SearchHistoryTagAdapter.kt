/*
 * Backs an AdapterView of search-history strings and draws them in reverse, so the last element of
 * the list appears first. setData copies the given list and refreshes the view. getView reuses
 * rows through a TagViewHolder stored in each view's tag and inflates either the dark or the light
 * layout depending on isBlack. bindText removes a bracketed prefix and, when one is found, adds a
 * trailing icon.
 */
package com.tencent.karaoke.module.search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.belrinor.singpal.R

/**
 * isBlack only picks which layout is inflated for new rows.
 */
internal class SearchHistoryTagAdapter(private val mContext: Context, private val isBlack: Boolean) : BaseAdapter() {
    private val tag = "SearchHistoryTagAdapter"

    private val mList = ArrayList<String>()

    override fun getItem(position: Int): String {
        return mList[position]
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter until
     * setData is called again.
     */
    fun setData(data: ArrayList<String>) {
        mList.clear()
        mList.addAll(data)
        LogUtil.i(tag, "size=${mList.size}")
        notifyDataSetChanged()
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = mList.size

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // For example, the list [a, b, c] shows "c" at position 0; getItem does not apply this
        // reversal, so getItem(0) returns "a".
        val realPosition = mList.size - position - 1
        val text = mList[realPosition]

        val viewHolder: TagViewHolder
        var currentView = convertView
        if (currentView == null) {
            viewHolder = TagViewHolder()
            val layout = if (isBlack) R.layout.search_item_layout_black else R.layout.search_item_layout
            currentView =
                LayoutInflater.from(mContext).inflate(layout, parent, false)
            viewHolder.textView = currentView.findViewById(R.id.kg_button_textview)
            viewHolder.rootView = currentView
            viewHolder.bindText(text)

            currentView.setTag(viewHolder)
        } else {
            // A reused view already holds its TagViewHolder in the tag, so only the text is
            // rebound.
            viewHolder = currentView.getTag() as TagViewHolder
            viewHolder.bindText(text)
        }

        return currentView
    }

    inner class TagViewHolder {
        var textView: TextView? = null
        var rootView: View? = null

        fun bindText(text: String?) {
            // A null text leaves the row's previous text and icon unchanged.
            if (text != null) {
                var text: String = text
                val start = text.indexOf('[')
                val end = text.indexOf(']')
                // This uses only the first '[' and the first ']', and their order is not checked.
                // For example, "[x]song" shows "song" with the icon.
                if (start >= 0 && end >= 0) {
                    text = text.subSequence(end + 1, text.length).toString()
                    textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_sing_search, 0)
                } else {
                    // The icon is cleared explicitly because a recycled row may still carry it.
                    textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                textView?.setText(text)
            }
        }
    }
}
