/*
 * Listener tied to one RoomDraftStageLayer that swaps its heart image. It shows scaleDrawableRes
 * when the pulse starts and restores circleDrawableRes when the pulse ends or is cancelled. Each
 * swap is skipped when the matching id is -1.
 */
package com.ralroza.party.draftstage.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ScaleAnimatorListener(private val layer: RoomDraftStageLayer) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (layer.scaleDrawableRes == -1) {
            return
        }

        layer.circleHeartView?.setImageResource(layer.scaleDrawableRes)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (layer.circleDrawableRes == -1) {
            return
        }

        layer.circleHeartView?.setImageResource(layer.circleDrawableRes)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (layer.circleDrawableRes == -1) {
            return
        }

        layer.circleHeartView?.setImageResource(layer.circleDrawableRes)
    }

}
