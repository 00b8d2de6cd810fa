/*
 * Queues room-entry messages and plays a timed horizontal banner animation for each on a host
 * view, one message at a time. enqueue either shows a message at once or stores it; showMessage
 * hands it to the host, records it as currentMessage and builds a fresh AnimatorSet in
 * startEnterAnimation. When the set ends, the shared listener calls notifyEnterFinished, which
 * clears currentMessage before telling the director, so the director can call playNext to pull the
 * next queued message. cancel empties the queue, stops the set and hides the view.
 */
package app.enterroom.ui

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.module_partylive_common.enterroom.EnterAnimDirector
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import displayutil.DisplayUtil
import gift.animate.GiftUserBar2
import gift.animate.ViewAnimators
import java.lang.ref.WeakReference
import java.util.LinkedList

class EnterRoomAnimator(
    private val animationHostRef: WeakReference<EnterRoomCallback>?,
    private val giftAnimationRef: WeakReference<GiftUserBar2?>?,
    private val callback: EnterAnimDirector,
) {
    /**
     * The host callback object itself is the animated view; the cast runs once at construction,
     * and every translation and visibility change goes to it.
     */
    private val animatedView: View = animationHostRef?.get() as View

    /**
     * FIFO store of messages waiting their turn, filled by enqueue and drained one at a time by
     * playNext.
     */
    private val pendingMessages: LinkedList<EnterRoomInfo> = LinkedList()

    private val startOffset = DisplayUtil.dipToPx(16f)

    private val travelOffset = DisplayUtil.dipToPx(50f)

    /**
     * Mirrors every X position for right-to-left layouts, so the banner enters from the opposite
     * edge and leaves the opposite way.
     */
    private val directionScale = if (RtlUtil.isLayoutRtl()) -1f else 1f

    /**
     * Recreated for each message in startEnterAnimation and dropped in cancel; while it is
     * running, no new set is built.
     */
    private var animatorSet: android.animation.AnimatorSet? = null

    /**
     * Non-null from showMessage until the set finishes or is cancelled; isAnimating reads it.
     */
    private var currentMessage: EnterRoomInfo? = null

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        // Fires when the whole sequential set finishes, which is what lets the director advance
        // the queue.
        override fun onAnimationEnd(animation: Animator) {
            notifyEnterFinished()
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    fun enqueue(message: EnterRoomInfo, ignoreQueue: Boolean) {
        // Only when the director's type is 0 and the caller does not bypass the queue does the
        // message play at once; every other case waits for playNext.
        if (callback.enterAnimType == 0 && !ignoreQueue) {
            showMessage(message)
        } else {
            pendingMessages.add(message)
        }
    }

    fun hasPending(): Boolean = pendingMessages.isNotEmpty()

    fun isAnimating(): Boolean = currentMessage != null

    fun playAnimations(slideIn: Animator, delayAnim: Animator, fadeOut: Animator, collapseAnim: Animator) {
        val screenWidth = ScreenUtil.getRealScreenWidth()
        val startX = 1f * startOffset * directionScale
        // Exit step: with a 1080 px screen in left-to-right layout it runs from 16 dp to -1080 px,
        // pushing the banner fully off the start edge; in RTL both signs flip.
        val endX = -1f * screenWidth * directionScale
        val scrollAnim = ObjectAnimator.ofPropertyValuesHolder(
            animatedView,
            PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0f, startX),
                Keyframe.ofFloat(1f, endX)
            )
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 240L
        }
        // The five animators run back to back, so this exit always follows the steps passed in.
        animatorSet?.playSequentially(slideIn, delayAnim, fadeOut, collapseAnim, scrollAnim)
        animatorSet?.start()
    }

    fun cancel() {
        pendingMessages.clear()
        // A started set that is cancelled still reports its end to animatorListener, so the
        // director can be notified for currentMessage here, before it is cleared below.
        animatorSet?.cancel()
        ViewUtil.setVisibleOrGone(animatedView, false)
        animatorSet?.removeAllListeners()
        animatorSet = null
        currentMessage = null
    }

    fun notifyEnterFinished() {
        val message = currentMessage
        // Cleared before the callback so isAnimating is already false if the director calls
        // playNext from inside it.
        currentMessage = null
        callback.onCompleteEnterAnim(true, message)
    }

    fun playNext() {
        // Empty queue: nothing is shown and currentMessage is left untouched.
        if (pendingMessages.isEmpty()) {
            return
        }
        val next = pendingMessages.removeFirst()
        showMessage(next)
    }

    fun startEnterAnimation() {
        ViewUtil.setVisibleOrGone(animatedView, true)
        // If a set is still running, the call returns after only making the view visible; nothing
        // new is started.
        if (animatorSet == null || !animatorSet!!.isRunning) {
            animatorSet = android.animation.AnimatorSet().apply {
                addListener(animatorListener)
            }
        } else {
            return
        }
        fun start() {
            val startX = 1f * ScreenUtil.getRealScreenWidth() * directionScale
            // Resting point 66 dp (16 + 50) from the edge, negated in RTL.
            val pauseX = 1f * (startOffset + travelOffset) * directionScale
            val slideInAnim = ObjectAnimator.ofPropertyValuesHolder(
                animatedView,
                PropertyValuesHolder.ofKeyframe(
                    "translationX",
                    Keyframe.ofFloat(0f, startX),
                    Keyframe.ofFloat(0.33f, startX),
                    Keyframe.ofFloat(0.67f, pauseX),
                    Keyframe.ofFloat(1f, pauseX)
                )
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 440L
            }
            val delayAnim = ViewAnimators.alphaAnimator(animatedView, 1, 1).apply {
                duration = 280L
            }
            val scrollAnim = ObjectAnimator.ofPropertyValuesHolder(
                animatedView,
                PropertyValuesHolder.ofKeyframe(
                    "translationX",
                    Keyframe.ofFloat(0f, pauseX),
                    Keyframe.ofFloat(1f, startOffset * directionScale)
                )
            ).apply {
                // Slow 50 dp drift from the resting point back to the 16 dp offset; with the other
                // steps the whole run lasts 440 + 280 + 2120 + 160 + 240 = 3240 ms.
                duration = 2120L
            }
            val delayAnim2 = ViewAnimators.alphaAnimator(animatedView, 1, 1).apply {
                duration = 160L
            }
            if (animatedView.measuredWidth > 0) {
                playAnimations(slideInAnim, delayAnim, scrollAnim, delayAnim2)
            } else {
                // Wait for the first layout before starting, the view has no width yet
                animatedView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed before playing so later layout passes cannot start the sequence
                        // again.
                        animatedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        playAnimations(slideInAnim, delayAnim, scrollAnim, delayAnim2)
                    }
                })
            }
        }
        start()
    }

    private fun showMessage(message: EnterRoomInfo) {
        // The host gets the message and the gift bar, which is null if that weak reference was
        // cleared, before the animation starts.
        animationHostRef?.get()?.notifyResult(message, giftAnimationRef?.get())
        currentMessage = message
        startEnterAnimation()
    }

    companion object
}
