/*
 * Supplies the party room chat panel views. At construction it finds the chat list, its background
 * and the new-message tip inside the room root holder's center layer, and caches them. The three
 * getters return those cached views. Every other override forwards unchanged to
 * RoomChatPanelViewHolder's default implementation.
 */
package party.chatpanel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.audio.GlobalRuntime
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.ralroza.module.chat.panel.PublicScreenViewLayout
import com.ralroza.party.business.bottom.chatbox.EvbeRoChatMiniView
import com.ralroza.party.business.chat.holder.RoomChatPanelViewHolder
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder

class ChatPanelViewHolderImpl : RoomChatPanelViewHolder {
    private var publicScreenView: PublicScreenView? = null
    private var publicScreenUpBg: View? = null
    private var newMessageTipView: TextView? = null

    /**
     * The lookups happen only here. If the root holder or its center layer is null at
     * construction, all three fields stay null for this object's life and the getters return null.
     */
    init {
        publicScreenView = roomRootHolder()?.centerLayer?.findViewById(R.id.party_chat_list)
        publicScreenUpBg = roomRootHolder()?.centerLayer?.findViewById(R.id.party_chat_list_bg)
        newMessageTipView = roomRootHolder()?.centerLayer?.findViewById(R.id.party_chat_list_new_message_tip)
        // The tip text color is applied only when the tip view was found.
        newMessageTipView?.setTextColor(GlobalRuntime.resources3.getColor(R.color.color_new_msg_text))
    }

    override fun getNewMessageTipView(): TextView? {
        return newMessageTipView
    }

    override fun getPublicScreenUpBg(): View? {
        return publicScreenUpBg
    }

    override fun getChatPanelView(): PublicScreenView? = publicScreenView

    /**
     * Forwards to the interface default, which init relies on to reach the center layer.
     */
    override fun roomRootHolder(): QuariDorViewHolder? = super.roomRootHolder()

    override fun roomRootView(): ViewGroup? = super.roomRootView()

    override fun injectViewStub(@LayoutRes layoutResId: Int, parent: ViewGroup?, isBelowX3: Boolean): View? {
        return super.injectViewStub(layoutResId, parent, isBelowX3)
    }

    override fun injectPlaceholder(view: View, parent: ViewGroup?) {
        super.injectPlaceholder(view, parent)
    }

    override fun getChatExpandView(): EvbeRoChatMiniView? {
        return super.getChatExpandView()
    }

    override fun getPublicViewScreenLayout(): PublicScreenViewLayout? {
        return super.getPublicViewScreenLayout()
    }


    override fun getCyteFen(): QuariDorEventDispatcher? {
        return super.getCyteFen()
    }

    override fun getDataManager(): QuariDorDataManager? {
        return super.getDataManager()
    }

    /**
     * The cached view fields are not cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
