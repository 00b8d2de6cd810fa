package party.room.api

import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.lordaren.micro.service.MicroLifeService
import roommessage.PkMessageBody
import live.room.message.RoomMessageBase

interface PartyChatService : MicroLifeService {
    /**
     * Nullable, so callers must check before using the view.
     */
    val publicScreenView: PublicScreenView?
    fun setChatModeListener(listener: ChatModeListener)
    fun setChatFilterFlag(flag: Int)
    /** setChatFilterFlag, under the name the game services call it. */
    fun setChatFilter(flag: Int) = setChatFilterFlag(flag)
    fun setMaxChatCell(max: Int)
    fun setChatRoomId(id: Long)
    fun refreshChatPanel()
    fun setChatMode(mode: Int)
    fun clearChatPanel(flag: Boolean = false)
    fun hideChatPanel()
    fun sendChatTip(squareType: Long, prop: String, id: Long)
    /**
     * The single-message form returns a Boolean, while the list form returns nothing.
     */
    fun addChatMessage(msg: PkMessageBody, recentFilter: Int? = null, hasProcess: Boolean = false): Boolean 
    fun addChatMessage(msgList: List<PkMessageBody>, flag: Boolean = false, flag2: Boolean = false)
    /** addChatMessage with its defaults, under the name the draft stage and invite-song controls call it. */
    fun addChatMessageWithDefaults(msg: PkMessageBody, recentFilter: Int? = null): Boolean = addChatMessage(msg, recentFilter)
    /** addChatMessage, under the name the owner's invite-mike guide adds its room message by. */
    fun addRoomMessage(msg: PkMessageBody, recentFilter: Int? = null): Boolean = addChatMessage(msg, recentFilter)
    fun addChatFilterListener(listener: (RoomMessageBase) -> Unit)
    fun removeChatFilterListener(listener: (RoomMessageBase) -> Unit)
    /**
     * Nullable result, so null must be handled besides true and false.
     */
    fun isChatMuted(): Boolean?
    fun isChatLocked(): Boolean
    fun showChatTip(status: String)

    interface ChatModeListener {
        // mode may arrive as null.
        fun onChatModeChanged(mode: Int?)
    }
}
