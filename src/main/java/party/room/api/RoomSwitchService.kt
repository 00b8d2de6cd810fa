/*
 * Service contract exposing host, lock, mic, mute, pause and speaking flags; only mic and pause
 * have setters.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomSwitchService : MicroLifeService {
    fun isHost(): Boolean
    fun isLocked(): Boolean
    fun isMicOn(): Boolean
    fun isMuted(): Boolean
    fun isPaused(): Boolean
    fun isSpeaking(): Boolean
    fun setMicOn(enabled: Boolean)
    fun setPaused(paused: Boolean)
}
