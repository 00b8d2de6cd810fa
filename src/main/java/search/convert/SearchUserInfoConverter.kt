/*
 * Converts between RecordInfo and ReportInfo in both directions by passing twelve fields
 * positionally to the other type's constructor.
 */
package search.convert

import app.sword.RecordInfo
import dialog.ReportInfo

object SearchUserInfoConverter {
    fun toUiInfo(searchUserInfo: RecordInfo): ReportInfo {
        return ReportInfo(searchUserInfo.key, searchUserInfo.flags, searchUserInfo.timestamp, searchUserInfo.content,searchUserInfo.offset,searchUserInfo.limit,searchUserInfo.total,searchUserInfo.extras,searchUserInfo.label,searchUserInfo.count,
            searchUserInfo.kind, searchUserInfo.message)
    }


    fun toSearchUserInfo(searchUserInfoForUI: ReportInfo): RecordInfo {
        // Arguments are positional, so reordering the constructor parameters of either class
        // silently remaps fields wherever the types still match.
        return RecordInfo(searchUserInfoForUI.reportId, searchUserInfoForUI.reportType,searchUserInfoForUI.createTime, searchUserInfoForUI.reportContent,searchUserInfoForUI.sourceId,searchUserInfoForUI.targetId,searchUserInfoForUI.groupId,searchUserInfoForUI.extras,searchUserInfoForUI.remark,searchUserInfoForUI.level
            ,searchUserInfoForUI.status,searchUserInfoForUI.tag)
    }
}
