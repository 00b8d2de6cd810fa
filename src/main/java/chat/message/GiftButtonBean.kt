/*
 * Gift variant of the message button, holding gift id, logo, count and price, and copying all four
 * into a new GiftInfo on each toGiftInfo call.
 */
package chat.message

import com.tencent.karaoke.common.live.GiftInfo

/**
 * K歌：礼物按钮对象
 */
open class GiftButtonBean : ButtonBean() {
    var giftId: Long = -1 //礼物ID
        set(value) { field = value }
    var giftLogo: String = "" //礼物Logo
        set(value) { field = value }
    var giftNum: Int = 0 //礼物数量
    var giftPrice //礼物价格
            = 0

    fun toGiftInfo(): GiftInfo {
        val giftInfo = GiftInfo()
        giftInfo.GiftId = giftId
        giftInfo.GiftLogo = giftLogo
        giftInfo.GiftPrice = giftPrice
        giftInfo.GiftNum = giftNum
        return giftInfo
    }
}
