/*
 * Builds click reports for the share dialog and sends them. Each public method first reads one bit
 * of SwordSwitches.switches16. When that bit is set, it offers its arguments to SwordProxy and
 * returns early if the proxy reports the call as supported. Otherwise it fills a
 * ReadOperationReport or WriteOperationReport and hands it to reportClick, which applies the same
 * kind of gate before passing it to the shared ClickReportManager. reportShareEvent sends content
 * type 7 to reportShareParty and every other type to reportShareUniform.
 */
package app.share.report

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import util.text.StringUtils

object ShareReportHelper {
    /**
     * Log tag for the info and error lines these reports write.
     */
    const val TAG = "ShareDialogReport"

    /**
     * Singleton manager fetched once when the object is initialised; JvmField exposes it to Java
     * as a plain static field with no getter.
     */
    @JvmField
    val clickReporter: ClickReportManager = ClickReportManager.getInstance()

    /**
     * 触发click上报
     */
    fun reportClick(report: AbstractClickReport?) {
        // Reads the switch array once; when the array is null, the gate is skipped and the report
        // is always sent.
        val switches16 = SwordSwitches.switches16
        // Bit 3 of byte 251 must be set before the proxy is consulted, and only an isSupported
        // result skips the report. For example, a byte of 0x04 shifted right by 3 and masked with
        // 1 gives 0, so the proxy is never called.
        if (switches16 != null && (switches16[251].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                report,
                this,
                38012
            ).isSupported
        ) return
        // A null report reaches the manager as is; nothing here filters it out.
        clickReporter.report(report)
    }

    /**
     * 点击分享弹窗，触发的上报
     *
     * @param shareItemParcel 分享携带的数据
     * @param shareChannel   分享渠道
     * @param hasAD          分享图是否有广告
     * @param ugcMask        分享携带的蒙版信息
     */
    fun reportShareRead(
        shareItemParcel: ShareItemParcel?,
        shareChannel: Int,
        hasAD: Int,
        ugcMask: Long,
    ) {
        val switches16 = SwordSwitches.switches16
        // Same gate as reportClick, here on bit 7 of byte 253, with all four arguments packed into
        // one array.
        if (switches16 != null && (switches16[253].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(shareItemParcel, shareChannel, hasAD, ugcMask),
                this,
                38032
            ).isSupported
        ) return
        // Declared without a value because it is built only inside the non-null branch, so a null
        // parcel sends no report at all.
        val report: ReadOperationReport
        if (shareItemParcel != null) {
            report = ReadOperationReport(248, 248959, 248959999)
            if (!TextUtils.isEmpty(shareItemParcel.strToUid)) {
                report.setToUid(shareItemParcel.strToUid)
            }
            report.setToUid(shareItemParcel.uid)
            report.setUgcId(shareItemParcel.ugcId)
            // An actid that is not a decimal Int, such as "abc" or "3000000000" (above
            // 2147483647), throws NumberFormatException. The error is logged and the match id
            // stays unset, while the rest of the report is still sent.
            if (!TextUtils.isEmpty(shareItemParcel.actid)) {
                try {
                    report.setMatchId(
                        shareItemParcel.actid.toInt()
                    )
                } catch (e: NumberFormatException) {
                    LogUtil.e(TAG, "shareClick", e)
                }
            }
            // Field str1 carries the flower-strategy flag as "1" or "0".
            report.setFieldsStr1(if (ShareUtil.isShareFlowerStrategy()) "1" else "0")
            report.setFieldsInt2(shareChannel.toLong())
            // Int3 is 1 when the parcel has a frame URL and 0 when that URL is null or empty.
            report.setFieldsInt3((if (TextUtils.isEmpty(shareItemParcel.frameUrl)) 0 else 1).toLong())
            report.setFieldsInt4(hasAD.toLong())
            report.setFromPage(shareItemParcel.shareFromPage)
            report.setUgcMask1(ugcMask)
            report.setPrdType((-1).toLong())
            reportClick(report)
        }
    }

    /**
     * Reports a tap on a share channel for the given item, choosing the report by the item's
     * content type.
     */
    fun reportShareEvent(shareItem: ShareItemParcel, channel: Int) {
        val switches16 = SwordSwitches.switches16
        // Same gate, here on bit 2 of byte 256.
        if (switches16 != null && (switches16[256].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(shareItem, channel),
                this,
                38051
            ).isSupported
        ) return

        // The codes come from the util helper that has the same simple name, hence the fully
        // qualified call; only index 1 is used, as int1 of either report.
        val reportCodes = com.tencent.karaoke.module.share.util.ShareReportHelper.getReportCodes(channel)
        val shareContentType = shareItem.shareContentType
        // For type 7 the room owner becomes the target uid, otherwise the item's uid. Only the
        // else branch reads this value, because the party branch passes roomowner directly.
        val uid =
            if (shareContentType == 7) shareItem.roomowner else shareItem.uid
        // Type 7 goes to the room-oriented party report, with int2 carrying 7.
        if (shareContentType == 7) {
            reportShareParty(
                (reportCodes[1]).toLong() ,
                shareContentType.toLong(),
                shareItem.roomId,
                shareItem.showId,
                shareItem.roomType,
                shareItem.showtype,
                shareItem.roletype,
                shareItem.roomowner,
                shareItem.shareFromPage
            )
        } else {
            // Every other type goes to the uniform report. The frame-URL check fills its hasAD
            // parameter and worksType fills its ugcMask1 parameter, so those report fields carry
            // these values.
            reportShareUniform(
                (reportCodes[1]).toLong(),
                shareContentType.toLong(),
                com.tencent.karaoke.module.share.util.ShareReportHelper.hasFrameUrl(shareItem),
                uid,
                shareItem.ugcId,
                shareItem.worksType.toLong(),
                shareItem.SongId,
                shareItem.shareFromPage,
                shareItem.actid,
                shareItem.traceId,
                shareItem.algorithmType,
                shareItem.recType,
                shareItem.recSource,
                shareItem.familyId
            )
        }

    }

    /**
     * 点击分享弹窗，触发的上报
     *
     * @param shareItemParcel       分享数据
     * @param ugcMask        分享携带的蒙版信息
     */
    fun reportShareBrowse(shareItemParcel: ShareItemParcel?, hasAD: Int, ugcMask: Long) {
        val switches16 = SwordSwitches.switches16
        // Same gate, here on bit 1 of byte 252.
        if (switches16 != null && (switches16[252].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(shareItemParcel, hasAD, ugcMask),
                this,
                38018
            ).isSupported
        ) return
        // Unlike reportShareRead, the report is created even for a null parcel, but it is sent
        // only inside the non-null branch.
        val report = ReadOperationReport(247, 247959, 247959999)
        if (shareItemParcel != null) {
            report.setToUid(shareItemParcel.uid)
            report.setUgcId(shareItemParcel.ugcId)
            // Any exception from parsing actid is caught and printed, so a bad id such as "12a"
            // leaves only the match id unset.
            try {
                if (!TextUtils.isEmpty(shareItemParcel.actid)) {
                    report.setMatchId(shareItemParcel.actid.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            report.setFieldsStr1(if (ShareUtil.isShareFlowerStrategy()) "1" else "0")
            report.setFieldsInt3((if (TextUtils.isEmpty(shareItemParcel.frameUrl)) 0 else 1).toLong())
            report.setFieldsInt4(hasAD.toLong())
            report.setFromPage(shareItemParcel.shareFromPage)
            report.setPrdType((-1).toLong())
            report.setUgcMask1(ugcMask)
            reportClick(report)
        }
    }

    /**
     * 点击分享弹窗中的分享按钮后上报
     */
    fun reportShareParty(int1: Long, int2: Long, roomId: String?, showId: String?, roomType: Int, showType: Int, roleType: Int, roomOnwer: Long, from_page: Int) {
        // Same gate, here on bit 4 of byte 262, with all nine arguments passed to the proxy.
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[262].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    int1,
                    int2,
                    roomId,
                    showId,
                    roomType,
                    showType,
                    roleType,
                    roomOnwer,
                    from_page
                ),
                this,
                38101
            ).isSupported
        ) return
        // Writes one log line containing all nine arguments before the report is built.
        val text =
            StringUtils.instance.format(
                "report share click: sharePartyReport. int1 -->%d; int2 -->%d; roomId -->%s; showId -->%s; roomType -->%d; showType -->%d; roleType -->%d; roomOnwer -->%d; from_page -->%d",
                int1,
                int2,
                roomId,
                showId,
                roomType,
                showType,
                roleType,
                roomOnwer,
                from_page
            )
        LogUtil.i(TAG, text)
        // A write report with the same three codes and false flag as reportShareUniform.
        val report = WriteOperationReport(1105, 1105998, 1105998999, false)
        report.setFieldsStr1(if (ShareUtil.isShareFlowerStrategy()) "1" else "0")
        val fieldsInt1 = int1
        report.setFieldsInt1(fieldsInt1)
        val fieldsInt2 = int2
        report.setFieldsInt2(fieldsInt2)
        report.setRoomid(roomId)
        report.setShowid(showId)
        val host_roomtype = roomType
        // Room type, show type and role type are stored as strings.
        report.setRoomtype(host_roomtype.toString())
        val showtype1 = showType
        report.setShowtype(showtype1.toString())
        val host_roletype = roleType
        report.setRoletype(host_roletype.toString())
        val host_roomowner = roomOnwer
        report.setRoomowner(host_roomowner.toString())
        // The owner is stored twice: once as a string in roomowner and once as the numeric to-uid.
        report.setToUid(host_roomowner)
        // The relation type is fixed at -1, as in reportShareUniform.
        report.setRelationType((-1).toLong())
        report.setFromPage(from_page)
        reportClick(report)
    }


    /**
     * 点击分享弹窗中的分享按钮后上报
     */
    fun reportShareUniform(
        int1: Long, int2: Long, hasAD: Boolean, host_uid: Long, ugcid: String?,
        ugcMask1: Long, songidStr: String?, from_page: Int, actId: String?, traceId: String?,
        algorithmType: String?, recType: String?, recSource: String?, familyId: String?,
    ) {
        val switches16 = SwordSwitches.switches16
        // Same gate, here on bit 2 of byte 259, with all fourteen arguments passed to the proxy.
        if (switches16 != null && (switches16[259].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    int1,
                    int2,
                    hasAD,
                    host_uid,
                    ugcid,
                    ugcMask1,
                    songidStr,
                    from_page,
                    actId,
                    traceId,
                    algorithmType,
                    recType,
                    recSource,
                    familyId
                ),
                this,
                38075
            ).isSupported
        ) return
        // The log shows hasAd as 1 when false and 2 when true, which matches the Int3 value set
        // below.
        val text =
            StringUtils.instance.format(
                "report share click: shareUniformReport. int1 -->%d; int2 -->%d; toUid -->%d; prd_id -->%s; ugcmask1 -->%d; songid -->%s; from_page -->%d, actid -->%s, hasAd --> %d",
                int1,
                int2,
                host_uid,
                ugcid,
                ugcMask1,
                songidStr,
                from_page,
                actId,
                if (!hasAD) 1 else 2
            )
        LogUtil.i(TAG, text)
        val report = WriteOperationReport(1105, 1105998, 1105998999, false)
        report.setFieldsStr1(if (ShareUtil.isShareFlowerStrategy()) "1" else "0")
        // Str5 is always the literal "interact", and str8 holds the family id, which may be null.
        report.setFieldsStr5("interact")
        report.setFieldsStr8(familyId)

        report.setFieldsInt1(int1)
        report.setFieldsInt2(int2)
        // hasAD maps true to 2 and false to 1.
        report.setFieldsInt3((if (hasAD) 2 else 1).toLong())
        report.setToUid(host_uid)
        report.setRelationType((-1).toLong())
        // A null or empty ugcid leaves the report's ugc id untouched.
        if (!TextUtils.isEmpty(ugcid)) {
            report.setUgcId(ugcid)
        }
        // Only the first mask slot is filled; the second is fixed at 0.
        report.setUgcMasks(ugcMask1, 0)
        report.setSongId(songidStr)
        report.setFromPage(from_page)

        // actId is parsed as a Long, so "3000000000" is accepted here although the Int parse in
        // reportShareRead rejects it. Any failure is printed, and only the match id is skipped.
        if (!TextUtils.isEmpty(actId)) {
            try {
                report.setMatchId(java.lang.Long.valueOf(actId!!))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The trace and algorithm fields are reported only for from_page 1150 or 1250; other pages
        // send none of them.
        if (from_page == 1150 || from_page == 1250) {
            // 算法类型上报
            report.setTraceId(traceId)
            // Order matters here. A non-numeric recType such as "x" throws after the algorithm
            // type is set, so the rec type and rec source id stay unset. A null recType or
            // recSource becomes -1 instead.
            try {
                report.setAlgorithmType(algorithmType)
                report.setRecType(recType?.toLong() ?: -1)
                report.setRecSourceId(recSource?.toLong() ?: -1)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        // Sent through reportClick, so the gate there applies on top of this method's own gate.
        reportClick(report)
    }

}
