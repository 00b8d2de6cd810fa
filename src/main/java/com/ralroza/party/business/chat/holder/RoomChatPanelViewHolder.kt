package com.ralroza.party.business.chat.holder

import android.view.View
import android.widget.TextView
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.ralroza.module.chat.panel.PublicScreenViewLayout
import com.ralroza.party.base.RoomViewHolder
import com.ralroza.party.business.bottom.chatbox.EvbeRoChatMiniView

interface RoomChatPanelViewHolder : RoomViewHolder {

    /**
     * The only getter without a default; it is null while the room's center layer holds no chat
     * list, and every other view returns null unless overridden, so callers null-check them all.
     */
    public fun getChatPanelView(): PublicScreenView?

    public fun getPublicScreenUpBg(): View? {
        return null
    }

    public fun getChatExpandView(): EvbeRoChatMiniView? {
        return null
    }

    public fun getNewMessageTipView(): TextView? {
        return null
    }

    public fun getPublicViewScreenLayout(): PublicScreenViewLayout? {
        return null
    }
}
