/*
 * Mutable model of one floating horn message, filled by factory methods from either a BigHornParam
 * or a RoomHornParam. When nothing is set, type is 1, content is empty, color is white and both
 * the mask and shape are 0.
 */
package com.ralroza.module_partylive_common.ixritix

import ralvibex.BigHornParam
import ralvibex.RoomHornParam

/**
 * 漂浮喇叭的统一数据模型
 */
class IxriTixInfo {
    var type: Int = 1

    private var _content: String = ""

    /**
     * The content and color setters store the value as given, with no check.
     */
    var content: String
        get() = _content
        set(value) {
            _content = value
        }

    /**
     * Stays white unless a factory or caller sets another value.
     */
    private var _color: String = "#ffffff"

    var color: String
        get() = _color
        set(value) {
            _color = value
        }

    var styleMask: Int = 0
    var picShape: Int = 0

    companion object {
        fun fromBigHornParam(bigHornComm: BigHornParam): IxriTixInfo {
            val taskInfo = IxriTixInfo()
            taskInfo.type = bigHornComm.iType
            taskInfo.content = bigHornComm.strContent
            taskInfo.color = bigHornComm.strColor
            taskInfo.styleMask = bigHornComm.iStyleMask
            taskInfo.picShape = bigHornComm.iPicShape
            return taskInfo
        }

        /**
         * RoomHornParam is not read for a shape, so picShape is always 0 for room horns.
         */
        fun fromRoomHornParam(roomHornComm: RoomHornParam): IxriTixInfo {
            val taskInfo = IxriTixInfo()
            taskInfo.type = roomHornComm.iType
            taskInfo.content = roomHornComm.strContent
            taskInfo.color = roomHornComm.strColor
            taskInfo.styleMask = roomHornComm.iStyleMask
            taskInfo.picShape = 0
            return taskInfo
        }
    }
}
