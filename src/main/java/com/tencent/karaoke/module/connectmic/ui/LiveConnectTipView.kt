/*
 * Inflates a layout into this frame and passes each tap on its again button to the last
 * AgainCallback set; until a callback is set, taps do nothing.
 */
package com.tencent.karaoke.module.connectmic.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belrinor.singpal.R

class LiveConnectTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var againButton: TextView
    private var againCallback: AgainCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.live_pk_again_view, this)
        againButton = findViewById(R.id.btn_again)
        againButton.setOnClickListener { onAgainClick() }
    }

    interface AgainCallback {
        fun onAgain()
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one rather than adding to
     * it.
     */
    fun setAgainCallback(callback: AgainCallback) {
        againCallback = callback
    }

    private fun onAgainClick() {
        againCallback?.onAgain()
    }
}
