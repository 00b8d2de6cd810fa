/*
 * Builds the playlist store presenter from two different classes that share the simple name
 * PlayerServiceImpl. A PlayerServiceImpl from app.player.foreground2 receives a new
 * PlayerServiceImpl from app.player3 as its adapter, unless SwordProxy takes over the call.
 */
package app.service.providers

import app.player.foreground2.PlayerServiceImpl
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

class PlaylistStoreProvider: ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        // Hotfix hook: a patched implementation may take over this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[236].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13889)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance = PlayerServiceImpl()
        // Written fully qualified because the simple name PlayerServiceImpl already refers to the
        // imported presenter class.
        instance.injectAdapter(app.player3.PlayerServiceImpl())
        return instance
    }
}
