package party.room.api

import com.lordaren.micro.service.MicroLifeService
import com.lordaren.ralroza.party.works.ScoreData

interface RoomRecordService : MicroLifeService {
    /** The score is in while recording: the work panel shows it. */
    fun  onWorksUpdated(pScoreDataBuilder: ScoreData) = showWorkPanel(pScoreDataBuilder)

    fun showWorkPanel(scoreInfo: ScoreData)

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
