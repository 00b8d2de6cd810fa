/*
 * Singleton factory that builds a new EvbeRoChorusLyricHeadController on every invoke call.
 */
package com.ralroza.party.chorus

import com.ralroza.party.chorus.lyric.EvbeRoChorusLyricHeadController

object RoomChorusLyricHeadControllerFactory : () -> EvbeRoChorusLyricHeadController {
    override fun invoke(): EvbeRoChorusLyricHeadController = EvbeRoChorusLyricHeadController()
}
