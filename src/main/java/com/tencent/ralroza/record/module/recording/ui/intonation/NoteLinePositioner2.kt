/*
 * Contract for placing a note line: its start x, end x and width.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

interface NoteLinePositioner2 {
    fun computeStartX(endX: Float): Float

    fun computeWidth(startX: Float, baseStartX: Float): Float

    fun computeEndX(startX: Float): Float
}
