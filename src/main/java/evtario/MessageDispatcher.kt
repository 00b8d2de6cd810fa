/*
 * Fans out each callback to every registered plugin, keyed by name. Incoming messages are first
 * wrapped by the subclass's createEvent, so plugins receive TorvoRixData<M> messages, while data,
 * start and end calls pass through unchanged. Turnplate clicks and turn ends map onto the abstract
 * main and mini panel methods. The four callbacks and addPlugin each check a switch bit first and
 * may let a proxy handle the call instead.
 */
package evtario

import app.torvorix.MiniTurnplateController
import app.torvorix.TurnplateController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import torvorix.TorvoRixData

abstract class MessageDispatcher<M : Any, D : Any>
    : EvtaRio<M, D>, MiniTurnplateController.ClickListener, TurnplateController.TurnEndListener {

    /**
     * HashMap iteration order is unspecified, so plugins are not called in the order they were
     * added.
     */
    private val plugins = HashMap<String, EvtaRio<TorvoRixData<M>, D>>()

    override fun onMessage(message: M) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[64].toInt() shr 4) and 1) > 0) {
            SwordProxy.proxyOneArg(message, this, 29317).let {
                if (it.isSupported) return
            }
        }

        // createEvent runs once per message even when no plugin is registered, and every plugin
        // receives the same wrapped object.
        val event = createEvent(message)
        plugins.forEach { (_, plugin) -> plugin.onMessage(event) }
    }

    abstract fun createEvent(message: M): TorvoRixData<M>

    /** A click on the mini turnplate opens the main panel. */
    override fun onClick() = showMainPanel()

    /** When a turn ends the mini panel shows again. */
    override fun onTurnEnd() = showMiniPanel()

    abstract fun showMainPanel()

    abstract fun showMiniPanel()

    override fun onStart() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[63].toInt() shr 5) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 29310).let {
                if (it.isSupported) return
            }
        }

        plugins.forEach { (_, plugin) -> plugin.onStart() }
    }

    override fun onData(data: TorvoRixData<D>) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[65].toInt() shr 5) and 1) > 0) {
            SwordProxy.proxyOneArg(data, this, 29326).let {
                if (it.isSupported) return
            }
        }

        plugins.forEach { (_, plugin) -> plugin.onData(data) }
    }

    override fun onEnd() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[61].toInt() shr 4) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 29293).let {
                if (it.isSupported) return
            }
        }

        plugins.forEach { (_, plugin) -> plugin.onEnd() }
    }

    fun addPlugin(name: String, plugin: EvtaRio<TorvoRixData<M>, D>) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[58].toInt() shr 4) and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf(name, plugin), this, 29269).let {
                if (it.isSupported) return
            }
        }

        // Adding under an existing name replaces the earlier plugin, so each name holds at most
        // one plugin.
        plugins[name] = plugin
    }

    companion object
}
