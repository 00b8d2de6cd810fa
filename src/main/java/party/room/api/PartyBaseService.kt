package party.room.api

import com.lordaren.micro.service.MicroLifeService

/**
 * The room's audio focus service.
 */
interface PartyBaseService : MicroLifeService {
    /** Asked for when the room's view is created and given up when it is released. */
    fun requestAudioFocus()

    fun abandonAudioFocus()
}
