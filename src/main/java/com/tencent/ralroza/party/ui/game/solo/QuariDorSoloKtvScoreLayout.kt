package com.tencent.ralroza.party.ui.game.solo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.ui.game.ktv.QuariDorCalculationView

/**
 * The solo KTV area's score layer: the singer's score card (the KTV score card, rank, avatar,
 * nick, coins, flowers and follow) shown over the stage when a song is scored, with its show
 * animation.
 */
class QuariDorSoloKtvScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scoreView = QuariDorCalculationView(context)
    private var showAnimator: AnimatorSet? = null

    init {
        addView(scoreView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** True while the layer is not shown. */
    val isScoreNotVisible: Boolean
        get() = visibility != View.VISIBLE

    /** Fills the card from [scoreInfo]; [show] makes the layer visible. */
    fun bindKtvScore(scoreInfo: KtvRoomState?, isScoreReady: Boolean, dataManager: QuariDorDataManager, show: Boolean = true) {
        scoreView.resetScoreDetailArea(scoreInfo, isScoreReady, dataManager)
        if (show) {
            visibility = View.VISIBLE
        }
    }

    /** The coins the singer received for the song. */
    fun setReceivedCoinCount(count: Int) {
        scoreView.setCoin(count)
    }

    /** Fades and scales the card in. */
    fun startScoreShowAnimation() {
        releaseAnimators()
        scoreView.alpha = 0f
        scoreView.scaleX = 0.8f
        scoreView.scaleY = 0.8f
        showAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(scoreView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(scoreView, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(scoreView, View.SCALE_Y, 0.8f, 1f),
            )
            duration = SHOW_DURATION_MS
            start()
        }
    }

    /** Stops the show animation and leaves the card fully shown. */
    fun releaseAnimators() {
        showAnimator?.cancel()
        showAnimator = null
        scoreView.alpha = 1f
        scoreView.scaleX = 1f
        scoreView.scaleY = 1f
    }

    companion object {
        private const val SHOW_DURATION_MS = 300L
    }
}
