package com.tencent.karaoke.common.reporter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * The party (dating) room's entry reports: the room a user opened, with its owner, source and card
 * values, the numbers in fieldsInt1.. and the texts in fieldsStr1.. in the order of the parameters.
 */
class DatingReporter(private val reportManager: ClickReportManager) {

    fun reportClick(
        key: Int, ownerUid: Long, fromPage: Int, roomId: String?, ownerName: String?, sourceType: String?,
        roomState: Long, toUid: Long, capacity: Int, cover: String?, subtitle: String?, tag: String?,
        avatar: String?, background: String?, roomMode: Int, seatIndex: Long, mode: Long, rank: Long
    ) {
        LogUtil.d("DatingReporter", "reportClick key=$key roomId=$roomId fromPage=$fromPage")
        val report = ReadOperationReport(key)
        report.setFieldsInt1(ownerUid)
        report.setFieldsInt2(fromPage.toLong())
        report.setFieldsInt3(roomState)
        report.setFieldsInt4(capacity.toLong())
        report.setFieldsInt5(roomMode.toLong())
        report.setFieldsInt6(seatIndex)
        report.setFieldsInt7(mode)
        report.setFieldsInt8(rank)
        report.setFieldsStr1(roomId)
        report.setFieldsStr2(ownerName)
        report.setFieldsStr3(sourceType)
        report.setFieldsStr4(cover)
        report.setFieldsStr5(subtitle)
        report.setFieldsStr6(tag)
        report.setFieldsStr7(avatar)
        report.setFieldsStr8(background)
        report.setToUid(toUid)
        reportManager.report(report)
    }

    /** The outcome of joining a party room's members: fieldsInt1 1 when joined, 0 when not; fieldsInt2 the scene the join began from. */
    fun reportJoinMember(success: Boolean, scene: Int) {
        val report = ReadOperationReport(JOIN_MEMBER_RESULT)
        report.setFieldsInt1(if (success) 1L else 0L)
        report.setFieldsInt2(scene.toLong())
        reportManager.report(report)
    }

    /** The join-member web page opened from the party room. */
    fun reportOpen() {
        reportManager.report(ReadOperationReport(JOIN_MEMBER_PAGE_OPEN))
    }

    private companion object {
        const val JOIN_MEMBER_RESULT = 248960301
        const val JOIN_MEMBER_PAGE_OPEN = 248960302
    }
}
