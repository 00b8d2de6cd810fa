/*
 * Base for factories that build an ILiveRoom from a uuid and a room manager, or return null.
 */
package com.lordaren.rif.framework.core.adapter

import com.lordaren.rif.framework.core.data.BaseRoomManager
import com.lordaren.rif.framework.core.data.ILiveRoom

/**
 * LiveRoom代理
 */
abstract class LiveRoomProducer {

    abstract fun createLiveRoom(uuid: String, roomManager: BaseRoomManager): ILiveRoom?
}
