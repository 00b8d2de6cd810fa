package com.lordaren.rif.framework.core.data

/**
 * 直播处理回调实现
 */
abstract class InternalRoomProcessCallback(
    val uuid: String,
    val context: DataContext
) : RoomProcessCallback
