/*
 * Builds chorus event reports for a party room and sends them through EvbeRoHub. Each public
 * method in the companion opens a read-report builder from ReportCore with the shared TAG and
 * MOD_ID. It then fills numbered long and string slots with the event's values, registers a
 * transformReport callback that forwards the built report to a private send helper, and calls
 * report(). Nothing is kept between calls except the constants. The two volume methods also read
 * the current tuner config from PartyAudioService each time they run. Because the slot meanings
 * change from event to event, the setter chain in each method defines that event's layout.
 */
package chorus.report

import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.module_partylive_common.reporter.ReportCore
import party.room.api.PartyAudioService

/**
 * Chorus reports; long field 1 carries the action id of each report.
 */
class PartyChorusReporter {

    /**
     * Everything sits in the companion, so callers use the methods without an instance, as in
     * PartyChorusReporter.reportJoin(roomId, songId).
     */
    companion object {
        /**
         * TAG serves two purposes: it is the first builder argument in every method and the log
         * tag in reportEmptyAudio.
         */
        private const val TAG = "PartyChorusReport"
        /**
         * Every builder in this class gets the same module id, so events can only be told apart by
         * the action id in long slot 1 and by the other slots that are filled.
         */
        private const val MOD_ID = 240009003

        /**
         * The Long action ids go straight into setLongValue(1, …). Some ids are written by more
         * than one method. ACTION_ID_STATUS is used by reportStatus and
         * reportAccompanyDownloadResult, and ACTION_ID_CHORUS_SWITCH is used by
         * reportSwitchSoloResult and reportChorusSwitch. In those pairs only the slot layout
         * separates the two events.
         */
        private const val ACTION_ID_JOIN = 1L
        private const val ACTION_ID_LEAVE = 2L
        private const val ACTION_ID_END = 3L
        private const val ACTION_ID_VOLUME = 4L
        private const val ACTION_ID_STATUS = 5L
        private const val ACTION_SWITCH = 6L
        private const val ACTION_ID_SEEK = 7L
        private const val ACTION_ID_CHORUS_FINISH = 8L
        private const val ACTION_ID_MATCHING = 9L
        private const val ACTION_ID_PARSE_ERROR = 10L
        private const val ACTION_ID_CHORUS_SWITCH = 11L
        private const val ACTION_ID_VOLUME_CHANGE = 102L
        private const val ACTION_ID_CHORUS_ROLE = 101L
        private const val ACTION_ID_CHORUS_FIRST = 100L
        private const val ACTION_ID_STREAM_START = 110L
        /**
         * These three ids are declared as Int rather than Long, so the methods that use them call
         * toLong() before passing them to setLongValue.
         */
        private const val ACTION_ID_EMPTY_AUDIO = 111
        private const val ACTION_ID_BUFFER = 112
        private const val ACTION_ID_STREAM_ERROR = 103

        /**
         * Reports a volume change with its time range. The volume goes in long slot 4. The room,
         * song and accompany strings go in string slots 1–3, and the tuner's voice and background
         * volumes go in string slots 4 and 5.
         */
        fun reportVolumeChange(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long,
            volume: Int,
            accompany: String?
        ) {
            // The ?. chain yields null when getService returns no PartyAudioService or the service
            // has no tunerConfig. In that case the report is still sent.
            val roomAccompanyTunerConfig =
                QuariDorEventDispatcher.getService(PartyAudioService::class.java)?.tunerConfig
            // With no tuner config, both fallbacks apply, so string slots 4 and 5 are sent as "0"
            // rather than left empty.
            val voiceVolume = roomAccompanyTunerConfig?.voiceFloatVolume ?: 0
            val backgroundVolume = roomAccompanyTunerConfig?.obbFloatVolume ?: 0
            // Null roomId, songId or accompany become "". For example, reportVolumeChange(null,
            // "s1", 100, 200, 50, null) sends long slots 1=102, 2=100, 3=200 and 4=50, and string
            // slots 1="", 2="s1" and 3="".
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_VOLUME_CHANGE)
                .setLongValue(2, startTime).setLongValue(3, endTime)
                .setLongValue(4, volume.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(3, accompany ?: "")
                .setStrValue(4, voiceVolume.toString())
                .setStrValue(5, backgroundVolume.toString())
                .transformReport { report ->
                    sendVolumeChangeReport(report)
                }
                .report()
        }

        /**
         * Each send helper casts to ReadOperationReport, which throws ClassCastException if the
         * builder hands over another AbstractClickReport subtype. It then passes the report to
         * EvbeRoHub.
         */
        private fun sendVolumeChangeReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Reports which chorus role the local user has. Long slot 4 holds planType. String slot 3
         * is "singer" when isSinger is true and "dueter" otherwise. No time slots are set.
         */
        fun reportRole(roomId: String?, isSinger: Boolean, planType: Int, songId: String?) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_CHORUS_ROLE)
                .setLongValue(4, planType.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(
                    3, if (isSinger) "singer" else "dueter"
                )
                .transformReport { report ->
                    sendRoleReport(report)
                }
                .report()
        }

        private fun sendRoleReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * The smallest report in the class: only the action id, the room and the song. A null id
         * is sent as "".
         */
        fun reportJoin(roomId: String?, songId: String?) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_JOIN)
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .transformReport { report ->
                    sendJoinReport(report)
                }
                .report()
        }

        private fun sendJoinReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Reports leaving a chorus. The numeric code goes in long slot 4 and the error text in
         * string slot 3; a null error becomes "".
         */
        fun reportLeave(roomId: String?, songId: String?, code: Int, error: String?) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_LEAVE)
                .setLongValue(4, code.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(3, error ?: "")
                .transformReport { report ->
                    sendLeaveReport(report)
                }
                .report()
        }

        private fun sendLeaveReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Same inputs as reportVolumeChange minus accompany, but the layout differs. Volume is
         * written to long slot 9 instead of 4, and string slot 3 is not set. For example, volume
         * 80 arrives as long 9 = 80 with long 4 unset.
         */
        fun reportVolume(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long,
            volume: Int
        ) {
            val roomAccompanyTunerConfig =
                QuariDorEventDispatcher.getService(PartyAudioService::class.java)?.tunerConfig
            val voiceVolume = roomAccompanyTunerConfig?.voiceFloatVolume ?: 0
            val backgroundVolume = roomAccompanyTunerConfig?.obbFloatVolume ?: 0
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_VOLUME)
                .setLongValue(2, startTime).setLongValue(3, endTime)
                .setLongValue(9, volume.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(4, voiceVolume.toString())
                .setStrValue(5, backgroundVolume.toString())
                .transformReport { report ->
                    sendVolumeReport(report)
                }
                .report()
        }

        private fun sendVolumeReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Reports a status with a code in long slot 4. The success text is passed to string slot 3
         * unchanged, unlike roomId and songId, which are replaced by "" when null.
         */
        fun reportStatus(roomId: String?, songId: String?, code: Int, success: String?) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_STATUS)
                .setLongValue(4, code.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(3, success)
                .transformReport { report ->
                    sendStatusReport(report)
                }
                .report()
        }

        /**
         * The matching, switch-solo, accompany-download, chorus-switch and parse-error methods
         * also send through this helper, not just reportStatus.
         */
        private fun sendStatusReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /** The result of entering chorus matching: the song, the mike's song, its code and message. */
        fun reportChorusMatching(songMid: String?, mikeSongId: String?, code: Int, msg: String?) {
            // Here string slot 1 holds the song mid rather than a room id, and string slot 2 holds
            // the mike song id. msg is passed unchanged, so a null msg is not turned into "".
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_MATCHING)
                .setLongValue(4, code.toLong())
                .setStrValue(1, songMid ?: "")
                .setStrValue(2, mikeSongId ?: "")
                .setStrValue(3, msg)
                .transformReport { report ->
                    sendStatusReport(report)
                }
                .report()
        }

        /** A failed request to enter chorus matching, as reportChorusMatching lays it out. */
        fun reportEnterChorusMatchingFail(songMid: String?, mikeSongId: String?, code: Int, msg: String?) =
            reportChorusMatching(songMid, mikeSongId, code, msg)

        /** The answer to a request to turn a chorus song into a solo: its song, its mike song, code and message. */
        fun reportSwitchSoloResult(songMid: String?, mikeSongId: String?, code: Int, msg: String?) {
            // Same slot layout as reportChorusMatching (code in long 4; song mid, mike song id and
            // msg in string 1–3). Only the action id differs.
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_CHORUS_SWITCH)
                .setLongValue(4, code.toLong())
                .setStrValue(1, songMid ?: "")
                .setStrValue(2, mikeSongId ?: "")
                .setStrValue(3, msg)
                .transformReport { report ->
                    sendStatusReport(report)
                }
                .report()
        }

        /** A chorus accompaniment's download: the song, whether it is the major singer's, its code and message. */
        fun reportAccompanyDownloadResult(songMid: String?, isMajor: Boolean, code: Int, msg: String?) {
            // This report uses ACTION_ID_STATUS but leaves string slot 1 unset and puts the role
            // in string slot 4. That layout is what distinguishes it from reportStatus. An isMajor
            // value of true is sent as "singer", false as "dueter".
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_STATUS)
                .setLongValue(4, code.toLong())
                .setStrValue(2, songMid ?: "")
                .setStrValue(3, msg)
                .setStrValue(4, if (isMajor) "singer" else "dueter")
                .transformReport { report ->
                    sendStatusReport(report)
                }
                .report()
        }

        /** A chorus that turned into a solo: its song, its mike song and the two singers. */
        fun reportChorusSwitch(songMid: String?, mikeSongId: String?, originatorUid: Long, joinUid: Long) {
            // Shares its action id with reportSwitchSoloResult. It is recognised by having the two
            // user ids in long slots 2 and 3 and no code in long slot 4.
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_CHORUS_SWITCH)
                .setLongValue(2, originatorUid)
                .setLongValue(3, joinUid)
                .setStrValue(1, songMid ?: "")
                .setStrValue(2, mikeSongId ?: "")
                .transformReport { report ->
                    sendStatusReport(report)
                }
                .report()
        }

        /** A chorus singer config that could not be parsed: the step that failed (code), the song and the config file. */
        fun reportParseError(code: Int, songId: String?, configPath: String?) {
            // The failing step's code goes in long slot 4 and the song in string slot 2. String
            // slot 1 is left unset, and configPath goes into string slot 3 without a null
            // fallback.
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_PARSE_ERROR)
                .setLongValue(4, code.toLong())
                .setStrValue(2, songId ?: "")
                .setStrValue(3, configPath)
                .transformReport { report ->
                    sendStatusReport(report)
                }
                .report()
        }

        /**
         * Reports a switch with its start and end times in long slots 2 and 3, using action id 6.
         */
        fun reportSwitch(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_SWITCH)
                .setLongValue(2, startTime).setLongValue(3, endTime)
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .transformReport { report ->
                    sendSwitchReport(report)
                }
                .report()
        }

        private fun sendSwitchReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Same layout as reportSwitch. Only the action id (7 instead of 6) separates a seek from a
         * switch.
         */
        fun reportSeek(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_SEEK)
                .setLongValue(2, startTime).setLongValue(3, endTime)
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .transformReport { report ->
                    sendSeekReport(report)
                }
                .report()
        }

        private fun sendSeekReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * In this report cacheTime goes to long slot 6 and caCheNum to long slot 9. isFirst is a
         * non-null String written directly into string slot 3.
         */
        fun reportFirst(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long,
            planType: Int,
            sdkType: Int,
            cacheTime: Int,
            isFirst: String,
            caCheNum: Int
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_CHORUS_FIRST)
                .setLongValue(2, startTime).setLongValue(3, endTime)
                .setLongValue(4, planType.toLong())
                .setLongValue(5, sdkType.toLong())
                .setLongValue(6, cacheTime.toLong())
                .setLongValue(9, caCheNum.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(3, isFirst)
                .transformReport { report ->
                    sendFirstReport(report)
                }
                .report()
        }

        private fun sendFirstReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * isSuccess is encoded inverted from a usual boolean-as-number: true is sent as "0" and
         * false as "1" in string slot 3. The cache values also sit differently than in
         * reportFirst: caCheNum goes to long slot 6 and cacheTime to long slot 7.
         */
        fun reportChorusEnd(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long,
            isSuccess: Boolean,
            planType: Int,
            sdkType: Int,
            caCheNum: Int,
            cacheTime: Int
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_CHORUS_FINISH)
                .setLongValue(2, startTime).setLongValue(3, endTime)
                .setLongValue(4, planType.toLong())
                .setLongValue(5, sdkType.toLong())
                .setLongValue(6, caCheNum.toLong())
                .setLongValue(7, cacheTime.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(3, if (isSuccess) "0" else "1")
                .transformReport { report ->
                    sendChorusEndReport(report)
                }
                .report()
        }

        private fun sendChorusEndReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Uses ACTION_ID_END with just the code in long slot 4, together with the room and song
         * strings.
         */
        fun reportFailure(
            roomId: String?,
            songId: String?,
            code: Int
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_END)
                .setLongValue(4, code.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .transformReport { report ->
                    sendFailureReport(report)
                }
                .report()
        }

        private fun sendFailureReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Sets no string slots, so no room or song is attached. The long slots are rearranged
         * compared with the other timed reports. sdkType takes slot 2 and total takes slot 3,
         * where other reports put start and end times. time goes in slot 4, slot 5 is unset, and
         * slots 6–9 hold cacheTime, cacheNum, planType and count.
         */
        fun reportBuffer(
            time: Long,
            cacheTime: Int,
            cacheNum: Int,
            planType: Int,
            sdkType: Int,
            count: Int,
            total: Long
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            )
                .setLongValue(1, ACTION_ID_BUFFER.toLong())
                .setLongValue(2, sdkType.toLong())
                .setLongValue(3, total)
                .setLongValue(4, time)
                .setLongValue(6, cacheTime.toLong())
                .setLongValue(7, cacheNum.toLong())
                .setLongValue(8, planType.toLong())
                .setLongValue(9, count.toLong())
                .transformReport { report: AbstractClickReport ->
                    sendBufferReport(report)
                }
                .report()
        }

        private fun sendBufferReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * The error code goes in long slot 2 here, not slot 4 as in the other code-carrying
         * reports.
         */
        fun reportStreamError(
            code: Int,
            roomId: String?,
            songId: String?
        ) {
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_STREAM_ERROR.toLong())
                .setLongValue(2, code.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .transformReport { report ->
                    sendStreamErrorReport(report)
                }
                .report()
        }

        private fun sendStreamErrorReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Reports a stretch of empty audio. The values are logged first and then reported. The
         * setters are not called in slot order: planType goes to long slot 9, sdkType to 6,
         * caCheNum to 7 and cacheTime to 8, with emptyTime in slot 4.
         */
        fun reportEmptyAudio(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long,
            emptyTime: Long,
            planType: Int,
            sdkType: Int,
            caCheNum: Int,
            cacheTime: Int
        ) {
            // In this log line caCheNum is printed under the label audioCacheMin and cacheTime
            // under audioCacheMax. The line is written before the builder runs.
            LogUtil.i(
                TAG,
                "reportChorusEmptyAudio emptyTime: $emptyTime planType: $planType sdkType: $sdkType  audioCacheMin: $caCheNum  audioCacheMax: $cacheTime"
            )
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_EMPTY_AUDIO.toLong())
                .setLongValue(2, startTime)
                .setLongValue(3, endTime)
                .setLongValue(4, emptyTime)
                .setLongValue(9, planType.toLong())
                .setLongValue(6, sdkType.toLong())
                .setLongValue(7, caCheNum.toLong())
                .setLongValue(8, cacheTime.toLong())
                .setStrValue(1, roomId ?: "") // 房间id
                .setStrValue(2, songId ?: "")
                .transformReport { report ->
                    sendEmptyAudioReport(report)
                }
                .report()
        }

        private fun sendEmptyAudioReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

        /**
         * Reports the start of a stream. Player height is a long value in slot 8, while player
         * width is converted to text in string slot 6. noAudioFrame is also sent as text in string
         * slot 5. type is replaced by "" when null, and streamType is non-null and written
         * unchanged.
         */
        fun reportStreamStart(
            roomId: String?,
            songId: String?,
            startTime: Long,
            endTime: Long,
            planType: Int,
            sdkType: Int,
            caCheNum: Int,
            cacheTime: Int,
            cacheTotalTime: Int,
            type: String?,
            noAudioFrame: Long,
            streamType: String,
            player_width: Int,
            player_height: Int
        ) {
            // For a 1280×720 player, long slot 8 receives 720 and string slot 6 receives "1280".
            // cacheTotalTime lands in long slot 9.
            ReportCore.newReadReportBuilder(
                TAG,
                MOD_ID
            ).setLongValue(1, ACTION_ID_STREAM_START.toLong())
                .setLongValue(2, startTime)
                .setLongValue(3, endTime)
                .setLongValue(4, planType.toLong())
                .setLongValue(5, sdkType.toLong())
                .setLongValue(6, caCheNum.toLong())
                .setLongValue(7, cacheTime.toLong())
                .setLongValue(8, player_height.toLong())
                .setLongValue(9, cacheTotalTime.toLong())
                .setStrValue(1, roomId ?: "")
                .setStrValue(2, songId ?: "")
                .setStrValue(3, type ?: "")
                .setStrValue(4, streamType)
                .setStrValue(5, noAudioFrame.toString())
                .setStrValue(6, player_width.toString())
                .transformReport { report ->
                    sendStreamStartReport(report)
                }
                .report()
        }

        private fun sendStreamStartReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().sendReport(report)
        }

    }
}
