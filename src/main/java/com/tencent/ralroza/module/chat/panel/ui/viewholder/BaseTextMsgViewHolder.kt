/*
 * Renders a chat message's text into a RichTextView. bindMessage picks the text color, and
 * bindContent sets the fragment, text size, image filtering and text; subclasses change the shown
 * text by overriding resolveText.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder

import android.graphics.Color
import android.view.View
import chat.holder.ChatMessageViewHolder
import chat.message.ChatMessageBean
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

open class BaseTextMsgViewHolder(itemView: View) : ChatMessageViewHolder(itemView) {

    override fun bindMessage(simpleMode: Boolean?, data: ChatMessageBean?) {
        // A non-empty showTextGlobalColor overrides both mode colors and must be a string
        // Color.parseColor accepts, or it throws.
        if (!StringUtils.isEmpty(data?.showTextGlobalColor)) {
            messageText?.setTextColor(Color.parseColor(data?.showTextGlobalColor))
        } else {
            messageText?.setTextColor(Color.parseColor(
                when (simpleMode) {
                    null -> "#f9c978"
                    else -> "#99FFFFFF"
                }
            ))
        }
    }

    override fun bindContent(
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        position: Int,
        simpleMode: Boolean?
    ) {
        if (data == null) return

        (messageText as RichTextView?)?.setFragment(mFragment)

        // Only simpleMode == true gives 12; false and null both give 14.
        messageText?.setTextSize(when (simpleMode == true) { true -> 12f else -> 14f })
        (messageText as RichTextView?)?.apply {
            isFilterImage = data.isFilterImage
            setText(resolveText(data, simpleMode), textListener)
        }
    }

    open fun resolveText(data: ChatMessageBean, simpleMode: Boolean?) = data.showText
}
