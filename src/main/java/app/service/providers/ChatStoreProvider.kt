/*
 * Builds the chat store presenter as a PushStrategy wired to a fresh NoopChatStoreAdapter. When
 * SwordProxy reports that it supports the call, its result is returned as the presenter instead.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import push2.PushStrategy
import push4.PushInterceptor

class ChatStoreProvider: ServiceBuilder {
    /**
     * Has no body, so this class compiles only when every PushInterceptor member already has a
     * default implementation in that interface.
     */
    class NoopChatStoreAdapter : PushInterceptor

    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        // Hotfix hook: a patched implementation may take over this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[236].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13890)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance = PushStrategy()
        instance.injectAdapter(NoopChatStoreAdapter())
        return instance
    }
}
