package com.lordaren.rif.framework.core.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 房间信息
 *
 * @property roomTitle 房间标题
 * @property roomCover 房间封面
 * @property showId 房间showId 部分场景下需要使用
 * @property roomId 房间id
 * @constructor Create empty Room info
 */
@Keep
class RifRoomInfo : Serializable {

    /**
     * As a plain class its equality is by identity, so two instances with equal fields are still
     * different.
     */
    var roomTitle: String? = null
    var roomCover: String? = null
    var showId: String? = null
    var roomId: String? = null

    constructor()

    /**
     * Every field is printed in constructor order, with null fields shown as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("RifRoomInfo(")
            .append("roomTitle=$roomTitle,")
            .append("roomCover=$roomCover,")
            .append("showId=$showId,")
            .append("roomId=$roomId)")
        return sb.toString()
    }

    constructor(
        title: String?,
        cover: String?,
        showId: String?,
        roomId: String?
    ) : this() {
        this.roomTitle = title
        this.roomCover = cover
        this.showId = showId
        this.roomId = roomId
    }
}
