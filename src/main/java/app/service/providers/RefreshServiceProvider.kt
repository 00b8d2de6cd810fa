/*
 * Provides the UGC comment presenter with an AlbumView adapter whose refresh clears the
 * UserPageView cache. build wraps the service manager in a new RefreshServiceAdapter and injects
 * it into a fresh UgcCommentPresenter. Both build and refresh first defer to SwordProxy when their
 * switch bits are set.
 */
package app.service.providers

import album.api.AlbumView
import album.ugc.UgcCommentPresenter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import user.page.UserPageView

class RefreshServiceProvider: ServiceBuilder {
    class RefreshServiceAdapter(private val serviceManager: ServiceManager2) : AlbumView {
        override fun refresh() {
            // Hotfix hook: a patched implementation may take over this call.
            val switches6 = SwordSwitches.switches6
            // The proxy receives null because refresh takes no arguments. A supported result ends
            // the call before any cache is cleared.
            if (switches6 != null && ((switches6[229].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 13835).isSupported
            ) {
                return
            }
            // The service is looked up at call time, and nothing happens when the manager has no
            // UserPageView registered.
            serviceManager.getService(UserPageView::class.java)?.clearCache()
        }
    }

    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[229].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13833)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance: BasePresenter<AlbumView> = UgcCommentPresenter()
        instance.injectAdapter(RefreshServiceAdapter(serviceManager))
        return instance
    }
}
