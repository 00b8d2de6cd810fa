/*
 * Shows a guide bubble that grows from a small pill to a measured width and then shrinks and fades
 * away. startGuideAnimation waits for the top bar's next global layout, measures the room
 * available, and then builds and runs a four-stage sequence: fade in for 200 ms, widen while the
 * text fades in for 500 ms, wait 3 s, shrink while the text fades out for 500 ms, and fade out for
 * 200 ms. The layer listens to its own sequence and removes itself from its parent when the
 * sequence ends. animatorSet is the only shared state, and cancelAnimations and
 * onDetachedFromWindow both reset it.
 */
package com.tencent.karaoke.module.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class LiveVodGuideLayer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), Animator.AnimatorListener {

    companion object

    /**
     * Holds the running four-stage sequence. It is null until the layout callback in
     * startGuideAnimation runs, and null again after cancelAnimations.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        // attachToRoot is true, so the inflated children are added directly into this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_live_vod_anim, this, true)
    }

    fun cancelAnimations() {
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns before doing its own work. Most methods and listeners in this file start with
        // the same gate.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[248].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 16391).isSupported
        ) {
            return
        }
        // Listeners are removed before cancel because AnimatorSet.cancel also delivers
        // onAnimationEnd, and that would remove the view from its parent. With no listener left,
        // cancelling only stops the animation.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    fun startGuideAnimation() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[248].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 16388).isSupported
        ) {
            return
        }
        // Nothing is built until the top bar's next global layout reports maxWidth. If either
        // lookup view is missing, this lambda never runs.
        addLayoutCallback { maxWidth ->
            val callbackSwitches = SwordSwitches.switches7
            if (callbackSwitches != null && (callbackSwitches[245].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(maxWidth, this, 16364).isSupported
            ) {
                return@addLayoutCallback
            }
            // The layout pass may arrive after the layer has left the window. A set started then
            // could no longer be cancelled by onDetachedFromWindow.
            if (!isAttachedToWindow) {
                return@addLayoutCallback
            }
            // start
            val alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofKeyframe(
                    "alpha",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(1.0f, 1.0f)
                )
            ).apply {
                // Fades the whole layer from 0 to 1 before it starts widening.
                duration = 200L
            }

            // expand
            val expandAnimator = AnimatorSet()
            // The width runs from 36dp, converted to pixels, up to the measured maxWidth. For
            // example, with maxWidth 600 the layer grows from the pill width to 600 px.
            val widthAnimator = ValueAnimator.ofInt(DisplayUtil.dipToPx(36f).toInt(), maxWidth).apply {
                addUpdateListener {
                    val listenerSwitches = SwordSwitches.switches7
                    if (listenerSwitches != null && (listenerSwitches[246].toInt() shr 6 and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf(this@LiveVodGuideLayer, it), null, 16375).isSupported
                    ) {
                        return@addUpdateListener
                    }
                    // Each frame writes the animated width into layoutParams and requests a
                    // layout. If the view has no layout params yet, the frame changes nothing.
                    layoutParams?.let { lp ->
                        lp.width = it.animatedValue as Int
                        requestLayout()
                    }
                }
            }
            // Looked up from the window's root view rather than from this layer, so it may be null
            // if that id is absent.
            val guideText: View? = rootView?.findViewById(R.id.tv_message_in_guide)
            val alphaInAnimator = ObjectAnimator.ofFloat(guideText, "alpha", 0f, 1f)
            expandAnimator.apply {
                // A duration set on an AnimatorSet applies to each child, so the width change and
                // the text fade both take 500 ms.
                duration = 500L
                playTogether(widthAnimator, alphaInAnimator)
            }

            // fold
            val foldAnimator = AnimatorSet()
            val foldWidthAnimator = ValueAnimator.ofInt(maxWidth, DisplayUtil.dipToPx(36f).toInt()).apply {
                addUpdateListener {
                    val listenerSwitches = SwordSwitches.switches7
                    if (listenerSwitches != null && (listenerSwitches[247].toInt() shr 4 and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf(this@LiveVodGuideLayer, it), null, 16381).isSupported
                    ) {
                        return@addUpdateListener
                    }
                    layoutParams?.let { lp ->
                        lp.width = it.animatedValue as Int
                        requestLayout()
                    }
                }
            }
            val alphaOutAnimator = ObjectAnimator.ofFloat(guideText, "alpha", 1f, 0f)
            foldAnimator.apply {
                duration = 500L
                playTogether(foldWidthAnimator, alphaOutAnimator)
                // Keeps the fully widened bubble on screen for 3 s after the expand stage. The
                // whole sequence takes 200 + 500 + 3000 + 500 + 200 = 4400 ms.
                startDelay = 3000L
            }

            // end
            val endAnimator = ObjectAnimator.ofPropertyValuesHolder(
                this, PropertyValuesHolder.ofKeyframe("alpha", Keyframe.ofFloat(0f, 1.0f), Keyframe.ofFloat(1.0f, 0f))
            ).apply {
                duration = 200L
            }

            animatorSet = AnimatorSet().apply {
                // The stages run strictly one after another. This layer is the listener, so the
                // end of the last stage reaches onAnimationEnd.
                playSequentially(alphaAnimator, expandAnimator, foldAnimator, endAnimator)
                addListener(this@LiveVodGuideLayer)
                start()
            }
            ViewUtils.setVisibleOrGone(this, true)
        }
    }

    private fun addLayoutCallback(callback: (Int) -> Unit) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[246].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(callback, this, 16376).isSupported
        ) {
            return
        }
        // Both views come from the window root. If either is missing, the method returns silently
        // and the callback is never invoked.
        var topBar = rootView?.findViewById<View>(R.id.rl_av_top_bar_player) ?: return
        var messageView = rootView?.findViewById<View>(R.id.live_audience_message) ?: return

        // The listener is registered on the top bar's observer and fires on the next global layout
        // pass of the tree.
        topBar.viewTreeObserver.addOnGlobalLayoutListener(
            MaxWidthLayoutListener(
                topBarView = topBar,
                messageView = messageView,
                anchorView = topBar,
                callback = callback
            )
        )
    }

    /**
     * A one-shot layout listener that measures how wide the guide may grow: from the anchor's
     * start edge to the message view's far edge.
     */
    private class MaxWidthLayoutListener(
        private val topBarView: View,
        private val messageView: View,
        private val anchorView: View,
        private val callback: ((Int) -> Unit)?
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[237].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 16297).isSupported
            ) {
                return
            }
            // The listener removes itself first so that later layout passes do not measure again
            // and start another sequence. Those passes include the ones caused by the width
            // animation's requestLayout.
            topBarView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // topBarView and anchorView are the same view here. For example, in LTR an anchor left
            // of 24 and a message right of 624 give 600. RTL uses the mirrored edges.
            val width: Int = when (RtlUtil.isLayoutRtl()) {
                false -> {
                    messageView.right - anchorView.left
                }
                else -> {
                    anchorView.right - messageView.left
                }
            }
            LogUtil.d("LiveVodGuideAnimLayout", "maxAnimWidth:$width")
            callback?.invoke(width)
        }
    }

    /**
     * Only the end event is handled. The repeat, cancel and start callbacks stay empty.
     */
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[249].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(animation, this, 16398).isSupported
        ) {
            return
        }
        // Drops the finished set and its listener, then takes the layer out of its parent.
        cancelAnimations()
        ViewUtils.removeFromParent(this)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onDetachedFromWindow() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[246].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 16371).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // Stops any sequence still running. cancelAnimations removes listeners first, so the layer
        // is not removed from its parent during detach.
        cancelAnimations()
    }

}
