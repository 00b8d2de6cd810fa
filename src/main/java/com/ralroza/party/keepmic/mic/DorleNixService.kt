/*
 * Declares the operations other room code uses to start, query, toggle and tear down the DorleNix
 * activity and its plugin.
 */
package com.ralroza.party.keepmic.mic

import com.lordaren.micro.service.MicroLifeService

interface DorleNixService : MicroLifeService {
    fun destroyPlugin(releasePlugin: Boolean = false)

    fun startDorleNix()

    fun getDorleNixStatus(): Int

    fun onRoleChange()

    fun switchRoomGameType(gameType: Long)

    fun isDorleNixRunning(): Boolean

    fun setDorleNixActive(active: Boolean)
}
