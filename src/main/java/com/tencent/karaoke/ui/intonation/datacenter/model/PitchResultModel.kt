/*
 * Rebuilds, for a time window, the data a pitch view draws: notes, sung pitch items, hit or miss
 * slices, and one combo result per lyric sentence ending in the window. update is synchronized and
 * clears every list before refilling it. It draws on the shared SingPitchModel and NoteItemModel
 * and on the SingPitchState given to setConfig. Without setConfig, comboRanges and comboLevels
 * stay empty and no combo results are produced. Readers iterating these CopyOnWriteArrayLists
 * during update see snapshots, which may be only partly refilled.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import java.util.concurrent.CopyOnWriteArrayList
import sing.data.HitSingNote
import sing.data.LyricSentenceItem
import sing.data.SingGroveData
import sing.data.SingNote
import sing.data.SingPitchState

class PitchResultModel(
    val mSingPitchModel: SingPitchModel,
    val mNoteItemModel: NoteItemModel
) {
    val slices = CopyOnWriteArrayList<HitSingNote>()
    var comboLevels = CopyOnWriteArrayList<Int>()
    var pitchItems = CopyOnWriteArrayList<SingGroveData>()
    private var configInfo: SingPitchState? = null

    val comboRanges = CopyOnWriteArrayList<LyricSentenceItem>()
    private val notes = CopyOnWriteArrayList<SingNote>()
    val comboResults = CopyOnWriteArrayList<SingAchievementData>()

    fun clearResults() {
        slices.clear()
        comboRanges.clear()
        comboLevels.clear()
        notes.clear()
        pitchItems.clear()
        comboResults.clear()
    }

    /**
     * Returns the first sentence whose inclusive span holds curTime, or -1. getComboLevels uses
     * the same index into comboLevels.
     */
    fun findComboIndex(curTime: Long): Int {
        comboRanges.forEachIndexed{ index, it ->
            if(it.startTime <= curTime && curTime <= it.endTime){
                return index
            }
        }
        return -1
    }

    @Synchronized
    fun update(startTime: Long, endTime: Long, comboLevelList : List<Int>) {
        // A fresh slice model is built for each call, so slices from earlier updates never carry
        // over.
        val sliceModel = NoteSliceModel()
        sliceModel.retain(startTime, endTime)
        configInfo?.note?.let {

        }
        configInfo?.sentence?.let {
        }
        val comboLevelTracker = ComboLevelTracker(comboLevelList, null, null)
        configInfo?.scoreModel?.let {
            sliceModel.setConfig(it)
        }

        // Every result list is emptied before any refill, so each update rebuilds from scratch.
        clearResults()
        configInfo?.segmentModel?.getLyricList()?.let {
            comboRanges.addAll(it)
        }

        configInfo?.segmentModel?.getLyricScoreList()?.let {
            comboLevels.addAll(it)
        }

        // Includes notes that only touch the window, not just those inside it.
        notes.addAll(mNoteItemModel.getNotesInRange(startTime, endTime))
        val pitchList =
            mSingPitchModel.groves
        pitchItems.addAll(pitchList)
        // Only pitch items starting inside the window are sliced, though their slices may extend
        // past endTime.
        for (i in pitchItems) {
            if(isInRange(i.startTime, startTime, endTime)){
                sliceModel.buildSlices(
                    notes,
                    i
                )
            }
        }
        slices.addAll(sliceModel.slices)

        var levels: List<Int>? = null
        comboRanges.forEach{ item ->
            if(isInRange(item.endTime, startTime, endTime)){
                comboLevelTracker.reset()
                // The levels are the scores of every sentence up to the one found at this end
                // time. The tracker is reset and fed that whole prefix each time, and the last
                // level becomes the result's score, or 0 when none exists.
                levels = getComboLevels(item.endTime)?.also {
                    comboLevelTracker.updateScores(it)
                }
                comboResults.add(
                    SingAchievementData(
                        comboLevelTracker.getComboLevelIndex(),
                        comboLevelTracker.getComboCount(),
                        item.endTime,
                        levels?.lastOrNull() ?: 0,
                    )
                )
            }
        }
    }

    fun getNotes(): CopyOnWriteArrayList<SingNote> {
        return this.notes
    }

    fun getComboLevels(curTime : Long): List<Int>? {
        val index = findComboIndex(curTime)
        // Returns null when the index has no score, e.g. index 3 with only 3 levels; otherwise
        // returns a subList view of levels 0 through index.
        return if (index in 0..comboLevels.lastIndex) comboLevels.subList(0, index + 1) else null
    }
    /**
     * Both ends are inclusive.
     */
    fun isInRange(curTime : Long, startTime: Long, endTime: Long): Boolean{
        return startTime <= curTime && endTime >= curTime
    }

    fun setConfig(config: SingPitchState) {
        this.configInfo = config
    }
}
