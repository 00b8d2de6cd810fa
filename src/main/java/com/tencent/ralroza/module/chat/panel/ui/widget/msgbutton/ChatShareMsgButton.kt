/*
 * Inflates a layout holding one Button and, on each update, shows the bean's name as that button's
 * text.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import chat.message.ButtonBean
import com.belrinor.singpal.R

class ChatShareMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val shareButton: Button = FrameLayout.inflate(context, R.layout.item_msg_button_chat_share, this)
        .findViewById<Button>(R.id.msg_button)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        // Only the text is refreshed; showLabel and skipAvatar are ignored, so the label is set
        // whatever those flags say.
        shareButton.text = buttonBean.name
    }
}
