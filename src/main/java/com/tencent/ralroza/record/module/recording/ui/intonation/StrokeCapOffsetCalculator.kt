/*
 * Computes the same note-line positions as NoteLinePositioner, but offsets by half the paint's
 * stroke width when its cap is ROUND or SQUARE, the distance such caps reach past a line end.
 * Other caps give no offset, and RTL negates the offset.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import android.graphics.Paint
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

class StrokeCapOffsetCalculator(var intonationViewerParam: IntonationViewerParam): NoteLinePositioner2 {
    override fun computeStartX(endX: Float): Float {
        return endX -
            intonationViewerParam.noteMissPaint
                .let {
                    // A ROUND cap with strokeWidth 12 yields 6, so computeStartX returns endX - 6
                    // in LTR and endX + 6 in RTL.
                    when(it.strokeCap) {
                        Paint.Cap.ROUND, Paint.Cap.SQUARE -> it.strokeWidth / 2
                        else -> 0f
                    }
                } * getDirectionSign()
    }
    override fun computeWidth(startX:Float, baseStartX: Float): Float {
        // Unlike the other two, this uses noteHitPaint, and baseStartX is ignored.
        return startX +
            intonationViewerParam.noteHitPaint
                .let {
                    when(it.strokeCap) {
                        Paint.Cap.ROUND, Paint.Cap.SQUARE -> it.strokeWidth / 2
                        else -> 0f
                    }
                } * getDirectionSign()
    }
    override fun computeEndX(startX: Float): Float {
        return startX +
            intonationViewerParam.noteMissPaint
                .let {
                    when(it.strokeCap) {
                        Paint.Cap.ROUND, Paint.Cap.SQUARE -> it.strokeWidth / 2
                        else -> 0f
                    }
                } * getDirectionSign()
    }

    private fun getDirectionSign() : Int {
        return if (RtlUtil.isLayoutRtl()) -1 else 1
    }
}
