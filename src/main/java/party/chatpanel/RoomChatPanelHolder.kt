/*
 * Supplies a room's chat panel views to RoomChatPanelViewHolder. It looks them up once, during
 * construction, under the room holder's centerLayer and caches them in four nullable fields. The
 * four view getters just return those cached fields, while the other overrides delegate to the
 * interface's default bodies. Each delegating method first tests one bit of
 * SwordSwitches.switches4. When that bit is set and SwordProxy reports the call supported, the
 * method returns the proxy's result, or, for methods returning Unit, returns without calling the
 * default.
 */
package party.chatpanel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.ralroza.module.chat.panel.PublicScreenViewLayout
import com.ralroza.party.business.bottom.chatbox.EvbeRoChatMiniView
import com.ralroza.party.business.chat.holder.RoomChatPanelViewHolder
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder

/**
 * RoomChatPanelViewHolder is named without a constructor call, so it is an interface, and each
 * super call below runs its default body.
 */
class RoomChatPanelHolder : RoomChatPanelViewHolder {

    /**
     * Each field is null when the room holder, its centerLayer or the view itself is missing, so
     * anyone using the getters must handle null.
     */
    private var chatPanelView: PublicScreenView?
    private var publicViewScreenLayout: PublicScreenViewLayout?
    private var newMessageTipView: TextView?
    private var chatExpandView: EvbeRoChatMiniView?

    init {
        // This lookup and the next one use the same id. The panel view is the layout's
        // mPublicScreenView, so it is null whenever the layout is null.
        chatPanelView = (roomRootHolder()
            ?.centerLayer?.findViewById(R.id.party_chat_list_new) as? PublicScreenViewLayout)?.mPublicScreenView
        // as? leaves the field null, rather than throwing, if the view with that id is not a
        // PublicScreenViewLayout.
        publicViewScreenLayout =
            roomRootHolder()?.centerLayer?.findViewById(R.id.party_chat_list_new) as? PublicScreenViewLayout
        newMessageTipView =
            roomRootHolder()?.centerLayer?.findViewById<TextView>(R.id.party_chat_list_new_message_tip)
        // The lookups run only once and the fields are private, so if roomRootHolder() returns
        // null during construction, all four fields stay null for this holder's whole life.
        chatExpandView = roomRootHolder()?.centerLayer?.findViewById(R.id.party_social_chat_expand_view)
    }

    override fun roomRootView(): ViewGroup? {
        val swordSwitches = SwordSwitches.switches4
        if (swordSwitches != null && swordSwitches[122].toInt()
                .shr(0).and(1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8177)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as ViewGroup?
            }
        }
        return super.roomRootView()
    }

    /**
     * init calls this before the constructor finishes, so whatever it returns at that moment, from
     * the proxy or the default, decides which views get cached.
     */
    override fun roomRootHolder(): QuariDorViewHolder? {
        val swordSwitches = SwordSwitches.switches4
        if (swordSwitches != null && swordSwitches[121].toInt()
                .shr(5).and(1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8174)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorViewHolder?
            }
        }
        return super.roomRootHolder()
    }

    override fun getCyteFen(): QuariDorEventDispatcher? {
        val swordSwitches = SwordSwitches.switches4
        if (swordSwitches != null && swordSwitches[121].toInt()
                .shr(0).and(1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8169)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorEventDispatcher?
            }
        }
        return super.getCyteFen()
    }

    override fun getDataManager(): QuariDorDataManager? {
        val swordSwitches = SwordSwitches.switches4
        if (swordSwitches != null && swordSwitches[121].toInt()
                .shr(2).and(1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8171)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorDataManager?
            }
        }
        return super.getDataManager()
    }

    /**
     * Returns the view cached in init without looking it up again.
     */
    override fun getChatPanelView(): PublicScreenView? {
        return chatPanelView
    }

    override fun getPublicViewScreenLayout(): PublicScreenViewLayout? {
        return publicViewScreenLayout
    }

    override fun getNewMessageTipView(): TextView? {
        return newMessageTipView
    }

    override fun getChatExpandView(): EvbeRoChatMiniView? {
        return chatExpandView
    }

    override fun getPublicScreenUpBg(): View? {
        val swordSwitches = SwordSwitches.switches4
        if (swordSwitches != null && swordSwitches[120].toInt()
                .shr(3).and(1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8164)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as View?
            }
        }
        return super.getPublicScreenUpBg()
    }

    override fun injectViewStub(@LayoutRes layoutId: Int, container: ViewGroup?, attach: Boolean): View? {
        // let is inline, so each return inside the block returns from injectViewStub itself. A
        // supported proxy call returns its result and skips the default.
        return let {
            val swordSwitches = SwordSwitches.switches4
            if (swordSwitches != null && swordSwitches[122].toInt()
                    .shr(3).and(1) > 0
            ) {
                // The arguments reach the proxy as one array in parameter order: layoutId,
                // container, attach.
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf(layoutId, container, attach), this, 8180)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as View?
                }
            }
            return super.injectViewStub(layoutId, container, attach)
        }
    }

    override fun injectPlaceholder(parentView: View, container: ViewGroup?) {
        return let {
            val swordSwitches = SwordSwitches.switches4
            if (swordSwitches != null && swordSwitches[122].toInt()
                    .shr(5).and(1) > 0
            ) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf(parentView, container), this, 8182)
                // When the proxy handles the call, the method returns here and the default
                // injectPlaceholder never runs.
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            return super.injectPlaceholder(parentView, container)
        }
    }

    override fun onDestroy() {
        return let {
            val swordSwitches = SwordSwitches.switches4
            if (swordSwitches != null && swordSwitches[122].toInt()
                    .shr(7).and(1) > 0
            ) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8184)
                // A supported proxy call ends onDestroy here, so the interface's default teardown
                // is skipped in that case.
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            return super.onDestroy()
        }
    }

    companion object
}
