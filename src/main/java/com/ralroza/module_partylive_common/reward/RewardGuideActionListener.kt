package com.ralroza.module_partylive_common.reward

import meltezo.Gift

/**
 * What the reward guide's owner does when the guide is shown and when its button is tapped.
 */
interface RewardGuideActionListener {
    fun onGuideRewarded()

    fun onGuideRewardedExposure()

    /** [uGiftAmount] is the coin count last read for the viewer, -1 before any answer. */
    fun sendGift(gift: Gift?, uGiftAmount: Long)
}
