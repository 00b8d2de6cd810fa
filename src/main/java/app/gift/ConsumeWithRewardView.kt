/*
 * Extends ConsumeView with a callback reporting a gift id's user count and total number.
 */
package app.gift

interface ConsumeWithRewardView : ConsumeView {

    fun showReward(giftId: Int, userCount: Long, totalNum: Long)
}
