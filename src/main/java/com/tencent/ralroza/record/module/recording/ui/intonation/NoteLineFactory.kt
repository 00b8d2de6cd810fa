/*
 * Picks the note line positioning strategy for a viewer's parameters.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

object NoteLineFactory {

    /**
     * Type 1 yields NoteLinePositioner; any other value falls through to
     * StrokeCapOffsetCalculator.
     */
    fun create(noteLineType: Int, intonationViewerParam: IntonationViewerParam): NoteLinePositioner2 {
        return if (noteLineType == 1) {
            NoteLinePositioner(intonationViewerParam)
        } else StrokeCapOffsetCalculator(intonationViewerParam)
    }

}
