/*
 * Plays a lucky ball gift animation in a party room page. onViewCreated registers with the event
 * bus and creates a processor bound to the activity. Each ShowLuckyBallAnimationEvent on the main
 * thread preloads the gift logo. A loaded bitmap is passed to the processor together with the
 * bottom bar's gift icon view. onPageDestroy unregisters, resets the processor and drops it. Every
 * entry point first checks a switch bit and returns early when the proxy reports support.
 */
package app.party.luckyball

import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.luckyball.LuckyBallAnimationProcessor
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.PartyBottomViewService
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.ThreadMode
import party.room.api.PartyFeatureService
import org.greenrobot.eventbus.Subscribe
import app.live.model.ShowLuckyBallAnimationEvent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

@MicroService(desc = "扭蛋活动服务")
class EvbeRoLuckyBallService : AbsEvbeRoService(), PartyFeatureService {

    companion object {
        private const val TAG = "EvbeRoLuckyBallService"
    }

    /**
     * Non-null only between onViewCreated and onPageDestroy. Because the load callback uses ?., an
     * image that finishes loading after destroy is simply ignored.
     */
    var animationProcessor: LuckyBallAnimationProcessor? = null
        private set

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShowRecGiftAnimEvent(event: ShowLuckyBallAnimationEvent) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[67].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(event, this, 7738).isSupported
        ) return
        // With no activity the logo cannot be preloaded, so the event is dropped.
        val activity = requireFragmentActivity() ?: return
        ImageLoader.getInstance()
            .preloadImage(activity, event.giftLogo, ImageOptions(), object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(uri: String?, drawable: Drawable?, options: ImageOptions?, target: Any) {
                    val switches = SwordSwitches.switches4
                    if (switches != null && (switches[65].toInt() shr 4 and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uri, drawable, options, target), this, 7725).isSupported
                    ) return
                    // Only a BitmapDrawable can supply the bitmap the processor needs. Other
                    // drawable types and load failures leave no animation shown.
                    if (drawable is BitmapDrawable) {
                        // The gift icon view is null when the bottom view service is unavailable,
                        // and it is passed through as null.
                        animationProcessor?.handleShowRecGiftAnimEvent(
                            event,
                            drawable.bitmap,
                            getService(PartyBottomViewService::class.java)?.giftIconView
                        )
                    }
                }

                override fun onImageLoadFail(uri: String?, reason: ImageLoader.ImageException?, options: ImageOptions?) {
                }
            })
    }

    override fun onPageDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[67].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 7742).isSupported
        ) return
        LogUtil.d(TAG, "onPageDestroy")
        // Unregistering first stops new events reaching the handler before the processor is reset
        // and cleared.
        EventBusFacade.unregister(this)
        animationProcessor?.reset()
        animationProcessor = null
    }

    override fun onViewCreated(floatEnter: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[66].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(floatEnter, this, 7734).isSupported
        ) return
        LogUtil.d(TAG, "onViewCreated floatEnter:$floatEnter")
        EventBusFacade.register(this)
        animationProcessor = LuckyBallAnimationProcessor().apply {
            bindActivity(requireFragmentActivity())
        }
    }
}
