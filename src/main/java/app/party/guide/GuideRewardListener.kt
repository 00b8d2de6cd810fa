/*
 * Callback for reward-guide replies, adding a prompt callback to ErrorListener.
 */
package app.party.guide

import base.ErrorListener
import meltezo.Gift

interface GuideRewardListener: ErrorListener  {
    fun onNeedPrompt(text:String, gift: Gift, giftAmount: Long)
}
