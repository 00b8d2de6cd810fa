/*
 * Supplies the framework with RifLiveRoom instances. A single producer, built on first access by a
 * synchronized lazy through the private constructor, creates a new RifLiveRoom for each uuid and
 * manager passed to createLiveRoom.
 */
package com.lordaren.rif.init.producer.room

import com.lordaren.rif.framework.core.adapter.LiveRoomProducer
import com.lordaren.rif.framework.core.data.BaseRoomManager
import com.lordaren.rif.framework.core.data.ILiveRoom
import com.lordaren.rif.room.core.RifLiveRoom

class RifLiveRoomProducer private constructor() : LiveRoomProducer() {

    override fun createLiveRoom(uuid: String, manager: BaseRoomManager): ILiveRoom = RifLiveRoom(uuid, manager)

    companion object {

        val producer: RifLiveRoomProducer by lazy { RifLiveRoomProducer() }
    }
}
