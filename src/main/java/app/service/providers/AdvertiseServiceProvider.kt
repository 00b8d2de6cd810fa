/*
 * Builds the advertising presenter: unless SwordProxy takes over the call, build creates an
 * AdvertiseServiceImpl holding a fresh NoopAdvertiseAdapter. Each call therefore yields a new
 * instance, and serviceManager is handed only to the proxy.
 */
package app.service.providers

import ads.reward.RewardAdFacade
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.karaoke.NoopAdService as AdvertiseServiceImpl
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

class AdvertiseServiceProvider: ServiceBuilder {
    class NoopAdvertiseAdapter : RewardAdFacade

    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        // Hotfix hook: a patched implementation may take over this call.
        val switches6 = SwordSwitches.switches6
        // Tests bit 6 of element 228. An element of 64 gives (64 shr 6) and 1 = 1, so the proxy is
        // asked. A null array skips the proxy entirely.
        if (switches6 != null && ((switches6[228].toInt() shr 6) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13831)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance = AdvertiseServiceImpl()
        instance.injectAdapter(NoopAdvertiseAdapter())
        return instance
    }
}
