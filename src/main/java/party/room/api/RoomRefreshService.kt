package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomRefreshService : MicroLifeService {
    /** The top panel was rebuilt: the rank list is set up in it again. */
    fun refreshRoom() = setupTopRankListView()

    fun setupTopRankListView()
}
