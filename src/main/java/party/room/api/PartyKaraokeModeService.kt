/*
 * Declares the room's karaoke mode contract: setting the recording flag and resetting the karaoke
 * state.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface PartyKaraokeModeService : MicroLifeService {
    fun setKaraokeMode(isRecording: Boolean)
    fun resetKaraokeState()
}
