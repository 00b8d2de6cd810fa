/*
 * Provides a RoomBombViewHolder whose methods each defer to the interface's own implementation
 * through super. Before that, each one gives SwordProxy a chance to answer when the matching bit
 * in SwordSwitches.switches4 is set. The two layer properties are looked up once, during
 * construction, from the room root view, so they depend on roomRootView() already returning a view
 * at that moment. The getters supply the data manager, event dispatcher, root holder and root
 * view. The inject methods and onDestroy pass view setup and teardown straight through.
 */
package bomb

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.business.effect.bomb.holder.RoomBombViewHolder
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder

class RoomBombViewHolderImpl : RoomBombViewHolder {
    override fun getDataManager(): QuariDorDataManager? {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[131].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8254)
                if (proxyOneArg.isSupported) {
                    // The cast is to a non-null type, so a proxy that handles this call must
                    // return a manager, not null.
                    return proxyOneArg.result as QuariDorDataManager
                }
            }
            return super.getDataManager()
        }

    override fun getCyteFen(): QuariDorEventDispatcher? {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[131].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8250)
                if (proxyOneArg.isSupported) {
                    // As with the data manager, this cast needs a non-null dispatcher from the
                    // proxy.
                    return proxyOneArg.result as QuariDorEventDispatcher
                }
            }
            return super.getCyteFen()
        }

    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[132].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8257)
            if (proxyOneArg.isSupported) {
                // Unlike the two getters above, this cast allows the proxy to return a null
                // holder.
                return proxyOneArg.result as QuariDorViewHolder?
            }
        }
        return super.roomRootHolder()
    }

    override fun roomRootView(): ViewGroup? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[132].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8260)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as ViewGroup?
            }
        }
        return super.roomRootView()
    }
    /**
     * Initializers run in declaration order at construction time and call roomRootView(). If the
     * root view is null then, both layers stay null for the holder's lifetime; a missing id also
     * yields null.
     */
    override val bombIconLayer: ViewGroup? = roomRootView()?.findViewById(R.id.party_room_bomb_icon_layer)
    override val bombRoomAnimLayer: ViewGroup? = roomRootView()?.findViewById(R.id.party_fl_blast_room_anim_container)

    override fun injectPlaceholder(view: View, parent: ViewGroup?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[133].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, parent), this, 8270).isSupported
        ) {
            return
        }
        super.injectPlaceholder(view, parent)
    }

    /**
     * Passes the layout id, parent and lazy flag through unchanged and returns the default
     * implementation's result, which may be null.
     */
    override fun injectViewStub(
        @LayoutRes layoutId: Int,
        parent: ViewGroup?,
        lazy: Boolean
    ): View? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[132].toInt() shr 7 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(layoutId, parent, lazy), this, 8264)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as View?
            }
        }
        return super.injectViewStub(layoutId, parent, lazy)
    }

    /**
     * When the proxy handles the call, super.onDestroy() is skipped entirely.
     */
    override fun onDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[134].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8276).isSupported
        ) {
            return
        }
        super.onDestroy()
    }

    companion object
}
