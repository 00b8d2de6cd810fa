package party.room.api

import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.micro.service.MicroLifeService
import com.lordaren.ralroza.party.works.ScoreData

interface PartyWorksService : MicroLifeService {
    /**
     * Room state and data manager are bound together in one call; neither may be null.
     */
    fun bindRoomData(roomState: KtvRoomState, dataManager: QuariDorDataManager)

    fun onWorksUpdated(scoreData: ScoreData)
}
