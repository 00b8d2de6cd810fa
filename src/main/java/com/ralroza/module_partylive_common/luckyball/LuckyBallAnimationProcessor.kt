/*
 * Shows a lucky-ball gift animation over the bound activity's content view and, partway through, a
 * second recommended-gift animation on top. An event enters through handleShowRecGiftAnimEvent,
 * which replaces any earlier overlay with a new FrameLayout and passes it to
 * playLuckyBallAnimation. That method's listener calls showCommonAnim once progress passes 0.3.
 * Both animations are added to the view found by findContentParent, so bindActivity must run first
 * or nothing is shown, and reset drops the held views and the activity. Every method and listener
 * callback first tests one bit of SwordSwitches.switches13 and skips its body when that bit is set
 * and SwordProxy reports the call as supported.
 */
package com.ralroza.module_partylive_common.luckyball

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.resanimation.ResAnimationListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.recgift.RecNativeCommonView
import app.live.model.ShowLuckyBallAnimationEvent
import party.gift.QuadeLioView
import service.ServiceLocator2
import java.lang.ref.WeakReference

class LuckyBallAnimationProcessor : LifecycleObserver {

    companion object {}

    /**
     * Set to the newest RecNativeCommonView from showCommonAnim and cleared by reset.
     */
    private var animView: RecNativeCommonView? = null

    /**
     * The overlay added by the latest handleShowRecGiftAnimEvent call; the next call removes it
     * from the content parent before adding its own.
     */
    private var overlayLayout: FrameLayout? = null

    /**
     * Weak so the processor does not keep a finished activity alive; null until bindActivity
     * receives a non-null activity.
     */
    private var parentActivity: WeakReference<Activity>? = null

    /**
     * Returns the activity's android.R.id.content view as a ViewGroup, or null when no activity
     * was bound, the reference was cleared (for example by reset), the activity is finishing or
     * destroyed, or the content view is not a ViewGroup.
     */
    fun findContentParent(): ViewGroup? {
        val switches = SwordSwitches.switches13
        // When bit 2 of switches[184] is set and the proxy supports the call, its result is
        // returned instead of the lookup below.
        if (switches != null && ((switches[184].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 30275)
            if (proxyResult.isSupported) {
                return proxyResult.result as ViewGroup?
            }
        }
        if (parentActivity == null) {
            return null
        }
        val activity: Activity? = if (parentActivity?.get() == null) {
            LogUtil.i("LucyBallAnimationProcessor", "parentActivity == null")
            null
        } else {
            parentActivity?.get()
        }
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            LogUtil.i("LucyBallAnimationProcessor", "LucyBallAnimationProcessor is invalid")
            return null
        }
        val contentView = activity.findViewById<View>(android.R.id.content)
        return contentView as? ViewGroup
    }

    /**
     * Plays the animation at the event's luckBallAnimationUrl inside frameLayout through
     * QuadeLioView and removes frameLayout from viewGroup when it ends; bitmap, view and the
     * event's desc are only passed on to showCommonAnim.
     */
    fun playLuckyBallAnimation(frameLayout: FrameLayout, showLuckyBallAnimationEvent: ShowLuckyBallAnimationEvent, viewGroup: ViewGroup, bitmap: Bitmap, view: View?) {
        val switches = SwordSwitches.switches13
        if (switches == null || ((switches[187].toInt() shr 0) and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any?>(frameLayout, showLuckyBallAnimationEvent, viewGroup, bitmap, view), this, 30297).isSupported) {
            // Captured by the listener, so the common animation starts at most once per lucky-ball
            // run even though progress callbacks keep arriving after 0.3.
            var hasShownCommonAnim = false
            ServiceLocator2.get(QuadeLioView::class).showViewResAnimation(frameLayout, showLuckyBallAnimationEvent.luckBallAnimationUrl, object : ResAnimationListener {

                override fun onAnimationCancel() {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[183].toInt() shr 6) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30271).isSupported) {
                        super.onAnimationCancel()
                    }
                }

                override fun onAnimationEnd() {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[182].toInt() shr 4) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30261).isSupported) {
                        // Detaches the overlay added by handleShowRecGiftAnimEvent; overlayLayout
                        // still refers to it until the next event or reset.
                        viewGroup.removeView(frameLayout)
                    }
                }

                override fun onAnimationProgress(value: ValueAnimator) {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[183].toInt() shr 0) and 1) <= 0 || !SwordProxy.proxyOneArg(value, this, 30265).isSupported) {
                        super.onAnimationProgress(value)
                        // A non-Float animated value counts as 0 and never triggers the common
                        // animation. Example: progress values 0.1, 0.25, 0.35, 0.5 start it at
                        // 0.35 only.
                        val animatedValue = value.animatedValue as? Float
                        val progress = animatedValue ?: 0.0f
                        // Start the common gift animation once, after the lucky ball passes 30% of its run
                        if (progress > 0.3 && !hasShownCommonAnim) {
                            hasShownCommonAnim = true
                            showCommonAnim(bitmap, view, showLuckyBallAnimationEvent.desc)
                        }
                    }
                }

                override fun onAnimationRepeat() {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[184].toInt() shr 1) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30274).isSupported) {
                        super.onAnimationRepeat()
                    }
                }

                override fun onAnimationRepeatEnd() {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[184].toInt() shr 5) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30278).isSupported) {
                        super.onAnimationRepeatEnd()
                    }
                }

                override fun onAnimationStart() {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[185].toInt() shr 3) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30284).isSupported) {
                        super.onAnimationStart()
                    }
                }

                override fun onError() {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[186].toInt() shr 0) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30289).isSupported) {
                        super.onError()
                    }
                }

                override fun onInitSuccess(str: String) {
                    val switches = SwordSwitches.switches13
                    if (switches == null || ((switches[187].toInt() shr 2) and 1) <= 0 || !SwordProxy.proxyOneArg(str, this, 30299).isSupported) {
                        super.onInitSuccess(str)
                    }
                }
            }, false, 0)
        }
    }

    /**
     * Must be called before handleShowRecGiftAnimEvent or showCommonAnim can show anything; a null
     * activity leaves any earlier binding in place.
     */
    fun bindActivity(activity: Activity?) {
        val switches = SwordSwitches.switches13
        if (switches == null || ((switches[183].toInt() shr 4) and 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 30269).isSupported) {
            if (activity != null) {
                parentActivity = WeakReference(activity)
            }
        }
    }

    /**
     * Adds a full-size RecNativeCommonView to the content parent and plays the recommended-gift
     * animation from view with bitmap and desc. Does nothing when view is null or no content
     * parent is found.
     */
    fun showCommonAnim(bitmap: Bitmap, view: View?, desc: String = "", fromType: Int = 1) {
        val switches = SwordSwitches.switches13
        if (switches == null || ((switches[188].toInt() shr 2) and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any?>(bitmap, view, desc, fromType), this, 30307).isSupported) {
            if (view != null) {
                val contentParent = findContentParent() ?: return
                val recNativeCommonView = RecNativeCommonView(contentParent.context)
                // Same background color as the lucky-ball overlay; this view is added after that
                // overlay, so it comes later in the parent's child order.
                recNativeCommonView.setBackgroundColor(Color.parseColor("#66000000"))
                // -1 by -1 is MATCH_PARENT in both directions, so the view covers the whole
                // content area.
                recNativeCommonView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                contentParent.addView(recNativeCommonView)
                // The completion lambda detaches this view; animView keeps the reference
                // afterwards until it is replaced or reset runs.
                recNativeCommonView.playRecGiftAnimation(view, bitmap, desc, fromType) {
                    contentParent.removeView(recNativeCommonView)
                }
                animView = recNativeCommonView
            }
        }
    }

    /**
     * Drops references so the views and the activity can be collected. It does not remove overlays
     * that are still attached. Afterwards findContentParent returns null until bindActivity is
     * called again.
     */
    fun reset() {
        val switches = SwordSwitches.switches13
        if (switches == null || ((switches[189].toInt() shr 4) and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30317).isSupported) {
            animView = null
            overlayLayout = null
            parentActivity?.clear()
        }
    }

    /**
     * Entry point for a show event: logs the gift logo and count, replaces the previous overlay
     * with a new full-screen FrameLayout and starts the lucky-ball animation in it. Nothing
     * happens if findContentParent returns null.
     */
    fun handleShowRecGiftAnimEvent(event: ShowLuckyBallAnimationEvent, bitmap: Bitmap, view: View?) {
        val switches = SwordSwitches.switches13
        if (switches == null || ((switches[185].toInt() shr 2) and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any?>(event, bitmap, view), this, 30283).isSupported) {
            LogUtil.i("LucyBallAnimationProcessor", "handleShowRecGiftAnimEvent giftLogo: " + event.giftLogo + "  giftCount: " + event.count)
            val contentParent = findContentParent()
            if (contentParent != null) {
                val oldOverlay = overlayLayout
                if (oldOverlay != null) {
                    // If onAnimationEnd already detached the old overlay, it is no longer a child
                    // and removeView leaves the parent unchanged.
                    contentParent.removeView(oldOverlay)
                }
                val newOverlay = FrameLayout(contentParent.context)
                newOverlay.setBackgroundColor(Color.parseColor("#66000000"))
                newOverlay.layoutParams = ViewGroup.LayoutParams(-1, -1)
                contentParent.addView(newOverlay)
                playLuckyBallAnimation(newOverlay, event, contentParent, bitmap, view)
                // Stored after playLuckyBallAnimation so the next event can remove this overlay.
                overlayLayout = newOverlay
            }
        }
    }
}
