/*
 * Keeps an insertion-ordered set of bridge proxies and at most one attached ILibWebBridge, and
 * acts as a coroutine scope on Dispatchers.IO. Proxies added before attachBridge are registered on
 * the bridge when it attaches; adding or removing later changes only the set, which reaches a
 * bridge on the next attach. The init block routes the web bridge's WebLog output to LogUtil,
 * sendPlayerSpeakEvent forwards speak events with the message cut to 100 characters, and
 * commonProxy logs web-log actions in debug builds before delegating. Each member first offers the
 * call to SwordProxy when its switch bit is set.
 */
package app.webbridge

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.lib_webbridge.ILibWebBridge
import com.lordaren.lib_webbridge.api.ralroza.common.WebLogRequest
import com.lordaren.lib_webbridge.api.ralroza.common.WebLogResponse
import com.lordaren.lib_webbridge.api.ralroza.common.RalrozaCommonProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.OnPlayerSpeakRspEventMsg
import com.lordaren.lib_webbridge.core.BridgeAction
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import com.lordaren.lib_webbridge.util.WebLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object WebBridgeManager : CoroutineScope {

    /** This manager, under the name that its Kotlin callers read. */
    val instance: WebBridgeManager
        get() = this

    /**
     * Insertion order fixes the order in which attachBridge registers proxies, and a proxy added
     * twice is registered once.
     */
    private val bridgeProxies = LinkedHashSet<BridgeProxyBase?>()
    /**
     * Stays null until attachBridge gets a non-null bridge; sendPlayerSpeakEvent sends nothing
     * while it is null.
     */
    private var bridge: ILibWebBridge? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns the proxy's context when the switch bit is set and the proxy supports the call,
     * otherwise the IO scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[218].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42545)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    fun attachBridge(bridge: ILibWebBridge?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[220].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(bridge, this, 42568).isSupported) {
            return
        }
        // A null bridge leaves the one already attached in place.
        if (bridge == null) {
            return
        }
        // Registers every stored proxy on the new bridge before storing it; a bridge attached
        // earlier is simply replaced here, with no proxies removed from it.
        bridgeProxies.forEach{ proxy ->
            proxy?.let {
                bridge.addBridgeProxy(it)
            }
        }
        this.bridge = bridge
    }


    fun addBridgeProxy(proxy: BridgeProxyBase?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[221].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(proxy, this, 42573).isSupported) {
            return
        }
        if (proxy == null) {
            return
        }
        // Only the set changes; an already attached bridge does not get this proxy until the next
        // attachBridge.
        bridgeProxies.add(proxy)
    }

    fun sendPlayerSpeakEvent(msg: OnPlayerSpeakRspEventMsg) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[222].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(msg, this, 42580).isSupported) {
            return
        }
        // Logs the full message, before it is cut below.
        LogUtil.i("WebBridgeManager", "sendThirdGameEventToEvvivo, event=${msg.message}, appId=${msg.appId}, openId=${msg.openid}")
        // apply cuts msg.message in place, so the caller's object changes too: a 250-character
        // message is sent as characters 0 to 99, while one of 100 characters or fewer goes
        // unchanged.
        bridge?.sendEvent("", EVENT_GAME_ON_RALROZA_ALL_SPEAK, msg.apply {
            this.message = if(msg.message.length <= 100) msg.message else msg.message.substring(0, 100)
        })
    }

    fun removeBridgeProxy(proxy: BridgeProxyBase?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[224].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(proxy, this, 42599).isSupported) {
            return
        }
        if (proxy == null) {
            return
        }
        // Removal affects only the set, not a bridge that already registered this proxy.
        bridgeProxies.remove(proxy)
    }

    private const val EVENT_GAME_ON_RALROZA_ALL_SPEAK = "wsgame_onPlayerSpeak"

    init {
        // Runs once on first use of the object and routes each WebLog level (d, e, i, v, w) and
        // flush to the matching LogUtil call, unless the proxy takes that call.
        WebLog.setProxy(object : WebLog.LogProxy {
            override fun d(tag: String?, msg: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[216].toInt() shr 7 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf(tag, msg), this, 42536).isSupported) {
                    return
                }
                LogUtil.d(tag, msg)
            }

            override fun e(tag: String?, msg: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[218].toInt() shr 6 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf(tag, msg), this, 42551).isSupported) {
                    return
                }
                LogUtil.e(tag, msg)
            }

            override fun flush() {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[219].toInt() shr 2 and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 42555).isSupported) {
                    return
                }
                LogUtil.flush()
            }

            override fun i(tag: String?, msg: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[217].toInt() shr 3 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf(tag, msg), this, 42540).isSupported) {
                    return
                }
                LogUtil.i(tag, msg)
            }

            override fun v(tag: String?, msg: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[216].toInt() shr 5 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf(tag, msg), this, 42534).isSupported) {
                    return
                }
                LogUtil.v(tag, msg)
            }

            override fun w(tag: String?, msg: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[218].toInt() shr 1 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf(tag, msg), this, 42546).isSupported) {
                    return
                }
                LogUtil.w(tag, msg)
            }

        })
    }

    /**
     * Initialized after the init block, following declaration order; in debug builds it logs each
     * web-log action, and the result always comes from RalrozaCommonProxyDefault unless the proxy
     * supplies one.
     */
    val commonProxy = object : RalrozaCommonProxyDefault() {
        override fun doActionWebLog(action: BridgeAction<WebLogRequest, WebLogResponse>?): Boolean {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[216].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(action, this, 42533)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.d("WebBridgeManager", "doActionWebLog $action")
            }
            return super.doActionWebLog(action)
        }
    }
}
