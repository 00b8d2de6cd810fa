package party.room.api

import com.lordaren.micro.service.MicroLifeService
import com.lordaren.ralroza.party.works.ScoreData

interface RoomRecordService : MicroLifeService {
    fun  onWorksUpdated(pScoreDataBuilder: ScoreData)

    /**
     * bDoubleMic and bPurePlay are Long rather than Boolean; the id strings may be null.
     */
    fun  reportPlayback(
        songId: String?,
        gameType: Int,
        targetUid: String?,
        liveRoomType: Int,
        targetRole: Int,
        bDoubleMic: Long,
        bPurePlay: Long
    )

    /**
     * 是否录画中
     */
    val isRunning: Boolean
}
