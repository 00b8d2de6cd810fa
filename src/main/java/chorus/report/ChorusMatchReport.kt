/*
 * Sends one read-operation report for each chorus match. The report is tagged with a mike song id,
 * taken from the argument or, failing that, from the room's current game info. A field shared by
 * all calls remembers the last id reported, so a repeated call with the same non-empty id is only
 * logged. configureReport runs inside the builder chain to fill song and product fields on the
 * underlying report, and then the group id and target uid are added.
 */
package chorus.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.module_partylive_common.reporter.ReportCore

class ChorusMatchReport {
    companion object {
        /**
         * Shared by every call, and written only after a report is actually sent, so a filtered
         * call leaves it unchanged.
         */
        private var lastMikeSongId: String = ""
        fun reportChorusMatch(
            condition: Int,
            applyCount: Int,
            agreeUid: Long,
            songId: String?,
            matchTime: Long,
            isAgree: Boolean,
            strMikeSongId: String?
        ) {
            val switches5 = SwordSwitches.switches5
            // When this switch bit is on and SwordProxy reports the call as supported, the method
            // returns before any lookup or report.
            if (switches5 != null && ((switches5[103].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        condition,
                        applyCount,
                        agreeUid,
                        songId,
                        matchTime,
                        isAgree,
                        strMikeSongId
                    ),
                    this, 10432
                ).isSupported
            ) {
                return
            }
            // An explicit id wins; otherwise the game info is asked, and a null anywhere along
            // that chain yields an empty id.
            val mikeSongId = strMikeSongId
                ?: (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfoAccessor()?.strMikeSongId ?: "")
            // An empty id is never filtered, so calls with no id at all are all reported. Example:
            // ids "a", "a" report once, while "a", "b", "a" report three times.
            if (mikeSongId.isNotEmpty() && lastMikeSongId == mikeSongId) {
                LogUtil.i(
                    "ChorusMatchReport",
                    "filter chorusMatchReport, strMikeSongId=$mikeSongId"
                )
                return
            }
            ReportCore.newReadReportBuilder("ChorusMatchReport", 247948498)
                .setLongValue(1, condition.toLong())
                .setLongValue(2, applyCount.toLong())
                .setLongValue(3, if (isAgree) 1 else 2)
                .setStrValue(3, strMikeSongId)
                .setStrValue(10, mikeSongId)
                .setActTime(matchTime)
                .transformReport {
                    configureReport(songId, it)
                }.setStrValue(
                    8,
                    QuariDorEventDispatcher.dispatcher?.dataManager?.getGroupTag()?.uGroupId?.toString() ?: "null"
                )
                .setToUID(agreeUid)
                .report()

            lastMikeSongId = mikeSongId
            LogUtil.i(
                "ChorusMatchReport",
                "condition=$condition, applyCount=$applyCount, agreeUid=$agreeUid, songId=$songId, matchTime=$matchTime, strMikeSongId=$mikeSongId"
            )
        }

        private fun configureReport(songId: String?, readOperationReport: AbstractClickReport) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[105].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(songId, readOperationReport), null, 10444).isSupported
            ) {
                return
            }
            (readOperationReport as ReadOperationReport).setSongId(songId)
            readOperationReport._setUgcMask1(-1)
            readOperationReport.setPrdType(109)
        }
    }
}
