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
}
