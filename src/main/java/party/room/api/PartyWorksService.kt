/*
 * Service contract for the work panel: its two default methods forward to the abstract ones, so
 * implementers supply setWorkPanelParam, showWorkPanel and hideWorkPanel.
 */
package party.room.api

import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.micro.service.MicroLifeService
import com.lordaren.ralroza.party.works.ScoreData

interface PartyWorksService : MicroLifeService {
    /**
     * Passes both arguments through unchanged; roomState arrives as setWorkPanelParam's scoreInfo.
     */
    fun bindRoomData(roomState: KtvRoomState, dataManager: QuariDorDataManager) = setWorkPanelParam(roomState, dataManager)

    /** A duet's score is in: the work panel shows it. */
    fun onWorksUpdated(scoreData: ScoreData) = showWorkPanel(scoreData)

    fun setWorkPanelParam(scoreInfo: KtvRoomState, dataManager: QuariDorDataManager)

    fun showWorkPanel(scoreInfo: ScoreData)

    fun hideWorkPanel(force: Boolean)
}
