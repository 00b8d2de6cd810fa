/*
 * Wraps a SingPitchModel of pitch entries so recording can add, seek, clear and save them, and
 * every operation is skipped when enable is false. For chorus recordings, mergeChorusGroveData
 * keeps the recorded entries inside the user's role lines and adds the sponsor's entries, loaded
 * from the chorus grove file, that lie inside the sponsor role lines within startTime..endTime. It
 * then refills the model with that union sorted by start time. The merge and saveToFile do their
 * work on Dispatchers.IO.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.model.SingPitchModel
import com.tencent.ralroza.record.data.RecordFlowState
import sing.data.SingGroveData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroveDataModel(
    private val singPitchModel: SingPitchModel,
    private val enable: Boolean
) {
    init {
        LogUtil.i(TAG, "init enable=$enable")
    }

    fun addPitchItem(pitchItem: SingGroveData) {
        if (enable) {
            singPitchModel.addGrove(pitchItem)
        }
    }

    suspend fun mergeChorusGroveData(
        chorusGrovePath: String?,
        startTime: Long,
        endTime: Long,
        chorusRoleLyric: RoleLyric?
    ) {
        if (!enable) {
            return
        }
        // A null or missing chorus grove file ends the merge and leaves the model unchanged.
        if (!File(chorusGrovePath.orEmpty()).exists()) {
            return
        }
        if (chorusRoleLyric == null) {
            return
        }

        val singRoleTitle = RecordFlowState.userData.singRoleTitle
        // Null when the user has no singRoleTitle or the lyric has no role with that title.
        val myRole = singRoleTitle?.let { chorusRoleLyric.findRole(it) }
        var sponsorRole: RoleLyric.Role? = null
        // A chorus started from a normal recording always uses role "A" as the sponsor, and other
        // cases use the sponsor title from the download result.
        sponsorRole = if (RecordFlowState.recordType.isChorusFromNormal) {
            chorusRoleLyric.findRole("A")
        } else {
            RecordFlowState.downloadResultExtra.sponsorRoleTitle?.let { chorusRoleLyric.findRole(it) }
        }
        if (myRole == null || sponsorRole == null) {
            return
        }
        LogUtil.i(TAG, "mergeChorusGroveData")
        val sponsorRoleLines = chorusRoleLyric.getLyricLine(sponsorRole).filter {
            isLineInRange(it, startTime, endTime)
        }
        val myRoleLines = chorusRoleLyric.getLyricLine(myRole).filter {
            isLineInRange(it, startTime, endTime)
        }
        LogUtil.i(TAG, "sponsorRoleLines.size=${sponsorRoleLines.size}" +
            " myRoleLines.size=${myRoleLines.size}")
        val start = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            val myPitchModel = SingPitchModel()
            // The filter builds a new collection before the models are cleared below, so the kept
            // entries survive. As a set, entries that are equal collapse to one.
            val myRoleGroveList = singPitchModel.groves.filter { overlapsAnyLine(it, myRoleLines) }
                .toMutableSet()
            // The second model must be prepared from the chorus file before its groves are read.
            myPitchModel.prepare(SingPitchModel.Config(chorusGrovePath))
            // 过滤掉不在 startTime~endTime 范围内的条目
            val sponsorRoleList = myPitchModel.groves.filter {
                overlapsRange(it, startTime, endTime)
            }.filter {
                overlapsAnyLine(it, sponsorRoleLines)
            }
            sponsorRoleList.forEach { groveData ->
                myRoleGroveList.add(groveData)
            }

            singPitchModel.clearGroves()
            myPitchModel.clearGroves()
            // Sponsor entries were appended after the user's, so sorting by startTime restores
            // time order before refilling.
            myRoleGroveList.sortedWith(PitchItemComparator()).forEach { groveData ->
                singPitchModel.addGrove(groveData)
            }
            myRoleGroveList.clear()
        }
        LogUtil.i(TAG, "mergeChorusGroveData costTime: ${System.currentTimeMillis() - start}")
    }

    fun release() {
        LogUtil.i(TAG, "release enable=$enable")
        if (enable) {
            singPitchModel.clearGroves()
        }
    }

    suspend fun saveToFile(groveFilePath: String?) {
        LogUtil.i(TAG, "saveToFile groveFilePath=$groveFilePath enable=$enable")
        if (!enable) {
            return
        }
        withContext(Dispatchers.IO) {
            // An empty model gets one default entry, so saving never writes an empty list.
            if (singPitchModel.groves.isEmpty()) {
                singPitchModel.addGrove(SingGroveData())
            }
            // A null path leaves the withContext block without saving, though the placeholder may
            // already have been added.
            singPitchModel.saveToFile(groveFilePath ?: return@withContext)
        }
    }

    fun seekTo(time: Long) {
        LogUtil.i(TAG, "seekTo=$time enable=$enable")
        if (enable) {
            singPitchModel.seek(time)
        }
    }

    companion object Factory {
        private const val TAG = "GroveDataModel"

        /**
         * 判断音高数据是否在演唱歌词范围内
         */
        private fun overlapsAnyLine(it: SingGroveData, lines: List<RoleLyric.LyricLine>?): Boolean {
            // True if the entry fits wholly inside at least one line. A null or empty list gives
            // false.
            return lines?.firstOrNull { line -> overlapsRange(it, line.startTime.toLong(), line.endTime.toLong()) } != null
        }

        /**
         * 判断音高数据所在时间段是否在给定时间范围内
         */
        private fun overlapsRange(it: SingGroveData, start: Long, end: Long): Boolean {
            // Checks containment with inclusive bounds: 500..900 within 0..1000 is true, 900..1100
            // is false.
            return it.startTime >= start && it.endTime <= end
        }

        private fun isLineInRange(it: RoleLyric.LyricLine, start: Long, end: Long): Boolean {
            return it.startTime >= start && it.endTime <= end
        }

        fun create(enable: Boolean): GroveDataModel {
            return GroveDataModel(SingPitchModel(), enable)
        }
    }
}
