package app.service.providers

import app.cylevex.CyleVexView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import search.ui.SearchAdapterHost

class DraftStoreProvider: ServiceBuilder {
    /**
     * Declares no members of its own, so the host gets a CyleVexView that adds no behaviour
     * here.
     */
    class NoopDraftStoreAdapter : CyleVexView

    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        // Hotfix hook: a patched implementation may take over this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[241].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13929)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance = SearchAdapterHost()
        // This host is wired with setAdapter, not injectAdapter as in the other providers.
        // serviceManager only reaches the hook.
        instance.setAdapter(NoopDraftStoreAdapter())
        return instance
    }
}
