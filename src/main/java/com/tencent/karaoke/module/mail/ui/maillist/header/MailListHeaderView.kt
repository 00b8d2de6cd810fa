package com.tencent.karaoke.module.mail.ui.maillist.header

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belrinor.singpal.R

/**
 * The bar above the conversations: the switch between all chats and those of followed users
 * (shown only when the list offers it) and the new-message sound state of the account.
 */
class MailListHeaderView(context: Context) : LinearLayout(context) {

    private val filterView = TextView(context)
    private val ringtoneView = TextView(context)
    private var filterMode = false

    /** Called with the new mode when the user switches the filter. */
    var onFilterChanged: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        addView(filterView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ringtoneView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        filterView.visibility = View.GONE
        filterView.setOnClickListener {
            filterMode = !filterMode
            updateFilter()
            onFilterChanged?.invoke(filterMode)
        }
        setRingtoneEnabled(false)
        updateFilter()
    }

    fun isFilterMode(): Boolean = filterMode

    /** Without the switch the full list is shown. */
    fun setShowFilter(show: Boolean) {
        filterView.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            filterMode = false
            updateFilter()
        }
    }

    fun setRingtoneEnabled(enabled: Boolean) {
        ringtoneView.setText(if (enabled) R.string.mail_ringtone_on else R.string.mail_ringtone_off)
    }

    private fun updateFilter() {
        filterView.setText(if (filterMode) R.string.mail_filter_following else R.string.mail_filter_all)
        filterView.isSelected = filterMode
    }
}
