/*
 * Handles a game type change by hiding the chat expand view for any nonzero type and showing it
 * for type 0, then notifying the chat service of the new type.
 */
package com.ralroza.party.business.chat

internal class RoomGameTypeChangedHandler(
    private val chatService: EvbeRoChatServiceImpl,
) : (Int) -> Unit {

    override fun invoke(type: Int) {
        if (type != 0) {
            chatService.chatPanelViewHolder?.getChatExpandView()?.showChatExpandView(false)
        } else {
            chatService.chatPanelViewHolder?.getChatExpandView()?.showChatExpandView(true)
        }

        chatService.notifyGameTypeChanged(type)
    }
}
