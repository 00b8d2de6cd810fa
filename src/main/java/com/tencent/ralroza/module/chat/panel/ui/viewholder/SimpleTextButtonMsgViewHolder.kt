/*
 * Shows a text message with a button, handing button layout and state to a ChatButtonHolder
 * created in initViews. Each bind path runs the base text logic first, then passes the text view
 * and message to the holder, then refreshes an optional left drawable. initViews must run before
 * any bind call, because msgButtonSupport is lateinit and reading it earlier throws.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import chat.button.ChatButtonHolder
import chat.message.ChatMessageBean
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import displayutil.DisplayUtil

class SimpleTextButtonMsgViewHolder(itemView: View) : BaseTextMsgViewHolder(itemView) {

    private lateinit var msgButtonSupport: ChatButtonHolder

    companion object {}

    override fun initViews(view: View) {
        super.initViews(view)
        // Width left for the button: the parent's width minus all paddings around the text.
        msgButtonSupport = ChatButtonHolder(this) {
            // The lambda measures each time it is invoked, so it reads the parent's current width,
            // and with no View parent it yields 0. Example: parent width 1080 with padding 20 and
            // 20, item padding 10 and 10, and text padding 5 and 5 gives 1080 - 40 - 20 - 10 =
            // 1010.
            val container = view.parent as? View
            if (container == null) {
                0
            } else {
                container.run {
                    width - paddingStart - paddingEnd - view.paddingStart - view.paddingEnd - (messageText?.paddingStart
                        ?: 0) - (messageText?.paddingEnd ?: 0)
                }
            }
        }
        msgButtonSupport.bindItemView(view)
    }

    override fun bindMessage(simpleMode: Boolean?, data: ChatMessageBean?) {
        super.bindMessage(simpleMode, data)
        msgButtonSupport.bindTextView(messageText, messageData)
    }

    override fun bindContent(
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        position: Int,
        simpleMode: Boolean?
    ) {
        super.bindContent(data, mFragment, mDataManager, position, simpleMode)
        msgButtonSupport.rebind(messageText, data, simpleMode)

        // Button counts 3, 4, 6, 7 and 12 turn the text opaque white; any other count, a null
        // buttonBean or null data keeps the current color.
        if (data != null && data.buttonBean?.count == 6 ||
            data != null && data.buttonBean?.count == 7 ||
            data != null && data.buttonBean?.count == 12 ||
            data != null && data.buttonBean?.count == 4 ||
            (data != null && data.buttonBean?.count == 3)
        ) {
            messageText?.setTextColor(Color.parseColor("#FFFFFFFF"))
            updateLeftDrawable(data)
        } else {
            updateLeftDrawable(data)
        }
    }

    override fun onBindPayloads(
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        position: Int,
        simpleMode: Boolean?,
        payloads: List<Any>
    ) {
        super.onBindPayloads(data, mFragment, mDataManager, position, simpleMode, payloads)
        msgButtonSupport.bindPayloads(data, payloads)
        updateLeftDrawable(data)
    }

    fun updateLeftDrawable(data: ChatMessageBean?) {
        // setCompoundDrawables uses the drawable's existing bounds, so leftDrawable needs its
        // bounds set; a null drawable or null data clears the left slot.
        val leftDrawable = data?.leftDrawable
        if (leftDrawable != null) {
            (messageText as AppCompatTextView?)?.setCompoundDrawables(leftDrawable, null, null, null)
            messageText?.compoundDrawablePadding = DisplayUtil.dipToPx(5f)
        } else {
            (messageText as AppCompatTextView?)?.setCompoundDrawables(null, null, null, null)
        }
    }
}
