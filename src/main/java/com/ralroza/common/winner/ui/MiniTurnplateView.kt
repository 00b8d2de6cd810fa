/*
 * Shows game-state messages one at a time in a small strip, sliding the old line up and out as
 * each new one arrives. enqueueState adds entries to a FIFO queue. When no slide is running,
 * processState takes the head entry, builds its styled text (with an optional round image and a
 * coin icon for result entries), puts it in the second text view and calls startMiniAnimation.
 * When the slide ends, the first text view takes the new text and snaps back, and the next entry
 * is processed, so animatorStartFlag keeps entries strictly one after another. After a join entry
 * with nothing queued, a delayed runnable enqueues the wait state.
 */
package com.ralroza.common.winner.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.img.image.drawable.RoundCornerDrawable
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import java.util.LinkedList
import app.richtext.CenteredImageSpan
import util.text.StringUtils as TextUtil

class MiniTurnplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    interface OnMiniClickListener {
        fun onMiniClick()
    }

    /**
     * One queued message; imageUrl is preloaded before display, and golds is shown only for the
     * result state.
     */
    private inner class TurnplateState(val state: Int, val imageUrl: String?, val golds: Long)

    private var applyButton: TextView? = null
    private var stateLayout: LinearLayout? = null
    private var stateView1: TextView? = null
    private var stateView2: TextView? = null
    private var stateMargin = 0
    private var stateText: SpannableStringBuilder? = null
    private var animator: ValueAnimator? = null
    /**
     * Set true by processState and cleared only when a slide ends; while true, enqueueState only
     * queues and the end callback drains the queue.
     */
    private var animatorStartFlag = false
    /**
     * The first text view's top margin slides from this value (3dp) to topMarginEnd (-21dp),
     * moving the pair up by 24dp so the second view takes the first one's place.
     */
    private var topMarginStart: Int
        private set
    private var topMarginEnd: Int
        private set
    private var miniClickListener: OnMiniClickListener? = null
    private var stateQueue = LinkedList<TurnplateState>()
    /**
     * Posted on the worker handler after an idle join; every enqueueState removes it, so any newer
     * state cancels the fallback.
     */
    private val pendingRunnable = Runnable {
        enqueueWaitState()
    }

    init {
        topMarginStart = DisplayUtil.dipToPx(3f)
        topMarginEnd = DisplayUtil.dipToPx(-21f)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.layout_super_win_mini_turnplate, this)
        setBackgroundResource(R.drawable.layout_super_win_mini_turnplate_bg)
        applyButton = findViewById(R.id.super_win_mini_go_apply)
        stateLayout = findViewById(R.id.super_win_mini_state)
        stateMargin = DisplayUtil.dipToPx(28f)
        stateView1 = findViewById(R.id.super_win_mini_state_view1)
        stateView2 = findViewById(R.id.super_win_mini_state_view2)
        applyButton?.setOnClickListener(this)
        stateText = SpannableStringBuilder()
    }

    private fun enqueueWaitState() {
        enqueueState(STATE_WAIT)
    }

    /**
     * The animator is built with ofInt, so the value is an Int pixel margin; requestLayout makes
     * the parent reposition both text views each frame.
     */
    private fun applyAnimatedMargin(animation: ValueAnimator) {
        val topMargin = animation.animatedValue as Int
        (stateView1?.layoutParams as LinearLayout.LayoutParams).topMargin = topMargin
        stateLayout?.requestLayout()
    }

    /**
     * The queue is cleared before cancel, because cancel still fires onAnimationEnd, which then
     * finds nothing left to process.
     */
    fun releaseAnimator() {
        stateQueue.clear()
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator = null
    }

    /**
     * golds defaults to -1 and is only read for the result state.
     */
    fun enqueueState(state: Int, imageUrl: String? = null, golds: Long = -1) {
        LogUtil.d(
            "MiniTurnplateView",
            "state = " + state + ", imageUrl = " + imageUrl + ", golds = " + golds + ", " +
                "mAnimatorStartFlag = " + animatorStartFlag,
        )
        KaraokeProvider.getWorkerHandler().removeCallbacks(pendingRunnable)
        // A start entry drops every message still waiting, so it is shown right after the current
        // slide instead of after stale ones.
        if (state == STATE_START) {
            stateQueue.clear()
        }
        stateQueue.add(TurnplateState(state, imageUrl, golds))
        // When a slide is running, the end callback picks this entry up later.
        if (!animatorStartFlag) {
            processState()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.super_win_mini_go_apply) {
            miniClickListener?.onMiniClick()
        }
    }

    public override fun onDetachedFromWindow() {
        LogUtil.d("MiniTurnplateView", "onDetachedFromWindow")
        super.onDetachedFromWindow()
        releaseAnimator()
        // After releaseAnimator: cancelling a join slide posts the fallback again.
        KaraokeProvider.getWorkerHandler().removeCallbacks(pendingRunnable)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun processState() {
        LogUtil.d("MiniTurnplateView", "onStateChangeInner mStateQueue.size = " + stateQueue.size)
        // The builder is shared and reused, so it is emptied even when the queue turns out to be
        // empty.
        stateText?.clear()
        if (stateQueue.isEmpty()) {
            return
        }
        val turnplateState = stateQueue.removeFirst()
        LogUtil.d("MiniTurnplateView", "onStateChangeInner state = " + turnplateState.state)
        when (turnplateState.state) {
            STATE_WAIT -> stateText?.append(context.resources.getText(R.string.super_win_mini_state_wait))
            // The two leading spaces leave index 0 as a placeholder that onImageLoaded covers with
            // the image span.
            STATE_JOIN -> stateText?.append("  ")?.append(context.resources.getText(R.string.super_win_mini_state_join))
            STATE_START -> stateText?.append(context.resources.getText(R.string.super_win_mini_state_start))
            STATE_PLAYING -> stateText?.append(context.resources.getText(R.string.super_win_mini_state_span))
            STATE_ELI -> stateText?.append("  ")?.append(context.resources.getText(R.string.super_win_mini_state_eli))
            STATE_DATA -> {
                stateText?.let {
                    it.append("  ")?.append(context.resources.getText(R.string.super_win_mini_state_win))?.append("  ")
                    // Length is taken after the trailing spaces. For example, if the text so far
                    // is five characters, the icon span covers index 4 (the last space) and the
                    // gold count starts at index 5.
                    val length = it.length
                    stateText?.append(turnplateState.golds.toString())
                    val drawable = context.resources.getDrawable(R.drawable.pentacles_middle)
                    drawable?.setBounds(0, 0, DisplayUtil.dipToPx(10.8f), DisplayUtil.dipToPx(10.8f))
                    stateText?.setSpan(CenteredImageSpan(drawable), length - 1, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        }
        // Set before the asynchronous preload, so entries queued meanwhile wait instead of
        // starting a second slide.
        animatorStartFlag = true
        // Both the load callbacks and the no-image branch end in startMiniAnimation, so a failed
        // image still lets the queue advance, only without the picture.
        if (!TextUtil.instance.isEmpty(turnplateState.imageUrl)) {
            ImageLoader.getInstance().preloadImage(
                context,
                turnplateState.imageUrl,
                ImageOptions(),
                object : ImageLoader.ImageLoadListener {
                    override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                        LogUtil.d("MiniTurnplateView", "onImageLoadFail url = $url")
                        stateView2?.text = stateText
                        startMiniAnimation(turnplateState.state)
                    }

                    override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, extra: Any?) {
                        LogUtil.d("MiniTurnplateView", "onImageLoaded url = $url")
                        // A 9dp corner radius on an 18dp square bitmap gives a circle.
                        val roundDrawable = RoundCornerDrawable(drawable, DisplayUtil.dipToPx(9f))
                        roundDrawable.setBounds(0, 0, DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f))
                        // Replaces the first character of the text with the image.
                        stateText?.setSpan(CenteredImageSpan(roundDrawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        stateView2?.text = stateText
                        startMiniAnimation(turnplateState.state)
                    }
                },
            )
        } else {
            stateView2?.text = stateText
            startMiniAnimation(turnplateState.state)
        }
    }

    fun startMiniAnimation(state: Int) {
        LogUtil.d("MiniTurnplateView", "startMiniAnimation")
        // Runs for 1000 ms between the two precomputed pixel margins, and each call stores a new
        // animator.
        animator = ValueAnimator.ofInt(topMarginStart, topMarginEnd).setDuration(1000L)
        animator?.addUpdateListener { applyAnimatedMargin(it) }
        animator?.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (stateView1?.layoutParams as LinearLayout.LayoutParams).topMargin = topMarginStart
                    stateView1?.text = stateView2?.text
                    stateLayout?.requestLayout()
                    animatorStartFlag = false
                    LogUtil.d("MiniTurnplateView", "onMiniAnimation End curstate = " + state + ", mStateQueue.size = " + stateQueue.size)
                    // Only a join with an empty queue waits 3 s before falling back; otherwise
                    // processState runs, and it simply returns when the queue is empty.
                    if (state == STATE_JOIN && stateQueue.isEmpty()) {
                        // Fall back to the waiting state after a pause
                        KaraokeProvider.getWorkerHandler().postDelayed(pendingRunnable, 3000L)
                    } else {
                        processState()
                    }
                }
            },
        )
        animator?.start()
    }

    fun setOnMiniClickListener(l: OnMiniClickListener) {
        miniClickListener = l
    }

    /**
     * STATE_ELI alone is public, so outside callers can pass it to enqueueState; the others are
     * used only inside this view.
     */
    companion object {
        private const val STATE_WAIT = 1
        private const val STATE_JOIN = 2
        private const val STATE_START = 3
        private const val STATE_PLAYING = 4
        const val STATE_ELI = 5
        private const val STATE_DATA = 6
    }
}
