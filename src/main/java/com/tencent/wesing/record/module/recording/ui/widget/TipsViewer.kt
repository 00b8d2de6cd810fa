/*
 * Shows one tip at a time, picked by a numeric id from a fixed table of string resources, and
 * slides the text frame in from one side and back out. showTips ends any tip still pending, sets
 * the text and posts a TipsDismissTask after the timeout. When the task's slide-out finishes, it
 * hides the view and reports onNaturalDeath. runPendingTask ends the current tip at once with that
 * report turned off, and the skip button uses it before reporting onClickTips. currentTipsId and
 * pendingTask are the state the view shares with its inner task.
 */
package com.tencent.wesing.record.module.recording.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class TipsViewer constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View.OnClickListener {

    private lateinit var tipTextLayout: View
    private lateinit var tipsText: TextView

    private var tipsSkipButton: TextView? = null

    /**
     * This is true when RtlUtil.isLayoutRtl() is false. In that case the frame enters from the
     * right (fromX 1f) and leaves to the right; otherwise both moves happen on the left.
     */
    private val isRtl: Boolean = !RtlUtil.isLayoutRtl()
    private var listener: OnTipsEventListener? = null
    /**
     * Holds the task for the tip on screen; it serves both as the timeout callback and as the way
     * to end the tip early.
     */
    private var pendingTask: TipsDismissTask? = null
    // 0 表示当前没有显示中的提示
    private var currentTipsId: Int = 0
    private lateinit var tipsIdToStrMap: SparseArray<TipsEntry>

    interface OnTipsEventListener {
        fun onClickTips(id: Int)
        fun onNaturalDeath(id: Int)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.record_tips_viewer, this)
        initViews()
    }

    /**
     * The field is cleared before running, so repeated calls do nothing. The posted timeout is
     * then removed and the task runs now with onNaturalDeath suppressed, so the listener hears it
     * only for tips that time out.
     */
    fun runPendingTask() {
        val peddingTips = pendingTask
        pendingTask = null
        if (peddingTips ==  null) {
            return
        }
        removeCallbacks(peddingTips)
        peddingTips.setShouldNotifyNaturalDeath(false)
        peddingTips.run()
    }

    fun dismissPendingTips() {
        // Only tips 1 and 2 are closed early here; any other tip keeps waiting for its timeout.
        when (currentTipsId) {
            1,
            2 -> runPendingTask()

            else -> {}
        }
    }

    fun initViews() {
        visibility = GONE;
        tipsText = findViewById(R.id.recording_tips_text)
        tipTextLayout = findViewById(R.id.recording_tips_text_frame)
        tipsSkipButton = findViewById(R.id.recording_tips_skip_btn)
        tipsSkipButton?.setOnClickListener(this)

        tipsIdToStrMap = SparseArray();
        tipsIdToStrMap.put(1, TipsEntry(GlobalRuntime.getResources().getString(R.string.record_open_first_help)))
        tipsIdToStrMap.put(2, TipsEntry(GlobalRuntime.getResources().getString(R.string.record_skip_first)))
        tipsIdToStrMap.put(3, TipsEntry(GlobalRuntime.getResources().getString(R.string.recording_sing_error_silence)))
        tipsIdToStrMap.put(6, TipsEntry(GlobalRuntime.getResources().getString(R.string.record_skip_tail)))
    }

    fun canShowTips(tipsId: Int): Boolean {
        return true
    }

    fun showTips(tipsId: Int, timeoutMillis: Long) {
        tipTextLayout.clearAnimation();
        // Ends the previous tip, with no natural-death report, before the view is reused.
        runPendingTask()
        // Cancels the slide-out that runPendingTask may have just started on the same frame.
        tipTextLayout.clearAnimation()

        val tipsEntry = tipsIdToStrMap[tipsId];

        if (!canShowTips(tipsId)) {
            return
        }
        currentTipsId = tipsId;

        tipsText.text = tipsEntry.getTipsText()
        val peddingTips = TipsDismissTask(tipsId)
        pendingTask = peddingTips

        // The frame slides in only from the hidden state; if a tip is already up, the text just
        // changes in place.
        if (visibility != VISIBLE) {
            visibility = VISIBLE
            // Kept invisible until the animation starts, so the frame does not first appear at its
            // final spot.
            tipTextLayout.visibility = INVISIBLE

            // X moves from one own width off to the side (1f or -1f) to 0 over 500 ms.
            val translateAnimation = if (isRtl) {
                TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f)
            } else {
                TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    -1f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f)
            }
            translateAnimation.duration = 500
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    tipTextLayout.visibility = VISIBLE
                }

                override fun onAnimationEnd(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}

            })
            tipTextLayout.startAnimation(translateAnimation)
        } else {
            tipTextLayout.visibility = VISIBLE
        }

        // A timeout of 0 or less posts nothing, so the tip stays until runPendingTask or the next
        // showTips.
        if (timeoutMillis > 0) {
            postDelayed(peddingTips, timeoutMillis)
        }
    }

    override fun onClick(v: View) {
        // Copied first because runPendingTask resets currentTipsId to 0, while the listener must
        // get the clicked tip's id.
        val currentTipsId = this.currentTipsId
        when (v.id) {
            R.id.recording_tips_skip_btn -> {
                // Tip 6 is not closed by the skip button; only the listener is told.
                if (currentTipsId != 6) {
                    runPendingTask()
                }
                listener?.onClickTips(currentTipsId)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unposts any pending timeout so the task does not run after the view leaves the window.
        removeCallbacks(pendingTask)
    }

    fun setOnDismissListener(onDismissListener: OnTipsEventListener) {
        this.listener = onDismissListener
    }

    data class TipsEntry(private val mTipsText: CharSequence) {

        fun getTipsText() = mTipsText

    }

    companion object {}

    inner class TipsDismissTask(private val tipsId: Int) : Runnable {

        private var shouldNotifyNaturalDeath: Boolean = true

        fun setShouldNotifyNaturalDeath(should: Boolean) {
            shouldNotifyNaturalDeath = should;
        }

        override fun run() {
            // Set to 0 when the slide-out begins, not when it ends.
            currentTipsId = 0
            val translateAnimation = if (isRtl) {
                TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f)
            } else {
                TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f)
            }
            translateAnimation.duration = 500
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    // Hiding the whole view makes the next showTips slide in again.
                    visibility = GONE
                    onDismissed()
                }

                override fun onAnimationRepeat(p0: Animation?) {}

            })
            tipTextLayout.startAnimation(translateAnimation)
        }

        private fun onDismissed() {
            pendingTask = null;
            if (shouldNotifyNaturalDeath) {
                listener?.onNaturalDeath(tipsId)
            }
        }

    }
}
