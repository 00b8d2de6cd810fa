/*
 * Builds the foreground player service and injects a fresh PlayerServiceImpl as its adapter, so
 * each build call creates new instances. The service manager reaches only the proxy call, whose
 * result replaces this one when its switch bit is set and the proxy reports support.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.player.foreground2.ForegroundPlayerService
import app.player3.PlayerServiceImpl
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

class UiServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[231].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13855)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val presenter = ForegroundPlayerService()
        presenter.injectAdapter(PlayerServiceImpl())
        return presenter
    }
}
