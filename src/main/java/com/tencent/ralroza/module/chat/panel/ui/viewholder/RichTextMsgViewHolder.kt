/*
 * Extends the base text holder for MsgRichTextView items: it hands the message and panel callback
 * to that view, then lets the base class set the text, and it leaves the text color untouched.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder

import android.view.View
import chat.message.ChatMessageBean
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.widget.MsgRichTextView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

open class RichTextMsgViewHolder(itemView: View) : BaseTextMsgViewHolder(itemView) {
    private var richTextView: MsgRichTextView? = null

    override fun initViews(view: View) {
        super.initViews(view)
        // If the item's text view is another type, richTextView stays null and bindContent skips
        // both setter calls.
        if (messageText is MsgRichTextView) {
            richTextView = messageText as MsgRichTextView
        }
    }

    override fun bindMessage(simpleMode: Boolean?, data: ChatMessageBean?) {
        // Skips the base class's text color handling.
    }

    override fun bindContent(
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        position: Int,
        simpleMode: Boolean?
    ) {
        if (data == null) return
        // These run before super.bindContent, so the view already holds the message and callback
        // when the base class calls setText.
        richTextView?.setChatShowInfo(data)
        richTextView?.setPublicScreenViewCallback(panelCallback)

        super.bindContent(
            data,
            mFragment,
            mDataManager,
            position,
            simpleMode
        )
    }
}
