/*
 * Plays the lucky-ball gift animation when a ShowLuckyBallAnimationEvent arrives on the event bus.
 * attach registers the controller for events and creates a LuckyBallAnimationProcessor bound to
 * the fragment's activity and observing its lifecycle; onDetach undoes both. For each event, the
 * gift logo is preloaded, and once it loads as a bitmap the processor animates toward the bottom
 * bar's gift icon.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.luckyball.LuckyBallAnimationProcessor
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import live.controller.BaseController
import app.live.model.ShowLuckyBallAnimationEvent
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class LuckyBallController : BaseController() {
    private var luckyBallProcessor: LuckyBallAnimationProcessor? = null
    /**
     * Set by onModeChanged. While it is false, incoming events are dropped.
     */
    private var pageVisible = true

    override fun attach(firstAttach: Boolean, fragment: WeakReference<KtvBaseFragment>, root: WeakReference<ViewGroup>) {
        super.attach(firstAttach, fragment, root)
        EventBusFacade.register(this)
        // The processor is added as an observer of the fragment lifecycle, so onDetach must remove
        // it.
        luckyBallProcessor = LuckyBallAnimationProcessor().apply {
            bindActivity(this@LuckyBallController.fragment?.activity)
            this@LuckyBallController.fragment?.lifecycle?.addObserver(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShowRecGiftAnimEvent(event: ShowLuckyBallAnimationEvent?) {
        // This view is null when the bottom bar controller or its view is absent, and it is still
        // passed to the processor as is.
        val view = LiveContext.getLiveController().getComponent(LiveBottomBarController::class.java)?.bottomView?.giftIconView
        if (event == null || !pageVisible || this.fragment?.context == null) {
            return
        }
        ImageLoader.getInstance().preloadImage(this.fragment?.context, event.giftLogo,
            ImageOptions(),object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(url: String, drawable: Drawable, options: ImageOptions, target: Any) {
                    // Only BitmapDrawable results start the animation. Other drawable types and
                    // load failures do nothing.
                    if (drawable is BitmapDrawable) {
                        luckyBallProcessor?.handleShowRecGiftAnimEvent(event, drawable.bitmap, view)
                    }
                }

                override fun onImageLoadFail(url: String, reason: ImageLoader.ImageException, options: ImageOptions) {
                }
            })
    }

    override fun onModeChanged(orientation: Int, visible: Boolean) {
        super.onModeChanged(orientation, visible)
        this.pageVisible = visible
    }

    /**
     * The processor is removed from the lifecycle and reset before the reference is cleared and
     * the controller unregisters from the event bus.
     */
    override fun onDetach() {
        super.onDetach()
        luckyBallProcessor?.let {
            fragment?.lifecycle?.removeObserver(it)
            it.reset()
        }
        luckyBallProcessor = null
        EventBusFacade.unregister(this)
    }
}
