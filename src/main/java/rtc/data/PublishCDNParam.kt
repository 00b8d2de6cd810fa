package rtc.data

/**
 * CDN参数
 * @param appId AppID
 * @param bizId BizID
 * @param url 转推的目标地址
 */

class PublishCDNParam(
    var appId: Int = 0,
    var bizId: Int = 0,
    var url: String? = null
) {
    /**
     * By default appId and bizId are 0 and url prints as "null".
     */
    override fun toString(): String {
        return "TMERTCPublishCDNParam { " +
                "appId: $appId, " + " bizId: $bizId" + "" +
                "  url: $url " +
                "}"
    }
}
