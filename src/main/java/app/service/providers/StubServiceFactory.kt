/*
 * Builds the performance line service with an adapter that overrides nothing, so the service runs
 * on PerformanceAdapter's default members. The manager goes only to the hotfix proxy.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import performance.PerformanceAdapter
import performance.impl.PerformanceLineServiceImpl
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

class StubServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager?): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[234].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13879)
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        return PerformanceLineServiceImpl().also { it.injectAdapter(StubAdapter()) }
    }

    /**
     * An empty non-abstract class may implement an interface only when every interface member has
     * a body. Any new abstract member in PerformanceAdapter must therefore be implemented here.
     */
    private class StubAdapter : PerformanceAdapter
}
