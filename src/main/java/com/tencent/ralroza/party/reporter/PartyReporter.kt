package com.tencent.ralroza.party.reporter

import com.cynora.interface_.explore.ExploreOuterClass.GetFriendOneRoomRsp
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * Reports of the party rooms. The main page's float of a friend's room reports its showing, its
 * click and its close, each with the room, its kind and the friend.
 */
class PartyReporter(private val reportManager: ClickReportManager) {

    fun onFloatCreated(room: GetFriendOneRoomRsp?) = reportFloat(249904001, room)

    fun onFloatClick(room: GetFriendOneRoomRsp?) = reportFloat(249904002, room)

    fun onFloatClose(room: GetFriendOneRoomRsp?) = reportFloat(249904003, room)

    /** A room's click or exposure report, sent through the click report manager. */
    fun report(report: AbstractClickReport) = reportManager.report(report)

    private fun reportFloat(reserves: Int, room: GetFriendOneRoomRsp?) {
        val report = ReadOperationReport(249, 249904, reserves)
        if (room != null) {
            report.setFieldsInt1(room.roomTypeValue)
            report.setFieldsInt2(room.userInfo.uid)
            report.setFieldsStr1(room.roomBasic.id)
            report.setFieldsStr2(room.roomBasic.showId)
        }
        reportManager.report(report)
    }
}
