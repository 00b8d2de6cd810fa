/*
 * Inflates a text-only button layout and copies the bean's name into its label on every update.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import chat.message.ButtonBean
import com.belrinor.singpal.R

class SimpleModeMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val labelView: TextView = FrameLayout.inflate(context, R.layout.item_msg_simple_mode_btn, this)
        .findViewById<TextView>(R.id.tv_btn)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        // showLabel and skipAvatar have no effect here, so the label is always set from the name.
        labelView.text = buttonBean.name
    }
}
