/*
 * Sends two reports under the same "PartyBottomMoreDialogRe" key with different numeric ids: one
 * when the more menu and its song are shown, one for its buttons. Each call fills numbered long
 * and string slots from the room dispatcher's current state, such as room lock, KTV, game info and
 * group id. The finished report is passed to `EvbeRoHub.clickReporter` through `transformReport`
 * before `report()` runs.
 */
package com.ralroza.party.business.top.more

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.dynamiceffect.DynamicEffectCodeMapper
import app.party2.EvbeRoHub
import party.room.api.RoomSwitchService

object PartyBottomMoreReporter {
    fun reportSongExposure(
        fromType: String,
        priviNixMid: String,
    ) {
        // A missing RoomSwitchService counts as unlocked.
        val lockStatus =
            QuariDorEventDispatcher.findService(RoomSwitchService::class.java)?.isLocked() ?: false
        // Long slot 3 is 1 only when KTV has started and 2 otherwise, including when there is no
        // dispatcher. String slot 5 may be null when there is no game info. If any step of the
        // slot 8 chain is null, the text "null" is sent.
        ReportCore
            .newReadReportBuilder(
                "PartyBottomMoreDialogRe",
                247954199,
            ).setLongValue(1, 4)
            .setLongValue(2, DynamicEffectCodeMapper.toCode(lockStatus))
            .setLongValue(3, if (QuariDorEventDispatcher.dispatcher?.dataManager?.isKtvStarted() == true) 1 else 2)
            .setStrValue(1, "evbero")
            .setStrValue(2, fromType)
            .setStrValue(3, priviNixMid)
            .setStrValue(4, if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal")
            .setStrValue(5, QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
            .setStrValue(
                8,
                QuariDorEventDispatcher
                    .getInstance()
                    ?.getDataManager()
                    ?.getGroupTag()
                    ?.uGroupId
                    .toString(),
            ).transformReport {
                // The built report goes to the click reporter in this block; `report()` is then
                // called on the result.
                EvbeRoHub.clickReporter.report(it)
            }.report()
    }

    /** The more menu shown in a room of this game type, with its song: reportSongExposure, as the menu reports its showing. */
    fun reportDialogShow(gameType: Long, songMid: String) = reportSongExposure(gameType.toString(), songMid)

    /** A button of the more menu clicked: reportButtonExposure, under the name the menu's items call. */
    fun reportButtonAction(cutType: Int, buttonName: String) = reportButtonExposure(cutType, buttonName)

    fun reportButtonExposure(
        cutType: Int,
        buttonName: String,
    ) {
        // The data manager is read once here, so slots 2, 4 and 5 all come from the same
        // reference. Slot 8 still looks it up again through `getInstance()`.
        val quaridorDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        // Unlike the show report, the menu's entry type goes into long slot 1, and string slot 3
        // is left unset.
        ReportCore
            .newReadReportBuilder(
                "PartyBottomMoreDialogRe",
                248954199,
            ).setLongValue(1, cutType.toLong())
            .setLongValue(
                2,
                if (quaridorDataManager != null &&
                    quaridorDataManager.getRoomInfo()?.iEnterRoomAuthorityType == 2
                ) {
                    // Only an entry authority type of exactly 2 reports 2.
                    2
                } else {
                    // Any other type reports 1, as does a missing data manager or missing room
                    // info.
                    1
                },
            ).setStrValue(1, "evbero")
            .setStrValue(2, buttonName)
            .setStrValue(4, if (quaridorDataManager?.getPvpGameInfo() != null) "game" else "normal")
            .setStrValue(5, quaridorDataManager?.getPvpGameInfo()?.getGameAppid())
            .setStrValue(
                8,
                QuariDorEventDispatcher
                    .getInstance()
                    ?.getDataManager()
                    ?.getGroupTag()
                    ?.uGroupId
                    .toString(),
            ).transformReport {
                // As in the show report, the result is sent through the click reporter.
                EvbeRoHub.clickReporter.report(it)
            }.report()
    }
}
