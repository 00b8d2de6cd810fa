/*
 * Shifts note-line x positions by the dot radius from NoteLineEffectProvider, negating each shift
 * in right-to-left layouts.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import kotlin.math.abs

class NoteLinePositioner(var intonationViewerParam: IntonationViewerParam): NoteLinePositioner2 {
    override fun computeStartX(endX: Float): Float {
        return endX - NoteLineEffectProvider.instance
            .let { it.dotRadius } * getDirectionSign()
    }
    override fun computeWidth(startX:Float, baseStartX: Float): Float {
        // Returns a position: startX pulled back by distance modulo dashWidth, then forward by
        // dotRadius; dashWidth 10, dotRadius 3 and distance 25 give startX - 2 in LTR.
        val distance = abs(startX - baseStartX)
        return startX +
            NoteLineEffectProvider.instance
                .let { 0f - distance % it.dashWidth + it.dotRadius } * getDirectionSign()
    }
    override fun computeEndX(startX: Float): Float {
        return startX +
            NoteLineEffectProvider.instance
                .let { it.dotRadius } * getDirectionSign()
    }

    private fun getDirectionSign() : Int {
        return if (RtlUtil.isLayoutRtl()) -1 else 1
    }
}
