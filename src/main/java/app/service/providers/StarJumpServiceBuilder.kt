/*
 * Builds the star-jump controller and injects a ShareCallbackAdapter, which declares no members of
 * its own beyond what ShareCallbackListener provides. When the switch bit is set and the proxy
 * reports support, the proxy's result is returned instead and the controller is never created.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import share.callback.ShareCallbackListener
import app.router.StarJumpController

class StarJumpServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager?): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[243].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13949)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val presenter = StarJumpController()
        presenter.injectAdapter(ShareCallbackAdapter())
        return presenter
    }

    class ShareCallbackAdapter : ShareCallbackListener
}
