/*
 * Builds the nearby service and supplies it with a DorroLiaHost that creates the fragment to show.
 * The adapter needs no ServiceManager. The manager passed to build is only forwarded to the hotfix
 * proxy, so a null manager does not affect the local path.
 */
package app.service.providers

import com.tencent.karaoke.module.feeds.ui.EvvivoNearByFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.nearbyservice.NearbyServiceImpl
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.dorrolia.DorroLiaHost
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

class NearbyServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager?): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[234].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13873)
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        return NearbyServiceImpl().also {
            it.injectAdapter(NearbyFragmentProvider())
        }
    }

    private class NearbyFragmentProvider : DorroLiaHost {
        /**
         * Creates a new EvvivoNearByFragment on every call, so two calls never return the same
         * instance.
         */
        override fun getFragment(): KtvBaseFragment {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[233].toInt() shr 3 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 13868)
                if (proxy.isSupported) {
                    // The return type is non-null, so this cast throws if the patch yields null.
                    return proxy.result as KtvBaseFragment
                }
            }
            return EvvivoNearByFragment()
        }
    }
}
