/*
 * Adds a ChatButtonHolder to the avatar text message row so buttons can be attached to the message
 * text. initViews must run before any bind call, because it creates the lateinit holder and
 * attaches it to the item view. Each later bind path lets the parent class bind first and then
 * passes the text view and message to the holder.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder

import android.view.View
import android.view.ViewGroup
import chat.button.ChatButtonHolder
import chat.message.ChatMessageBean
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R

class AvatarLevelButtonMsgViewHolder(itemView: View) : AvatarLevelTextMsgViewHolder(itemView) {

    private lateinit var msgButtonSupport: ChatButtonHolder

    private var avatarLayoutView: View? = null

    /**
     * Overrides the parent's version, which hands the row to its background binder, so rows of
     * this type get no designed background.
     */
    override fun bindMessage(data: ChatMessageBean, dataManager: PublicScreenDataManager?, position: Int, simpleMode: Boolean?) {
        // do nothing
    }

    override fun initViews(view: View) {
        super.initViews(view)

        avatarLayoutView = view.findViewById(R.id.chat_user_avatar_layout)

        // The callback returns the width left for the message text. It subtracts the parent's and
        // the row's horizontal padding, the avatar width and margins, and the text padding from
        // the parent's width. For example, parent 1080 with padding 20+20, row padding 10+10,
        // avatar 90 with margins 8+8 and text padding 12+12 gives 1080-60-106-24 = 890.
        msgButtonSupport = ChatButtonHolder(this) {
            // 消息列表部分宽度
            var maxWidth = 0
            avatarLayoutView.let {
                maxWidth += it?.width ?: 0
                val m = it?.layoutParams as? ViewGroup.MarginLayoutParams
                if (m != null) {
                    maxWidth += m.leftMargin + m.rightMargin
                }
            }

            // A row that is not attached to a parent View reports a width of 0.
            val parent = (view.parent as? View) ?: return@ChatButtonHolder 0
            val newMeasuredWidth = parent.width - (parent.paddingStart + parent.paddingEnd + view.paddingStart + view.paddingEnd)
            newMeasuredWidth - maxWidth - ((messageText?.paddingStart ?: 0) + (messageText?.paddingEnd ?: 0))
        }

        msgButtonSupport.bindItemView(view)
    }

    override fun bindMessage(simpleMode: Boolean?, data: ChatMessageBean?) {
        // Super runs first so the base text is already set when the holder works on messageText.
        super.bindMessage(simpleMode, data)
        msgButtonSupport.bindTextView(messageText, messageData)
    }

    override fun bindContent(data: ChatMessageBean?, mFragment: KtvBaseFragment?, mDataManager: PublicScreenDataManager?, position: Int, simpleMode: Boolean?) {
        super.bindContent(data, mFragment, mDataManager, position, simpleMode)
        msgButtonSupport.rebind(messageText, data, simpleMode)
    }

    override fun onBindPayloads(data: ChatMessageBean?, mFragment: KtvBaseFragment?, mDataManager: PublicScreenDataManager?, position: Int, simpleMode: Boolean?, payloads: List<Any>) {
        super.onBindPayloads(data, mFragment, mDataManager, position, simpleMode, payloads)
        msgButtonSupport.bindPayloads(data, payloads)
    }

    companion object
}
