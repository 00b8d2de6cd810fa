package live.room.message

/**
 * type, status and count default to 1 rather than 0 until assigned.
 */
class LotteryHitInfo {

    /**
     * 奖项名称
     */
    var prizeName: String?= null

    /**
     * 奖品图片URL
     */
    var prizeImage: String?= null

    /**
     * 奖品类型
     */
    var type = 1

    /**
     * 中奖状态
     */
    var status = 1

    /**
     * 奖品数量
     */
    var count = 1

    // The live room's formatter reads the same fields under the names of the message's map
    // (RoomMsgProducer fills them): the winner's nick, the gift icon, the level and the award type.
    fun getNick(): String? = prizeName

    fun getGiftIconUrl(): String? = prizeImage

    fun getLevel(): Int = type

    fun getPrizeType(): Int = status
}
