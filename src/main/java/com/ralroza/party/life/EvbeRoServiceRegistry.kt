/*
 * Contract for a room's service registry: it finds services by class, shares one view-model
 * provider, runs one-time micro-service setup and binds the room fragment, while also serving as a
 * room lifecycle service and LifecycleOwner.
 */
package com.ralroza.party.life

import androidx.lifecycle.LifecycleOwner
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.party.base.MicroViewModelProvider
import com.ralroza.room.life.RoomLifeService

interface EvbeRoServiceRegistry : RoomLifeService, LifecycleOwner {


    /**
     * 组件通信
     */
    fun <T> hasService(targetClazz: Class<T>): Boolean

    fun <T> getService(targetClazz: Class<T>): T?

    fun <T> findService(targetClazz: Class<T>): T?


    /**
     * ViewModel 通信
     */
    val sharedViewModelProvider: MicroViewModelProvider


    /**
     * 初始化微服务，只执行一次
     */
    fun initMicroService()
    fun bindRoomFragment(roomFragment: QuariDorFragment)

    fun notifyGetRoomInfo()
}
