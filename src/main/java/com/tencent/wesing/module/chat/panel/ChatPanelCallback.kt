/*
 * Declares the callbacks a chat panel makes to its host: messages added, removed, changed, updated
 * or shown; users joining; span clicks; and actions on message buttons such as click, retry, copy
 * or pin. Members that have empty bodies are optional for implementers. All other members must be
 * supplied, including getTag, getGroupTag and isMsgButtonEnabled.
 */
package com.tencent.wesing.module.chat.panel

import chat.message.ButtonBean
import chat.message.ChatMessageBean
import ralvibex.GroupTag

interface ChatPanelCallback {
    fun onChatInfoAdded(chatInfo: ChatMessageBean?)
    fun onChatInfoRemoved(chatInfo: ChatMessageBean?)
    fun showChatInfo(chatShowInfo: ChatMessageBean?, simpleMode: Boolean?)
    fun onUserJoined(userId: Long, nickName: String?, timestamp: Long)
    fun onMsgButtonClick(button: ButtonBean?) {}
    fun onMsgButtonLongClick(button: ButtonBean?) {}
    fun onMsgButtonShow(button: ButtonBean?) {}
    fun onMsgButtonHide(button: ButtonBean?) {}
    fun onMsgButtonUpdate(button: ButtonBean?) {}
    fun onPanelClosed() {}
    fun clearMessages() {}
    fun getTag(): String
    fun getGroupTag(): GroupTag?
    fun onMsgRetry(button: ButtonBean?) {}
    fun onMsgDelete(button: ButtonBean?) {}
    fun onMsgCopy(button: ButtonBean?) {}
    fun onMsgReply(button: ButtonBean?) {}
    fun onMsgReport(button: ButtonBean?) {}
    fun onMsgPin(button: ButtonBean?) {}
    fun onActionClickSpan(text: String?, spanId: String?)
    fun isMsgButtonEnabled(msgButtonBean: ButtonBean?): Boolean
    fun onChatInfoChanged(bubble: ChatMessageBean?)
    fun onChatInfoUpdated(bubble: ChatMessageBean?)
    fun onScrollToBottom() {}
}
