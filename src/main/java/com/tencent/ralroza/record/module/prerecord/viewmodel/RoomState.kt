package com.tencent.ralroza.record.module.prerecord.viewmodel

import sellerio.Room

/**
 * 房间的状态
 *
 * @param room 房间数据
 * @param errorMsg 错误提示信息
 * @param hideTips 是否隐藏提示
 * @param hasConsumed 信息是否被消费过
 */
data class RoomState(
    val room: Room? = null,
    val errorMsg: String? = null,
    val hideTips: Boolean = false,
    var hasConsumed: Boolean = false
)
