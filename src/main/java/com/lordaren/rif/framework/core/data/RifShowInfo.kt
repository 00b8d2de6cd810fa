package com.lordaren.rif.framework.core.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 直播主播信息
 *
 * @property showId 直播实例id
 * @property anchorUid 主播uid
 * @property ownerUid 作者uid
 * @property roomId 房间id
 * @property roomType 房间类型
 * @property status 直播状态
 * @property tsStart 直播开始时间
 * @property tsEnd 直播结束时间
 * @property liveType 直播类型
 * @property title 直播标题
 * @property cover 直播封面
 * @property platformId 平台id
 * @property attr 直播attr
 * @property region 直播地区
 * @property extStrings 扩展信息
 * @constructor Create empty Rif show info
 */
@Keep
data class RifShowInfo(
    val showId: String,
    val roomId: String
) : Serializable {

    /**
     * Only showId and roomId decide equals; copy() resets the fields below to zero or empty and
     * gives an empty map.
     */
    var anchorUid: Long = 0

    var ownerUid: Long = 0

    var roomType: Int = 0

    var status: Int = 0

    var tsStart: Long = 0

    var tsEnd: Long = 0

    var liveType: Int = 0

    var title: String = ""

    var cover: String = ""

    var platformId: Int = 0

    var attr: Int = 0

    var region: String = ""

    val extStrings = HashMap<String, String>()
}
