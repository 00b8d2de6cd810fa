/*
 * Builds a RecommendFollowStore with an empty UidSetView adapter, unless the proxy hook claims the
 * call first.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import follow.store.RecommendFollowStore
import services.BasePresenter
import services.ServiceBuilder
import services.ServiceManager2
import services.Service2
import app.user.uid.UidSetView

class SpeedTestServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        // An installed proxy may take over the call when its switch bit is set.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[241].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13936)
            if (result.isSupported) return result.result as BasePresenter<out Service2>
        }
        val store = RecommendFollowStore()
        store.setAdapter(SpeedTestCallback())
        return store
    }

    /**
     * Declares no members, so it adds nothing beyond what the UidSetView interface itself
     * provides.
     */
    private class SpeedTestCallback : UidSetView
}
