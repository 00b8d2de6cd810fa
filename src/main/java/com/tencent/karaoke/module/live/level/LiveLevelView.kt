/*
 * Wraps the live_level layout as a view whose only changeable content is one auto-sizing text
 * label.
 */
package com.tencent.karaoke.module.live.level

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class LiveLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object

    private var levelText: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.live_level, this)
        findViews()
        init()
    }

    private fun init() {

    }

    private fun findViews() {
        // The uniform autosize config makes the text shrink or grow to fit its bounds. It ranges
        // from 5dp to 12dp in 1-pixel steps.
        levelText = findViewById<TextView>(R.id.tv_star).apply {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                DisplayUtil.dipToPx(5.0f),
                DisplayUtil.dipToPx(12.0f),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }
    }

    fun setStarText(text: String?) {
        // Null is shown as empty text rather than left unchanged.
        levelText?.text = text ?: ""
    }

}
