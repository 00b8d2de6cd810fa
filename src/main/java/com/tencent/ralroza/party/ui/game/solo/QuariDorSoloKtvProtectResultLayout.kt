/*
 * Shows an overlay with the result of a solo KTV mic-protect attempt. A success shows yellow tip
 * text, hides the background image and reveals the score animation view; a failure shows tip text
 * in the base colour and hides the animation view. The two public post methods queue work on the
 * main looper, and companion helpers then route it to the private show methods or to the hide
 * logic. A shared animator listener hides the score view again when its animation ends or is
 * cancelled.
 */
package com.tencent.ralroza.party.ui.game.solo

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class QuariDorSoloKtvProtectResultLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Posting through the main-looper handler lets callers on any thread trigger view changes.
     * Queued shows and hides run in the order they were posted.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Both margins are converted to pixels once, at construction.
     */
    private val defaultTopMargin: Int = DisplayUtil.dipToPx(33F)
    private val videoTopMargin: Int = DisplayUtil.dipToPx(120F)
    private var tipsText: TextView? = null
    private var scoreAnimView: KaraLottieAnimationView? = null
    private var bgImage: ImageView? = null

    private val animatorListener = ProtectAnimatorListener()

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated children to this layout, so the findViewById calls
        // below can find them.
        inflater.inflate(R.layout.party_room_solo_ktv_protect_success_view, this, true)
        scoreAnimView = findViewById(R.id.solo_ktv_score_anim_view)
        scoreAnimView?.h(animatorListener)
        tipsText = findViewById(R.id.tv_tips)
        bgImage = findViewById(R.id.iv_bg)
    }

    /**
     * Returns before anything is drawn, because the result is applied later on the main thread.
     */
    fun postShowResult(isSuccess: Boolean) {
        mainHandler.post {
            showResult(isSuccess, this)
        }
    }

    fun postHideResult() {
        mainHandler.post {
            hideResult(this)
        }
    }

    private fun showFailResult() {
        LogUtil.d(TAG, "showProtectFail")
        // Only GONE is promoted to VISIBLE, so an INVISIBLE layout stays invisible.
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
        }
        tipsText?.run {
            setTextColor(ContextCompat.getColor(this@QuariDorSoloKtvProtectResultLayout.context, R.color.color_base))
            visibility = View.VISIBLE
            text = GlobalRuntime.getContext().getString(R.string.keep_mic_fail_stop)
        }
        // The failure path leaves bgImage unchanged.
        scoreAnimView?.visibility = View.GONE
    }

    private fun showSuccessResult() {
        LogUtil.d(TAG, "showProtectSuccess")
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
        }
        tipsText?.run {
            setTextColor(Color.parseColor("#FFC82B"))
            visibility = View.VISIBLE
            text = GlobalRuntime.getContext().getString(R.string.keep_mic_success_continue)

            // Place the tips lower when the singer is on video, otherwise by game type
            val dispatcher = QuariDorEventDispatcher.getInstance()
            val roomData = dispatcher?.dataManager
            // Treated as not on video whenever the dispatcher or its data manager is null.
            val isOnVideo = if (dispatcher != null && roomData != null) roomData.isSingerOnVideo() else false
            LogUtil.d(TAG, "showProtectSuccess | isOnVideo=$isOnVideo")
            // Inside run the receiver is the TextView, so these are the tip text's own params, not
            // this layout's.
            val layoutParams = layoutParams
            // The margin is changed only when the text sits in a FrameLayout. Otherwise the method
            // only logs and the margin is left as it was.
            if (layoutParams != null && layoutParams is FrameLayout.LayoutParams) {
                if (isOnVideo) {
                    layoutParams.topMargin = videoTopMargin
                } else {
                    layoutParams.topMargin = defaultTopMargin
                    // KTV overrides the default when not on video. Not on video: KTV gives 20dp
                    // and other types give 33dp. On video: 120dp whatever the type.
                    if (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType() == DatingGameType.KTV) {
                        layoutParams.topMargin = DisplayUtil.dipToPx(20F)
                    }
                }
            } else {
                LogUtil.d(TAG, "layoutParams is null or parent no is relativelayout")
            }
        }
        bgImage?.visibility = View.GONE
        scoreAnimView?.visibility = View.VISIBLE
        scoreAnimView?.w()
    }

    override fun onClick(v: View?) {
    }

    private inner class ProtectAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator?) {
            // Passes false for the score view after the animation finishes, so it is not left
            // showing.
            ViewUtils.setVisibleOrGone(scoreAnimView, false)
        }

        override fun onAnimationCancel(p0: Animator) {
            ViewUtils.setVisibleOrGone(scoreAnimView, false)
        }

        override fun onAnimationStart(p0: Animator) {

        }

    }

    companion object {
        private const val TAG = "QuariDorSoloKtvProtectResultLayout"

        /**
         * Takes the layout explicitly because a companion function has no instance receiver.
         */
        private fun showResult(isSuccess: Boolean, layout: QuariDorSoloKtvProtectResultLayout) {
            LogUtil.d(TAG, "showDorleNixResult | isSuccess $isSuccess")
            if (isSuccess) {
                layout.showSuccessResult()
            } else {
                layout.showFailResult()
            }
        }

        private fun hideResult(layout: QuariDorSoloKtvProtectResultLayout) {
            LogUtil.d(TAG, "hideDorleNixResult")
            val scoreAnim = layout.scoreAnimView
            // The check runs before the layout is hidden. The layout is set GONE whether or not
            // the check passes.
            if (scoreAnim != null && scoreAnim.t()) {
                scoreAnim.l()
            }
            // Using GONE rather than INVISIBLE lets the next show call make the layout visible
            // again.
            layout.visibility = View.GONE
        }
    }
}
