/*
 * A view contract that also takes errors and receives rank updates, flower gift results and the
 * user's flower count.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import base.ErrorListener

interface FlowerView : ErrorListener {
    fun onRankUpdated(userRank: Int, totalPeople: Int)

    fun onFlowerGift(rose: Int, likeItem: Int, key: String?, couponQuadeLio: GiftSendData?)

    fun setUserFlowerNum(numPartTimeRose: Int)

    /**
     * Holds an empty onRankUpdated body taking the view as self, which an implementer can call
     * instead of writing its own.
     */
    object FlowerViewDefaults {
        fun onRankUpdated(self: FlowerView, userRank: Int, totalPeople: Int) {

        }
    }
}
