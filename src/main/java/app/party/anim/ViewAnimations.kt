/*
 * Builds two kinds of view animators: a looping shake that rotates a view back and forth, and a
 * one-shot slide or flip toward or away from one side. Every method and listener first checks a
 * bit in SwordSwitches.switches20. When that bit is set and SwordProxy reports the call as
 * supported, it returns or stops with the proxy's outcome instead of running its own body. The
 * shake animator ties itself to the view's attach state, so it starts, pauses and restarts on its
 * own. The slide animator is returned unstarted for the caller to run.
 */
package app.party.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ViewAnimations {
    companion object {
        /**
         * Returns null for a null view; otherwise the returned animator is already started if the
         * view is attached. With the defaults the rotation runs 0, 15, 0, -15, 0 degrees over 67
         * ms, played once and repeated 6 times, so one burst lasts 7 × 67 = 469 ms before any
         * pause.
         */
        fun createShakeAnimator(
            view: View?,
            shakeArray: FloatArray = floatArrayOf(
                0F,
                15F,
                0F,
                -15F,
                0F
            ),
            shakeCountOnePeriod: Int = 6,
            shakeDurationOnePeriod: Long = 67L
        ): ValueAnimator? {
            val switches20 = SwordSwitches.switches20
            // When this bit is set the proxy may take over the whole call, including the null
            // check below.
            if (switches20 != null && (switches20[284].toInt() shr 4 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(view, shakeArray, shakeCountOnePeriod, shakeDurationOnePeriod),
                    this,
                    47877
                )
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as ValueAnimator?
                }
            }
            if (view == null) {
                return null
            }
            return ValueAnimator.ofFloat(*shakeArray).apply {
                repeatCount = shakeCountOnePeriod
                // RESTART replays the keyframes from the first value each time, so every period
                // begins and ends at 0 degrees.
                repeatMode = ObjectAnimator.RESTART
                duration = shakeDurationOnePeriod
                addUpdateListener {
                    val switches = SwordSwitches.switches20
                    if (switches != null && (switches[285].toInt() shr 7 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, it), null, 47888).isSupported
                    ) {
                        return@addUpdateListener
                    }
                    // animatedValue is the Float interpolated between neighbouring shakeArray
                    // entries, applied as degrees around the view's pivot.
                    view.rotation = (it.animatedValue) as Float
                }
                // Replays the shake after a pause while the view stays attached, unless it was cancelled
                addListener(object : AnimatorListenerAdapter() {
                    // Set by a cancel and cleared on each start, so a cancelled run is not
                    // replayed.
                    var isCanceled = false

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        isCanceled = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        val switches = SwordSwitches.switches20
                        if (switches != null && (switches[281].toInt() shr 6 and 1) > 0 &&
                            SwordProxy.proxyOneArg(animation, this, 47855).isSupported
                        ) {
                            return
                        }
                        super.onAnimationCancel(animation)
                        // ValueAnimator calls onAnimationEnd right after onAnimationCancel, so
                        // this flag is what keeps the end handler from scheduling another burst.
                        isCanceled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val switches = SwordSwitches.switches20
                        if (switches != null && (switches[281].toInt() shr 0 and 1) > 0 &&
                            SwordProxy.proxyOneArg(animation, this, 47849).isSupported
                        ) {
                            return
                        }
                        super.onAnimationEnd(animation)
                        if (view.isAttachedToWindow && !isCanceled) {
                            // The delay is set only here, so the first burst starts at once and
                            // every later burst waits 1200 ms. The delay stays set for every later
                            // start, including restarts after reattaching.
                            startDelay = 1200L
                            start()
                        }
                    }
                })

                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        val switches = SwordSwitches.switches20
                        if (switches != null && (switches[280].toInt() shr 4 and 1) > 0 &&
                            SwordProxy.proxyOneArg(v, this, 47845).isSupported
                        ) {
                            return
                        }
                        // Reattaching restarts the loop that the detach below cancelled.
                        start()
                    }


                    override fun onViewDetachedFromWindow(v: View) {
                        val switches = SwordSwitches.switches20
                        if (switches != null && (switches[281].toInt() shr 1 and 1) > 0 &&
                            SwordProxy.proxyOneArg(v, this, 47850).isSupported
                        ) {
                            return
                        }
                        // Cancelling on detach sets isCanceled, so the end handler does not
                        // restart while the view is off screen.
                        cancel()
                    }
                })
                // A view that is not yet attached gets its first start from the attach listener
                // instead.
                if (view.isAttachedToWindow) {
                    start()
                }
            }

        }

        /**
         * Returns an unstarted ObjectAnimator. The anchor picks the side (1 and 4 horizontal, 2
         * and 8 vertical), and rotation switches from a slide by the view's size to a 180-degree
         * flip. Width and height are read now, so a view not yet laid out gives 0 and no slide
         * movement.
         */
        fun createSlideAnimator(
            view: View,
            enter: Boolean,
            anchor: Int,
            rotation: Boolean=false
        ): ObjectAnimator {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[281].toInt() shr 7 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, enter, anchor, rotation), this, 47856)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as ObjectAnimator
                }
            }
            // The axis letter is appended below, giving translationX, translationY, rotationX or
            // rotationY.
            var propertyName = if (rotation) "rotation" else "translation"
            var start = 0f
            var end = 0f
            // Anchor values other than 1, 2, 4 and 8 keep the property without an axis and no offset
            when (anchor) {
                1 -> {
                    propertyName += if (rotation) "Y" else "X"
                    // Anchor 1 exits to the left: with width 200 the translation ends at -200. As
                    // a flip it turns 180 degrees around the Y axis.
                    end =if (rotation) 180F else -view.width.toFloat();
                }

                2 -> {
                    propertyName += if (rotation)"X" else  "Y"
                    // Anchor 2 exits downward by the view's height; as a flip it turns around the
                    // X axis.
                    end = if (rotation) 180F else view.height.toFloat();
                }

                // Anchors 4 and 8 mirror 1 and 2: they move right by the width or up by the
                // height, or flip by -180 degrees.
                4 -> {
                    propertyName += if (rotation) "Y" else "X"
                    end = if (rotation) -180F else view.width.toFloat();
                }

                8 -> {
                    propertyName += if (rotation) "X" else "Y"
                    end = if (rotation) -180F else -view.height.toFloat();
                }
            }
            // Entering runs from the offset back to the resting position
            if (enter) {
                // Example: anchor 2, height 300 and enter true swap 0→300 into 300→0, so the view
                // slides up into place.
                val t = end;
                end = start
                start = t

            }
            val ofFloat = ObjectAnimator.ofFloat(view, propertyName, start, end)
            return ofFloat
        }
    }
}
