/*
 * Builds the comment-action router and attaches an adapter that forwards UGC actions, with their
 * id and extra string, to a KaraokePlayerController. That controller comes from the global
 * ServiceLocator, not from the service manager. The builder and the adapter each check a switch
 * bit first, then return the proxy's result or return early when it reports support.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import action.CommentActionRouter
import karaoke.player.KaraokePlayerController
import service.ServiceLocator
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import ugc.comment.UgcActionListener

class WebServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager?): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[248].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13985)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val router = CommentActionRouter()
        router.setAdapter(UgcServiceAdapter())
        return router
    }

    class UgcServiceAdapter : UgcActionListener {
        /**
         * The located service is cast with as, so any object there that is not a
         * KaraokePlayerController throws ClassCastException before handleUgcAction runs.
         */
        override fun onUgcAction(ugcId: String, extra: String) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[247].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(ugcId, extra), this, 13982).isSupported) return
            (ServiceLocator.get(KaraokePlayerController::class) as KaraokePlayerController).handleUgcAction(ugcId, extra)
        }
    }
}
