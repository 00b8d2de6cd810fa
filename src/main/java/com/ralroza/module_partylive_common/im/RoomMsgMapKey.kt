/*
 * Constant string keys for horn position and left icon entries.
 */
package com.ralroza.module_partylive_common.im

/**
 *  Desc:  im 接口消息结构
 */
object RoomMsgMapKey {
    const val HORN_POSITION = "HornPosition"
    const val HORN_LEFT_ICON = "LeftIcon"
}
