/*
 * Plays one entrance animation at a time for EnterRoomInfo messages on a single FenteLinAnimView
 * and reports each finish to the EnterAnimDirector. enqueue shows a message at once or appends it
 * to a FIFO queue that showNext drains. showMessage binds the view and builds an AnimatorSet that
 * slides in, holds and drifts; playAnimations then appends a slide off the far edge. When the set
 * ends, its listener clears currentMessage and notifies the director, and clearAll empties the
 * queue and hides the view.
 */
package fentelin

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.enterroom.EnterAnimDirector
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.ralroza.module_partylive_common.enterroom.fans.FenteLinAnimView
import displayutil.DisplayUtil
import gift.animate.ViewAnimators
import java.lang.ref.WeakReference
import java.util.LinkedList

internal class FenteLinAnimController(
    mIEnterAnimCallback: EnterAnimDirector,
    fenteLinView: WeakReference<FenteLinAnimView?>?
) {
    private val callback: EnterAnimDirector = mIEnterAnimCallback
    private val viewRef: WeakReference<FenteLinAnimView?>? = fenteLinView
    /**
     * The view is read from the weak reference only here, so every later animation targets this
     * same instance.
     */
    private var view: FenteLinAnimView? = fenteLinView?.get()

    /**
     * Set by showMessage and cleared by dismissCurrent or clearAll; isShowing reports whether it
     * is set.
     */
    private var currentMessage: EnterRoomInfo? = null
    private val queue = LinkedList<EnterRoomInfo>()
    private var animatorSet: AnimatorSet? = null


    /**
     * init converts slideWidth (16dp) and extraWidth (50dp) to pixels and sets direction to -1 in
     * right-to-left layouts, which mirrors every translationX.
     */
    private var slideWidth = 0
    private var direction = 1f
    private var extraWidth = 0

    fun enqueue(msg: EnterRoomInfo,forceQueue: Boolean = false) {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![110].toInt() shr 4 and 1 > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(msg,forceQueue), this, 29685).isSupported) {
                    return ;
                }
            }
        }
        // Messages with a priority of 0 or lower, or with an empty extra, are dropped without
        // being shown or queued.
        if (msg.priority <= 0 || StringUtils.isEmpty(msg.extra)) return
        // A message plays immediately only when enterAnimType is 0 and forceQueue is false;
        // otherwise it waits for showNext.
        if (callback.enterAnimType == 0 && !forceQueue) {
             showMessage(msg)
        } else {
            queue.addLast(msg)
        }
    }

    fun hasQueued(): Boolean {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![113].toInt() shr 0 and 1 > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 29705)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
        }
        return queue.isNotEmpty()
    }

    fun isShowing(): Boolean {
        return currentMessage != null
    }

    // 依次播放传入的动画，最后滑出屏幕
    private fun playAnimations(
        step1: Animator,
        delay1: Animator,
        step2: Animator,
        delay2: Animator
    ) {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![116].toInt() shr 5 and 1 > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(step1, delay1, step2, delay2), this, 29734).isSupported) {
                    return
                }
            }
        }
        val distance = ScreenUtil.getRealScreenWidth()
            .toFloat()
        // LTR example with a 1080 px screen and slideWidth 48 px: translationX goes from 48, where
        // the drift ended, to -1080, leaving past the opposite edge in 240 ms.
        val slideOut = direction * 1f * slideWidth
        val slideIn = direction * -1f * distance

        val kfx = PropertyValuesHolder.ofKeyframe(
            "translationX", Keyframe.ofFloat(0f, slideOut), Keyframe.ofFloat(1f, slideIn)
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, kfx)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.setDuration(240)

        // The set is the one showMessage just created with endListener attached, so the end of
        // this last leg triggers dismissCurrent.
        animatorSet?.playSequentially(step1, delay1, step2, delay2, animator)
        animatorSet?.start()
    }

    fun clearAll() {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![118].toInt() shr 1 and 1 > 0) {
                if (SwordProxy.proxyOneArg(null, this, 29746).isSupported) {
                    return
                }
            }
        }
        queue.clear()
        // Cancelling a started AnimatorSet also delivers onAnimationEnd, so dismissCurrent and the
        // director callback run before the listeners are removed.
        animatorSet?.cancel()
        ViewUtils.setVisibleOrGone(view, false)
        animatorSet?.removeAllListeners()
        animatorSet = null
        currentMessage = null
    }

    private val endListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            if (SwordSwitches.switches13 != null) {
                if (SwordSwitches.switches13!![108].toInt() shr 5 and 1 > 0) {
                    if (SwordProxy.proxyOneArg(animation, this, 29670).isSupported) {
                        return
                    }
                }
            }
            dismissCurrent()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun dismissCurrent() {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![112].toInt() shr 0 and 1 > 0) {
                if (SwordProxy.proxyOneArg(null, this, 29697).isSupported) {
                    return
                }
            }
        }
        // currentMessage is cleared before the callback, so isShowing() already returns false
        // inside onCompleteEnterAnim, which still receives the finished message.
        val temp = currentMessage
        currentMessage = null
        callback.onCompleteEnterAnim(true, temp)
    }

    fun showNext() {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![113].toInt() shr 6 and 1 > 0) {
                if (SwordProxy.proxyOneArg(null, this, 29711).isSupported) {
                    return
                }
            }
        }
        // The empty check guards removeFirst, which throws on an empty LinkedList.
        if (queue.isEmpty()) return

        val message = queue.removeFirst() ?: return
        showMessage(message)
    }

    private fun showMessage(msg: EnterRoomInfo) {
        if (SwordSwitches.switches13 != null) {
            if (SwordSwitches.switches13!![114].toInt() shr 5 and 1 > 0) {
                if (SwordProxy.proxyOneArg(msg, this, 29718).isSupported) {
                    return
                }
            }
        }
        currentMessage = msg
        ViewUtils.setVisibleOrGone(view, true)
        view?.bind(msg)

        // While a sequence is running, the view is only rebound to msg and the running animation
        // continues; dismissCurrent will then report msg.
        if (animatorSet?.isRunning == true) {
            return
        }
        animatorSet = AnimatorSet().apply {
            addListener(endListener)
        }
        val distance = ScreenUtil.getRealScreenWidth().toFloat()

        val status1 = 0f
        val status2 = 0.33f
        val status3 = 0.67f
        val status4 = 1f
        // LTR example with a 1080 px screen, slideWidth 48 px and extraWidth 150 px: the view
        // rests at 1080, off the right edge, for the first third of its progress, reaches 198 by
        // two thirds and then stays at 198.
        val slideIn = direction * 1f * distance
        val pause1 = direction * 1f * distance
        val pause2 = direction * 1f * (extraWidth + slideWidth)
        val slideOut = direction * status4 * (extraWidth + slideWidth)
        val kfxIn = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(status1, slideIn),
            Keyframe.ofFloat(status2, pause1),
            Keyframe.ofFloat(status3, pause2),
            Keyframe.ofFloat(status4, slideOut)
        )
        val animatorIn = ObjectAnimator.ofPropertyValuesHolder(view, kfxIn)
        animatorIn.setInterpolator(DecelerateInterpolator())
        animatorIn.setDuration(440)

        // Placed as delay1 in playAnimations' sequence, so its 280 ms separates the slide-in from
        // the drift.
        val alphaIn = ViewAnimators.alphaAnimator(view, 1, 1)
        alphaIn.setDuration(280)

        val kfx = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(status1, slideOut),
            Keyframe.ofFloat(status4, direction * 1f * slideWidth)
        )
        // In the example, this leg drifts from 198 to 48 over 2120 ms, the longest leg of the
        // sequence.
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, kfx)
        animator.setDuration(2120)

        // Placed as delay2; the whole set lasts 440 + 280 + 2120 + 160 + 240 = 3240 ms.
        val alphaOut = ViewAnimators.alphaAnimator(view, 1, 1)
        alphaOut.setDuration(160)


        playAnimations(animatorIn, alphaIn, animator, alphaOut)
    }

    /**
     * Runs after the property initializers, so the offsets stay 0 and direction stays 1 until
     * here; the layout direction is read once per controller.
     */
    init {
        slideWidth = DisplayUtil.dipToPx(16f)
        extraWidth = DisplayUtil.dipToPx(50f)
        direction = if (RtlUtil.isLayoutRtl()) -1f else 1f
    }
}
