/*
 * Forwards the player adapter's index, item, state and removal events to the shared
 * ItemEventDispatcher and keeps the context and adapter that the host hands in. Each method first
 * checks a bit in SwordSwitches.switches16. When that bit is set and SwordProxy reports the call
 * as supported, the method returns without doing its own work. This class keeps no event state of
 * its own; every event goes straight to the dispatcher singleton.
 */
package adapter2

import android.content.Context
import app.music.ScoreChangeListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import dispatcher.ItemEventDispatcher

class AdapterController : app.player2.Controller2 {
    /**
     * Set only by onCreate, so it stays null until then, or when the host passes null.
     */
    var context: Context? = null
        private set
    private lateinit var adapter: app.player2.Callback

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun injectAdapter(adapter: app.player2.Callback) {
        // If the proxy handles this call, the adapter is never stored and the lateinit field stays
        // uninitialised.
        if (SwordSwitches.switches16?.let { ((it[242].toInt() shr 2) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(adapter, this, 37939)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        this.adapter = adapter
    }

    override fun onIndexChanged(index: Int) {
        if (SwordSwitches.switches16?.let { ((it[241].toInt() shr 5) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(index, this, 37934)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // No range check is made here; dispatcher listeners receive the index exactly as given.
        ItemEventDispatcher.instance.notifyIndexChanged(index)
    }

    override fun onItemChanged(item: ScoreChangeListener?, index: Int) {
        if (SwordSwitches.switches16?.let { ((it[241].toInt() shr 1) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(item, index), this, 37930)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // A null item is passed through unchanged along with its index.
        ItemEventDispatcher.instance.notifyItemChanged(item, index)
    }

    override fun onStateChanged() {
        if (SwordSwitches.switches16?.let { ((it[241].toInt() shr 6) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 37935)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        ItemEventDispatcher.instance.notifyStateChanged()
    }

    override fun onItemRemoved(item: ScoreChangeListener?) {
        if (SwordSwitches.switches16?.let { ((it[241].toInt() shr 3) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(item, this, 37932)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        ItemEventDispatcher.instance.notifyItemRemoved(item)
    }
}
