package com.tencent.ralroza.record.module.recording.ui.main.logic

/**
 * What the recording's delayed tasks ask of the record controller: switching the accompaniment
 * track (original vocal, accompaniment, or help-sing).
 */
interface RecordBaseLogicListener {
    fun switchObbligato(mode: Byte)
}
