/*
 * Builds the feeds component and wires it to host services. Each of the eleven services is fetched
 * from ServiceLocator2 and wrapped in an adapter class from this package. All of them go into one
 * CompositeServiceAdapter, which is set on a fresh FeedsComponentImpl before that component is
 * returned.
 */
package app.bridge2

import app.feed.service.CompositeServiceAdapter
import app.login.LoginApi as LoginInterface
import app.ui.ComponentBuilder
import app.ralroza.webservice.WebBridge as WebService
import app.user.uid.UidSetPresenter
import app.tracking.TrackingListener
import app.exposure3.ExposureManager
import app.floatwindow3.FloatWindowApi
import performance.DowngradeService
import service.ServiceLocator2
import ads.reward.RewardAdManager
import karaoke.player.KaraokePlayerController
import user.page.UserPageView as UserPageViewInterface
import com.tencent.wesing.feedscomponent.FeedsComponentImpl
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter as UgcPreviewInterface

/** 通过 Service Locator 注入 Feeds 需要的依赖 */
class FeedsComponentBuilder : ComponentBuilder {
    /**
     * Every call creates a new component and a new set of adapters, so nothing is shared between
     * components built by separate calls.
     */
    override fun build(): Any {
        val comp = FeedsComponentImpl()

        // All services are looked up here, at build time, and not when the component first uses
        // them.
        val adapter = CompositeServiceAdapter(
            loginServiceAdapter = LoginServiceProxy(ServiceLocator2[LoginInterface::class]),
            searchUserServiceAdapter = SearchUserServiceProxy(ServiceLocator2[UidSetPresenter::class]),
            webServiceAdapter = WebBridge(ServiceLocator2[WebService::class]),
            discoveryServiceAdapter = DiscoveryServiceProxy(ServiceLocator2[TrackingListener::class]),
            ugcPreviewServiceAdapter = UgcPreviewBridge(ServiceLocator2[UgcPreviewInterface::class]),
            feedsExposure = ExposureBridge(ServiceLocator2[ExposureManager::class]),
            playerServiceAdapter = PlayerServiceProxy(ServiceLocator2[KaraokePlayerController::class]),
            userInfoServiceAdapter = FollowBridge(ServiceLocator2[UserPageViewInterface::class]),
            floatWindowServiceAdapter = FloatWindowProxy(ServiceLocator2[FloatWindowApi::class]),
            adserviceAdapter = AdServiceProxy(ServiceLocator2[RewardAdManager::class]),
            performanceLine = PerformanceServiceProxy(ServiceLocator2[DowngradeService::class])
        )

        // The adapter is set before returning, so callers only ever receive a component that is
        // already wired.
        comp.setAdapter(adapter)
        return comp
    }
}
