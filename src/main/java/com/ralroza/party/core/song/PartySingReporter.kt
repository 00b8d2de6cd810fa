/*
 * Forwards singing events to the party reporter from EvbeRoHub. reportSongStateChange, report and
 * reportSingAction all pass their arguments unchanged to reportSingSongResult. That method reads
 * the last sing info from the dispatcher's data manager and collects playback, audio and chat
 * state from room services. It then reports once per song mike id. reportSingState and
 * reportSingResult forward straight to the reporter, widening their Short argument to Int. The
 * only state is lastReportedSongId, which all callers share.
 */
package com.ralroza.party.core.song

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.common.logic.markReportFinished
import com.tencent.ralroza.party.reporter.PartySelectSongReportRecorder
import app.party2.EvbeRoHub
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService
import party.room.api.PartyChatService
import party.room.api.RtcService

object PartySingReporter {
    /**
     * Holds the song mike id of the last successful report.
     */
    private var lastReportedSongId = ""

    /** reportSingSongResult, under the name a stop by the user reports the song's state change. */
    fun reportSongStateChange(
        songFlag: Short, mikeType: Int, songMid: String?, score: Int, scoreRank: String, bonus: Int,
        isFavorite: Boolean, familyId: String = "0"
    ) = reportSingSongResult(songFlag, mikeType, songMid, score, scoreRank, bonus, isFavorite, familyId)

    /** reportSingSongResult, under the names the last-sing report and the user card's stop-sing item call. */
    fun report(
        songFlag: Short, mikeType: Int, songMid: String?, score: Int, scoreRank: String, bonus: Int,
        isFavorite: Boolean, familyId: String = "0"
    ) = reportSingSongResult(songFlag, mikeType, songMid, score, scoreRank, bonus, isFavorite, familyId)

    /**
     * Like the two wrappers above, this forwards every argument unchanged to reportSingSongResult.
     */
    fun reportSingAction(
        songFlag: Short, mikeType: Int, songMid: String?, score: Int, scoreRank: String, bonus: Int,
        isFavorite: Boolean, familyId: String = "0"
    ) = reportSingSongResult(songFlag, mikeType, songMid, score, scoreRank, bonus, isFavorite, familyId)

    /** The KTV game's singer mic state (the message's payload gives the show and the time on the mic). */
    fun reportSingState(
        micPosition: Short, curMode: Int, songId: String?, showId: Long, micTime: Int, stageNum: Int,
        isAuto: Boolean, groupId: String?
    ) = EvbeRoHub.getPartyReporter().reportSingState(micPosition.toInt(), curMode, songId, showId, micTime, stageNum, isAuto, groupId)

    /** The solo game's sing result, as its controller reports a song ended on the mic. */
    fun reportSingResult(
        micState: Short, scene: Int, songMid: String?, roomId: String?, showId: String?, stageNum: Int,
        isAuto: Boolean, groupId: String?
    ) = EvbeRoHub.getPartyReporter().reportSoloSingResult(micState.toInt(), scene, songMid, roomId, showId, stageNum, isAuto, groupId)

    /**
     * 上报唱歌相关信息
     */
    fun reportSingSongResult(
        songFlag: Short,
        mikeType: Int,
        songMid: String?,
        score: Int,
        scoreRank: String,
        bonus: Int,
        isFavorite: Boolean,
        familyId: String = "0"
    ) {
        val service =
            QuariDorEventDispatcher.getInstance()
        val dataManager = service?.dataManager
        val songMikeId = dataManager?.getGameInfoAccessor()?.lastSingInfo?.songMikeId ?: ""

        // A repeat of the last reported id is logged and dropped. So is an empty id, which occurs
        // when there is no last sing info.
        if (lastReportedSongId == songMikeId || songMikeId.isEmpty()) {
            LogUtil.d("PartySingReporter", "filter reportSingSongResult, songMikeId=$songMikeId")
            return
        }

        // Bit 2 of songFlag marks a chorus. A flag of 3 gives 2, a flag of 1 gives 1, and a zero
        // or negative flag always gives 1.
        val isChorus = if (songFlag > 0 && (songFlag.toInt() and 2) > 0) {
            2
        } else {
            1
        }
        try {
            // If the accompany service is missing, nothing is reported and lastReportedSongId
            // stays unchanged, so a later call can still report this song.
            QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.let { accompanyService ->
                var playDuration = accompanyService.currentPlayPosition
                // 特殊处理，playDuration获取不到，取歌曲长度
                if (playDuration <= 0) {
                    // If the song duration is also unavailable, -1 is used, and the division by
                    // 1000 below turns it into 0.
                    playDuration = dataManager?.getGameInfoAccessor()?.lastSingInfo?.songDuration?.toInt() ?: -1
                }
                val loadOffset = accompanyService.obbPlayStatus / 1000L
                val mSongId = accompanyService.currentSongId ?: ""
                // The service's current song id is preferred. songMid is used only when the
                // service id is empty and songMid is not.
                val accSongId = if (TextUtils.isEmpty(mSongId) && !songMid.isNullOrEmpty()) {
                    songMid
                } else {
                    mSongId
                }
                // 混响类型#音频状态
                val audioConfig = (QuariDorEventDispatcher.findService(PartyAudioService::class.java)?.tunerConfig?.getReverbType()
                    ?: 0).toString() + "#" + (QuariDorEventDispatcher.getService(RtcService::class.java)?.getAudioState() ?: 0)

                val position = PartySelectSongReportRecorder.instance.getPosition(songMikeId)
                val roleType = PartySelectSongReportRecorder.instance.getRoleType(songMikeId)

                // Play duration is sent in whole seconds, so 215400 becomes 215.
                EvbeRoHub.getPartyReporter().reportSingResult(
                    mikeType,
                    isChorus,
                    (playDuration / 1000),
                    audioConfig,
                    accSongId,
                    score,
                    scoreRank,
                    loadOffset,
                    QuariDorEventDispatcher.findService(PartyChatService::class.java)?.isChatMuted() ?: false,
                    bonus,
                    isFavorite,
                    songMikeId,
                    familyId,
                    position,
                    roleType
                )

                QuariDorEventDispatcher.getService(PartyChatService::class.java)?.hideChatPanel()
                // This is set only after the report call returns. If the report throws, the id
                // stays unmarked and a later call can retry.
                lastReportedSongId = songMikeId
                dataManager?.getGameInfoAccessor()?.markReportFinished()
            }
        } catch (e: Exception) {
            // Any exception from the services or the reporter is printed and swallowed, so callers
            // never see a failure.
            e.printStackTrace()
        }
    }
}
