package report

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * The click and exposure reports of party and live room entries outside the rooms: the live list,
 * the user page's party list, the history and billboard lists and the gift horn. A report with a
 * key takes its ids from the key; the others use the ids of the companion.
 */
class PartyClickReport(private val reportManager: ClickReportManager) {

    /** A click on a live room of the live list. */
    fun reportClick(
        anchorUid: Long, fromPage: Int, roomId: String?, showId: String?, showType: String?, recType: Int,
        extraInfo: String?
    ) {
        val report = room(LIVE_CLICK, anchorUid, fromPage, roomId, showId)
        report.setShowtype(showType)
        report.setRecType(recType.toString())
        report.setFieldsStr3(extraInfo)
        reportManager.report(report)
    }

    /** A room's exposure of key on page fromPage: type, game type and anchor as the room cards report them. */
    fun reportExposure(
        key: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?, typeId: String?, gameType: Int,
        anchorUid: Long
    ) = reportRoomExposure(key, toUid, fromPage, roomId, showId, typeId, gameType, anchorUid)

    fun reportRoomExposure(
        key: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?, typeId: String?, gameType: Int,
        anchorUid: Long, recType: Int = 0
    ) {
        val report = room(key, toUid, fromPage, roomId, showId)
        report.setFieldsStr3(typeId)
        report.setFieldsInt1(gameType.toLong())
        report.setFieldsInt2(anchorUid)
        report.setRecType(recType.toString())
        reportManager.report(report)
    }

    /** A click on a room card of the user page's party list: its audience, room, owner, game type and place. */
    fun reportRoomClick(onlineNum: Long, roomId: String?, anchorUid: String?, gameType: Int?, showId: String?, position: Long) {
        val report = ReadOperationReport(MEMBER_ROOM_CLICK)
        report.setRoomid(roomId)
        report.setShowid(showId)
        report.setRoomowner(anchorUid)
        report.setFieldsInt1(onlineNum)
        if (gameType != null) report.setFieldsInt2(gameType.toLong())
        report.setFieldsInt3(position)
        reportManager.report(report)
    }

    /** A click of key on a room of a list on page fromPage: its ugc, room type, room and opus. */
    fun reportRoomClick(key: Int, fromPage: Int, ugcId: String?, roomType: Int, roomId: String?, opusId: String?) {
        val report = ReadOperationReport(key)
        report.setFromPage(fromPage)
        report.setUgcId(ugcId)
        report.setRoomid(roomId)
        report.setFieldsInt1(roomType.toLong())
        report.setFieldsStr1(opusId)
        reportManager.report(report)
    }

    /** The quit button of a room the user is a member of, its dialog's exposure and its buttons (1 cancel, 2 quit). */
    fun reportQuitClick(position: Int, roomId: String?, showId: String?, showType: Long, roomOwner: Long) =
        reportQuit(QUIT_CLICK, position, 0, roomId, showId, showType, roomOwner)

    fun reportQuitDialogExposure(position: Int, roomId: String?, showId: String?, showType: Long, roomOwner: Long) =
        reportQuit(QUIT_DIALOG_EXPOSURE, position, 0, roomId, showId, showType, roomOwner)

    fun reportQuitDialogClick(position: Int, button: Int, roomId: String?, showId: String?, showType: Long, roomOwner: Long) =
        reportQuit(QUIT_DIALOG_CLICK, position, button, roomId, showId, showType, roomOwner)

    /** An operation report of key: the strings and numbers in the order given. */
    fun reportOperation(key: Int, toUid: Long, fromPage: Int, str1: String?, str2: String?, str3: String?, int1: Int, int2: Long) {
        val report = ReadOperationReport(key)
        report.setToUid(toUid)
        report.setFromPage(fromPage)
        report.setFieldsStr1(str1)
        report.setFieldsStr2(str2)
        report.setFieldsStr3(str3)
        report.setFieldsInt1(int1.toLong())
        report.setFieldsInt2(int2)
        reportManager.report(report)
    }

    /** The user page's list of the user's party rooms: shown, its manage button and the confirm of its changes. */
    fun reportPartyListExposure() = reportManager.report(MEMBER_LIST_EXPOSURE)

    fun reportManageClick() = reportManager.report(MEMBER_LIST_MANAGE_CLICK)

    fun reportConfirmClick() = reportManager.report(MEMBER_LIST_CONFIRM_CLICK)

    private fun room(key: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?): ReadOperationReport {
        val report = ReadOperationReport(key)
        report.setToUid(toUid)
        report.setFromPage(fromPage)
        report.setRoomid(roomId)
        report.setShowid(showId)
        report.setFieldsStr1(roomId)
        report.setFieldsStr2(showId)
        return report
    }

    private fun reportQuit(key: Int, position: Int, button: Int, roomId: String?, showId: String?, showType: Long, roomOwner: Long) {
        val report = ReadOperationReport(key)
        report.setRoomid(roomId)
        report.setShowid(showId)
        report.setShowtype(showType.toString())
        report.setRoomowner(roomOwner.toString())
        report.setFieldsInt1(position.toLong())
        report.setFieldsInt2(button.toLong())
        reportManager.report(report)
    }

    companion object {
        private const val LIVE_CLICK = 248962005
        private const val MEMBER_ROOM_CLICK = 248962006
        private const val QUIT_CLICK = 248962007
        private const val QUIT_DIALOG_EXPOSURE = 247962006
        private const val QUIT_DIALOG_CLICK = 248962008
        private const val MEMBER_LIST_EXPOSURE = 247962008
        private const val MEMBER_LIST_MANAGE_CLICK = 248962009
        private const val MEMBER_LIST_CONFIRM_CLICK = 248962010

        /** The exposure of a room card of the user page's party list. */
        @JvmStatic
        fun exposureKey() = 247962007
    }
}
