package com.tencent.ralroza.record.module.score.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.tencent.component.utils.LogUtil

/**
 * Listener of the second phase of the like/dislike animation, in which the chosen button takes
 * the whole row; the set around it hides the row or dismisses the panel when it ends.
 */
class WeightAnimatorListener(
    private val isLike: Boolean,
    private val fragment: FiveDimensionScoreFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        LogUtil.i(TAG, "evaluate animation end, isLike: $isLike, added: ${fragment.isAdded}")
    }

    companion object {
        private const val TAG = "FiveDimensionScoreFragment"
    }
}
