/*
 * Supplies the opus store presenter. build returns an AdapterController fed a new
 * NoopOpusStoreAdapter, or SwordProxy's result when the switch bit is set and the proxy supports
 * the call.
 */
package app.service.providers

import adapter2.AdapterController
import app.player2.Callback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

class OpusStoreProvider: ServiceBuilder {
    class NoopOpusStoreAdapter : Callback

    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        // Hotfix hook: a patched implementation may take over this call.
        val switches6 = SwordSwitches.switches6
        // shr is an arithmetic shift, so bit 7 still reads as set for a sign-extended element. For
        // example, -128 shr 7 gives -1, and -1 and 1 = 1, which enables the proxy.
        if (switches6 != null && ((switches6[228].toInt() shr 7) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13832)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance = AdapterController()
        instance.injectAdapter(NoopOpusStoreAdapter())
        return instance
    }
}
