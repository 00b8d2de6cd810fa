/*
 * A badge 28dp high with horizontal padding that inflates its content layout into itself and puts
 * the hourly-rank icon before its text. It lets the controller set the text and clear the
 * selection.
 */
package com.tencent.karaoke.module.live.hourhot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class LiveHourHotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private var textView: TextView? = null

    init {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtil.dipToPx(28F))
        setPaddingRelative(DisplayUtil.dipToPx(8f), 0, DisplayUtil.dipToPx(8f), 0)
        setLayoutParams(layoutParams)
        setBackgroundResource(R.drawable.bg_live_level)
        LayoutInflater.from(context).inflate(R.layout.live_hour_hot, this)
        initViews()
        initListeners()
    }

    private fun initViews() {
        textView = findViewById(R.id.tv_content)
        textView?.apply {
            val drawable = resources.getDrawable(R.drawable.live_hourly_rank)
            val arr = compoundDrawables
            // Only the start slot gets the rank icon; the other three slots keep whatever
            // drawables the layout already gave the text view.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, arr[1], arr[2], arr[3])
            compoundDrawablePadding = DisplayUtil.dipToPx(4F)
        }
        // The badge merges its children's drawable states into its own, so its background can
        // follow states such as pressed on the text view.
        setAddStatesFromChildren(true)
    }

    private fun initListeners() {
    }

    fun clearSelection() {
        textView?.isSelected = false
    }

    fun setText(text: String?) {
        // Null text is ignored, so the previous text stays shown.
        if (text != null) {
            textView?.text = text
        }
    }
}
