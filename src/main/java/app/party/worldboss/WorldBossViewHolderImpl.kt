/*
 * Adapts a room to RoomWorldBossViewHolder. The icon layer and the boss animation view are found
 * once under the room root while the object is constructed. The whole room root serves as the
 * animation layer and is looked up again on each access. The remaining overrides fall through to
 * the interface's default bodies, selected with qualified super calls. Each one first checks a
 * switch bit and, if the proxy reports support, returns the proxy's result or skips the default
 * work.
 */
package app.party.worldboss

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.worldBoss.holder.RoomWorldBossViewHolder
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder

class WorldBossViewHolderImpl : RoomWorldBossViewHolder {

    companion object {
    }

    /**
     * Stays null if the root view is missing at construction or lacks the id. It is never looked
     * up again, so a root attached later is not picked up.
     */
    private var iconLayer: ViewGroup? = null
    private var animationView: View? = null

    /**
     * Runs during construction, so roomRootView is resolved through its proxy check or the
     * interface default at that moment.
     */
    init {
        iconLayer = roomRootView()?.findViewById(R.id.party_room_act_icon_layer)
        animationView = roomRootView()?.findViewById(R.id.world_boss_animation)
    }

    override fun getDataManager(): QuariDorDataManager? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[86].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 12690)
            if (result.isSupported) {
                return result.result as QuariDorDataManager?
            }
        }
        // super<RoomWorldBossViewHolder> names which inherited default body to run.
        return super<RoomWorldBossViewHolder>.getDataManager()
    }

    override fun getCyteFen(): QuariDorEventDispatcher? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[85].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 12688)
            if (result.isSupported) {
                return result.result as QuariDorEventDispatcher?
            }
        }
        return super<RoomWorldBossViewHolder>.getCyteFen()
    }

    /**
     * Unlike the icon and coming layers, this layer is fetched on every access rather than cached.
     */
    override val worldBossAnimLayer: ViewGroup? get() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[85].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 12683)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }
        return roomRootView()
    }

    override val worldBossComingLayer: View? get() {
        return animationView
    }

    override val worldBossIconLayer: ViewGroup? get() {
        return iconLayer
    }

    /**
     * When the proxy reports support, the default placeholder injection is skipped entirely.
     */
    override fun injectPlaceholder(root: View, parentViewGroup: ViewGroup?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[87].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(root, parentViewGroup), this, 12699).isSupported
        ) return
        super<RoomWorldBossViewHolder>.injectPlaceholder(root, parentViewGroup)
    }

    override fun injectViewStub(@LayoutRes layoutId: Int, parent: ViewGroup?, checkIfExist: Boolean): View? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[87].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(layoutId, parent, checkIfExist), this, 12697)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return super<RoomWorldBossViewHolder>.injectViewStub(layoutId, parent, checkIfExist)
    }

    /**
     * A supported proxy call replaces the interface's default teardown.
     */
    override fun onDestroy() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[87].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 12700).isSupported
        ) return
        super<RoomWorldBossViewHolder>.onDestroy()
    }

    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[86].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 12694)
            if (result.isSupported) {
                return result.result as QuariDorViewHolder
            }
        }
        return super<RoomWorldBossViewHolder>.roomRootHolder()
    }

    /**
     * The init block and worldBossAnimLayer both go through this method, so the switch check
     * applies to every root lookup.
     */
    override fun roomRootView(): ViewGroup? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[86].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 12695)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }
        return super<RoomWorldBossViewHolder>.roomRootView()
    }
}
