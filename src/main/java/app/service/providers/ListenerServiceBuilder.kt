/*
 * Builds the UGC feed manager and attaches a ListenerAdapter, which declares no members of its
 * own. When the switch bit is set and the proxy reports support, the proxy's result replaces the
 * manager. On the normal path serviceManager is not used at all.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.ranking2.FeedObserver
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import app.ugc.UgcFeedManager

class ListenerServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager?): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[231].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13850)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val manager = UgcFeedManager()
        manager.setAdapter(ListenerAdapter())
        return manager
    }

    class ListenerAdapter : FeedObserver
}
