/*
 * Fills party room fields into click reports, reading room, role and group state from dataManager.
 * intercept() branches on the report's class: write and read reports are changed in place, while a
 * ReportItem is replaced by a copy holding the same values in numbered fields. The plugin field
 * comes from getPartyPluginType() called with no name, so it follows whether the DorleNix service
 * is running. reportWriteOperation3() logs each write report and passes it to report().
 */
package com.tencent.ralroza.party.reporter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.keepmic.mic.DorleNixService
import app.party.report.ReportInterceptor
import zenriza.FriendKtvRoomInfo
import report.AppConfig2

/**
 * 派对房间上报的公共字段在这里填充.
 */
open class BasePartyReporter constructor(
    mReportManager: ClickReportManager,
) : AppConfig2(mReportManager), ReportInterceptor {

    /**
     * While null, intercept() uses room type code "4", group "null" and the no-room defaults
     * below.
     */
    var dataManager: QuariDorDataManager? = null

    /**
     * 返回插件类型: 护麦插件(或护麦进行中)返回 "2", 其余返回 "0"
     *
     * @param pluginName 插件名, 为空时根据当前护麦状态判断
     */
    fun getPartyPluginType(pluginName: String? = null): String {
        LogUtil.d("BasePartyReporter", "pluginName:$pluginName")

        // A given name decides alone: only "DorleNixPlugin" gives "2". With no name, a missing
        // dispatcher or service, or a service not running, gives "0".
        return pluginName?.let {
            when (pluginName) {
                "DorleNixPlugin" -> "2"
                else -> "0"
            }
        } ?: run {
            QuariDorEventDispatcher.getInstance()
                ?.let {
                    val service = it.getService(DorleNixService::class.java)
                    val flag = if (service?.isDorleNixRunning == true) 1 else 0
                    if (flag == 1) "2" else "0"
                }
                ?: "0"
        }
    }

    /**
     * Returns null for a null report. Otherwise it returns the same report filled in, or, for a
     * ReportItem, the copy.
     */
    override fun intercept(report: AbstractClickReport?): AbstractClickReport? {
        if (report == null) {
            LogUtil.w("QuariDor-PartyReporter", "addLiveReportCommonInfo() >>> report is null!")
            return null
        }

        var partyReport: AbstractClickReport? = report

        val roomTypeCode = dataManager?.getRoomTypeCode() ?: "4"
        var roomInfo: FriendKtvRoomInfo? = dataManager?.roomInfo

        val groupId = dataManager?.groupTag?.uGroupId?.toString() ?: "null"
        // Set on every non-null report. The ReportItem copy below moves the group to fieldsStr7
        // and puts the room id in fieldsStr8.
        report.fieldsStr8 = groupId

        var roomID: String? = ""
        var showID: String? = ""
        var anchorUid = -1L // 房主id
        var roomtype = -1 // 房间类型
        var showtype: Int = -1
        var roletype = 4 // 用户角色
        val roletypeCode = roomTypeCode

        if (roomInfo != null) {
            roomID = roomInfo.strRoomId
            showID = roomInfo.strShowId
            anchorUid = roomInfo.stAnchorInfo?.uid ?: -1L

            // Later checks overwrite earlier ones, so owner (1) beats guest (2), admin (3) and
            // playground (5). For example, an admin who owns the room reports 1.
            roletype = if (dataManager?.isPlaygroundMode() == true) {
                5
            } else {
                4
            }
            if (dataManager?.isAdmin() == true) {
                roletype = 3
            }
            if (dataManager?.isGuest() == true) {
                roletype = 2
            }
            if (dataManager?.isRoomOwner() == true) {
                roletype = 1
            }

            // Bit 0 of iKTVRoomType picks the type: 3 gives 4, and 2 gives 6.
            roomtype = if ((roomInfo.iKTVRoomType and 1) > 0) {
                4
            } else {
                6
            }

            // Game types 1 to 3 map to 201 to 203; anything else stays -1.
            showtype = when (roomInfo.uGameType) {
                1L -> 201
                2L -> 202
                3L -> 203
                else -> -1
            }
        }

        // 插件类型为 "0" 时不填充
        var plugin: String? = getPartyPluginType()
        if (!StringUtil.contentEquals(plugin, "0")) {
            report.fieldsStr5 = plugin
        }

        when(report) {
            is WriteOperationReport -> {
                // Empty ids are left unset on write reports, while read reports below get the
                // literal "null".
                if (!StringUtil.isEmpty(roomID)) {
                    report.setRoomid(roomID)
                }

                if (!StringUtil.isEmpty(showID)) {
                    report.setShowid(showID)
                }

                report.setRoomtype(roomtype.toString())

                report.setShowtype(showtype.toString());
                // Role first, then room type code. For example, an owner with code "4" gives
                // "1_4".
                report.setRoletype("${roletype}_${roletypeCode}");
                report.setRoomowner(anchorUid.toString() + "");
                report.setRelationType(-1);
            }
            is ReadOperationReport -> {
                if (!StringUtil.isEmpty(roomID)) {
                    report.setRoomid(roomID)
                } else {
                    report.setRoomid("null")
                }

                if (!StringUtil.isEmpty(showID)) {
                    report.setShowid(showID)
                } else {
                    report.setShowid("null")
                }

                report.setRoomtype(roomtype.toString())
                report.setShowtype(showtype.toString())
                report.setRoletype("${roletype}_${roletypeCode}")
                report.setRoomowner(anchorUid.toString() + "")
                // The target uid is set only for a real owner id; 0 and the -1 default are
                // skipped.
                if (anchorUid != 0L && anchorUid != -1L) {
                    report.setToUid(anchorUid)
                }

                report.setRelationType(-1);
            }
            is ReportItem -> {
                // Builds a new object rather than changing report, so partyReport no longer refers
                // to the argument.
                partyReport = report.copy(
                    fieldsStr7 = groupId,
                    relationType = -1L,
                    fieldsStr8 = if (!StringUtil.isEmpty(roomID)) roomID else "null",
                    fieldsStr9 = if (!StringUtil.isEmpty(showID)) showID else "null",
                    fieldsInt9 = roomtype,
                    fieldsInt10 = anchorUid,
                    fieldsInt13 = showtype,
                    fieldsInt14 = roletype,
                )
            }
        }

        // Single-pass block that logs the collected values only for write reports whose reserves
        // equals this exact value.
        do {
            if (partyReport !is WriteOperationReport) {
                break
            }

            if (partyReport.reserves != 1119998999) {
                break
            }

            LogUtil.d(
                "QuariDor-PartyReporter",
                "addPartyLiveReportCommonInfo -> " +
                        "roomID = " + roomID +
                        ", showID = " + showID +
                        ", anchorUid = " + anchorUid +
                        ", showtype = " + showtype
            )
        } while(false)

        return partyReport
    }

    /**
     * Each report is logged with its type, sub type, reserves and relation type, then passed to
     * the inherited report().
     */
    fun reportWriteOperation3(vararg reports: WriteOperationReport) {
        reports.forEach {
            LogUtil.d(
                "QuariDor-PartyReporter",
                "reportWriteOperation() >>> TYPE:" + it.type + " SUB:" + it.subActionType + " RESERVE:" + it.reserves + " reletiontype:" + it.relationtype
            )
            report(it)
        }
    }
}
