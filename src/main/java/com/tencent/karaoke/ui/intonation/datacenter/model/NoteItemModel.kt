/*
 * Stores the song's reference notes and finds which of them touch a time window.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import java.util.concurrent.CopyOnWriteArrayList
import sing.data.SingNote

class NoteItemModel {
    private val noteItems = CopyOnWriteArrayList<SingNote>()
    var config = Config()

    /**
     * Notes lying inside the range or covering one of its ends.
     */
    fun getNotesInRange(rangeStartTime: Long, rangeEndTime: Long): List<SingNote> {
        // A note qualifies if it lies inside the window or spans either end, and ends are
        // inclusive. E.g. window 1000–2000 takes notes 500–1000 and 500–3000 but not 2001–2500.
        return noteItems.filterIndexed { index, it ->
            val lineIsHit = it.startTime <= rangeEndTime && it.endTime >= rangeEndTime
            (it.startTime >= rangeStartTime && it.endTime <= rangeEndTime) || lineIsHit
                    || (it.startTime <= rangeStartTime && it.endTime >= rangeStartTime)
        }
    }

    /**
     * Appends rather than replaces, so notes from an earlier prepare remain unless clear ran
     * first. The config's list is then nulled, so the config no longer holds the notes.
     */
    fun prepare(config: Config) {
        this.config = config
        config.noteItemList?.let {
            this.noteItems.addAll(it)
        }
        config.noteItemList = null
    }

    fun clear() {
        noteItems.clear()
    }

    /**
     * Also used by NoteSliceModel, which reads noteHitRange and noteTimeLengthPerPix.
     */
    data class Config(
        var noteItemList: List<SingNote>? = null,
        var notePaddingLeftTime: Long = 1000,
        var notePaddingRightTime: Long = 3000,
        var noteHitRange: Int = 0,
        var noteTimeLengthPerPix: Double = 0.0,
    )
}
