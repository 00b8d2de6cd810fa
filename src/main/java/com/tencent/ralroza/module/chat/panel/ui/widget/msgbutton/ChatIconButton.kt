/*
 * Inflates an icon layout into this MsgButton and, on each update, picks the icon drawable from
 * the bean's count.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import chat.message.ButtonBean
import com.belrinor.singpal.R

class ChatIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val iconView: ImageView = FrameLayout.inflate(context, R.layout.item_chat_icon_button_layout, this)
        .findViewById<ImageView>(R.id.button)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        // Only count 6 sets the share drawable; any other count leaves the image unchanged,
        // including an image set by an earlier update.
        when (buttonBean.count) {
            6 -> iconView.setImageResource(R.drawable.party_icon_share_button)
        }
    }
}
